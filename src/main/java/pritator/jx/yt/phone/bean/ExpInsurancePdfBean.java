package pritator.jx.yt.phone.bean;

import java.io.Serializable;

/**
 * pdf生成的返回内容
 */
public class ExpInsurancePdfBean implements Serializable {

    /**
     * 生成的pdf保险的类型 1是人保 2是国寿
     */
    public String insurancePdfType;
    /**
     * pdf转成的Base64字符串
     */
    public String pdfImageStr;

}
