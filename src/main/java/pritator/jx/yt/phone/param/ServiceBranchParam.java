package pritator.jx.yt.phone.param;

/**
 * Gateway 2010108 body: outlets of a type, optionally by name, one page at a time.
 */
public class ServiceBranchParam {
    public String branchType;
    public String branchName;
    public String pageNum;
    public String pageSize;
}
