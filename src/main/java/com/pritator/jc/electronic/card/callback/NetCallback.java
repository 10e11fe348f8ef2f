package com.pritator.jc.electronic.card.callback;

/**
 * 类 名 称 : NetCallback
 */
public interface NetCallback {
    /**
     * signString String  签名串
     */
    void onSuccess(String signString);

    /**
     * failString String  失败描述
     */
    void onFail(String failString);
}
