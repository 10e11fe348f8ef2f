/*
 * Serializable entry with begin and end times, a name, a position, a summary, its own id and a
 * resumeId.
 */
package pritator.jx.yt.phone.bean;

import java.io.Serializable;

/**
 * 描述 工作
 */

public class WorkExpBean implements Serializable{

    public String beginTime;
    public String endTime;
    public String name;
    public String position;
    public String proSummary;
    public String resumeId;
    public String id;
}
