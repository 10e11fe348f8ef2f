package pritator.jx.yt.phone.bean;

import java.io.Serializable;

/**
 * 基本信息实体类
 */
public class BasicMsgBean  implements Serializable {
    /**
     * 姓名
     */
    public String name;
    /**
     * 性别编号
     */
    public String sex;
    /**
     * 性别
     */
    public String sexName;
    /**
     * 学历编号
     */
    public String education;
    /**
     * 学历
     */
    public String educationName;
    /**
     * 手机号
     */
    public String phone;
    /**
     * 邮箱地址
     */
    public String email;
    /**
     * 工作时间编号
     */
    public String workingSeniority;
    /**
     * 工作时间
     */
    public String workingSeniorityName;
    /**
     * 擅长
     */
    public String skill;
    /**
     * 获奖
     */
    public String prizes;

    /**
     * ID
     */
    public String id;

    /**
     * 用户ID
     */
    public String userId;

    /**
     * 图片路径
     */
    public String picture;

    /**
     * 期望工作信息
     */
    public String exceptJobBean;

    /**
     * 工作经验信息
     */
    public String workExpBeanList;

    /**
     * 教育经历信息
     */
    public String eduExpBeanList;

    /**
     * 项目经验信息
     */
    public String proExpBeanList;

    /**
     * 地址信息
     */
    public String address;
    /**
     * 个人简介
     */
    public String summary;


}
