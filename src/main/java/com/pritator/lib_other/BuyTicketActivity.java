/*
 * Shows a web page in a WebView under a fixed title, with a progress dialog from opening until the
 * page reports full progress. initUI sets the address and configures the WebView, then initData
 * loads that address, or renders the HTML held in content when the address is empty. The progress
 * handler is released after its first dismiss, so the dialog appears at most once per screen.
 */
package com.pritator.lib_other;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.lib_business.R;
import com.pritator.lib_business.databinding.ActivityBuyTicketBinding;
import com.pritator.tsb.network.progress.ProgressDialogHandler;

/*景区购票*/
public class BuyTicketActivity extends BaseActivity {
    private ActivityBuyTicketBinding mBinding;
    /**
     * Chooses the loading mode in initData: a non-empty value is loaded as a web address, an empty
     * one makes content render instead.
     */
    private String url = "";
    private CheckBox cbRead;
    private String xm;
    private String sfzh;
    private String content = "";

    private ProgressDialogHandler mProgressDialogHandler;

    /**
     * 设置标题
     */
    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("景区购票");
    }

    @Override
    public void initUI() {
        // The handler shows and hides the dialog through messages.
        mProgressDialogHandler = new ProgressDialogHandler(context, null, true, null, false);

        url = "https://m.ctrip.com/webapp/you/gspoi/sight/1189/137685.html";

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_buy_ticket);
        // Shown before the WebView is configured, so the dialog covers the whole first load.
        showProgressDialog();
        WebSettings webSettings = mBinding.wb.getSettings();
        //结构排版
        webSettings.setJavaScriptEnabled(true);// 支持js
        webSettings.setUseWideViewPort(true);// 将图片调整到适合webview的大小
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setTextSize(WebSettings.TextSize.NORMAL); //设置字体 LARGEST  NORMAL 正常   SMALLEST 较小
        webSettings.setPluginState(WebSettings.PluginState.ON);//可以调用flash
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // HTTPS pages may not load HTTP resources; this setting only exists from API 21.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //存储
        webSettings.setDomStorageEnabled(true);//开启dom存储
        // A default WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        mBinding.wb.setWebViewClient(new WebViewClient());
        mBinding.wb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress reaches 100 when a load completes; later loads call dismiss again,
                // which does nothing once the handler is null.
                if (newProgress >= 100) {
                    dismissProgressDialog();
                }
            }
        });
    }

    @Override
    public void initData() {

        if (TextUtils.isEmpty(url)) {//显示html内容
            LogUtils.d("content:" + content);
            // Passes content through Html in both directions, so only the markup Html handles
            // survives.
            mBinding.wb.loadData(Html.toHtml(Html.fromHtml(content)), "text/html", "UTF-8");
        } else {
            mBinding.wb.loadUrl(url);
        }
    }

    /**
     * 显示
     */
    @Override
    public void showProgressDialog() {
        if (mProgressDialogHandler != null)
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG)
                    .sendToTarget();
    }

    /**
     * 隐藏
     */
    @Override
    public void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            // Nulling the handler makes later show and dismiss calls do nothing.
            mProgressDialogHandler = null;
        }
    }

    @Override
    public void addListeners() {
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }
}
