/*
 * Shows the signed-in user's benefit QR screen: it reads the stored name and ID number, displays
 * their JavaStringTool-processed forms, and posts the raw values to the proxy-forward endpoint
 * through OkGoManager. initData uses mBinding, so it must run after initUI has bound the layout.
 * While the request runs, a non-cancelable loading dialog is shown and isLoading is true; both
 * callbacks clear the flag and dismiss the dialog. On a good reply the level, the reformatted
 * validity date and a generated QR bitmap are filled in and the content area is revealed;
 * otherwise the server's message is toasted.
 */
package com.pritator.lib_other;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.JavaStringTool;
import com.pritator.base.util.QrCodeGenerator;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.jc.base.dialog.LoadingProgressDialog;
import com.pritator.jc.base.listener.OkGoRequestCallback;
import com.pritator.jc.base.utils.OkGoManager;
import com.pritator.jc.base.utils.log.LogUtil;
import com.pritator.lib_business.R;
import com.pritator.lib_business.databinding.AtyGeniusQrBinding;
import com.pritator.lib_other.adapter.BenefitListAdapter;
import com.pritator.lib_other.bean.BenefitListBean;
import com.pritator.lib_other.bean.GeniusQrBean;
import com.pritator.lib_other.bean.param.GeniusQrParam;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

public class GeniusQRActivity extends BaseActivity {

    private static final String TAG = GeniusQRActivity.class.getSimpleName();

    private AtyGeniusQrBinding mBinding;
    private List<BenefitListBean.DataBean> mList;
    private BenefitListAdapter adapter;

    private static final int PAGE_SIZE = 10;
    private int totalPage = 0;
    private int rowPage = 1;
    /**
     * Set to true when getQrData starts a request and cleared again in both the error and the
     * success callback.
     */
    private boolean isLoading = false;

    //loading
    LoadingProgressDialog loadingProgressDialog;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("惠民活动专栏");
    }

    @Override
    public void initUI() {
        // mBinding is assigned only here, and initData and the request callbacks all use it;
        // running them before initUI would hit a null mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.aty_genius_qr);

        mBinding.llBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        // Both values come from SharedPreferencesUtils under the keys accountXm and accountId; the
        // raw strings, not the displayed forms, are what get sent to the server.
        String name = SharedPreferencesUtils.getString(this, "accountXm");
        String idNo = SharedPreferencesUtils.getString(this, "accountId");
        mBinding.tvName.setText(JavaStringTool.replaceName(name));
        mBinding.tvId.setText(JavaStringTool.replaceIdNum(idNo));

        getQrData(name, idNo);
    }

    private void getQrData(String name, String idNo) {
        isLoading = true;
        // 构造 POST 请求体参数
        GeniusQrParam param = new GeniusQrParam();
        param.setAac002(idNo);  // 身份证号
        param.setAac003(name);  // 姓名
        showLoadingDialog();
        // The request is asynchronous; its outcome comes back through the callback below, and both
        // branches clear isLoading and hide the loading dialog.
        OkGoManager.Companion.getInstance().<GeniusQrBean>okGoRequestManage4("/sisp/iface/proxyForward/v2", param, GeniusQrBean.class,
                new OkGoRequestCallback<GeniusQrBean>() {
                    @Override
                    public void onError(Throwable throwable) {
                        isLoading = false;
                        // A failed request leaves the content area as it was, so the user sees
                        // only the dialog disappear while the error goes to the log.
                        LogUtil.e(TAG, throwable);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(GeniusQrBean result) {
                        isLoading = false;
                        dismissLoadingDialog();
                        // Content is shown only when statusCode is the string 200, data is present
                        // and qrCode is non-empty; every other reply goes to the toast branch with
                        // the server's message.
                        if (result.getStatusCode().equals("200")
                                && result.getData() != null && !TextUtils.isEmpty(result.getData().getQrCode())) {
                            // 请求成功，处理数据

                            // 惠民等级
                            if (!TextUtils.isEmpty(result.getData().getLevel())) {
                                // An empty level keeps whatever text the view already holds.
                                mBinding.tvGeniusType.setText(result.getData().getLevel());
                            }
                            // 有效期
                            if (!TextUtils.isEmpty(result.getData().getValidDate())) {
                                // The value must be exactly fourteen digits in yyyyMMddHHmmss
                                // form, and only the yyyy-MM-dd part is shown, so the time of day
                                // is dropped. Text in any other shape makes LocalDateTime.parse
                                // throw DateTimeParseException, which this callback does not
                                // catch.
                                String oldFormat = result.getData().getValidDate();
                                // 解析原始格式
                                DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss", Locale.getDefault());
                                // 输出格式
                                DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault());
                                // 将日期时间字符串解析并格式化为新的格式
                                String formattedDateTime = LocalDateTime.parse(oldFormat, inputFormatter).format(outputFormatter);
                                mBinding.tvQrTime.setText(formattedDateTime);
                            }

                            // 此处获取到的是二维码的原始数据，需要生成二维码再进行展示
                            Bitmap bitmap = QrCodeGenerator.generateQRCodeWithLogo(result.getData().getQrCode(), 600, 600, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_bmp_logo));
                            // The QR content is rendered at 600 by 600 pixels, with the
                            // ic_bmp_logo drawable passed in as the logo. A null bitmap leaves the
                            // image view unchanged, but the content area is still revealed.
                            if (bitmap != null) {
                                mBinding.imageQr.setImageBitmap(bitmap);
                            }
                            mBinding.rlContent.setVisibility(View.VISIBLE);
                        } else {
                            // 请求失败或无二维码数据
                            ToastUtils.showToast(getApplicationContext(), result.getMessage());

                        }
                    }
                });
    }

    public void showLoadingDialog() {
        // A new dialog is built on every call and stored in the field, so dismissLoadingDialog
        // acts on the most recently built one. Cancelling with the back key or an outside touch is
        // disabled, which leaves dismissal to the request callbacks.
        loadingProgressDialog = new LoadingProgressDialog.Builder(this)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setDialogTip("正在获取数据...")
                .setCancelListener((dialog) -> {


                }).build();

        // The dialog is not shown once the activity is finishing, so no window is opened for an
        // activity that is closing.
        if (!isFinishing()) {
            loadingProgressDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        // The null check covers a call made before showLoadingDialog has built any dialog.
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
}
