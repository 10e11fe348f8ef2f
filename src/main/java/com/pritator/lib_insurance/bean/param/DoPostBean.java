package com.pritator.lib_insurance.bean.param;

/**
 * Reply of a gateway call: code 200 with isSuccess true on success, msg, and data SM2-encrypted
 * for the app (read it with SM2Utils2.decrypt2 and the private key).
 */
public class DoPostBean {

    private int code;
    private String msg;
    private boolean isSuccess;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "DoPostBean{code=" + code + ", msg='" + msg + "', isSuccess=" + isSuccess + "}";
    }
}
