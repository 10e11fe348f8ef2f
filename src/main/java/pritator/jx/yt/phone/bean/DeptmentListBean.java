package pritator.jx.yt.phone.bean;

/**
 * 科室
 */
public class DeptmentListBean {
    /**
     * 是否选中
     */
    public boolean mIsSelected;

    /**
     * 机构代码
     */
    public String hospitalId;
    /**
     * 机构名称
     */
    public String hospitalName;
    /**
     * 科室代码
     */
    public String deptCode;
    /**
     * 科室名称
     */
    public String deptName;
    /**
     * 科室图片内容
     */
    public String deptPictureBase64;
    /**
     * 上级科室代码
     */
    public String parentCode;
    /**
     * 地理位置
     */
    public String location;
    /**
     * 科室描述
     */
    public String deptDes;
    /**
     * 排序序号
     */
    public String orderNum;
    /**
     * 保留字段1	医院内置科室ID
     */
    public String ext1;
    /**
     * 保留字段2	医院内置科室编号
     */
    public String ext2;
    /**
     * 保留字段3
     */
    public String ext3;

}
