/*
 * The fields are public and mutable; the three constructors differ only in which of them they
 * fill.
 */
package com.pritator.base.model;

/**
 * 应用内界面之间的事件消息, 经 EventBus 发送 (BaseActivity.onEventMainThread 收到后交给 onEventMessage)
 */
public class EventMessage {

    /**
     * 消息类型
     */
    public int what;

    /**
     * 附带的对象
     */
    public Object obj;

    /**
     * 附带的字符串
     */
    public String str;

    public EventMessage(int what) {
        this.what = what;
    }

    public EventMessage(int what, String str) {
        this.what = what;
        this.str = str;
        // The string constructor also stores the string in obj, so handlers that read obj see it;
        // the Object constructor leaves str null.
        this.obj = str;
    }

    public EventMessage(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }

    @Override
    public String toString() {
        return "EventMessage{what=" + what + ", obj=" + obj + ", str=" + str + "}";
    }
}
