/*
 * Shows a web page whose address and title arrive as intent extras, with a progress dialog that
 * stays up until the page reports full progress. initUI reads the extras and the KEY_MODE extra,
 * sets up the WebView by mode and installs the clients; initData then loads the URL, or closes the
 * dialog at once when there is no URL. Outside KEY_MODE_4 a WebViewClient finishes the activity
 * when the page navigates to the exit URL, and hands the payment-scheme links and matching .apk
 * links to the system. Back steps through page history before closing, and onDestroy releases the
 * WebView through WebViewUtil.
 */
package pritator.jx.yt.phone.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.view.TitleBar;
import com.pritator.jc.base.utils.WebViewUtil;
import com.pritator.jc.base.utils.log.LogUtil;
import com.pritator.tsb.network.progress.ProgressDialogHandler;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.databinding.ActivityWebPageLoadTwoBinding;

public class WebPageLoadTwoActivity extends BaseActivity {

    private static final String TAG = WebPageLoadTwoActivity.class.getSimpleName();
    private ActivityWebPageLoadTwoBinding binding;

    private WebView webView;
    /**
     * Set to null by the first dismissProgressDialog call, after which show and dismiss do nothing
     * for the rest of this activity's life.
     */
    private ProgressDialogHandler mProgressDialogHandler;//显示弹出框


    /**
     * Overwritten in initUI by the news_url extra, which may be null; initData treats null and
     * empty the same way.
     */
    private String url = "";
    private String title;

    @Override
    public void addListeners() {

    }


    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_page_load_two);
        Intent i = getIntent();
        title = i.getStringExtra("news_title");
        url = i.getStringExtra("news_url");

        webView = binding.wbSoftShare;
        // Created before showProgressDialog so the dialog appears while the WebView is still being
        // set up and loaded.
        mProgressDialogHandler = new ProgressDialogHandler(context, null, true, null, false);
        showProgressDialog();

        /**
         * 根据 KEY_MODE 决定 WebView 的设置方式
         */
        mode = getIntent().getStringExtra("KEY_MODE");
        // KEY_MODE_2 matches this block and also the else branch below, so it gets both the
        // WebViewUtil setup and the JavaScript, zoom and text-size settings.
        if (mode != null && mode.equals("KEY_MODE_2")) {
            WebViewUtil.set(webView);
            WebSettings settings = webView.getSettings();
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
        }

        // KEY_MODE_3 and KEY_MODE_4 get only the WebViewUtil setup plus wide viewport and overview
        // mode; any other mode, including a missing one, takes the else branch.
        if (mode != null && (mode.equals("KEY_MODE_3") || mode.equals("KEY_MODE_4"))) {
            WebViewUtil.set(webView);
            WebSettings settings = webView.getSettings();
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
        } else {
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true); // 设置显示缩放按钮
            settings.setLoadWithOverviewMode(true);
            settings.setTextSize(WebSettings.TextSize.LARGEST);
        }

        // In KEY_MODE_4 only a chrome client that closes the dialog on load progress is installed;
        // nothing catches the exit and payment URLs.
        if (mode == null || !mode.equals("KEY_MODE_4")) {


            // Three hooks check for the same exit URL: the two request-interception overloads and
            // shouldOverrideUrlLoading, and only the last also returns true so the WebView does
            // not try to load it.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    if (request != null) {
                        LogUtil.e(TAG, ">>>>WebResourceRequest = " + request.getUrl());
                        if (request.getUrl() != null && request.getUrl().equals("example://www.example.com")) {
                            // The activity is finished from inside the interception callback, but
                            // the request itself still goes to the default handling below.
                            finish();
                        }
                    }
                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                    LogUtil.e(TAG, ">>>>url2 = " + url);
                    if (url != null && url.equals("example://www.example.com")) {
                        finish();
                    }
                    return super.shouldInterceptRequest(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    LogUtil.e(TAG, ">>>>url3 = " + url);
                    if (url != null && url.equals("example://www.example.com")) {
                        finish();
                        return true;
                    } else {
                        // Links with this scheme are sent out as an ACTION_VIEW intent, and
                        // returning true keeps the WebView from loading a scheme it cannot open; a
                        // failure to start, such as no app to handle it, is only logged.
                        if (url.startsWith("upwrp://uppayservice")) {//银联支付服务的跳转链接，交给系统处理
                            try {
                                Intent i = new Intent();
                                i.setAction(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(url));
                                startActivity(i);

                            } catch (Exception e) {
                                LogUtil.e(TAG, ">>>>> Exception = ", e);
                            }
                            return true;
                        } else if ((url.startsWith("http") || url.startsWith("https")) && url.endsWith(".apk")
                                && url.contains("unionpay")) {//银联安装包的下载链接

                            try {
                                Intent i = new Intent();
                                i.setAction(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(url));
                                startActivity(i);
                            } catch (Exception e) {
                                LogUtil.e(TAG, ">>>>> Exception = ", e);
                            }
                            return true;
                        } else {
                            // Every other URL gets the default handling, which lets the WebView
                            // load it itself.
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                    }
                }
            });


            // Progress can report 100 more than once; only the first call closes the dialog
            // because dismissProgressDialog clears the handler.
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    if (newProgress >= 100) {
                        dismissProgressDialog();
                    }
                }
            });
        } else {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    if (newProgress >= 100) {
                        dismissProgressDialog();
                    }
                }
            });
        }
    }


    /**
     * Read in initUI from the KEY_MODE extra and checked again in onStop; null selects the default
     * settings and the full WebViewClient.
     */
    String mode;

    @Override
    protected void onStop() {
        super.onStop();
        // In KEY_MODE_4 the activity finishes as soon as it stops being visible, so leaving for
        // another screen or app does not return to this page.
        if (mode != null && mode.equals("KEY_MODE_4")) {
            finish();
        }
    }


    @Override
    public void initData() {

        // Relies on initUI having set webView; with a null or empty URL nothing loads and no
        // progress callback comes, so the dialog is closed here instead.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // WebViewUtil.release runs before the base class teardown in super.onDestroy.
        WebViewUtil.release(webView);
        super.onDestroy();
    }

    @Override
    public void onEventMessage(EventMessage event) {

    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        // title comes from the news_title extra and is null when that extra is absent.
        titleBar.setTitle(title);
    }

    /**
     * 显示弹出框
     */
    @Override
    public void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            // dismissProgressDialog hides it again with DISMISS_PROGRESS_DIALOG.
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    /**
     * 隐藏弹出框
     */
    @Override
    public void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            // Clearing the handler makes dismissal one-shot: both the progress callback and the
            // empty-URL path may call this, but only the first call sends the dismiss message.
            mProgressDialogHandler = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history. Back with no history finishes the activity;
        // other keys get the default handling.
        if (webView != null && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning false after finish reports the key as unhandled, while the activity is
            // already closing.
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
