package pritator.jx.yt.phone.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 服务银行信息
 */
public class ServiceBankBean implements Serializable {

    /**
     * 银行代码
     */
    public String bankCode;


    /**
     *银行名称
     */
    public String bankName;

    /**
     *地区代码(二级才有)
     */
    public String regionalCode;

    /**
     *父级代码（二级的父级才有）
     */
    public String parentCode;


    /**
     * 子集列表
     */
    public List<ServiceBankBean> childBanks;
}
