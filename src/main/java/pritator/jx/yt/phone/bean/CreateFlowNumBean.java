package pritator.jx.yt.phone.bean;

/**
 * 生成流水号基础信息
 */
public class CreateFlowNumBean {
    /**
     * 流水号
     */
    public String flowNum;
}
