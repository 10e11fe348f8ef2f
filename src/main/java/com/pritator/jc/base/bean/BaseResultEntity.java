package com.pritator.jc.base.bean;

/**
 * The common head of the legacy /sisp/iface replies: success, statusCode and message. The
 * entities of each part extend it and add their own data.
 */
public class BaseResultEntity {

    private boolean success;
    private String statusCode;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "BaseResultEntity{" +
                "success=" + success +
                ", statusCode='" + statusCode + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
