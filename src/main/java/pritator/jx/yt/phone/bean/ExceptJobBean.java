/*
 * Serializable record in which several fields come in pairs: a code and its display name
 * (types/typesName, salary/salaryName, style/styleName). The fields below the banner hold the
 * cloud-side values.
 */
package pritator.jx.yt.phone.bean;

import java.io.Serializable;

/**
 * 期望信息实体类
 */
public class ExceptJobBean implements Serializable {
    /**
     * 职位名称编号
     */
    public String jobName;
    /**
     * 职位类别编号
     */
    public String types;
    /**
     * 职位类别
     */
    public String typesName;
    /**
     * 薪酬编号
     */
    public String salary;
    /**
     * 薪酬
     */
    public String salaryName;
    /**
     * 工作城市编号
     */
    public String address;
    /**
     * 工作性质
     */
    public String style;
    /**
     * 工作性质类型
     */
    public String styleName;

    /**
     * ID
     */
    public String id;

    /**
     * describe
     */
    public String summary;
    /**
     * 简历ID
     */
    public String resumeId;

    /****************云侧类属性*******************************************/
    public String channelcode;
    public String sfzh;
    /**
     * jobname is a separate field from jobName; the two names differ only in letter case.
     */
    public String jobname;
}
