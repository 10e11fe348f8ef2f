/*
 * Abstract application base on top of LocationApplication; subclasses supply user token, account,
 * phone, device id, login state and elder-version flag. baseApplication is a static field that
 * this class never assigns.
 */
package com.pritator.base;

import com.baidu.location.demo.LocationApplication;

/**
 * 应用程序的基类
 */
public abstract class BaseApplication extends LocationApplication {

    public static BaseApplication baseApplication;

    /**
     * 获取token
     */
    public abstract String userToken();

    public abstract boolean isElderVersion();

    /**
     * 获取账号
     */
    public abstract String getAccountName();
    /**
     * 登录标识
     * @return 是否登录 true 登录,false 没有
     */
    public abstract boolean isLogin();

    public abstract  String  getPhone();
    
    public abstract  String  getSFZH();

    public abstract  String   getTokenId();

    public abstract  String  getMDeviceId();
}
