/*
 * Collects and submits an out-of-area medical-care filing for the signed-in user, whose name and
 * masked ID number are shown from stored account values. The user picks the filing type with radio
 * buttons and a start and end date in linked date pickers. Up to three hospitals are picked on a
 * separate query screen and come back as sticky EventBus messages. An attachment image is captured
 * or picked, cropped and Base64-encoded through the activity-result chain. The next button runs an
 * ordered check of every input before all values are sent in one request.
 */
package pritator.jx.yt.phone.activity.business;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.util.IdcardUtils;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.TimeUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.DatePickerPopWin;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.InsertYdjyApplyInfoBean;
import pritator.jx.yt.phone.bean.MedicalOrgInfoBean;
import pritator.jx.yt.phone.bean.param.business.IdNameDParam;
import pritator.jx.yt.phone.bean.ret.business.PersonInfoBean;
import pritator.jx.yt.phone.databinding.ActivityYdjyTwoBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.InsertYdjyApplyInfoParam;
import pritator.jx.yt.phone.utils.IDCardValidateUtils;
import pritator.jx.yt.phone.utils.PhoneInfoUtils;
import pritator.jx.yt.phone.utils.TakePhotoUtils;

/**
 * 异地就医申请
 */
public class YiDiJiuYiSQTwoActivity extends BaseActivity {

    private static final String TAG = YiDiJiuYiSQTwoActivity.class.getSimpleName();
    private static final int REQUEST_TAKE_PHOTO = 1;//拍照
    private static final int REQUEST_PICK_PHOTO = 2;//相册
    private static final int REQUEST_CROP_PHOTO = 3;//裁剪照片
    /**
     * Data binding for the layout; set in initUI, so every other method depends on initUI having
     * run first.
     */
    private ActivityYdjyTwoBinding bind;
    private Context mContext;
    /**
     * Raw name and ID number read in initData; the ID goes unmasked into the request, and only the
     * on-screen copy is starred.
     */
    private String name;
    private String sfzh;
    private String title = "异地就医备案";
    private PopupWindow mPwUpdatePhoto;
    /**
     * Shared by the three hospital-slot clicks and overwritten each time; each click builds a new
     * Intent before using it.
     */
    private Intent intent = null;
    // 机构名称
    private String diffMedHospNameOne;
    /**
     * Slot one must be filled before submit; slots two and three may still be null when the
     * request is sent.
     */
    private String diffMedHospNameTwo;
    private String diffMedHospNameThree;

    // 机构代码
    private String diffMedHospCodeOne;
    private String diffMedHospCodeTwo;
    private String diffMedHospCodeThree;

    // 所在地区编码
    private String  diffMedHospAreaCodeOne;
    private String  diffMedHospAreaCodeTwo;
    private String  diffMedHospAreaCodeThree;

    // 机构等级编码
    private String  diffHospGradeOne;
    /**
     * Grade fields hold the medicalOrgClassCode sent to the server, while the screen shows the
     * matching medicalOrgClassName instead.
     */
    private String  diffHospGradeTwo;
    private String  diffHospGradeThree;


    /**
     * Base64 text of the last cropped attachment; it stays null until a crop succeeds, and submit
     * refuses to continue while it is null.
     */
    private String pic;
    // 选择的备案类型（2省内，3省外）
    private String differentType = "";
    /**
     * Replaced by a new picker on each tap of either date field, so it only refers to the most
     * recently opened one.
     */
    private DatePickerPopWin pickerPopWin;
    /**
     * Both dates hold the picker's dateDesc text, split on "-" into year, month and day for the
     * order checks, and converted by TimeUtils.formatConversion only at submit.
     */
    private String mBeginTime;
    private String mEndTime;

    @Override
    public void initUI() {
        // Must run before initData and addListeners, since both read bind.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_ydjy_two);
    }

    @Override
    public void initData() {
        mContext = this;
        // Account name and ID come from SharedPreferences under these keys; a missing value leads
        // to empty or null fields in the request.
        name = SharedPreferencesUtils.getString(context, "accountXm");
        sfzh = SharedPreferencesUtils.getString(context, "accountId");
        // In debug builds the stored values are replaced by fixed ones, so the form and the
        // request use them instead.
        if (BaseApplication.DEBUG) {
            name = "张三";
            sfzh = "110101190001010000";
        }
        IdNameDParam param = new IdNameDParam();
        param.xm = name;
        param.sfzh = sfzh;
        // Reads the radio group's current selection so differentType has a value even if the user
        // never touches the group.
        differentType = getSelectRadioBtnOfFlag();
        PersonInfoBean bean = new PersonInfoBean();
        bean.xm = name;
        // Only the displayed bean gets the starred ID; sfzh itself keeps the full number for
        // submission.
        bean.sfzh = IdcardUtils.idCardReplaceWithStar(sfzh);
        bind.setBean(bean);
    }

    @Override
    public void addListeners() {
        // Keeps differentType in step with the radio group, so submit always sends the type shown
        // as checked.
        bind.rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                differentType = getSelectRadioBtnOfFlag();
            }
        });
        bind.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d("addListeners:" + view.getId());
                switch (view.getId()) {
                    // End-date picker; a chosen end date earlier than the current start date is
                    // rejected with a toast, leaving the old end date and label unchanged.
                    case R.id.tv_end_time:
                        pickerPopWin = new DatePickerPopWin.Builder(
                                context, new DatePickerPopWin.OnDatePickedListenerForYearMonthDay() {

                            @Override
                            public void onDatePickCompleted(String year, String month, String day, String dateDesc) {
                                // The year, month and day strings are joined and parsed as one
                                // long, so a later day gives a larger number; this orders dates
                                // correctly only when month and day have the same width in both
                                // values.
                                if (!TextUtils.isEmpty(mBeginTime)) {
                                    String[] time = mBeginTime.split("-");
                                    if (Long.parseLong(year + month + day) >= Long.parseLong(time[0] + time[1] + time[2])) {
                                        mEndTime = dateDesc;
                                    } else {
                                        ToastUtils.showToast(context, "起始日期不能大于终止日期");
                                        return;
                                    }
                                }
                                // Reached both when no start date exists yet and when the check
                                // passed, so the date is stored and shown in either case.
                                mEndTime = dateDesc;
                                bind.tvEndTime.setText(mEndTime);
                                LogUtils.d(dateDesc);
                            }
                        }).showDayMonthYear(true)
                                .colorConfirm(getResources().getColor(
                                        R.color.c_blue_01))
                                .colorCancel(getResources().getColor(R.color.c_black_03))
                                .textCancel("取消").textConfirm("确定").build();
                        pickerPopWin.showPopWin(YiDiJiuYiSQTwoActivity.this);
                        break;
                    case R.id.tv_start_time:
                        // Start-date picker, the mirror of the end-date one: a start later than
                        // the current end date is refused.
                        pickerPopWin = new DatePickerPopWin.Builder(
                                context, new DatePickerPopWin.OnDatePickedListenerForYearMonthDay() {

                            @Override
                            public void onDatePickCompleted(String year, String month, String day, String dateDesc) {
                                // Same joined-digits comparison as for the end date, with the
                                // direction reversed, so equal dates are allowed on both sides.
                                if (!TextUtils.isEmpty(mEndTime)) {
                                    String[] time = mEndTime.split("-");
                                    if (Long.parseLong(year + month + day) <= Long.parseLong(time[0] + time[1] + time[2])) {
                                        mBeginTime = dateDesc;
                                    } else {
                                        ToastUtils.showToast(context, "起始日期不能大于终止日期");
                                        return;
                                    }
                                }
                                mBeginTime = dateDesc;
                                bind.tvStartTime.setText(mBeginTime);
                                LogUtils.d(dateDesc);
                            }
                        }).showDayMonthYear(true)
                                .colorConfirm(getResources().getColor(
                                        R.color.c_blue_01))
                                .colorCancel(getResources().getColor(R.color.c_black_03))
                                .textCancel("取消").textConfirm("确定").build();
                        pickerPopWin.showPopWin(YiDiJiuYiSQTwoActivity.this);
                        break;
                    // Each slot opens the query screen with business_flag 1, 2 or 3; the same
                    // numbers pick the slot in onEventMessage.
                    case R.id.tv_hospital_name_one:
                        intent = new Intent(mContext, BusinessFuzzyQueryActivity.class);
                        intent.putExtra("business_flag", 1);
                        startActivity(intent);
                        break;
                    case R.id.tv_hospital_name_two:
                        intent = new Intent(mContext, BusinessFuzzyQueryActivity.class);
                        intent.putExtra("business_flag", 2);
                        startActivity(intent);
                        break;
                    case R.id.tv_hospital_name_three:
                        intent = new Intent(mContext, BusinessFuzzyQueryActivity.class);
                        intent.putExtra("business_flag", 3);
                        startActivity(intent);
                        break;
                    case R.id.img_scbrzp:
                    case R.id.img_uploadData:
                        // Both image views open the same chooser; the popup is rebuilt on every
                        // tap before it is shown from the bottom of the window.
                        createUpdatePhotoPopupWindow(view.getId());
                        //设置PopupWindow的显示位置
                        mPwUpdatePhoto.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                        break;
                    // Checks run in a fixed order and the first failure shows a toast and returns,
                    // so only one problem is reported per tap; invalid optional text is also
                    // cleared from its field.
                    case R.id.btn_next:
                        String outsideCity = bind.tvOutsideCity.getText().toString();
                        String contactName = bind.tvContactName.getText().toString();
                        String contactPhone = bind.tvContactPhone.getText().toString();
                        String anotherAddress = bind.tvAnotherAddress.getText().toString();
                        String submitReason = bind.tvSubmitReason.getText().toString();
                        String zipCode = bind.tvAreaCodr.getText().toString();

                        // 校验是否已选择开始日期和结束日期
                        if (TextUtils.isEmpty(bind.tvStartTime.getText().toString())) {
                            ToastUtils.showToast(mContext, "请选择开始日期");
                            return;
                        } else if (TextUtils.isEmpty(bind.tvEndTime.getText().toString())) {
                            ToastUtils.showToast(mContext, "请选择终止日期");
                            return;
                        } else if (TextUtils.isEmpty(outsideCity)) {
                            ToastUtils.showToast(mContext, "请输入异地城市");
                            return;
                        } else if (!TextUtils.isEmpty(outsideCity) && !PhoneInfoUtils.isChinese(outsideCity)) {
                            ToastUtils.showToast(mContext, "请正确输入城市名称");
                            bind.tvOutsideCity.setText("");
                            return;
                        } else if (TextUtils.isEmpty(diffMedHospNameOne)) {
                            ToastUtils.showToast(mContext, "请选择异地就医名称");
                            return;
                        } else if (pic == null) {
                            ToastUtils.showToast(mContext, "请添加附件信息");
                            return;
                        } else if (!TextUtils.isEmpty(contactName) && !PhoneInfoUtils.isChinese(contactName)) {
                            ToastUtils.showToast(mContext, "请正确输入联系人姓名");
                            bind.tvContactName.setText("");
                            return;
                        } else if (!TextUtils.isEmpty(contactPhone) && (!PhoneInfoUtils.isMobileNO(contactPhone) || contactPhone.length() != 11)) {
                            ToastUtils.showToast(mContext, "请输入正确的手机号码！");
                            bind.tvContactPhone.setText("");
                            return;
                        } else if (!TextUtils.isEmpty(submitReason) && !PhoneInfoUtils.isChinese(submitReason)) {
                            ToastUtils.showToast(mContext, "请正确输入申请原因");
                            bind.tvSubmitReason.setText("");
                            return;
                        } else if (!TextUtils.isEmpty(zipCode) && !PhoneInfoUtils.isZipNO(zipCode)) {
                            ToastUtils.showToast(mContext, "请输入正确的邮政编码！");
                            bind.tvAreaCodr.setText("");
                            return;
                        }
                        // Dates are converted here from the picker text format; the hospital slots
                        // go in one, two, three order, each as code, name, grade, area code.
                        insertYdjyApplyInfo(name, sfzh, differentType, TimeUtils.formatConversion(mBeginTime),
                                TimeUtils.formatConversion(mEndTime), outsideCity, diffMedHospCodeOne,
                                diffMedHospNameOne, diffHospGradeOne, diffMedHospAreaCodeOne, pic,
                                diffMedHospCodeTwo, diffMedHospNameTwo, diffHospGradeTwo, diffMedHospAreaCodeTwo,
                                diffMedHospCodeThree, diffMedHospNameThree, diffHospGradeThree, diffMedHospAreaCodeThree,
                                anotherAddress, zipCode, contactName, contactPhone, submitReason);
                        break;
                }
            }
        });
    }

    /**
     * Receives a hospital chosen on the query screen; being sticky, a selection posted before this
     * screen is registered is still delivered.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMessage(EventMessage message) {
        // A message whose obj is null is ignored, leaving the slot as it was; a non-null obj of
        // another type would fail this cast.
        MedicalOrgInfoBean medicalOrgInfoBean = (MedicalOrgInfoBean) message.obj;
        if (medicalOrgInfoBean != null) {
            // message.what picks the slot: 1 and 2 fill those slots and any other value fills slot
            // three, so the three fields, the name label and the level label are always updated
            // together.
            switch (message.what) {
                case 1:
                    diffMedHospNameOne = medicalOrgInfoBean.medicalOrgName;
                    diffMedHospCodeOne = medicalOrgInfoBean.medicalOrgCode;
                    diffMedHospAreaCodeOne = medicalOrgInfoBean.areaCode;
                    diffHospGradeOne = medicalOrgInfoBean.medicalOrgClassCode;
                    bind.tvHospitalNameOne.setText(diffMedHospNameOne);
                    bind.tvHospitalLevelOne.setText(medicalOrgInfoBean.medicalOrgClassName);
                    break;
                case 2:
                    diffMedHospNameTwo = medicalOrgInfoBean.medicalOrgName;
                    diffMedHospCodeTwo = medicalOrgInfoBean.medicalOrgCode;
                    diffMedHospAreaCodeTwo = medicalOrgInfoBean.areaCode;
                    diffHospGradeTwo = medicalOrgInfoBean.medicalOrgClassCode;
                    bind.tvHospitalNameTwo.setText(diffMedHospNameTwo);
                    bind.tvHospitalLevelTwo.setText(medicalOrgInfoBean.medicalOrgClassName);
                    break;
                default:
                    diffMedHospNameThree = medicalOrgInfoBean.medicalOrgName;
                    diffMedHospCodeThree = medicalOrgInfoBean.medicalOrgCode;
                    diffMedHospAreaCodeThree = medicalOrgInfoBean.areaCode;
                    diffHospGradeThree = medicalOrgInfoBean.medicalOrgClassCode;
                    bind.tvHospitalNameThree.setText(diffMedHospNameThree);
                    bind.tvHospitalLevelThree.setText(medicalOrgInfoBean.medicalOrgClassName);
                    break;
            }
        }
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d("requestCode:" + requestCode);
        LogUtils.d("resultCode:" + resultCode);
        // A cancelled camera, gallery or crop leaves pic and the preview untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO) { //拍照后回调
                // After the camera returns, the file it wrote is sent to an 800 by 800 crop, whose
                // result comes back with REQUEST_CROP_PHOTO.
                TakePhotoUtils.getInstance().cropImageUri(context, Uri.fromFile(TakePhotoUtils.getInstance().mImageFile),
                        800, 800, REQUEST_CROP_PHOTO);
            } else if (requestCode == REQUEST_PICK_PHOTO) { //相册选取后回调
                // Gallery picks crop the returned content URI instead of the camera file.
                TakePhotoUtils.getInstance().cropImageUri(context, data.getData(), 800, 800,
                        REQUEST_CROP_PHOTO);
            } else if (requestCode == REQUEST_CROP_PHOTO) { //裁剪后回调
                // The cropped image is read back from TakePhotoUtils.mImageFile; if that file is
                // null nothing changes and pic stays as before.
                if (TakePhotoUtils.getInstance().mImageFile != null) {
                    Uri uri = Uri.fromFile(TakePhotoUtils.getInstance().mImageFile);
                    Bitmap bitmap = TakePhotoUtils.getInstance().decodeUriAsBitmap(context, uri);
                    // The same bitmap is encoded into pic and shown in imgUploadData, whichever
                    // image view opened the chooser.
                    pic = BitmapUtils.bitmapToBase64(bitmap);
                    bind.imgUploadData.setImageBitmap(bitmap);
                }
            }
        }
        // Called last, so the parent sees every result, including cancelled ones.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 根据身份证号查询个人基本信息（异地医保备案）
     */
    private void getPersonalInfoBySfzh(final IdNameDParam param) {
        // Fetches the person's record and binds it to the form, replacing the masked bean set in
        // initData.
        IntegrationRequestImpl.getInstance().getPersonalInfoBySfzh(param, new ProgressSubscriber(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object obj) {
                ReplyBaseResultBean result = (ReplyBaseResultBean) obj;
                // Appending "" turns a null data into the text "null", so this test sends a
                // missing payload to the error dialog branch.
                if (result.isSuccess() && !"null".equals(result.data + "")) {
                    PersonInfoBean dataBean = (PersonInfoBean) result.data;
                    if (dataBean != null) {
                        bind.setBean(dataBean);
                        return;
                    }
                    // Reached when the request succeeded but data cast to null; like the other
                    // failure paths, the dialog closes the activity when confirmed.
                    DialogUtils.showDialog(context, result.message, new DialogInterface
                            .OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            YiDiJiuYiSQTwoActivity.this.finish();
                        }
                    });
                } else {
                    DialogUtils.showDialog(context, result.message, new DialogInterface
                            .OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            YiDiJiuYiSQTwoActivity.this.finish();
                        }
                    });
                }
            }

            @Override
            public void onErr(Throwable throwable) {
                // Any transport error shows the generic network message, and confirming it ends
                // the screen.
                DialogUtils.showDialog(context, R.string.tip_network_error, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        YiDiJiuYiSQTwoActivity.this.finish();
                    }
                });
            }
        }));
    }

    /**
     * 异地就医备案申请
     */
    private void insertYdjyApplyInfo(String xm, String sfzh, String differentType, String startDate, String endDate,
                                     String diffResidentialCity, String diffMedHospCodeOne, String diffMedHospNameOne,
                                     String diffHospGradeOne, String diffMedHospAreaCodeOne, String picStr,
                                     String diffMedHospCodeTwo, String diffMedHospNameTwo, String diffHospGradeTwo,
                                     String diffMedHospAreaCodeTwo, String diffMedHospCodeThree, String diffMedHospNameThree,
                                     String diffHospGradeThree, String diffMedHospAreaCodeThree, String diffResdentialAddress,
                                     String postalCode, String contactName, String contactNumber, String applicationReason) {
        InsertYdjyApplyInfoParam param = new InsertYdjyApplyInfoParam();
        // The channel code is fixed for every request from this screen; all other fields are
        // copied from the arguments as given.
        param.channelcode = "TSB";
        param.diffResidentialAddress = diffResdentialAddress;
        param.postalCode = postalCode;
        param.contactName = contactName;
        param.contactNumber = contactNumber;
        param.applicationReason = applicationReason;
        param.xm = xm;
        param.sfzh = sfzh;
        param.differentType = differentType;
        param.startDate = startDate;
        param.endDate = endDate;

        param.diffResidentialCity = diffResidentialCity;
        param.diffMedHospCodeOne = diffMedHospCodeOne;
        param.diffMedHospNameOne = diffMedHospNameOne;
        param.diffHospGradeOne = diffHospGradeOne;
        param.diffMedHospAreaCodeOne = diffMedHospAreaCodeOne;
        param.picStr = picStr;
        param.diffMedHospCodeTwo = diffMedHospCodeTwo;
        param.diffMedHospNameTwo = diffMedHospNameTwo;
        param.diffHospGradeTwo = diffHospGradeTwo;
        param.diffMedHospAreaCodeTwo = diffMedHospAreaCodeTwo;
        param.diffMedHospCodeThree = diffMedHospCodeThree;
        param.diffMedHospNameThree = diffMedHospNameThree;
        param.diffHospGradeThree = diffHospGradeThree;
        param.diffMedHospAreaCodeThree = diffMedHospAreaCodeThree;

        // Sends the filled parameter object; only failure replies and errors lead to a dialog.
        IntegrationRequestImpl.getInstance().insertYdjyApplyInfo(param, new ProgressSubscriber(false, getActivity(),  new SubscriberResultListener() {
            @Override
            public void onNext(Object obj) {
                InsertYdjyApplyInfoBean result = (InsertYdjyApplyInfoBean) obj;
                // A reply counts as success only when isSuccess is true and data is not null;
                // otherwise the server message is shown and confirming closes the screen.
                if (result.isSuccess() && !"null".equals(result.data + "")) {
                    if (result == null) return;
                    if (result.isSuccess()) {
                        if(result.ok){
                        }
                    }else {
                        DialogUtils.showDialog(context, result.message, new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                YiDiJiuYiSQTwoActivity.this.finish();
                            }
                        });
                    }
                } else {
                    DialogUtils.showDialog(context, result.message, new DialogInterface
                            .OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            YiDiJiuYiSQTwoActivity.this.finish();
                        }
                    });
                }
            }

            @Override
            public void onErr(Throwable throwable) {
                DialogUtils.showDialog(context, R.string.tip_network_error, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        YiDiJiuYiSQTwoActivity.this.finish();
                    }
                });
            }
        }));
    }


    /**
     * 获取选择的备案类型
     */
    private String getSelectRadioBtnOfFlag() {
        // The checked button is looked up by ID inside the group; the type then comes from that
        // button's label text.
        int radioId = bind.rbGroup.getCheckedRadioButtonId();
        RadioButton rbBtn = bind.rbGroup.findViewById(radioId);
        String differentType = "";
        String result = rbBtn.getText().toString();
        // The label maps to "2" or "3"; any other label gives "", so changing the button texts in
        // the layout changes what is sent.
        if (result.equals("省内异地")) {
            differentType = "2";
        } else if (result.equals("省外异地")) {
            differentType = "3";
        } else {
            differentType = "";
        }
        return differentType;
    }


    /**
     * 创建修改图片的PopupWindow
     */
    private void createUpdatePhotoPopupWindow(final int viewId) {
        // Dismisses and drops any earlier popup, so at most one chooser is open at a time.
        if (mPwUpdatePhoto != null) {
            mPwUpdatePhoto.dismiss();
            mPwUpdatePhoto = null;
        }
        //创建PopupWindow
        final View popupView = LayoutInflater.from(context).inflate(R.layout.popupwindow_image_update, null);
        LogUtils.d("创建PopupWindow");
        // The popup fills the whole window; the visible menu is the ll_image_update part, and the
        // area above it works as a tap-to-close backdrop.
        mPwUpdatePhoto = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置外部可点击
        mPwUpdatePhoto.setFocusable(true);
        mPwUpdatePhoto.setOutsideTouchable(true);
        // A ColorDrawable with no color is transparent, giving the popup a background while
        // showing nothing behind the menu.
        mPwUpdatePhoto.setBackgroundDrawable(new ColorDrawable());
        mPwUpdatePhoto.setAnimationStyle(R.style.style_pop_up_window2);
        // 点击菜单上方区域时关闭
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // On finger-up, a touch whose Y is above the menu's top edge closes the popup;
                    // touches on or below the menu are left alone.
                    int UpHeight = popupView.findViewById(R.id.ll_image_update).getTop();
                    float flag = event.getY();
                    if (flag < UpHeight) {
                        mPwUpdatePhoto.dismiss();
                    }
                }
                // Returns true for every touch, so the popup view consumes all events that reach
                // it.
                return true;
            }

        });
        //拍照更新照片
        popupView.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPwUpdatePhoto.dismiss();
                // The popup closes before the camera or gallery starts; the result then arrives in
                // onActivityResult under the matching request code.
                TakePhotoUtils.getInstance().takePhoto(context, REQUEST_TAKE_PHOTO);
            }
        });
        //从手机选择更新照片
        popupView.findViewById(R.id.tv_native_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPwUpdatePhoto.dismiss();
                TakePhotoUtils.getInstance().pickPhoto(context, REQUEST_PICK_PHOTO);
            }
        });
        //取消操作
        popupView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPwUpdatePhoto.dismiss();
            }
        });
    }

    /**
     * 校验身份证号并显示出生日期
     */
    private void setBirthDateInfo(String idCardNum, TextView textView) {
        // An empty ID only shows a toast and leaves the text view unchanged.
        if (!TextUtils.isEmpty(idCardNum)) {
            String idCard = "";
            // A 15-digit ID is first run through validate_effective; any other length is used as
            // is, and the birthday is shown only when that result is non-empty.
            if (idCardNum.length() == 15) {
                idCard = IDCardValidateUtils.validate_effective(idCardNum, true);
            } else {
                idCard = idCardNum;
            }
            if (!TextUtils.isEmpty(idCard)) {
                // The birthday is formatted from the original idCardNum, not from the validated
                // value.
                textView.setText(IDCardValidateUtils.getFormatBirthday(idCardNum));
            }
        } else {
            ToastUtils.showToast(this, "身份证号为空");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this screen from the default bus when it is destroyed.
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, not only hospital selections, so no stale
        // selection reaches a later instance of this screen.
        EventBus.getDefault().removeAllStickyEvents();
    }
}
