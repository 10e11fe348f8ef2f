package com.pritator.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 应用主界面的基类: BaseActivityCollector 记住它, 会话过期等情况下经它登出 (LogOut)。
 */
public abstract class BaseMainActivity extends AppCompatActivity {

    /**
     * 登录状态下的签到 / 会话检查
     */
    public abstract void appSignIn();

    /**
     * 登出: 清除登录信息
     */
    public abstract void LogOut();
}
