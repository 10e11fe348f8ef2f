package pritator.jx.yt.phone.bean;

import java.io.Serializable;

//项目经历实体类
public class ProExpBean implements Serializable {

    /**
     * 简历id
     */
    public String resumeId;

    /**
     * 项目经历编号
     */
    public String id;

    /**
     * 项目名称
     */
    public String name;

    /**
     * 项目时间
     */
    public String beginTime;

    /**
     * 项目时间
     */
    public String endTime;

    /**
     * 项目职务
     */
    public String position;

    /**
     * 项目描述
     */
    public String proSummary;
}
