package pritator.jx.yt.phone.bean;

/***
 * 保存转诊转院业务申报详细信息
 */

public class InsertReferralTransferApplyInfoBean extends BusinessBaseInfoBean<String> {

}
