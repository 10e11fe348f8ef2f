/*
 * Social security card service hub. initUI builds the consultation list, shows the masked name, ID
 * and card number from the cached user_info object, and wires each tile either to another activity
 * or to an "in development" toast. It then shows the card photo from UserInfoBuilder's cache, or
 * fetches it with getUserSscPic when none is cached. The fetch shows a blocking loading dialog. On
 * success it caches the photo and card number and refreshes the avatar and card-number views. The
 * dialog is dismissed on success, on error and in onDestroy, all through the shared
 * loadingProgressDialog field.
 */
package pritator.jx.yt.phone.activity.ssc;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pritator.base.BaseActivity;
import com.pritator.base.builder.UserInfoBuilder;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.util.JavaStringTool;
import com.pritator.base.util.log.LogUtil;
import com.pritator.base.view.TitleBar;
import com.pritator.base.widget.SingleClickListener;
import com.pritator.jc.base.common.BaseOtherConstant;
import com.pritator.jc.base.dialog.LoadingProgressDialog;
import com.pritator.jc.base.listener.OkGoRequestCallback;
import com.pritator.jc.base.utils.OkGoManager;
import com.pritator.lib_insurance.bean.entity.ssc_info.SscInfoEntity;
import com.pritator.lib_insurance.bean.param.SscInfoParam;
import com.pritator.lib_insurance.ui.SscInfoActivity;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.service.CancelLossActivity;
import pritator.jx.yt.phone.activity.service.CardProgressActivity;
import pritator.jx.yt.phone.activity.service.ChangeSSCardAccountPsdActivity;
import pritator.jx.yt.phone.activity.service.TemporaryLossActivity;
import pritator.jx.yt.phone.bean.UserInfoBean;
import pritator.jx.yt.phone.fragment.TabMainHomeFragment;
import pritator.jx.yt.phone.utils.DataCache2LocalFileHelper;

/**
 * 社保卡服务
 */
public class SscServiceActivity extends BaseActivity {

    private String TAG = SscServiceActivity.class.getSimpleName();

    TextView tvName;
    TextView tvSFZH;
    TextView tvCardNo;
    ImageView iv_login_card_avatar;
    /**
     * This field holds only the latest dialog built by showLoadingDialog. dismissLoadingDialog
     * acts on whatever this field points to.
     */
    LoadingProgressDialog loadingProgressDialog;// 正在加载对话框

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("社保卡服务");
    }

    @Override
    public void initUI() {
        setContentView(R.layout.app_activity_ssc_service);
        initPoliticsList();
        TextView tvPoliticsTitle = findView(R.id.itemTvPoliticsTitle);
        tvPoliticsTitle.setText("社保咨询");
        findView(R.id.ll_back).setOnClickListener(v -> finish());
        tvName = findView(R.id.tvName);
        tvSFZH = findView(R.id.tvSFZH);
        tvCardNo = findView(R.id.tvCardNo);

        // With no cached user_info object, the three labels keep their layout text. The name and
        // ID are stored encrypted, so they are decrypted first and then masked.
        UserInfoBean userInfoBean = (UserInfoBean) DataCache2LocalFileHelper.loadSerializedObject(this, "user_info");
        if (userInfoBean != null){
            tvName.setText("姓名:" + JavaStringTool.replaceName(UserInfoBuilder.decrypt(this, userInfoBean.accountName)));
            tvSFZH.setText("社会保障号:" + JavaStringTool.replaceIdNum(UserInfoBuilder.decrypt(this, userInfoBean.accountId)));
            // This number comes from BaseApplication. A successful photo fetch overwrites this
            // label with the card number from the response.
            tvCardNo.setText("卡号:" + JavaStringTool.replaceSscNo(BaseApplication.getCreditNo()));
        }
        // The apply and query tiles give no navigation, only the in-development toast.
        findView(R.id.llApply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(R.string.base_tip_functional_development);
            }
        });

        findView(R.id.llQuery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(R.string.base_tip_functional_development);
            }
        });

        findView(R.id.llLoss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skip(TemporaryLossActivity.class);
            }
        });

        findView(R.id.llCancelLoss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skip(CancelLossActivity.class);
            }
        });

        // This tile and the ivChangePwd icon below open the same password-change screen.
        findView(R.id.llChangePwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skip(ChangeSSCardAccountPsdActivity.class);
            }
        });

        findView(R.id.ivChangePwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skip(ChangeSSCardAccountPsdActivity.class);
            }
        });

        // The query icon opens the card-progress screen, while the llQuery tile above only shows a
        // toast.
        findView(R.id.ivQuery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skip(CardProgressActivity.class);
            }
        });

        // Unlike the other tiles, this one uses SingleClickListener and handles taps in
        // onSingleClick.
        findView(R.id.llSscInfo).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                skip(SscInfoActivity.class);
            }
        });

        iv_login_card_avatar = findView(R.id.iv_login_card_avatar);
        // A cached bitmap avoids both the network call and the loading dialog. Only a null result
        // triggers the fetch.
        Bitmap sscPic = UserInfoBuilder.getUserSscPic();
        if (sscPic != null) {
            iv_login_card_avatar.setImageBitmap(sscPic);
        } else {
            getUserSscPic(BaseOtherConstant.getAccountName() + "", BaseOtherConstant.getSFZH() + "");
        }

    }


    /**
     * 预请求此人社保卡相片
     * @param accountName
     * @param sfzh
     */
    private void getUserSscPic(String accountName, String sfzh) {
        // 加载对话框
        showLoadingDialog();

        SscInfoParam sscInfoParam = new SscInfoParam();
        sscInfoParam.setXm(accountName);
        sscInfoParam.setSfzh(sfzh);

        // 取消未完成的同一请求
        OkGoManager.Companion.getInstance().myCancelTag("/sisp/iface/card/getPersonalInfoFromNeu");

        // The path passed here is the same string just given to myCancelTag.
        OkGoManager.Companion.getInstance().okGoRequestManage("/sisp/iface/card/getPersonalInfoFromNeu", sscInfoParam, SscInfoEntity.class, new OkGoRequestCallback<SscInfoEntity>() {
            @Override
            public void onSuccess(SscInfoEntity sscInfoEntity) {
                // 关闭对话框
                dismissLoadingDialog();

                LogUtil.e(TAG, "sscInfoEntity" + sscInfoEntity);
                // The response, its data and its photo are each null-checked. If any is missing,
                // nothing is updated, and the dialog was already closed above.
                if (sscInfoEntity != null && sscInfoEntity.getData() != null && sscInfoEntity.getData().getPhoto() != null) {
                    // The raw photo string is cached before it is decoded, so it is saved even if
                    // decoding gives no bitmap.
                    UserInfoBuilder.saveUserSscPic(sscInfoEntity.getData().getPhoto());

                    // If decoding returns null, the avatar view keeps whatever it already shows.
                    Bitmap bitmap = BitmapUtils.stringToBitmap(sscInfoEntity.getData().getPhoto());
                    if (bitmap != null) {
                        iv_login_card_avatar.setImageBitmap(bitmap);
                    }
                    //卡号
                    tvCardNo.setText("卡号:" + JavaStringTool.replaceSscNo(sscInfoEntity.getData().getSocialSecurityCardNo()));
                    // The card number from the response is persisted with the application context,
                    // in addition to updating the label above.
                    UserInfoBuilder.saveCreditNo(getApplicationContext(), sscInfoEntity.getData().getSocialSecurityCardNo() + "");
                }

            }

            @Override
            public void onError(Throwable throwable) {
                // 关闭对话框
                dismissLoadingDialog();

                // A failed request is only logged. The avatar stays empty and the card number
                // keeps its earlier text.
                LogUtil.e(TAG, "throwable" + throwable);
            }
        });
    }


    /**
     * 显示正在加载对话框
     */
    public void showLoadingDialog() {
        // Each call builds a new dialog that the back key and outside touches cannot dismiss. The
        // cancel listener is empty, so only dismissLoadingDialog closes it.
        loadingProgressDialog = new LoadingProgressDialog.Builder(this)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setDialogTip("正在获取数据...")
                .setCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                })
                .build();
        // The dialog is not shown while the activity is finishing, because showing a window for a
        // finishing activity can fail.
        if (!isFinishing()) {
            loadingProgressDialog.show();
        }
    }

    /**
     * 关闭正在加载对话框
     */
    public void dismissLoadingDialog() {
        // The dialog may never have been built, for example when the cached photo was used and
        // onDestroy calls this.
        if (loadingProgressDialog != null) {
            loadingProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closing the dialog here keeps it from staying attached to a destroyed activity if the
        // request is still pending.
        dismissLoadingDialog();
    }

    /**
     * All setup for this screen happens in initUI.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {
        // 接收事件消息
    }

    @Override
    public void addListeners() {
        // 添加事件监听
    }


    /**
     * 初始化社保咨询列表
     */
    private void initPoliticsList() {
        // This runs first in initUI. It wires three fixed entries, each opening its own fixed
        // article URL through TabMainHomeFragment.skipUrl.
        View llPolitics01 = findViewById(R.id.ll01);
        View llPolitics02 = findViewById(R.id.ll02);
        View llPolitics03 = findViewById(R.id.ll03);

        ImageView ivPolitics01 = findView(R.id.iv01);
        ImageView ivPolitics02 = findView(R.id.iv02);
        ImageView ivPolitics03 = findView(R.id.iv03);

        // The replace control is another placeholder that only shows the in-development toast.
        findViewById(R.id.llReplace).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(getString(R.string.base_tip_functional_development));
            }
        });

        llPolitics01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://www.sohu.com/a/439633826_668568";
                TabMainHomeFragment.skipUrl(getActivity(), url);
            }
        });
        llPolitics02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://www.sohu.com/a/436085402_120207612";
                TabMainHomeFragment.skipUrl(getActivity(), url);

            }
        });
        llPolitics03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://www.sohu.com/a/434516729_658934";
                TabMainHomeFragment.skipUrl(getActivity(), url);
            }
        });


        // All three entries load the same drawable. Glide skips the memory cache but caches every
        // variant on disk.
        Glide.with(getActivity())
                .load(R.drawable.base_bg_test1)
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivPolitics01);
        Glide.with(getActivity())
                .load(R.drawable.base_bg_test1)
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivPolitics02);
        Glide.with(getActivity())
                .load(R.drawable.base_bg_test1)
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivPolitics03);
    }

    /**
     * This uses a plain explicit intent with no extras, so target screens get only what they load
     * themselves.
     */
    private void skip(Class clazz) {
        startActivity(new Intent(this, clazz));
    }


}
