/*
 * Balances are held as strings, so callers must parse them before doing any arithmetic.
 */
package pritator.jx.yt.phone.bean;

public class BalanceOfMIAccountBean {
    /**
     * 姓名
     */
    public String xm;
    /**
     * 身份证号码
     */
    public String sfzh;
    /**
     * 个人账户余额
     */

    public String individualAccount;
    /**
     * 统筹账户余额
     */
    public String poolAccount;
}
