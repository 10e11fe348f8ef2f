package com.pritator.base.model;

/**
 * 电子社保卡流程完成后, 让注册界面继续注册 (EventBus 消息, 不带数据)。
 */
public class ESSCLoginMsg2 {

    @Override
    public String toString() {
        return "ESSCLoginMsg2{}";
    }
}
