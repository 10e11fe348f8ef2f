package pritator.jx.yt.phone.bean;

/**
 * 检查个人办事信息是否可以查询,获取到的
 */
public class CheckYdjyApplyInfoBean extends BusinessBaseInfoBean<String> {

}
