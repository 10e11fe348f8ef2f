package pritator.jx.yt.phone.bean;

import java.io.Serializable;

/**
 * 教育经历信息实体类
 */
public class EduExpBean implements Serializable {
    /**
     * 学校编号
     */
    public String name;
    /**
     * 时间编号
     */
    public String graduateTime;
    /**
     * 学历
     */
    public String education;
    /**
     * 专业
     */
    public String major;
    /**
     * ID
     */
    public String id;

    /**
     * 简历ID
     */
    public String resumeId;
}
