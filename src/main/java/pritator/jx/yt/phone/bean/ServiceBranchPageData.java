package pritator.jx.yt.phone.bean;

import java.util.List;

/**
 * One page of gateway 2010108's outlets.
 */
public class ServiceBranchPageData {
    public List<ServiceBranchBean> rows;
}
