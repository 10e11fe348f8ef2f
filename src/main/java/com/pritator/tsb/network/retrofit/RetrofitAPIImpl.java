/*
 * Builds the app's Retrofit and runs its calls. initRetrofit sets the timeouts, hands the builder
 * to SSLUtil.httpsBiz, then adds the two interceptors and puts a response converter ahead of
 * Gson's. toSubscribe runs a service Observable on the IO scheduler and moves its callbacks onto
 * the main thread through MAIN_THREAD.
 */
package com.pritator.tsb.network.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pritator.base.util.ResponseBodyConverter;
import com.pritator.base.util.SSLUtil;
import com.pritator.tsb.network.interceptor.ServerHostInterceptor;
import com.pritator.tsb.network.interceptor.TokenInterceptor;
import com.pritator.tsb.network.tool.NetworkConfig;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The app's Retrofit: JSON with Gson (replies read through ResponseBodyConverter), rx.Observable
 * services, an OkHttp client with the session check (TokenInterceptor) and the host-mapping setting. toSubscribe runs a call on the IO threads
 * and delivers to the subscriber on the main thread.
 */
public class RetrofitAPIImpl {

    /**
     * Each task is posted to the main looper through a new Handler, so observeOn(MAIN_THREAD)
     * delivers onNext, onError and onCompleted on the UI thread in the order posted.
     */
    private static final Scheduler MAIN_THREAD = Schedulers.from(new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    });

    public Retrofit initRetrofit(Context context, String serverUrl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(NetworkConfig.CONNECTION_TIME, TimeUnit.SECONDS)
                .readTimeout(NetworkConfig.READ_TIME, TimeUnit.SECONDS)
                .writeTimeout(NetworkConfig.WRITE_TIME, TimeUnit.SECONDS);
        SSLUtil.httpsBiz(serverUrl, builder);
        // Interceptors run in the order they are added, so TokenInterceptor sees the request
        // before the host mapping changes its URL.
        builder.addInterceptor(new TokenInterceptor());
        builder.addInterceptor(new ServerHostInterceptor());
        final Gson gson = new Gson();
        return new Retrofit.Builder()
                .baseUrl(serverUrl)
                .client(builder.build())
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        return new ResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
                    }
                })
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Subscribing here calls the subscriber's onStart on the caller's thread; the request then
     * runs on the IO scheduler, and results arrive on the main thread.
     */
    public <T> void toSubscribe(Observable<T> observable, Subscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(MAIN_THREAD)
                .subscribe(subscriber);
    }
}
