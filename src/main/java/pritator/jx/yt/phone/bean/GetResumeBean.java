package pritator.jx.yt.phone.bean;

import java.util.List;

//简历模板数据

public class GetResumeBean {
    /**
     * 简历id
     */
    public String id;
    /**
     * 个人基本信息
     */
    public BasicMsgBean basicMsgVo;
    /**
     * 个人期望职位
     */
    public ExceptJobBean exceptJobVo;
    /**
     * 教育经历
     */
    public List<EduExpBean> eduExpBeanList;
    /**
     * 工作经历
     */
    public List<WorkExpBean> workExpBeanList;
    /**
     * 项目经历
     */
    public List<ProExpBean> proExpBeanList;
    /**
     * 自我技能
     */
    public String skill;
    /**
     * 自我概述
     */
    public String summary;
    /**
     * 获奖经历
     */
    public String prizes;
    /**
     * 1已邮寄 2 待邮寄
     */
    public String status;

}
