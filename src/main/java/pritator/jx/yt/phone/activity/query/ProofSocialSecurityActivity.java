/*
 * Shows a web page passed in by the caller and adds a way to download contribution certificates as
 * pictures. The page talks to the app through the object demo: it can read the insure_param extra,
 * close this screen, and proxy GET or POST requests, and POST results come back through its
 * getListInfo function. The bottom button opens a menu of certificate types. Picking one asks the
 * server for a base64 image, decodes it into the bitmap field, saves it to the gallery, and opens
 * PDFReviewActivity. If storage permission must be asked for first, the save resumes in
 * onRequestPermissionsResult from the bitmap and photoName fields.
 */
package pritator.jx.yt.phone.activity.query;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.progress.ProgressDialogHandler;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.pdf.PDFReviewActivity;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.ExpInsurancePdfBean;
import pritator.jx.yt.phone.bean.ListViewItemTextBean;
import pritator.jx.yt.phone.bean.WebResponseBean;
import pritator.jx.yt.phone.bean.param.ExpInsurancePdfParam;
import pritator.jx.yt.phone.databinding.ActivityProofSocialSecurityBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.utils.PermissionsUtils;
import pritator.jx.yt.phone.widget.SelectPopupWindow;

public class ProofSocialSecurityActivity extends BaseActivity{

    private ActivityProofSocialSecurityBinding mBinding;
    /**
     * Shows the loading dialog while the first page loads. dismissProgressDialog sets this to
     * null, so the dialog is shown and hidden only once per activity, and later show or dismiss
     * calls do nothing.
     */
    private ProgressDialogHandler mProgressDialogHandler;
    /**
     * Account ID number, read from shared preferences in initUI. It is sent with each certificate
     * request unless BaseApplication.DEBUG swaps in a fixed test identity.
     */
    private String sfzh ;
    private String name ;
    /**
     * Start page from the insure_url extra. Its host also limits which links the WebView will
     * follow.
     */
    private String url ;
    private String title;
    /**
     * Key of the last chosen menu item, used as the saved picture's name. It is kept in a field so
     * onRequestPermissionsResult can finish the save after the permission prompt.
     */
    private String photoName;
    private View root;
    /**
     * Decoded certificate image. It is held so the permission callback can save it and onDestroy
     * can recycle it.
     */
    private Bitmap bitmap;
    /**
     * Overwritten in initUI by the insure_param extra, which is null when the extra is absent, and
     * handed to the page by getCardInfoMation.
     */
    private String infoStr="";

    @Override
    public void setTitleBar(TitleBar bar) {
        bar.setTitle(title);
    }

    @Override
    public void initUI() {
        sfzh = SharedPreferencesUtils.getString(context, "accountId");
        name = SharedPreferencesUtils.getString(context, "accountXm");
        mProgressDialogHandler = new ProgressDialogHandler(context, null, true, null, false);
        infoStr = getIntent().getStringExtra("insure_param");
        title = getIntent().getStringExtra("insure_title");
        url = getIntent().getStringExtra("insure_url");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_proof_social_security);
        root = mBinding.getRoot();
        // The dialog stays up until the WebView reports 100 percent progress.
        showProgressDialog();
        WebSettings mWebSettings = mBinding.wbInsured.getSettings();
        mWebSettings.setDomStorageEnabled(true);//  开启DOM存储
        mWebSettings.setJavaScriptEnabled(true);//  设置支持Javascript
        mWebSettings.setUseWideViewPort(true);//  大视图模式
        mWebSettings.setBuiltInZoomControls(true);//  设置支持缩放
        // Returning true drops the link and returning false lets the WebView load it itself. For
        // example, a link from a page on host A to host B is neither shown here nor opened
        // elsewhere.
        mBinding. wbInsured.setWebViewClient(new WebViewClient() {//  在应用程序中加载网页
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                //  只在本页所在主机内跳转, 别处的网页拿不到 demo 接口
                return !TextUtils.equals(Uri.parse(link).getHost(), Uri.parse(url).getHost());
            }
        });
        // The page reaches GetInfoInterface as the global object demo. The bridge applies to pages
        // loaded after it is added.
        mBinding.wbInsured.addJavascriptInterface(new GetInfoInterface(), "demo");
        mBinding.wbInsured.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // Progress can report 100 more than once; because the handler is nulled after the
                // first dismissal, the repeat calls do nothing.
                if(progress >= 100){
                    dismissProgressDialog();
                }
            }
        });
    }

    @Override
    public void initData() {
        mBinding.wbInsured.loadUrl(url);
    }

    @Override
    public void onEventMessage(EventMessage message) {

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
    public void addListeners() {
        mBinding.btnPdfDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d("btnPdfDownload============");
                showListSelectDialog();//点击后弹出菜单选择框

            }
        });
    }

    /**
     * Requests one certificate image for the current user, then decodes, saves and opens it,
     * asking for storage permission first where needed. insurancePdfType and insuranceType come
     * straight from the chosen menu item, and photoName is the name the picture is saved under.
     */
    private void expInsurancePdfInfoForApp(String insurancePdfType, String insuranceType, final String photoName, final String displayName) {
        ExpInsurancePdfParam expInsurancePdfParam = new ExpInsurancePdfParam();
        // Debug builds send a fixed test name and ID number instead of the stored account.
        if (BaseApplication.DEBUG) {
            expInsurancePdfParam.xm = "测试甲";
            expInsurancePdfParam.sfzh = "110101199001010011";
        } else {
            expInsurancePdfParam.xm = name;
            expInsurancePdfParam.sfzh = sfzh;
        }
        expInsurancePdfParam.insurancePdfType = insurancePdfType;//参保缴费记录 cbjf  养老金收入 yljsr  养老转移接续证明 ylzypz  医疗转移接续证明 mizypz
        expInsurancePdfParam.insuranceType = insuranceType;//保险类型 :11  养老保险, 21  失业保险, 31  医疗保险， 41   工伤保险，51  生育保险
        final ProgressSubscriber subscriber = new ProgressSubscriber(this, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) o;
                // A success with a non-empty image string saves and opens the image. A success
                // with an empty image string, or a failed reply, shows the server message or the
                // default text. A success with null data shows nothing.
                if (replyBaseResultBean.isSuccess()) {
                    ExpInsurancePdfBean bean = (ExpInsurancePdfBean) replyBaseResultBean.data;
                    if(null!=bean){
                        String base64Image = bean.pdfImageStr;
                        if (!TextUtils.isEmpty(base64Image)) {
                            bitmap = BitmapUtils.stringToBitmap(base64Image);
                            // If the request call returns true, the picture is saved at once.
                            // Otherwise the save waits for onRequestPermissionsResult with code
                            // 321, which reads the bitmap and photoName fields, so both are set
                            // before this point.
                            if(PermissionsUtils.isRequestPermission()){
                                //请求权限
                                boolean requestPermission = PermissionsUtils.startRequestPermission(ProofSocialSecurityActivity.this, PermissionsUtils.WRITE_EXTERNAL_STORAGE_PERMISSIONS, 321);
                                if(requestPermission){
                                    //图片处理
                                    saveDownloadPictureAndJumpToActivity(bitmap,photoName);
                                }
                            }else {
                                ////图片处理
                                saveDownloadPictureAndJumpToActivity(bitmap,photoName);
                            }
                        } else {
                            String msg = "未查询到相关信息";
                            if (!TextUtils.isEmpty(replyBaseResultBean.message)) {
                                msg = replyBaseResultBean.message;
                            }
                            DialogUtils.showDialog(context, msg, null);
                        }
                    }
                } else {
                    String msg = "未查询到相关信息";
                    if (!TextUtils.isEmpty(replyBaseResultBean.message)) {
                        msg = replyBaseResultBean.message;
                    }
                    DialogUtils.showDialog(context, msg, null);
                }
            }

            @Override
            public void onErr(Throwable err) {
                // Any transport error shows the network-error text and closes the activity when
                // the dialog button is pressed.
                DialogUtils.showDialog(context, R.string.tip_network_error, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            }


        });
        IntegrationRequestImpl.getInstance().expInsurancePdfInfoForApp(expInsurancePdfParam, subscriber);
    }

    /**
     * 图片处理
     * @param bitmap
     * @param photoName
     */
    private void saveDownloadPictureAndJumpToActivity(Bitmap bitmap,String photoName){
        // Saves the bitmap to the gallery under photoName, then opens PDFReviewActivity with that
        // name as pdf_path and the page title as pdf_title. Only the name is passed, not a full
        // path.
        BitmapUtils.saveBmp2Gallery(ProofSocialSecurityActivity.this, bitmap, photoName);

        Intent intent = new Intent(context, PDFReviewActivity.class);
        intent.putExtra("pdf_path", photoName);
        intent.putExtra("pdf_title", title);
        context.startActivity(intent);
    }

    /**
     * 请求权限回调
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Nothing happens if the permissions are refused. Only request code 321, from the
        // certificate download, resumes the save from the stored bitmap and photoName fields.
        boolean requestPermissionResult = PermissionsUtils.requestPermissionResult(ProofSocialSecurityActivity.this, permissions, grantResults);
        if(requestPermissionResult){
            switch (requestCode) {
                case 321:
                    //图片处理
                    saveDownloadPictureAndJumpToActivity(bitmap,photoName);
                    break;
            }
        }
    }

    //菜单选择框
    private void showListSelectDialog() {
        // Builds eight fixed menu entries. key names the saved picture, value is the label, and
        // insurancePdfType and insuranceType go to the server. The five contribution-record
        // entries share type cbjf and differ by insurance type, so their keys join both; the
        // pension item, for example, gives key 11_cbjf, type cbjf and insurance type 11. The other
        // three entries send an empty insurance type.
        List<ListViewItemTextBean> listViewItemTextBeans = new ArrayList<>();
        ListViewItemTextBean listViewItemTextBean = new ListViewItemTextBean();
        listViewItemTextBean.key = "yljsr";
        listViewItemTextBean.value = "养老金收入";
        listViewItemTextBean.insurancePdfType = "yljsr";
        listViewItemTextBean.insuranceType = "";
        listViewItemTextBeans.add(listViewItemTextBean);

        listViewItemTextBean = new ListViewItemTextBean();
        listViewItemTextBean.key = "11_cbjf";
        listViewItemTextBean.value = "养老保险";
        listViewItemTextBean.insurancePdfType = "cbjf";
        listViewItemTextBean.insuranceType = "11";
        listViewItemTextBeans.add(listViewItemTextBean);

        listViewItemTextBean = new ListViewItemTextBean();
        listViewItemTextBean.key = "21_cbjf";
        listViewItemTextBean.value = "失业保险";
        listViewItemTextBean.insurancePdfType = "cbjf";
        listViewItemTextBean.insuranceType = "21";
        listViewItemTextBeans.add(listViewItemTextBean);

        listViewItemTextBean = new ListViewItemTextBean();
        listViewItemTextBean.key = "31_cbjf";
        listViewItemTextBean.value = "医疗保险";
        listViewItemTextBean.insurancePdfType = "cbjf";
        listViewItemTextBean.insuranceType = "31";
        listViewItemTextBeans.add(listViewItemTextBean);


        listViewItemTextBean = new ListViewItemTextBean();
        listViewItemTextBean.key = "41_cbjf";
        listViewItemTextBean.value = "工伤保险";
        listViewItemTextBean.insurancePdfType = "cbjf";
        listViewItemTextBean.insuranceType = "41";
        listViewItemTextBeans.add(listViewItemTextBean);

        listViewItemTextBean = new ListViewItemTextBean();
        listViewItemTextBean.key = "51_cbjf";
        listViewItemTextBean.value = "生育保险";
        listViewItemTextBean.insurancePdfType = "cbjf";
        listViewItemTextBean.insuranceType = "51";
        listViewItemTextBeans.add(listViewItemTextBean);

        listViewItemTextBean = new ListViewItemTextBean();
        listViewItemTextBean.key = "ylzypz";
        listViewItemTextBean.value = "养老转移";
        listViewItemTextBean.insurancePdfType = "ylzypz";
        listViewItemTextBean.insuranceType = "";
        listViewItemTextBeans.add(listViewItemTextBean);

        listViewItemTextBean = new ListViewItemTextBean();
        listViewItemTextBean.key = "mizypz";
        listViewItemTextBean.value = "医疗转移";
        listViewItemTextBean.insurancePdfType = "mizypz";
        listViewItemTextBean.insuranceType = "";
        listViewItemTextBeans.add(listViewItemTextBean);

        ListAdapter adapterList = new ListAdapter(this, listViewItemTextBeans, R.layout.item_listview_single_text, 1);
        SelectPopupWindow selectPopupWindow = new SelectPopupWindow(this, "请选择需要下载的缴费证明", adapterList, new SelectPopupWindow.ListViewOnItemClickListener() {
            @Override
            public void getListViewOnItemClickListener(Object obj) {
                // The popup hands back the clicked bean as an Object, so this cast depends on the
                // adapter holding only ListViewItemTextBean items.
                ListViewItemTextBean bean = (ListViewItemTextBean) obj;
                String key = bean.key;
                String value = bean.value;
                // Stored before the request so that a later permission callback saves the picture
                // under the same name.
                photoName = key;
                //保险类型 :11  养老保险, 21  失业保险, 31  医疗保险， 41   工伤保险，51  生育保险
                String insuranceType = bean.insuranceType;
                //     参保缴费记录 cbjf  养老金收入 yljsr  养老转移接续证明 ylzypz  医疗转移接续证明 mizypz
                String insurancePdfType = bean.insurancePdfType;
                expInsurancePdfInfoForApp(insurancePdfType, insuranceType, key, value);
            }
        });
        selectPopupWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//底部居中显示
    }

    /**
     * 在Activity销毁后手动回收Bitmap
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //判断当前Bitmap是否不为null
        if(null!=bitmap){
            //如果当前bitmap没有回收
            if(!bitmap.isRecycled()){
                //回收bitmp
                bitmap.recycle();
                //置当前引用bitamp为null
                bitmap = null;
            }
        }
    }


    /**
     * Bridge object exposed to the page as demo. WebView calls its annotated methods on a
     * background thread, not on the main thread.
     */
    public class GetInfoInterface {

        @JavascriptInterface
        public String getCardInfoMation(){
            LogUtils.d("传给H5的参数"+infoStr);
            return infoStr;
                }

        @JavascriptInterface
        public void finish(){
            ProofSocialSecurityActivity.this.finish();
        }


        /***
         * 判断是get还是post请求
         */
        @JavascriptInterface
        public void getInfor(String jsonStr, String url, String method) {

            LogUtils.d("jsonStr====="+jsonStr);
            LogUtils.d(url);
            LogUtils.d(method);
            // Built in both branches but passed only to the POST call.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
            if (method.equals("POST")) {
                ProgressSubscriber<ResponseBody> subscriber = new ProgressSubscriber<ResponseBody>(ProofSocialSecurityActivity.this, new SubscriberResultListener<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        LogUtils.d("onNext===================");
                        try {
                            String param  = responseBody.string();
                            Gson gson = new Gson();
                            WebResponseBean bean = gson.fromJson(param, WebResponseBean.class);
                            LogUtils.d("param==================="+param);
                            // getListInfo receives the raw response text only when the reply
                            // parses, reports success and has non-null tables; otherwise it
                            // receives an empty string. An empty body makes Gson return null, and
                            // then getListInfo is not called at all.
                            if(null!=bean){
                                if(bean.isSuccess() && null!=bean.getData().getTables()){
                                    LogUtils.d("200===================");
                                    // JSONObject.quote wraps the text as an escaped string
                                    // literal, so a reply such as {"a":1} reaches JavaScript as
                                    // the string "{\"a\":1}" rather than as an object.
                                    mBinding.wbInsured.loadUrl("javascript:getListInfo(" + JSONObject.quote(param) + ")");
                                }else {
                                    LogUtils.d("0===================");
                                    mBinding.wbInsured.loadUrl("javascript:getListInfo(" + "'" + "" + "')");
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failed body read still answers the page, with an empty string.
                            mBinding.wbInsured.loadUrl("javascript:getListInfo(" + "'" + "" + "')");
                        }
                    }

                    @Override
                    public void onErr(Throwable err) {
                        LogUtils.d("onErr===================");
                        mBinding.wbInsured.loadUrl("javascript:getListInfo(" + "'" + "" + "')");
                    }
                });
                IntegrationRequestImpl.getInstance().getInforPost(requestBody, subscriber,url);
            } else {
                ProgressSubscriber subscriber = new ProgressSubscriber(ProofSocialSecurityActivity.this, new SubscriberResultListener() {
                    @Override
                    public void onNext(Object o) {
                        LogUtils.d("onNext============Get=======");
                    }

                    @Override
                    public void onErr(Throwable err) {
                        LogUtils.d("onErr============Get=======");

                    }
                });
                IntegrationRequestImpl.getInstance().getInforGet(subscriber, url);
            }
        }

    }

    public class Bean {
        public String idCardNo;
        public String name;
        public String projectCode;
        public String ifaceCode;
    }
}
