/*
 * Builds an SSLSocketFactory that trusts only certificates read from input streams, optionally
 * with client key managers loaded from a BKS keystore. init creates and caches a factory from the
 * asset "ytrsapp". httpsBiz applies the cached factory to an OkHttp builder, so init must run
 * first for https URLs to use it. Otherwise getSocketFactory returns null and the builder keeps
 * its default TLS setup.
 */
package com.pritator.base.util;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.OkHttpClient;

public final class SSLUtil {
    private static final String TAG = SSLUtil.class.getSimpleName();
    /**
     * Remains null until init succeeds. Because it stays null after a failure, a later init call
     * tries again.
     */
    private static SSLSocketFactory socketFactory;


    /**
     * 初始化
     */
    public static final SSLSocketFactory init(Context mContext) {
        ignoreSSLHandshake();
        // The asset is read only on the first successful call; later calls return the cached
        // factory.
        if (socketFactory == null) {
            try {
                // getSSLSocketFactory closes this stream after reading the certificate from it.
                InputStream rawData = mContext.getAssets().open("ytrsapp");
                socketFactory = getSSLSocketFactory(rawData);
            } catch (IOException e) {
                // If the asset cannot be opened, only a log line is written and init returns null.
                Log.e(TAG, ">>>>>>>>>>>>>>>>>SSLUtil.getSSLSocketFactory Exception  e = " + e);
            }
        }

        return socketFactory;
    }

    /**
     * ssl socket factory
     */
    public static final SSLSocketFactory getSocketFactory() {
        return socketFactory;
    }

    public static final void httpsBiz(String serverUrl, OkHttpClient.Builder okHttpClientBuilder) {
        //禁用代理
        okHttpClientBuilder.proxy(Proxy.NO_PROXY);

        //如果以https发起请求,如果使用okhttp3需要重新配置sslSocketFactory
        if (serverUrl.startsWith("https://")) { //https
            // When init has not succeeded this check is false, and OkHttp keeps its own default
            // factory.
            if (getSocketFactory() != null) {//SocketFactory不为空则使用
                okHttpClientBuilder.sslSocketFactory(getSocketFactory()); //只需要调用此api即可加上ssl并信任证书
            }

        }
    }

    /**
     * 创建ssl socket factory
     *
     * @param certificates 服务器提供的证书
     */
    public static SSLSocketFactory getSSLSocketFactory(InputStream... certificates) {
        // Passing no key managers means no client certificate is offered, so only the server is
        // authenticated.
        return getSSLSocketFactory(null, certificates);
    }

    /**
     * 带参数 给服务器生成客户端证书
     *
     * @param keyManagers  keyManager
     * @param certificates 服务器提供的证书
     */

    public static SSLSocketFactory getSSLSocketFactory(KeyManager[] keyManagers, InputStream... certificates) {
        try {
            //通过证书生成签名
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            //内存密钥库
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream creates an empty in-memory keystore that is ready to
            // receive entries.
            keyStore.load(null);

            //> Builds a chain of X.509 certificates and a KeyStore that verifies them.
            int index = 0;
            // Each stream becomes one trusted certificate, stored under aliases "0", "1", "2" and
            // so on in argument order.
            for (InputStream certificate : certificates) {
                //生成密钥库
                String certificateAlias = Integer.toString(index++);
                //设置证书签名并保留到密钥库
                keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));

                // Each stream is closed right after its certificate is parsed, and errors on close
                // are ignored.
                try {
                    if (certificate != null) {
                        certificate.close();
                    }
                } catch (IOException e) {
                }
            }

            //只信任密钥库中的证书
            SSLContext sslContext = SSLContext.getInstance("TLS"); //ssl证书握手和数据传输协议 TLS
            // A trust manager initialized with this keystore accepts only server chains that lead
            // to the certificates added above.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            // A null keyManagers array makes SSLContext use its default key managers.
            sslContext.init(keyManagers, trustManagerFactory.getTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Any failure, such as unparseable certificate data or an unavailable algorithm, is
            // printed, and null is returned.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 从BKS密钥库创建KeyManager
     */
    public static KeyManager[] getKeyManagers(InputStream bksFile, String password) {
        // The same password opens both the BKS store and its private keys. The caller keeps
        // ownership of bksFile, which is not closed here.
        try {
            //用bks keystore创建
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(bksFile, password.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientKeyStore, password.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // null is returned after any of the caught keystore, certificate, algorithm or I/O
        // failures.
        return null;
    }

    /**
     * 空实现
     */
    public static void ignoreSSLHandshake() {
    }
}
