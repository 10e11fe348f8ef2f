package pritator.jx.yt.phone.bean;

/**
 * 获取医院信息
 */
public class GetAllHisInfoBean {

    /**
     * 机构代码
     */
    public String hospitalId;
    /**
     * 机构名称
     */
    public String hospitalName;
    /**
     * 机构地址
     */
    public String hospitalAddr;
    /**
     * 联系电话
     */
    public  String hospitalPhone;
    /**
     * 医院图片内容
     */
    public String hospitalPictureBase64;
    /**
     * 排序序号
     */
    public String orderNum;
}
