/*
 * Paged filter holder in which education, industry, workingSeniority and jobProperty each exist
 * twice: as a single String and as a List of Strings. Nothing here keeps each pair consistent, and
 * likewise the salary list and the salaryMin and salaryMax Strings are independent. pageno and
 * pagesize start at 0, channelcode at "App".
 */
package pritator.jx.yt.phone.param;

import java.util.List;

public class GetJobListParam{
    public String sfzh;
    public long pageno;
    public long pagesize;
    public String channelcode = "App";
    public String jobProperty;
    public String updateTime;
    public String workingSeniority;
    public String education;
    public String industry;
    public String name;

    public String id;
    public String salaryMin;
    public String salaryMax;
    public String coId;
    public String areaId;
    public List<String> industryList;
    public List<String> workingSeniorityList;
    public List<String> educationList;
    public List<String> salary;
    public List<String> jobPropertyList;
}
