/*
 * Stand-in for the electronic social-security card SDK (hc.mhis.paic.com.essclibrary.EsscSDK):
 * the national platform's pages (WebView), its face liveness check and its native library can't
 * be had here. startSdk "opens" a page (Biap's addresses) with the sign string the app got from
 * its own server (transCode 2010601) and, as the page does once the platform has read that string,
 * reports to the callback on the main thread:
 *  - the main page and the QR-code page: actionType "001" (the card is issued / in use),
 *  - the face and treatment-qualification pages: actionType "011" (face check passed),
 * each with the card fields the sign string carries (aab301, signNo, signSeq, signLevel,
 * signDate, validDate, busiSeq). closeSDK closes the page: an answer not yet given is dropped.
 * Nothing is drawn and no network is used.
 */
package hc.mhis.paic.com.essclibrary;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import essclib.pingan.ai.request.biap.Biap;
import hc.mhis.paic.com.essclibrary.listener.ESSCCallBack;

public class EsscSDK {

    private static final String[] CARD_FIELDS = {"aab301", "signNo", "signSeq", "signLevel", "signDate", "validDate", "busiSeq"};

    private static EsscSDK instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Application application;
    private String host = "";
    private String titleColor;
    /** The callback of the page now open, or null. */
    private ESSCCallBack openPage;

    public static void init(Application application, String host) {
        EsscSDK sdk = getInstance();
        sdk.application = application;
        sdk.host = host;
    }

    public static synchronized EsscSDK getInstance() {
        if (instance == null) {
            instance = new EsscSDK();
        }
        return instance;
    }

    public String getHost() {
        return host;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public void startSdk(Activity activity, String url, ESSCCallBack callBack) {
        Uri uri = Uri.parse(url);
        String page = uri.getPath();
        JSONObject result = new JSONObject();
        try {
            boolean facePage = Biap.PAGE_FACE_VALIDATE.equals(page) || Biap.PAGE_TREAMENT_VALIDATE.equals(page);
            result.put("actionType", facePage ? "011" : "001");
            for (String field : CARD_FIELDS) {
                String value = uri.getQueryParameter(field);
                if (value != null) {
                    result.put(field, value);
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        openPage = callBack;
        handler.post(() -> {
            if (openPage == callBack && !activity.isFinishing()) {
                callBack.onESSCResult(result.toString());
            }
        });
    }

    public void closeSDK() {
        openPage = null;
    }
}
