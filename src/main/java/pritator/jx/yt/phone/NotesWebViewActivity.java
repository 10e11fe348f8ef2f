/*
 * Shows the off-site filing notice page from the server in a WebView and lets the user go on only
 * after ticking a read checkbox. initUI builds the notice URL, configures the WebView, ties the
 * acknowledge button's enabled state to the checkbox, and reads sfzh and xm from shared
 * preferences. initData loads the page. Tapping the acknowledge button sends sfzh and xm to a
 * server check. That check either opens the next filing screen or shows a dialog, and the page
 * closes in both cases.
 */
package pritator.jx.yt.phone;

import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.progress.ProgressDialogHandler;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.activity.business.YiDiJiuYiSQTwoActivity;
import pritator.jx.yt.phone.bean.CheckYdjyApplyInfoBean;
import pritator.jx.yt.phone.databinding.ActivityNotesBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.CheckYdjyApplyInfoParam;

/**
 * 异地医保结算备案注意事项
 */
public class NotesWebViewActivity extends BaseActivity {
    private ActivityNotesBinding mBinding;

    /**
     * Both start empty rather than null, and initUI replaces url with the server notice path.
     */
    private String url = "";
    private String content = "";

    /**
     * Set to null after the first dismissal, so later show or dismiss calls do nothing.
     */
    private ProgressDialogHandler mProgressDialogHandler;

    private CheckBox cbRead;

    /**
     * Read from the stored "accountId" and "accountXm" entries and sent unchanged to the server
     * check unless DEBUG is on.
     */
    private String sfzh;
    private String xm;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("异地就医备案");
    }

    @Override
    public void initUI() {
        mProgressDialogHandler = new ProgressDialogHandler(context,null,true,null,false);
        // The notice page is resolved against BaseApplication.serverUrl, so it follows whichever
        // server the app is configured for.
        url = BaseApplication.serverUrl + "/Notice-html/ydjyxz.html";  //  引导说明
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notes);

        showProgressDialog();

        cbRead = mBinding.cbRead;

        // 默认设置为已读按钮不可点击
        mBinding.iReaded.setEnabled(false);

        WebSettings wbs = mBinding.wb.getSettings();
        wbs.setJavaScriptEnabled(true);
        wbs.setUseWideViewPort(true);
        wbs.setSupportZoom(true); // 支持缩放
        wbs.setBuiltInZoomControls(true); // 显示放大缩小
        wbs.setLoadWithOverviewMode(true); //缩放至屏幕的大小
        wbs.setTextSize(WebSettings.TextSize.NORMAL);
        mBinding.wb.setWebViewClient(new WebViewClient());
        mBinding.wb.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress can hit 100 repeatedly, but the nulled handler makes only the first
                // call send a dismiss.
                if (newProgress >= 100) {
                    dismissProgressDialog();
                }
            }
        });

        // The button is enabled only while cbRead is checked, so the server check cannot start
        // until the box is ticked, and unticking disables it again.
        cbRead.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // 动态更改已读按钮点击状态
                    mBinding.iReaded.setEnabled(true);
                } else {
                    // 动态更改已读按钮点击状态
                    mBinding.iReaded.setEnabled(false);
                }
            }
        });
        sfzh = SharedPreferencesUtils.getString(this, "accountId");
        xm = SharedPreferencesUtils.getString(this, "accountXm");
    }

    @Override
    public void addListeners() {
        // The layout binding routes clicks through this one listener, so views are told apart by
        // id, and only i_readed starts the check.
        mBinding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d("onClick" + view.getId());
                if (view.getId() == R.id.i_readed) {
                    // 已知晓按钮点击时, 校验申请信息
                    CheckYdjyApplyInfoParam param = new CheckYdjyApplyInfoParam();
                    param.sfzh = sfzh;
                    param.xm = xm;
                    // In DEBUG builds, fixed test values replace whatever sfzh and xm were read
                    // from preferences.
                    if (BaseApplication.DEBUG) {
                        param.xm = "张三";
                        param.sfzh = "110101190001010000";
                    }
                    checkYdjyApplyInfo(param);
                }
            }
        });

    }

    @Override
    public void initData() {
        // After initUI, url holds the non-empty notice path, so the page is fetched from the
        // server. The content branch converts text through Html the same way as NewsDActivity.
        if (TextUtils.isEmpty(url)){
            LogUtils.d("content:"+content);
            //把html文本转换为String类型
            String str= Html.toHtml(Html.fromHtml(content));
            mBinding.wb.loadData(str,"text/html","UTF-8");
        }else {
            mBinding.wb.loadUrl(url);
        }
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
    
    /**
     * Sends param through IntegrationRequestImpl with a ProgressSubscriber, whose listener gets
     * the response in onNext or a failure in onErr. Every outcome leaves this screen. Success
     * starts YiDiJiuYiSQTwoActivity and finishes at once, so Back skips the notice. Failures
     * finish when the dialog button is pressed.
     */
    private void checkYdjyApplyInfo(CheckYdjyApplyInfoParam param) {
        IntegrationRequestImpl.getInstance().checkYdjyApplyInfo(param, new ProgressSubscriber(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                // The result is cast without a type check, so the request must deliver a
                // CheckYdjyApplyInfoBean here.
                CheckYdjyApplyInfoBean bean = (CheckYdjyApplyInfoBean) o ;
                if (bean.isSuccess()) {
                    // 启动异地就医备案
                    startActivity(YiDiJiuYiSQTwoActivity.class);
                    finish();
                } else {
                    // Shows the server's bean.message as the reason the check failed.
                    DialogUtils.showDialog(context, bean.message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 关闭当前页面
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onErr(Throwable throwable) {
                // 网络异常, 直接弹框后关闭页面
                DialogUtils.showDialog(context, R.string.tip_network_error, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            }
        }));
    }
}
