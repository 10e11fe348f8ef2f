package pritator.jx.yt.phone.bean.param.business;

import java.io.Serializable;

/**
 * The out-of-town medical filing form: the person's data from the lookup and what the user
 * enters or picks (category, situation, reason, two hospitals with their levels, photos).
 */
public class YDJYSQBean implements Serializable {
    public String xm;
    public String sfzh;
    public String sex;
    public String birthDay;
    public String sbkh;
    public String phone;
    public String address;
    /** 异地就医类别 (BKC021) */
    public String ydjylb;
    /** 申请异地就医情况 (SQYDJYQK) */
    public String sqydjyqk;
    public String reason;
    public String hospitalName1;
    public String hospitalLv1;
    public String hospitalName2;
    public String hospitalLv2;
    public String remark;
    /** Base64 photo */
    public String pic;
    /** Base64 photo of the hospital documents */
    public String uploadData;
}
