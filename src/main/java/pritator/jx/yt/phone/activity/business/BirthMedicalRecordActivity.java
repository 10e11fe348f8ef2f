/*
 * Collects a remote birth-medical-record application. It shows the account holder's starred
 * identity, lets the user pick a medical institution through BusinessFuzzyQueryActivity and attach
 * a cropped photo of the review form, then submits everything in one request. The chosen
 * institution comes back as a sticky EventBus message handled by onEventMessage. The photo comes
 * from the camera or gallery, goes through a crop step, and onActivityResult stores it as Base64
 * in pic. Submission is sent only once medicalOrgName, medicalOrgCode and pic are all set; the
 * remark may be empty.
 */
package pritator.jx.yt.phone.activity.business;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.util.IdcardUtils;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.bean.ReplyListResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.AccountInfoBean;
import pritator.jx.yt.phone.bean.AccountInfoParam;
import pritator.jx.yt.phone.bean.InsertBirthReportApplyBean;
import pritator.jx.yt.phone.bean.MedicalOrgInfoBean;
import pritator.jx.yt.phone.databinding.ActivityBirthMedicalRecordBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.InsertBirthReportApplyParam;
import pritator.jx.yt.phone.utils.TakePhotoUtils;

/**
 * 功能：    生育异地就医备案
 */

public class BirthMedicalRecordActivity extends BaseActivity {

    private ActivityBirthMedicalRecordBinding binding;
    private final static String TAG = BirthMedicalRecordActivity.class.getSimpleName();
    /**
     * name and sfzh keep the unstarred values read in initData; the displayed bean gets a starred
     * copy, while these fields go to the submit request as they are.
     */
    private String name, sfzh;
    private Context mContext;
    private PopupWindow mPwUpdatePhoto;
    /**
     * The request codes chain the photo flow: codes 1 and 2 both lead to a crop launched with code
     * 3, and only the result for code 3 fills pic.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;
    private static final int REQUEST_PICK_PHOTO = 2;
    private static final int REQUEST_CROP_PHOTO = 3;
    /**
     * Set only by onEventMessage; both must be non-empty before submit is allowed.
     */
    private String medicalOrgName;
    private String medicalOrgCode;
    /**
     * Base64 text of the last cropped image; it stays empty until a crop result arrives, which
     * blocks submit.
     */
    private String pic;

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_birth_medical_record);
        setXinghaoMethod();
    }

    @Override
    public void initData() {
        mContext = this;
        // Identity comes from the stored login values; in DEBUG builds the values below replace
        // them.
        name = SharedPreferencesUtils.getString(context, "accountXm");
        sfzh = SharedPreferencesUtils.getString(context, "accountId");
        if (BaseApplication.DEBUG) {
            name = "张三";
            sfzh = "110101199001011234";
        }
        AccountInfoBean bean = new AccountInfoBean();
        bean.accountName = name;
        bean.sfzh = IdcardUtils.idCardReplaceWithStar(sfzh);
        // Gender is derived from the full number in sfzh, not from the starred copy set on the
        // previous line.
        bean.sex = IdcardUtils.getGenderByIdCard(sfzh);

        binding.llBasic.setInfoBean(bean);
    }

    @Override
    public void addListeners() {
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_institution_name) {

                    Intent intent = new Intent(mContext, BusinessFuzzyQueryActivity.class);
                    // Flag 1 goes to the query activity, which copies it into the EventMessage it
                    // posts when an institution is picked.
                    intent.putExtra("business_flag", 1);
                    startActivity(intent);
                } else if (id == R.id.img_uploadData) {

                    // A new popup is built on every tap and shown over the whole window, anchored
                    // to the bottom edge.
                    createUpdatePhotoPopupWindow(v.getId());
                    mPwUpdatePhoto.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                } else if (id == R.id.btn_submit) {
                    // The checks run in the order name, code, picture; the first missing one shows
                    // its toast and stops. The remark text is sent as typed, even when empty.
                    String content = binding.etContent.getText().toString();
                    if (TextUtils.isEmpty(medicalOrgName)) {
                        ToastUtils.showToast(mContext, "请选择医疗机构名称");
                        return;
                    }
                    if (TextUtils.isEmpty(medicalOrgCode)) {
                        ToastUtils.showToast(mContext, "请选择医疗机构编码");
                        return;
                    }
                    if (TextUtils.isEmpty(pic)) {
                        ToastUtils.showToast(mContext, "请添加生育异地就医审核表");
                        return;
                    }

                    insertBirthReportApply(name, sfzh, medicalOrgName, medicalOrgCode, pic, content);
                }
            }
        });
    }

    /**
     * Sticky delivery on the main thread means the selection posted by the query screen just
     * before it finishes is handled here. message.obj is read as a MedicalOrgInfoBean whatever
     * flag the message carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @Override
    public void onEventMessage(EventMessage message) {
        MedicalOrgInfoBean bean = (MedicalOrgInfoBean) message.obj;
        medicalOrgName = bean.medicalOrgName;
        medicalOrgCode = bean.medicalOrgCode;
        binding.tvInstitutionName.setText(medicalOrgName);
        LogUtils.d("bean.medicalOrgName=============" + bean.medicalOrgName);
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("生育异地就医备案");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent
            data) {
        LogUtils.d("requestCode:" + requestCode);
        LogUtils.d("resultCode:" + resultCode);
        // Results other than RESULT_OK are ignored, so a cancelled camera, gallery or crop leaves
        // pic and the preview as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                // The photo is read back from the file TakePhotoUtils keeps in mImageFile and
                // passed to an 800 by 800 crop that reports back under REQUEST_CROP_PHOTO.
                Uri uri = Uri.fromFile(TakePhotoUtils.getInstance().mImageFile);
                TakePhotoUtils.getInstance().cropImageUri(context, uri, 800, 800, REQUEST_CROP_PHOTO);
            } else if (requestCode == REQUEST_PICK_PHOTO) {
                // A gallery pick comes back as a Uri in the result intent and goes through the
                // same crop.
                TakePhotoUtils.getInstance().cropImageUri(context, data.getData(), 800, 800, REQUEST_CROP_PHOTO);
            } else if (requestCode == REQUEST_CROP_PHOTO) {
                // The crop result is decoded from mImageFile, turned into Base64 for the request
                // and shown in the upload image view; if there is no file, nothing changes.
                if (TakePhotoUtils.getInstance().mImageFile != null) {
                    Bitmap bitmap = null;
                    Uri uri = Uri.fromFile(TakePhotoUtils.getInstance().mImageFile);
                    bitmap = TakePhotoUtils.getInstance().decodeUriAsBitmap(context, uri);
                    pic = BitmapUtils.bitmapToBase64(bitmap);
                    binding.imgUploadData.setImageBitmap(bitmap);
                }
            }
        }
        // The base class still receives every result after the handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void setXinghaoMethod() {
        // The label string resource is parsed as HTML, so any markup in it is rendered in the text
        // view.
        binding.tvLblInstitutionName.setText(Html.fromHtml(getString(R.string.lbl_institution_name)));
    }


    /**
     * Queries account info with channel code App and binds the first entry of the returned list
     * into the basic-info section, with its sfzh starred. Its completion and error callbacks do
     * nothing.
     */
    private void getData() {
        AccountInfoParam param = new AccountInfoParam();
        param.accountId = SharedPreferencesUtils.getString(context, "accountId");
        if (BaseApplication.DEBUG) {
            param.accountId = "110101199001011234";
        }
        param.channelcode = "App";
        IntegrationRequestImpl.getInstance().getAccountInfo(param,
                new Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<AccountInfoBean>>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ReplyBaseResultBean<ReplyListResultBean<List<AccountInfoBean>>> res) {
                        AccountInfoBean bean = res.data.data.get(0);
                        bean.sfzh = IdcardUtils.idCardReplaceWithStar(bean.sfzh);
                        bean.sex = IdcardUtils.getGenderByIdCard(bean.sfzh);
                        binding.llBasic.setInfoBean(bean);
                    }
                });
    }

    /**
     * 生育异地就医备案申请
     */
    private void insertBirthReportApply(String xm, String sfzh, String fixedHospitalName, String fixedHospitalCode,
                                        String picStr, String remark) {
        InsertBirthReportApplyParam param = new InsertBirthReportApplyParam();
        // This request uses channel code TSB; the remaining fields map one to one from the
        // arguments.
        param.channelcode = "TSB";
        param.xm = xm;
        param.sfzh = sfzh;
        param.fixedHospitalName = fixedHospitalName;
        param.fixedHospitalCode = fixedHospitalCode;
        param.picStr = picStr;
        param.remark = remark;
        // ProgressSubscriber wraps the listener; any network error shows a dialog whose button
        // closes this screen.
        IntegrationRequestImpl.getInstance().insertBirthReportApply(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onErr(Throwable throwable) {
                DialogUtils.showDialog(context, R.string.tip_network_error, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            }

            @Override
            public void onNext(Object res) {
                InsertBirthReportApplyBean obj = (InsertBirthReportApplyBean) res;
                // A reply counts as accepted only when isSuccess holds and data is not null,
                // because joining a null data with an empty string gives the text null. Otherwise
                // the server's message is shown, and dismissing it finishes the activity.
                if (obj.isSuccess() && !"null".equals("" + obj.data)) {
                    InsertBirthReportApplyBean bean = (InsertBirthReportApplyBean) res;
                    if (bean == null) {
                        return;
                    }
                    if (bean.isSuccess()) {
                        boolean ok = bean.ok;

                    } else {
                        //提示失败信息
                        DialogUtils.showDialog(context, bean.message, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                    }
                } else {
                    DialogUtils.showDialog(context, obj.message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                }
            }
        }));
    }

    /**
     * 创建选择图片的弹出框
     */
    private void createUpdatePhotoPopupWindow(int viewId) {
        // Any earlier popup is dismissed and dropped before a new one is inflated.
        if (null != mPwUpdatePhoto) {
            mPwUpdatePhoto.dismiss();
            mPwUpdatePhoto = null;
        }
        //设置contentView
        final View popupView = LayoutInflater.from(context)
                .inflate(R.layout.popupwindow_image_update, null);
        LogUtils.d("创建PopupWindow");
        // The popup fills the whole window, so no touch lands outside it; the touch listener below
        // closes it on a tap above the options.
        mPwUpdatePhoto = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mPwUpdatePhoto.setFocusable(true);
        mPwUpdatePhoto.setOutsideTouchable(true);
        mPwUpdatePhoto.setBackgroundDrawable(new ColorDrawable());
        mPwUpdatePhoto.setAnimationStyle(R.style.style_pop_up_window2);
        //点击选项区域上方时关闭弹出框
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Example: if ll_image_update starts at y 1500 in the popup, a release at y
                    // 900 closes it and one at 1600 does not. Returning true consumes every touch
                    // on the root view.
                    float popupHeight = popupView.findViewById(R.id.ll_image_update).getTop();
                    if (motionEvent.getY() < popupHeight) {
                        mPwUpdatePhoto.dismiss();
                    }
                }
                return true;
            }
        });
        //照相
        popupView.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option closes the popup before starting the camera or gallery, whose result
                // returns to onActivityResult under its request code.
                mPwUpdatePhoto.dismiss();
                TakePhotoUtils.getInstance().takePhoto(context,
                        REQUEST_TAKE_PHOTO);
            }
        });
        //选择本地照片
        popupView.findViewById(R.id.tv_native_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPwUpdatePhoto.dismiss();
                TakePhotoUtils.getInstance().pickPhoto(context,
                        REQUEST_PICK_PHOTO);
            }
        });
        //取消
        popupView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPwUpdatePhoto.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and clearing all sticky events keeps a later registration from receiving
        // the last institution selection again.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

}
