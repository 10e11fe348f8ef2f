package pritator.jx.yt.phone.bean;

/***
 * 变更医院信息
 */

public class InsertYdjyApplyInfoBean extends BusinessBaseInfoBean<String> {

}
