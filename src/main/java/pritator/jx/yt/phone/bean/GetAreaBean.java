package pritator.jx.yt.phone.bean;

/**
 * 得到所有的区域,可以用于添加选择社保卡，也可以用于更新地址的三级联动
 */
public class GetAreaBean {
    /**
     * 区域id 不是多余的
     */
    public int id;
    /**
     * 区域代码
     */
    public String areaCode;
    /**
     * 上级区域代码
     */
    public String parentCode;
    /**
     * 区域名字
     */
    public String areaName;
}
