package com.pritator.tsb.network.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pritator.base.util.SSLUtil;
import com.pritator.tsb.network.interceptor.ServerHostInterceptor;
import com.pritator.tsb.network.tool.NetworkConfig;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The app's Retrofit: JSON with Gson, rx.Observable services, an OkHttp client with the session
 * check (TokenInterceptor) and the host-mapping setting. toSubscribe runs a call on the IO threads
 * and delivers to the subscriber on the main thread.
 */
public class RetrofitAPIImpl {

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
        builder.addInterceptor(new ServerHostInterceptor());
        return new Retrofit.Builder()
                .baseUrl(serverUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public <T> void toSubscribe(Observable<T> observable, Subscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(MAIN_THREAD)
                .subscribe(subscriber);
    }
}
