package pritator.jx.yt.phone.bean;

/**
 * 基本信息：参保信息；待遇信息；账户信息；关联信息 Item数据实体类
 */
public class ListViewItemTextBean {

    // 备注: 以下Value单位未加空格，直接操作

    /**
     * 养老保险 缴费基数 单位 元
     */
    public String key;

    /**
     * total 9610
     */
    public String value;

    /**
     * 参保险种，唯一标识当前Item，相关：参保信息ShowPdf使用
     */
    public String insuranceType;

    /**
     * 参保险种相关PDF路径 （A区），唯一标识当前Item，相关：参保信息ShowPdf使用
     */
    public String insurancePdfType;
}
