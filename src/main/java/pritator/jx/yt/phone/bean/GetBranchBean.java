package pritator.jx.yt.phone.bean;

import java.io.Serializable;

/**
 * 根据地址和城市查询有多少网点,可用于添加网点列表
 */
public class GetBranchBean implements Serializable {

    /**
     * 是否被展开了
     */
    public boolean mIsUnfold;
    /**
     * 网点编码
     */
    public String id;
    /**
     * 银行网点名称
     */
    public String name;
    /**
     * 银行网点地址
     */
    public String address;
    /**
     * 银行网点联系电话
     */
    public String telephone;
    /**
     * 网点经度
     */
    public String longitude;
    /**
     * 网点纬度
     */
    public String latitude;
    /**
     * 与地址的直线距离单位米
     */
    public String distance;

    /**
     * 公交路线
     */
    public String traffic;
}
