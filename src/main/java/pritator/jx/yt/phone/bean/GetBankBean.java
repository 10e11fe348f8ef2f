/*
 * Bank entry whose child banks are flattened into one string.
 */
package pritator.jx.yt.phone.bean;

/**
 * 经纬度查询得到区域,
 */
public class GetBankBean {

    /**
     * 银行代码
     */
    public String bankCode;
    /**
     * 上级代码
     */
    public String parentCode;
    /**
     * 所在区域名称
     */
    public String regionalCode;
    /**
     * 组合的银行信息与网点
     */
    public String childBanks;
    /**
     * bankName pairs with bankCode at the top.
     */
    public String bankName;
}
