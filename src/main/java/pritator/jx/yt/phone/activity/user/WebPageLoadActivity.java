/*
 * initUI reads three extras and configures a WebView, initData picks the page source, and
 * onDestroy releases the view. webView and the extras are set in initUI, and initData and
 * setTitleBar both depend on them, so initUI must run first.
 */
package pritator.jx.yt.phone.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.view.TitleBar;
import com.pritator.jc.base.utils.WebViewUtil;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.databinding.ActivityWebPageLoadBinding;

/**
 * Shows the page from extra "news_url" (or, without one, the HTML of extra "news_content") titled
 * with "news_title".
 */
public class WebPageLoadActivity extends BaseActivity {

    private ActivityWebPageLoadBinding binding;
    private WebView webView;
    private String title;
    private String url;
    private String content;

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_page_load);
        Intent i = getIntent();
        title = i.getStringExtra("news_title");
        url = i.getStringExtra("news_url");
        content = i.getStringExtra("news_content");

        webView = binding.wbSoftShare;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Together with the next line, the page is laid out at the width its viewport asks for and
        // then zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps followed links inside this view instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        // A URL takes priority over inline content. If both are empty, nothing is loaded and the
        // view stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else if (!TextUtils.isEmpty(content)) {
            // With a null base URL, relative links and images in the HTML have no base to resolve
            // against.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    @Override
    public void addListeners() {
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(title);
    }

    @Override
    public void onEventMessage(EventMessage event) {
    }

    @Override
    protected void onDestroy() {
        WebViewUtil.release(webView);
        super.onDestroy();
    }
}
