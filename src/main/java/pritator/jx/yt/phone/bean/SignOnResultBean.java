/*
 * Holds the status code, message and data string returned by sign-on.
 */
package pritator.jx.yt.phone.bean;

//终端信息上报
public class SignOnResultBean {

    /**
     * statusCode : 200
     * message : 登录成功
     * data : "<TOKEN>"
     */

    public String statusCode;
    public String message;
    public String data;

    /**
     * Includes data in its output, so printing this shows the data value in full.
     */
    @Override
    public String toString() {
        return "SignOnResultBean{" +
                "statusCode='" + statusCode + '\'' +
                ", message='" + message + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
