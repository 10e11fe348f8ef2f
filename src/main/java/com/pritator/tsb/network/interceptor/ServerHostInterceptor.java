package com.pritator.tsb.network.interceptor;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one host-mapping setting of the app's network layer. When the system property
 * {@value #SETTING} holds a base address (e.g. http://127.0.0.1:8080), every request to a back-end
 * host that the code names (the *.example hosts and the 203.0.113.x addresses) goes to that address
 * instead, with its path and query unchanged; the URLs in the code stay as written. Without the
 * setting nothing changes. Every OkHttp client the app builds adds this interceptor last, so it also
 * sees the host that another interceptor wrote.
 */
public class ServerHostInterceptor implements Interceptor {

    public static final String SETTING = "yt.server";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl mapped = map(request.url());
        if (mapped == request.url()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().url(mapped).build());
    }

    /** The address a back-end URL goes to under the setting; other URLs come back unchanged. */
    public static HttpUrl map(HttpUrl url) {
        String server = System.getProperty(SETTING);
        HttpUrl target = TextUtils.isEmpty(server) ? null : HttpUrl.parse(server);
        if (target == null || !isBackEnd(url.host())) {
            return url;
        }
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    private static boolean isBackEnd(String host) {
        return host.endsWith(".example") || host.startsWith("203.0.113.");
    }
}
