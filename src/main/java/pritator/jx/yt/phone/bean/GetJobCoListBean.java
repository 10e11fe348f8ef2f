/*
 * Carries one job fair with its participating companies as a list of JobListBean entries.
 */
package pritator.jx.yt.phone.bean;

import java.util.List;

/**
 * 查询参加招聘会的企业，以及每个企业的岗位
 */
public class GetJobCoListBean {
    /**
     * 招聘会编码
     */
    public String id;

    /**
     * 招聘会名称
     */
    public String name;

    /**
     * 参会企业信息
     */
    public List<JobListBean> fairPositionVos;

    public String fairId;

}
