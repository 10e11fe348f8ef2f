/*
 * Gson fills name from either the JSON key "name" or "data".
 */
package com.pritator.lib_news.bean

import com.google.gson.annotations.SerializedName

class test {
    @SerializedName(value = "name", alternate = ["data"])
    private var name: String? = null
}
