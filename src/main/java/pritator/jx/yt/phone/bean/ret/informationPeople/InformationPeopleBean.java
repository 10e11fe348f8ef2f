package pritator.jx.yt.phone.bean.ret.informationPeople;

/**
 * A person's population record for the information check.
 */
public class InformationPeopleBean {
    public String name;
    public String idcard;
    public String phone;
    public String last4BankAccountNo;
    /** "激活" or "未激活" */
    public String bankAccoutActiveFlag;
}
