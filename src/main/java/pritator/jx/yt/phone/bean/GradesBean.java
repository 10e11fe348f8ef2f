package pritator.jx.yt.phone.bean;

import java.io.Serializable;

/**
 * 欠费代缴-缴费级别
 */
public class GradesBean implements Serializable {
    /**
     * 级别
     */
    public String gradeCode;

    /**
     * 级别名称
     */
    public String gradeName;

    /**
     * 级别对应金额
     */
    public String gradeAmount;
}
