package com.pritator.jc.base.common

import com.pritator.base.BaseApplication

/**
 * The signed-in user as the app's application class keeps it (ID number, name, phone, token,
 * device id, login and elder-mode flags), for code outside the app package. Each value is read
 * when asked for, so it follows login and logout; the login screen writes the values that the
 * application class reads back (preferences "login", "USER_TOKEN", "IS_ELDER_VERSION" and the
 * cached user_info file).
 */
object BaseOtherConstant {

    private val app get() = BaseApplication.baseApplication

    @JvmStatic
    fun getSFZH() = app.getSFZH()

    @JvmStatic
    fun getAccountName() = app.getAccountName()

    @JvmStatic
    fun getPhone() = app.getPhone()

    @JvmStatic
    fun isLogin() = app.isLogin()

    @JvmStatic
    fun isElderVersion() = app.isElderVersion()

    @JvmStatic
    fun getTokenId() = app.getTokenId()

    @JvmStatic
    fun getMDeviceId() = app.getMDeviceId()

    val SFZH @JvmName("sfzh") get() = getSFZH()

    val accountName @JvmName("accountName") get() = getAccountName()
}
