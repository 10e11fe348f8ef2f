/*
 * Generic response wrapper: a status code, a message, a total count, an ok flag and a typed data
 * payload. CheckYdjyApplyInfoBean extends it with T fixed to String.
 */
package pritator.jx.yt.phone.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 业务接口返回结果基类
 *
 * @param <T> data内部的类型
 */
public class BusinessBaseInfoBean<T> implements Serializable {

    /**
     * 返回状态码 ＂200＂为正确消息（以string形式返回）
     */
    public String statusCode;
    /**
     * 返回错误信息
     */
    public String message;

    /**
     * 记录总数
     */
    public int total;

    public boolean ok;

    public T data;


    /**
     * 请求的结果是否是成功的
     */
    public boolean isSuccess() {
        // Only the exact string "200" counts. A null or empty value, "200 " or 200 sent as
        // anything else gives false, and the ok field is not consulted.
        if (!TextUtils.isEmpty(statusCode) && statusCode.equals("200")) {
            return true;
        } else {
            return false;
        }
    }
}
