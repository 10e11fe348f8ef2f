/*
 * Holds the status code, message and data string of a report reply.
 */
package pritator.jx.yt.phone.bean;

// 终端信息上报结果
public class SignInResultBean {

    public String statusCode;
    public String message;
    public String data;

}
