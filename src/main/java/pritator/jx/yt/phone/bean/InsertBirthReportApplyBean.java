package pritator.jx.yt.phone.bean;

/***
 * 生育登记申报业务
 */

public class InsertBirthReportApplyBean extends BusinessBaseInfoBean<String> {

}
