/*
 * Shows a news item in a WebView, either from a URL or from inline HTML passed in the launching
 * intent. initUI reads the "news_title", "news_url" and "news_content" extras, inflates the
 * layout, configures the WebView and shows a progress dialog. initData then loads the page, so it
 * needs mBinding and url from initUI to be set first. The chrome client closes the dialog once
 * loading reaches 100 percent.
 */
package pritator.jx.yt.phone;

import android.text.Html;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.progress.ProgressDialogHandler;

import pritator.jx.yt.phone.databinding.ActicityInsuredWebviewBinding;

public class NewsDActivity extends BaseActivity {
    private ActicityInsuredWebviewBinding mBinding;



    /**
     * Drives the loading dialog. It is set to null after the first dismissal, so later show or
     * dismiss calls do nothing.
     */
    private ProgressDialogHandler mProgressDialogHandler;
    private String title;
    private String url;
    private String content;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        // title is assigned only in initUI, so it is null here if the title bar is set up before
        // initUI runs.
        titleBar.setTitle(title);
    }

    @Override
    public void initUI() {
        mProgressDialogHandler = new ProgressDialogHandler(context,null,true,null,false);

        title=getIntent().getStringExtra("news_title");
        url=getIntent().getStringExtra("news_url");
        content=getIntent().getStringExtra("news_content");

        mBinding = DataBindingUtil.setContentView(this, R.layout.acticity_insured_webview);

        // The dialog is shown before any page starts loading and is closed only by the progress
        // callback below.
        showProgressDialog();

        WebSettings wbs = mBinding.wbInsured.getSettings();
        wbs.setJavaScriptEnabled(true);
        wbs.setUseWideViewPort(true);
        wbs.setSupportZoom(true); // 支持缩放
        wbs.setBuiltInZoomControls(true); // 显示放大缩小
        wbs.setLoadWithOverviewMode(true); //缩放至屏幕的大小
        wbs.setTextSize(WebSettings.TextSize.LARGEST);
        mBinding.wbInsured.setWebViewClient(new WebViewClient());
        mBinding.wbInsured.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress can report 100 more than once. dismissProgressDialog nulls the handler,
                // so only the first call sends a dismiss message.
                if (newProgress >= 100) {
                    dismissProgressDialog();
                }
            }
        });
    }

    @Override
    public void initData() {

        // An empty or missing url falls back to the content extra. Html.fromHtml followed by
        // toHtml turns it back into HTML markup, which is then loaded as UTF-8 text/html data.
        if (TextUtils.isEmpty(url)){
            LogUtils.d("content:"+content);
            //把html文本转换为String类型
            String str= Html.toHtml(Html.fromHtml(content));
            mBinding.wbInsured.loadData(str,"text/html","UTF-8");
        }else {
            mBinding.wbInsured.loadUrl(url);
        }

    }

    @Override
    public void addListeners() {

    }

    @Override
    public void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            mProgressDialogHandler = null;
        }
    }

    @Override
    public void onEventMessage(EventMessage event) {

    }
}
