/*
 * Shows and edits the signed-in account's profile. initData fetches the account by the accountId
 * kept in SharedPreferences, masks the ID number and name, binds the result and decodes the stored
 * Base64 photo. Tapping the photo opens a bottom popup. Its camera or gallery choice comes back
 * through onActivityResult, which crops the image to 800x800 and uploads it as Base64 through
 * savePic. The address and company rows open their edit screens with the current text, and
 * UserInfoBean events handled on the main thread write new values back into those rows.
 */
package pritator.jx.yt.phone.activity.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.util.IdcardUtils;
import com.pritator.base.util.ImageFactory;
import com.pritator.base.util.JavaStringTool;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.StatusBarUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.bean.ReplyListResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.AccountInfoBean;
import pritator.jx.yt.phone.bean.AccountInfoParam;
import pritator.jx.yt.phone.bean.UserInfoBean;
import pritator.jx.yt.phone.databinding.ActivityUserInfoBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.SaveAccountInfoParam;
import pritator.jx.yt.phone.utils.PermissionsUtils;
import pritator.jx.yt.phone.utils.TakePhotoUtils;

/**
 * 功能描述：个人信息
 */
public class PersonInfoActivity extends BaseActivity {
    /**
     * Binding created in initUI; every other method reaches views through it, so they assume
     * initUI has already run.
     */
    private ActivityUserInfoBinding binding;
    /**
     * Created lazily on the first photo tap and reused on later taps.
     */
    private PopupWindow mPwUpdatePhoto;

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout
                .activity_user_info);
    }



    @Override
    public void initData() {
        // 获取个人信息
        getData();
    }

    /**
     * Requests the account with channel code "App"; on failure only a toast is shown and the views
     * keep their layout defaults.
     */
    private void getData() {
        AccountInfoParam param = new AccountInfoParam();
        param.accountId = SharedPreferencesUtils.getString(context, "accountId");
        param.channelcode = "App";
        IntegrationRequestImpl.getInstance().getAccountInfo(param, new Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<AccountInfoBean>>>>() {


            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(context, "获取个人信息失败");
            }

            @Override
            public void onNext(ReplyBaseResultBean<ReplyListResultBean<List<AccountInfoBean>>> bean) {
                // 填充控件数据
                AccountInfoBean accountInfoBean = bean.data.data.get(0);
                // Only the first account in the reply list is used, so the reply must hold at
                // least one. The ID number and name are masked before binding, so the bound bean
                // holds only the masked forms.
                accountInfoBean.sfzh = IdcardUtils.idCardReplaceWithStar(accountInfoBean.sfzh);
                accountInfoBean.sex = IdcardUtils.getGenderByIdCard(accountInfoBean.sfzh);
                accountInfoBean.accountName = JavaStringTool.replaceName(accountInfoBean.accountName);
                // The phone number is stored unmasked in preferences under userPhone.
                SharedPreferencesUtils.put(context, "userPhone", accountInfoBean.phone);

                binding.setBean(accountInfoBean);

                // pic holds a Base64 image string; it is decoded once for the view and again for
                // the userPic copy written by BitmapUtils.
                if (accountInfoBean.pic != null) {
                    binding.ivUserInfoPhoto.setImageBitmap(BitmapUtils.stringToBitmap(accountInfoBean.pic));
                    BitmapUtils.saveBitmap(BitmapUtils.stringToBitmap(accountInfoBean.pic), "userPic");
                }

            }
        });
    }

    /**
     * Runs on the main thread because it touches views. A null field leaves its row unchanged, so
     * an event may carry just one of the two values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(UserInfoBean event) {
        if (event.address != null) {
            binding.tvUserInfoCommunication.setText(event.address);
        }

        if (event.company != null) {
            binding.tvUserInfoCompany.setText(event.company);
        }
    }

    @Override
    public void addListeners() {
        // One listener serves every view bound through setOnclick and dispatches by view id; ids
        // not listed in the switch are ignored.
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_user_info_photo:// 设置照片
                        // Builds the popup on first use, or dismisses the existing one, and then
                        // shows it anchored to the bottom of the decor view.
                        getUpdatePhotoPopupWindow();
                        // 设置PopupWindow显示在Activity下方
                        mPwUpdatePhoto.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                        break;
                    case R.id.rl_user_info_communication:// 设置通讯地址
                        Intent intent = new Intent(PersonInfoActivity.this, ChangeCommunicationActivity.class);
                        // The row's current text goes in the communication extra, so the edit
                        // screen opens with the present value.
                        intent.putExtra("communication", binding.tvUserInfoCommunication.getText().toString());
                        startActivity(intent);
                        break;
                    case R.id.rl_user_info_company:// 设置工作单位
                        Intent intent1 = new Intent(PersonInfoActivity.this, ChangeCompanyActivity.class);
                        intent1.putExtra("company", binding.tvUserInfoCompany.getText().toString());
                        startActivity(intent1);
                        break;

                }
            }
        });

    }

    /**
     * Uploads the bitmap as Base64 for the stored accountId. Only a reply with isSuccess shows the
     * new photo and overwrites the local userPic copy, so a rejected upload leaves the old picture
     * in place.
     */
    private void savePic(final Bitmap bitmap) {
        SaveAccountInfoParam param = new SaveAccountInfoParam();
        param.channelcode = "App";
        param.pic = BitmapUtils.bitmapToBase64(bitmap);
        param.accountId = SharedPreferencesUtils.getString(context, "accountId");
        IntegrationRequestImpl.getInstance().saveAccountInfo(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onErr(Throwable e) {

            }

            @Override
            public void onNext(Object obj) {
                ReplyBaseResultBean bean = (ReplyBaseResultBean) obj;
                if (bean.isSuccess()) {
                    ToastUtils.showToast(context, "修改成功");
                    binding.ivUserInfoPhoto.setImageBitmap(bitmap);
                    BitmapUtils.saveBitmap(bitmap, "userPic");
                }
            }
        }));
    }

    @Override
    public void setTitleBar(TitleBar titlebar) {
        titlebar.setTitle("个人信息");

        // 工作版登录界面修改
        if (SharedPreferencesUtils.getBoolean(context, "iswork_login")) {
            // In work-login mode the title bar gets a white background, black text, the work back
            // icon and a gray divider; otherwise the base styling stays.
            titlebar.setTitleColor(getResources().getColor(R.color.c_black));
            titlebar.setBackgroundColor(getResources().getColor(R.color.white));
            titlebar.setLeftImageResource(R.drawable.ic_back_work);
            titlebar.setDividerColor(getResources().getColor(R.color.c_gray_01));
        }
    }

    @Override
    protected boolean isNeedImmer() {

        // Immersive mode is off only in work-login mode when StatusBarLightMode returns 0; every
        // other case keeps it on.
        if (SharedPreferencesUtils.getBoolean(context, "iswork_login")) {
            if (StatusBarUtils.StatusBarLightMode(this) == 0) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }

    }

    @Override
    public void onEventMessage(EventMessage msg) {

    }


    /**
     * The request codes chain together. Code 100 (camera shot in mImageFile) and code 101 (gallery
     * Uri in data) both start an 800x800 crop that returns with 102, and 102 decodes the crop and
     * uploads it. Results other than RESULT_OK reach only the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // The crop source here is the file held in mImageFile rather than the returned
                    // intent.
                    TakePhotoUtils.getInstance().cropImageUri(context, Uri.fromFile(TakePhotoUtils.getInstance().mImageFile), 800, 800, 102);

                    break;
                case 101:
                    TakePhotoUtils.getInstance().cropImageUri(context, data.getData(), 800, 800, 102);
                    break;
                case 102:
                    if (TakePhotoUtils.getInstance().mImageFile != null) {
                        // The crop result is decoded and scaled to fit 800x800. The scaled copy is
                        // then compressed into a PNG in the app files dir, named "image" plus the
                        // current milliseconds.
                        Bitmap bitmap = TakePhotoUtils.getInstance().decodeUriAsBitmap(context, TakePhotoUtils.getInstance().getCropPicUri());
                        Bitmap scaledBitmap = ImageFactory.ratio(bitmap, 800, 800);
                        if (scaledBitmap != null) {
                            File imageFile;
                            String strPicName = "image" + System.currentTimeMillis() + ".png";
                            String path = context.getFilesDir()
                                    .getAbsolutePath() + File.separator + strPicName;
                            try {
                                ImageFactory.compressAndGenImage(scaledBitmap, path, 140);
                            } catch (IOException e) {
                                // An IOException while writing the file is only printed; the
                                // upload below still runs.
                                e.printStackTrace();
                            }
                            imageFile = new File(path);

                            // Uploads the bitmap decoded from the crop; a successful reply also
                            // updates the photo view.
                            savePic(bitmap);
                        }
                    }
                    break;
            }
        }
        // The base class receives every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 设置照片BottomPopupWindow
    private void getUpdatePhotoPopupWindow() {
        // A call while the popup exists dismisses it instead of rebuilding it; the caller shows it
        // again right afterwards, so the same instance is reused.
        if (mPwUpdatePhoto == null) {
            createUpdatePhotoPopupWindow();
        } else {
            mPwUpdatePhoto.dismiss();
        }
    }

    private void createUpdatePhotoPopupWindow() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // 引入窗口配置文件
        final View popupView = inflater.inflate(R.layout.popupwindow_image_update, null);
        LogUtils.d("创建PopupWindow");
        // 创建PopupWindow对象
        mPwUpdatePhoto = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPwUpdatePhoto.setFocusable(true);
        //设置点击窗口外边窗口消失
        mPwUpdatePhoto.setOutsideTouchable(true);
        mPwUpdatePhoto.setBackgroundDrawable(new ColorDrawable());
        //窗口动画
        mPwUpdatePhoto.setAnimationStyle(R.style.style_pop_up_window2);
        // 点击弹窗内容上方区域时关闭弹窗
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A finger lift above the top of ll_image_update, the area over the option sheet,
                // closes the popup. Returning true consumes every touch on the root view.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    float y = popupView.findViewById(R.id.ll_image_update).getTop();
                    if (event.getY() < y) {
                        mPwUpdatePhoto.dismiss();
                    }
                }
                return true;
            }
        });
        // 设置拍照控件
        popupView.findViewById(R.id.tv_camera)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses first, then starts the camera with request code 100, which
                        // onActivityResult matches.
                        mPwUpdatePhoto.dismiss();
                        // 拍照处理
                        TakePhotoUtils.getInstance().takePhoto(context, 100);
                    }
                });
        // 原生照片库
        popupView.findViewById(R.id.tv_native_photo)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPwUpdatePhoto.dismiss();
                        // 跳转本地照片库
                        TakePhotoUtils.getInstance().pickPhoto(context);
                    }
                });
        // 点击取消
        popupView.findViewById(R.id.btn_cancel)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPwUpdatePhoto.dismiss();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When PermissionsUtils reports the permissions granted, request 1 retries the camera and
        // request 2 retries the gallery. A denial shows a toast asking the user to enable the
        // permission in settings.
        if (PermissionsUtils.requestPermissionResult(
                PersonInfoActivity.this, permissions, grantResults)) {
            if (requestCode == 1) {
                // 拍照处理
                TakePhotoUtils.getInstance().takePhoto(context, 100);
            } else if (requestCode == 2) {
                // 跳转本地照片库
                TakePhotoUtils.getInstance().pickPhoto(context);
            }
        } else {
            if (requestCode == 1) {
                ToastUtils.showToast(context, "拍照权限或文件读写权限被拒绝，请到设置-应用权限管理打开该权限");
            } else if (requestCode == 2) {
                ToastUtils.showToast(context, "文件读写权限被拒绝，请到设置-应用权限管理打开该权限");
            }
        }
    }
}
