package com.pritator.jc.base.listener

/**
 * Callback reporting either a result of type T or a Throwable.
 */
interface OkGoRequestCallback<T> {
    fun onSuccess(t: T)
    fun onError(throwable: Throwable)
}
