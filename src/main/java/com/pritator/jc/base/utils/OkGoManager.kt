package com.pritator.jc.base.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.convert.StringConvert
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.pritator.base.BaseApplication
import com.pritator.base.interceptor.BaseTokenInterceptor
import com.pritator.base.util.SSLUtil
import com.pritator.jc.base.interceptor.TokenInterceptor
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.tsb.network.interceptor.ServerHostInterceptor
import com.pritator.tsb.network.tool.NetworkConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * The app's OkGo calls to the back end: a JSON POST of the param (a String is sent as it is, any
 * other object as its Gson JSON) to BASE_URL + path, tagged with the path so that myCancelTag(path)
 * drops it, the reply parsed with Gson into the given class and handed to the callback on the main
 * thread. The user token goes along in the Authorization header, as the uploads send it. Both
 * clients watch for an expired session (TokenInterceptor). okGoRequestManage and
 * okGoRequestManageForGet use OkGo's own client, which the direct OkGo calls share;
 * okGoRequestManage4 (the session check, the card-photo and title queries and the card services)
 * goes through a second client that also wraps the body (BaseTokenInterceptor).
 */
class OkGoManager {

    companion object {

        const val BASE_URL = "https://yktapi.example:8303"

        private val gson = Gson()

        private val manager by lazy { OkGoManager() }

        /** OkGo's client: the one behind okGoRequestManage and the direct OkGo calls. */
        private val client: OkHttpClient by lazy {
            buildClient(TokenInterceptor()).also { OkGo.getInstance().setOkHttpClient(it) }
        }

        /**
         * The client behind okGoRequestManage4: BaseTokenInterceptor sends its calls to the legacy
         * host with the body AES-wrapped and opens the reply's data.
         */
        private val client4: OkHttpClient by lazy { buildClient(object : BaseTokenInterceptor() {}, TokenInterceptor()) }

        @JvmStatic
        fun getInstance(): OkGoManager = manager

        val instance: OkGoManager
            @JvmName("instance") get() = manager

        private fun buildClient(vararg interceptors: Interceptor): OkHttpClient {
            val builder = OkHttpClient.Builder()
                .connectTimeout(NetworkConfig.CONNECTION_TIME.toLong(), TimeUnit.SECONDS)
                .readTimeout(NetworkConfig.READ_TIME.toLong(), TimeUnit.SECONDS)
                .writeTimeout(NetworkConfig.WRITE_TIME.toLong(), TimeUnit.SECONDS)
            SSLUtil.httpsBiz(BASE_URL, builder)
            interceptors.forEach { builder.addInterceptor(it) }
            builder.addInterceptor(ServerHostInterceptor())
            return builder.build()
        }
    }

    init {
        client
    }

    fun <T> okGoRequestManage(url: String, param: Any?, cls: Class<T>, callback: OkGoRequestCallback<T>) {
        send(OkGo.post<T>(BASE_URL + url).upJson(toJson(param)).client(client), url, cls, callback)
    }

    fun <T> okGoRequestManage4(url: String, param: Any?, cls: Class<T>, callback: OkGoRequestCallback<T>) {
        send(OkGo.post<T>(BASE_URL + url).upJson(toJson(param)).client(client4), url, cls, callback)
    }

    fun <T> okGoRequestManageForGet(url: String, cls: Class<T>, callback: OkGoRequestCallback<T>) {
        send(OkGo.get<T>(BASE_URL + url).client(client), url, cls, callback)
    }

    /** Drops the pending calls made for this path. */
    fun myCancelTag(url: String) {
        OkGo.cancelTag(client, url)
        OkGo.cancelTag(client4, url)
    }

    fun cancelAll() {
        client.dispatcher().cancelAll()
        client4.dispatcher().cancelAll()
    }

    private fun toJson(param: Any?): String = param as? String ?: gson.toJson(param)

    private fun <T> send(request: Request<T, *>, path: String, type: Type, callback: OkGoRequestCallback<T>) {
        request.tag(path)
            .headers("Authorization", BaseApplication.baseApplication?.userToken())
            .execute(object : AbsCallback<T>() {
                override fun convertResponse(response: okhttp3.Response): T {
                    return gson.fromJson<T>(StringConvert().convertResponse(response), type)
                        ?: throw JsonParseException("empty reply from $path")
                }

                override fun onSuccess(response: Response<T>) {
                    callback.onSuccess(response.body())
                }

                override fun onError(response: Response<T>) {
                    callback.onError(response.exception)
                }
            })
    }
}
