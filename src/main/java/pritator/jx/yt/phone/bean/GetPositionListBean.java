package pritator.jx.yt.phone.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 区域选择数据
 */
public class GetPositionListBean implements Serializable {
    /**
     * 省级编码
     */
    public String areaCode;

    /**
     * 省级名称
     */
    public String areaName;

    /**
     * 市级编码
     */
    public String code;

    /**
     * 市级名称
     */
    public String name;

    /**
     * 县级编码
     */
    public String pCode;

    /**
     * 县级名称
     */
    public String pName;

    /**
     * 子区域信息（市级的集合、县级的集合）
     */
    public String childArea;

    /**
     * 是否选中（market相关变量）
     */
    public boolean mIsSelected;

    /**
     * 是否选中（父类是否全选market相关变量）
     */
    public boolean mIsCheckedForParent;

    /**
     * 子区域信息（市级的集合、县级的集合,相应的是否全选相关变量）
     */
    public List<GetPositionListBean> mChildPositionList;
}
