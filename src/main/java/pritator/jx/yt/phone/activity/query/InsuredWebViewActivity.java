/*
 * Hosts an H5 page from the "insure_url" extra in a WebView and bridges it to native code through
 * a JavaScript object named "demo". Through that object the page can read the "insure_param"
 * string, close the activity, or ask the app to send an HTTP request on its behalf. For POST
 * requests the response is pushed back by evaluating getListInfo('...') in the page. A progress
 * dialog is shown while the page loads and dismissed once loading reaches 100 percent. initUI must
 * run before initData, which loads the URL into the WebView configured here.
 */
package pritator.jx.yt.phone.activity.query;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.progress.ProgressDialogHandler;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.WebResponseBean;
import pritator.jx.yt.phone.databinding.ActicityInsuredWebviewBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;

public class InsuredWebViewActivity extends BaseActivity {

    private ActicityInsuredWebviewBinding mBinding;
    /**
     * getStringExtra returns null when the extra is absent, and that null replaces this empty
     * default before the page can read it.
     */
    private String infoStr = "";
    private String url;
    private String title;
    private ProgressDialogHandler mProgressDialogHandler;

    @Override
    public void addListeners() {

    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(title);
    }

    @Override
    public void initUI() {

        mProgressDialogHandler = new ProgressDialogHandler(context, null, true, null, false);
        infoStr = getIntent().getStringExtra("insure_param");
        title = getIntent().getStringExtra("insure_title");
        url = getIntent().getStringExtra("insure_url");
        mBinding = DataBindingUtil.setContentView(this, R.layout.acticity_insured_webview);

        showProgressDialog();

        WebSettings webSettings = mBinding.wbInsured.getSettings();


        //启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        //设置支持缩放
        webSettings.setBuiltInZoomControls(true);


        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //支持viewport
        webSettings.setUseWideViewPort(true);

        // Returning true cancels the navigation, so a link to another host is dropped rather than
        // opened anywhere, while a same-host link loads in this WebView.
        mBinding.wbInsured.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                //只在本页所在主机内跳转, 别处的网页拿不到 demo 接口
                return !TextUtils.equals(Uri.parse(link).getHost(), Uri.parse(url).getHost());
            }
        });

        // The interface is registered before initData loads the URL, so the object is already
        // present on the first page.
        mBinding.wbInsured.addJavascriptInterface(new GetInfoInterface(), "demo");

        mBinding.wbInsured.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // Progress can reach 100 more than once, for example on a same-host navigation,
                // but dismissProgressDialog clears the handler, so only the first call has any
                // effect.
                if (i >= 100) {
                    dismissProgressDialog();
                }
            }

        });

    }

    public class GetInfoInterface {

        @JavascriptInterface
        public String getCardInfoMation() {
            LogUtils.d("传给H5的参数" + infoStr);
            return infoStr;
        }

        @JavascriptInterface
        public void finish() {
            InsuredWebViewActivity.this.finish();
        }

        @JavascriptInterface
        public void getInfor(String jsonStr, String url, String type) {
            LogUtils.d("jsonStr=====" + jsonStr);
            LogUtils.d(url);
            LogUtils.d(type);
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), jsonStr);
            // Matching is exact and case-sensitive, so any other type, such as "post" or "GET",
            // takes the GET branch. There the response is only logged and nothing is sent back to
            // the page.
            if (type.equals("POST")) {
                IntegrationRequestImpl.getInstance().getInforPost(requestBody, new ProgressSubscriber<>(InsuredWebViewActivity.this, new SubscriberResultListener<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        LogUtils.d("onNext===================");
                        try {
                            // The body can be read only once; a read failure falls to the catch,
                            // which still answers the page with an empty string.
                            String param = responseBody.string();
                            Gson gson = new Gson();

                            WebResponseBean bean = gson.fromJson(param, WebResponseBean.class);
                            LogUtils.d("param===================" + param);

                            // When Gson returns null, for example for an empty body, the page gets
                            // no getListInfo call at all.
                            if (bean != null) {
                                if (bean.isSuccess() && bean.getData() != null) {
                                    LogUtils.d("200===================");
                                    // 转义后放入JS单引号字符串
                                    String escaped = param.replace("\\", "\\\\").replace("'", "\\'")
                                            .replace("\n", "\\n").replace("\r", "\\r");
                                    // Backslashes are doubled first so that the escapes added
                                    // afterwards are not doubled again; for example, it's becomes
                                    // it\'s inside the quoted argument. The page receives the
                                    // whole raw response, not just its data field.
                                    mBinding.wbInsured.loadUrl("javascript:getListInfo(" + "'" + escaped + "'" + ")");

                                } else {
                                    LogUtils.d("0===================");
                                    // Unsuccessful or data-less responses reach the page as an
                                    // empty string, the same value onErr sends for a failed
                                    // request.
                                    mBinding.wbInsured.loadUrl("javascript:getListInfo(" + "''" + ")");

                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            mBinding.wbInsured.loadUrl("javascript:getListInfo(" + "''" + ")");
                        }

                    }

                    @Override
                    public void onErr(Throwable e) {
                        LogUtils.d("onErr===================");
                        mBinding.wbInsured.loadUrl("javascript:getListInfo(" + "''" + ")");
                    }
                }), url);

            } else {

                IntegrationRequestImpl.getInstance().getInforGet(new ProgressSubscriber(InsuredWebViewActivity.this, new SubscriberResultListener() {
                    @Override
                    public void onNext(Object o) {
                        LogUtils.d("onNext============Get=======");

                    }

                    @Override
                    public void onErr(Throwable e) {
                        LogUtils.d("onErr============Get=======");
                    }
                }), url);

            }

        }
    }


    @Override
    public void initData() {
        mBinding.wbInsured.loadUrl(url);
    }


    @Override
    public void onEventMessage(EventMessage message) {

    }

    public void showProgressDialog() {
        if (mProgressDialogHandler != null)
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
    }

    /**
     * Clearing the handler makes later calls no-ops and also disables showProgressDialog, so the
     * dialog can be shown only once per activity instance.
     */
    public void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            mProgressDialogHandler = null;
        }
    }

    public class Bean {
        public String name;
        public String idCardNo;
        public String projectCode;
        public String ifaceCode;
    }
}
