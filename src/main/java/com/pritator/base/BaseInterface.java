package com.pritator.base;

import com.pritator.base.model.EventMessage;

/**
 * BaseActivity 在 onCreate 中依次调用 initUI、initData、addListeners; onEventMessage 收应用内事件消息。
 */
public interface BaseInterface {

    /**
     * 设置布局、找到控件 (布局中要有 R.id.title_bar)
     */
    void initUI();

    void initData();

    void addListeners();

    void onEventMessage(EventMessage message);
}
