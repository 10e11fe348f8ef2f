/*
 * Shows a web page in a WebView under a title supplied by the caller's intent. setTitleBar picks
 * the title, then initUI inflates the layout, registers the screen through
 * BaseApplication.pushApplyActivity and loads the URL passed as the weburl extra, cancelling any
 * page whose SSL check fails.
 */
package pritator.jx.yt.phone.activity.hospital;

import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.view.TitleBar;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.databinding.ActivityAgreementBinding;

public class AgreementActivity extends BaseActivity {

    private ActivityAgreementBinding binding;


    @Override
    public void setTitleBar(TitleBar titleBar) {
        // A missing or empty TAG_TITLE extra falls back to the registration agreement title;
        // AppointmentActivity opens this screen without one.
        String title = getIntent().getStringExtra("TAG_TITLE");
        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitle(title);
        } else {
            titleBar.setTitle("挂号协议");
        }
    }

    @Override
    public void initUI() {
        // Requires the intent to carry extras; the URL may be a local asset such as the file
        // AppointmentActivity passes.
        String weburl = this.getIntent().getExtras().getString("weburl");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agreement);
        BaseApplication.pushApplyActivity(this);
        binding.wbNotice.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书校验失败时中止加载
            }
        });
        binding.wbNotice.loadUrl(weburl);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    @Override
    public void onEventMessage(EventMessage msg) {

    }
}
