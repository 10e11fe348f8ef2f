package pritator.jx.yt.phone.bean;

import java.io.Serializable;

/**
 * 欠费代缴-待缴记录
 */
public class GetToPayListBean<T> implements Serializable {
    /**
     * 投保内码
     */
    public String payId;

    /**
     * 姓名
     */
    public String xm;

    /**
     * 身份证号
     */
    public String sfzh;

    /**
     * 年份 AAB061
     */
    public String year;

    /**
     * 级别 BAC001
     */
    public T grades;

    /**
     * 单位名称 AAB004
     */
    public String relation;

    /**
     * 参保子险种名称 AAB085
     */
    public String subInsureName;

    /**
     * 参保子险种代码 AAB085S
     */
    public String subInsureCode;

    /**
     * 是否勾选服务协议
     */
    public boolean mIsSelected;

    /**
     * 当前缴费总额
     */
    public double mCurPayment;

    /**
     * 当前欠费月度记录
     */
    public String mCurGrades;

    /**
     * 当前欠费列表中的位置
     */
    public int mCurPosition = -1;

}
