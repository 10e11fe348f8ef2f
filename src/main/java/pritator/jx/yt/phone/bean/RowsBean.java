/*
 * Holds one user's basic record as public string fields with short abbreviated names. Every field
 * stays null until assigned.
 */
package pritator.jx.yt.phone.bean;

/***
 * 用户基本信息
 */
public class RowsBean {
    /**
     * 姓名
     */
    public  String xm;
    /**
     * 性别
     */
    public  String xb;
    /**
     * 身份证号
     */
    public  String sfzh;
    /**
     * 参保状态
     */
    public  String cbzt;
    /**
     * 社保卡号
     */
    public  String sbkh;
    /**
     * 退休类型
     */
    public String tqcbm;

    /**
     * 出生日期
     */
    public String csrq;

    /**
     * 参保年月
     */
    public String cbny;

    /**
     * 申请理由
     */
    public String sqly;

    /**
     * 所属区域
     */
    public String ssqy;

    /**
     * 险种类型
     */
    public String xzlx;

    /**
     * 险种状态
     */
    public String xzzt;

    /**
     *异地居住地址
     */
    public String ydjzdz;

    /**
     *联系方式
     */
    public String brlxfs;

    /**
     *審核結果
     */
    public String shjg;

    /**
     *看病预约
     */
    public String ydjyyymc1;

    /**
     * Second slot of a numbered pair: ydjyyymc1 and ydjyyymc2 go together, as do yydj1 and yydj2.
     */
    public String ydjyyymc2;


    public String yydj1;

    public String yydj2;

    public String ydjylb;
}
