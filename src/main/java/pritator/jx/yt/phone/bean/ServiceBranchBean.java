package pritator.jx.yt.phone.bean;

/**
 * A service outlet of gateway 2010108's list.
 */
public class ServiceBranchBean {
    public String branchName;
    public String phone;
    public String address;
    public String describe;
}
