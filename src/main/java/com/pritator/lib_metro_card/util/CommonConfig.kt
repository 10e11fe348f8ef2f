/*
 * Gives subclasses Gson JSON conversion: toJson serializes the runtime object; fromJson builds an
 * instance of a given class.
 */
package com.pritator.lib_metro_card.util

import com.google.gson.Gson

/**
 * 通用 JSON 序列化/反序列化操作
 */
open class CommonConfig {

    companion object{
        fun <T> fromJson(json:String,clazz: Class<T>):T{
            return Gson().fromJson<T>(json,clazz);
        }
    }

    fun toJson(): String {
        return Gson().toJson(this);
    }

}
