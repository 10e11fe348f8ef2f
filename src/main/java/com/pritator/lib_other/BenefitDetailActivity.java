/*
 * Shows the detail page of one promotion: its id arrives in the launching intent, a request
 * fetches the record, and the record's HTML is rendered in a WebView while its title goes to the
 * title bar. The WebView must be configured in initUI before initData's request can load content
 * into it. A non-cancelable loading dialog covers the request until either callback dismisses it.
 * Links inside the loaded HTML are made inert twice over: the WebView client refuses navigation,
 * and a script cancels anchor clicks after each page finishes.
 */
package com.pritator.lib_other;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.view.TitleBar;
import com.pritator.jc.base.dialog.LoadingProgressDialog;
import com.pritator.jc.base.listener.OkGoRequestCallback;
import com.pritator.jc.base.utils.OkGoManager;
import com.pritator.jc.base.utils.log.LogUtil;
import com.pritator.lib_business.R;
import com.pritator.lib_business.databinding.ActivityBenefitDetailBinding;
import com.pritator.lib_other.bean.BenefitDetailBean;
import com.pritator.lib_other.bean.param.BenefitDetailParam;

public class BenefitDetailActivity extends BaseActivity {

    private static final String TAG = BenefitDetailActivity.class.getSimpleName();

    private ActivityBenefitDetailBinding mBinding;
    /**
     * Used only to set the page title after the response; it stays null if setTitleBar is never
     * called, which the success callback checks.
     */
    private TitleBar titleBar;

    LoadingProgressDialog loadingProgressDialog;
    /**
     * Falls back to 1 when the intent carries no PROMOTE_ID.
     */
    private int actId = 1;
    /**
     * True from the moment a request is sent until either callback runs.
     */
    private boolean isLoading = false;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void initUI() {
        // Creates the layout and binding that every later use of mBinding depends on.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_benefit_detail);

        mBinding.webView.setFocusable(false);
        mBinding.webView.setFocusableInTouchMode(false);
        mBinding.webView.clearFocus();

        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultFontSize(36);
        // A text zoom of 100 percent keeps page text at the font size set above rather than
        // scaling it with the system font setting.
        webSettings.setTextZoom(100);//简单粗暴,根据此参数的数值改变
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);

        // Content is never read from the HTTP cache, so each load fetches again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Pages loaded from file URLs may not read other files or other origins, even though
        // general file access is enabled.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //允许 设置 cookie
        CookieManager.getInstance().setAcceptCookie(true);

        // chrome://inspect/#devices
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // Installs the client below, which blocks link navigation.
        mBinding.webView.setWebViewClient(new MyWebClient());
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Every origin asking for location is granted it without a prompt; false means the
                // grant is not retained for later requests.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // PROMOTE_ID is the same extra BenefitListActivity puts when an item is tapped.
        actId = intent.getIntExtra("PROMOTE_ID", 1);

        getInfo(actId);
    }

    /**
     * Sends the promotion id to the forwarding endpoint; results arrive only through the callback.
     */
    private void getInfo(int id) {
        isLoading = true;

        BenefitDetailParam param = new BenefitDetailParam();
        param.setPromoteId(id);

        showLoadingDialog();
        OkGoManager.Companion.getInstance().okGoRequestManage4("/sisp/iface/proxyForward/v2",
                param,
                BenefitDetailBean.class,
                new OkGoRequestCallback<BenefitDetailBean>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // The flag is cleared and the dialog dismissed on failure as well as
                        // success, so the non-cancelable dialog does not stay up after an error.
                        isLoading = false;

                        LogUtil.e(TAG, throwable);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(BenefitDetailBean data) {
                        isLoading = false;
                        dismissLoadingDialog();

                        // Only status code "200" is rendered; any other status leaves the page
                        // blank with no message.
                        if (data.getStatusCode().equals("200")) {//成功
                            // With a null base URL, relative paths in the HTML have no server to
                            // resolve against, so images need absolute addresses.
                            mBinding.webView.loadDataWithBaseURL(null, data.getData().getPromoteContent(), "text/html", "UTF-8", null);
                            if (titleBar != null) {
                                titleBar.setTitle(data.getData().getPromoteTitle());
                            }
                        }
                    }
                });
    }

    /*等待提示*/
    public void showLoadingDialog() {

        // A new dialog is built on every call and replaces the stored reference, so only the
        // latest one can be dismissed later.
        loadingProgressDialog = new LoadingProgressDialog.Builder(this)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setDialogTip("正在获取数据...")
                .setCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                }).build();
        // Showing a dialog for a finishing activity can throw, so it is skipped then.
        if (!isFinishing()) {
            loadingProgressDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingProgressDialog != null) {
            loadingProgressDialog.dismiss();
        }
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }

    /**
     * Keeps the page static: every navigation attempt is refused, and after loading, anchor clicks
     * are cancelled inside the page itself.
     */
    private class MyWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView the host handled the URL; since nothing opens it,
            // the tap goes nowhere.
            return true;
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after each page load and attaches to every anchor a click handler calling
            // preventDefault, so links do nothing even before navigation is attempted.
            view.loadUrl("javascript: var anchors = document.getElementsByTagName('a');" +
                    " for (var i = 0; i < anchors.length; i++) {" +
                    "     anchors[i].onclick = function(event) {" +
                    "         event.preventDefault();" +
                    "     }" +
                    " } ");
        }
    }
}
