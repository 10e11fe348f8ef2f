/*
 * Collects an out-of-city referral and transfer application, checks it, and sends it to the server
 * in one request. Hospital choices arrive as sticky EventBus messages after the fuzzy-query screen
 * is opened with a flag. Dates come from DatePickerPopWin dialogs. The attachment comes from the
 * camera or gallery, goes through a crop, and is stored as Base64 in pic. These callbacks all
 * write into shared fields, which the submit handler validates and passes to
 * insertReferralTransferApplyInfo. A server or network failure shows a dialog whose button closes
 * the activity.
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

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.util.IdcardUtils;
import com.pritator.base.util.JavaStringTool;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.TimeUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.DatePickerPopWin;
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
import pritator.jx.yt.phone.bean.InsertReferralTransferApplyInfoBean;
import pritator.jx.yt.phone.bean.MedicalOrgInfoBean;
import pritator.jx.yt.phone.databinding.ActivityReferralOutsideTheCityBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.InsertReferralTransferApplyInfoParam;
import pritator.jx.yt.phone.utils.PhoneInfoUtils;
import pritator.jx.yt.phone.utils.TakePhotoUtils;

/**
 * 市外转诊转院申请
 */
public class ReferralOutsideTheCityActivity extends BaseActivity {

    private static final String TAG = ReferralOutsideTheCityActivity.class.getSimpleName();
    /**
     * Raw identity number read from preferences; the screen shows a masked copy, but this unmasked
     * value is what gets submitted.
     */
    private String sfzh;
    private Context mContext;
    private String name;
    private String differentType = "";    //类别
    /**
     * Holds the picker's dateDesc text, which the end-date check splits on '-' and the submit
     * handler converts with TimeUtils.formatConversion.
     */
    private String mBeginTime;      //开始日期
    private String mEndTime;        //结束日期
    private String medicalOrgCode;
    private String medicalOrgName;

    /**
     * Reused by both hospital-name clicks; it only holds the last intent built.
     */
    private Intent intent = null;

    /**
     * These three transfer-out fields are filled only by onEventMessage when what is 1.
     */
    private String localMedHospCodeGrade;   //转出医院等级代码
    private String localMedHospName;        //转出医院名称
    private String localMedHospCode;        //转出医院编码

    /**
     * Filled by onEventMessage for any what other than 1, together with the grade and area code
     * below.
     */
    private String diffMedHospCodeOne;      //转入医院编码
    private String diffMedHospNameOne;      //转入医院名称

    private String diffHospGradeOne;        //转入医院等级编码
    private String transAdministrativeDivisions;   //转入医院区划
    private String mTransferTime;       //转诊时间
    private ActivityReferralOutsideTheCityBinding bind;


    /*************照相功能**************/
    private PopupWindow mPwUpdatePhoto; //上传图片弹窗
    /**
     * 拍照
     */
    private static final int REQUEST_TAKE_PHOTO = 1;
    /**
     * 从相册获取
     */
    private static final int REQUEST_PICK_PHOTO = 2;

    /**
     * Passed as the literal 3 to cropImageUri in onActivityResult, so the crop result comes back
     * with this code.
     */
    private static final int REQUEST_CROP_PHOTO = 3;
    /**
     * Base64 text of the cropped attachment; it stays empty until a crop finishes, and the submit
     * handler refuses to send without it.
     */
    private String pic;

    @Override
    public void initUI() {
        // initData and addListeners both read bind, so they rely on this having already run.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_referral_outside_the_city);

    }

    @Override
    public void initData() {
        mContext = this;
        // "accountXm" and "accountId" are the preference keys for the logged-in name and ID
        // number.
        name = SharedPreferencesUtils.getString(context, "accountXm");
        sfzh = SharedPreferencesUtils.getString(context, "accountId");

        // Reads the radio group's current choice now, so differentType is set even if the user
        // never changes it.
        differentType = getSelectRadioBtnOfFlag();

        AccountInfoBean bean = new AccountInfoBean();
        // Only masked copies of the name and ID number go into the bound bean for display; the raw
        // values stay in name and sfzh.
        bean.accountName = JavaStringTool.replaceName(name);
        bean.sfzh = JavaStringTool.replaceIdNum(IdcardUtils.idCardReplaceWithStar(sfzh));

        // Gender is derived from the full, unmasked ID number.
        bean.sex = IdcardUtils.getGenderByIdCard(sfzh);
        bind.setBean(bean);



    }

    @Override
    public void addListeners() {

        /**
         * 选择类型
         */
        bind.rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Re-reads the checked button's label instead of mapping checkedId, so the
                // label-to-code mapping lives only in getSelectRadioBtnOfFlag.
                differentType = getSelectRadioBtnOfFlag();
            }
        });

        bind.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    /**
                     * 转入医院名称
                     */
                    case R.id.tv_into_hospital_name:

                        // business_flag tells the query screen which hospital is being chosen; the
                        // result comes back through onEventMessage, not onActivityResult, since a
                        // plain startActivity is used.
                        intent = new Intent(mContext, BusinessFuzzyQueryActivity.class);
                        intent.putExtra("business_flag", 2);
                        startActivity(intent);

                        break;
                    /**
                     * 转出医院名称
                     */
                    case R.id.tv_roll_out_name:
                        // Flag 1 is used for the transfer-out hospital; the chosen hospital
                        // arrives later through onEventMessage.
                        intent = new Intent(mContext, BusinessFuzzyQueryActivity.class);
                        intent.putExtra("business_flag", 1);
                        startActivity(intent);

                        break;
                    /**
                     * 开始日期
                     */
                    case R.id.tv_start_time:
                        // Each tap builds a fresh picker into the shared pickerPopWin field.
                        pickerPopWin = new DatePickerPopWin.Builder(context, new DatePickerPopWin.OnDatePickedListenerForYearMonthDay() {
                            @Override
                            public void onDatePickCompleted(String year, String month, String day, String dateDesc) {


                                // The range check runs only once an end date exists; otherwise any
                                // start date is accepted.
                                if (!TextUtils.isEmpty(mEndTime)) {
                                    String[] times = mEndTime.split("-");
                                    // The picked parts are joined into one number, and so are the
                                    // stored end date's '-'-separated parts, so year-month-day
                                    // order becomes numeric order. Here endtime holds the picked
                                    // start and beginTime holds the stored end. A start later than
                                    // the end is rejected with a toast, and nothing is stored.
                                    long endtime = Long.parseLong(year + month + day);
                                    long beginTime = Long.parseLong(times[0] + times[1] + times[2]);
                                    if(endtime>beginTime){
                                        ToastUtils.showToast(context,"起始日期不能大于终止日期");
                                        return;
                                    }
                                    mBeginTime = dateDesc;
                                }


                                // Reached when there is no end date and after the check passes;
                                // the text view set here is what the submit handler tests for
                                // emptiness.
                                mBeginTime = dateDesc;
                                bind.tvStartTime.setText(mBeginTime);

                                LogUtils.d(dateDesc);
                            }
                        })
                                .showDayMonthYear(true)
                                .colorConfirm(getResources().getColor(R.color.c_blue_01))
                                .colorCancel(getResources().getColor(R.color.c_black_03))
                                .textCancel("取消")
                                .textConfirm("确定")
                                .build();
                        pickerPopWin.showPopWin(ReferralOutsideTheCityActivity.this);
                        break;
                    /**
                     * 结束日期
                     */
                    case R.id.tv_end_time:
                        pickerPopWin = new DatePickerPopWin.Builder(context, new DatePickerPopWin.OnDatePickedListenerForYearMonthDay() {
                            @Override
                            public void onDatePickCompleted(String year, String month, String day, String dateDesc) {


                                // Mirrors the start-date check: the picked end must not be earlier
                                // than an already chosen start, compared as joined year-month-day
                                // numbers.
                                if (!TextUtils.isEmpty(mBeginTime)) {
                                    String[] times = mBeginTime.split("-");
                                    long endtime = Long.parseLong(year + month + day);
                                    long beginTime = Long.parseLong(times[0] + times[1] + times[2]);
                                    if(endtime < beginTime){
                                        ToastUtils.showToast(context,"起始日期不能大于终止日期");
                                        return;
                                    }
                                    mEndTime = dateDesc;
                                }


                                mEndTime = dateDesc;
                                bind.tvEndTime.setText(mEndTime);

                                LogUtils.d(dateDesc);
                            }
                        })
                                .showDayMonthYear(true)
                                .colorConfirm(getResources().getColor(R.color.c_blue_01))
                                .colorCancel(getResources().getColor(R.color.c_black_03))
                                .textCancel("取消")
                                .textConfirm("确定")
                                .build();
                        pickerPopWin.showPopWin(ReferralOutsideTheCityActivity.this);
                        break;
                    /**
                     * 转诊时间
                     */
                    case R.id.tv_ouside_date:
                        // The transfer date is stored as picked, with no range check against the
                        // start and end dates.
                        pickerPopWin = new DatePickerPopWin.Builder(context, new DatePickerPopWin.OnDatePickedListenerForYearMonthDay() {
                            @Override
                            public void onDatePickCompleted(String year, String month, String day, String dateDesc) {

                                mTransferTime = dateDesc;
                                bind.tvOusideDate.setText(mTransferTime);

                                LogUtils.d(dateDesc);
                            }
                        })
                                .showDayMonthYear(true)
                                .colorConfirm(getResources().getColor(R.color.c_blue_01))
                                .colorCancel(getResources().getColor(R.color.c_black_03))
                                .textCancel("取消")
                                .textConfirm("确定")
                                .build();
                        pickerPopWin.showPopWin(ReferralOutsideTheCityActivity.this);
                        break;
                    /**
                     * 提交按钮
                     */
                    case R.id.btn_submit:

                        // These five free-text fields are optional; each is validated only when it
                        // is not empty.
                        String transferCitiy = bind.tvOutsideCity.getText().toString();
                        String transferReason = bind.tvOutsideReason.getText().toString();
                        String diseaseName = bind.tvDiseaseName.getText().toString();
                        String contactName = bind.tvContactName.getText().toString();
                        String contactNumber = bind.tvContactPhone.getText().toString();

                        // The required checks run in this order and stop at the first failure:
                        // start date, end date, transfer-out hospital, transfer-in hospital,
                        // attachment. Dates are tested through their text views; hospitals and the
                        // attachment through the fields set by the event and photo callbacks.
                        if (TextUtils.isEmpty(bind.tvStartTime.getText().toString())) {
                            ToastUtils.showToast(mContext, "请选择开始日期");
                            return;
                        }
                        if (TextUtils.isEmpty(bind.tvEndTime.getText().toString())) {
                            ToastUtils.showToast(mContext, "请选择终止日期");
                            return;
                        }
                        if (TextUtils.isEmpty(localMedHospName)) {
                            ToastUtils.showToast(mContext, "请选择转出医院名称");
                            return;
                        }
                        if (TextUtils.isEmpty(diffMedHospNameOne)) {
                            ToastUtils.showToast(mContext, "请选择转入医院名称");
                            return;
                        }
                        if (TextUtils.isEmpty(pic)) {
                            ToastUtils.showToast(mContext, "请添加附件信息");
                            return;
                        }
                        // A non-empty entry that fails PhoneInfoUtils.isChinese is cleared so the
                        // user retypes it, and submission stops.
                        if (!TextUtils.isEmpty(transferCitiy)) {
                            if (!PhoneInfoUtils.isChinese(transferCitiy)) {
                                ToastUtils.showToast(mContext, "请正确输入转外城市");
                                bind.tvOutsideCity.setText("");
                                return;
                            }
                        }

                        if (!TextUtils.isEmpty(transferReason)) {
                            if (!PhoneInfoUtils.isChinese(transferReason)) {
                                ToastUtils.showToast(mContext, "请正确输入转院原因");
                                bind.tvOutsideReason.setText("");
                                return;
                            }
                        }
                        if (!TextUtils.isEmpty(diseaseName)) {
                            if (!PhoneInfoUtils.isChinese(diseaseName)) {
                                ToastUtils.showToast(mContext, "请正确输入疾病名称");
                                bind.tvDiseaseName.setText("");
                                return;
                            }
                        }
                        if (!TextUtils.isEmpty(contactName)) {

                            if (!PhoneInfoUtils.isChinese(contactName)) {
                                ToastUtils.showToast(mContext, "请正确输入联系人姓名");
                                bind.tvContactName.setText("");
                                return;
                            }
                        }
                        // The contact number is checked with PhoneInfoUtils.isMobileNO instead,
                        // and is likewise cleared when rejected.
                        if (!TextUtils.isEmpty(contactNumber)) {

                            if (!PhoneInfoUtils.isMobileNO(contactNumber)) {
                                ToastUtils.showToast(mContext, "请正确输入联系人电话号码");
                                bind.tvContactPhone.setText("");
                                return;
                            }
                        }


                        // Submits the raw name and ID number kept in the fields, not the masked
                        // display values in the bound bean.
                        String name = ReferralOutsideTheCityActivity.this.name;
                        String id = sfzh;
                        // The three dates pass through TimeUtils.formatConversion. The hospital
                        // codes, grades and area code are taken unchanged from the last hospital
                        // events.
                        insertReferralTransferApplyInfo(name, id, differentType, TimeUtils.formatConversion(mBeginTime), TimeUtils.formatConversion(mEndTime),
                                localMedHospCode, localMedHospName, localMedHospCodeGrade, diffMedHospCodeOne, diffMedHospNameOne, diffHospGradeOne,
                                transAdministrativeDivisions, transferCitiy, TimeUtils.formatConversion(mTransferTime),
                                transferReason, diseaseName, contactName, contactNumber, pic);
                        break;
                    /**
                     * 上传图片
                     */
                    case R.id.img_uploadData:
                        // The popup is rebuilt on every tap and shown at the bottom of the
                        // window's decor view.
                        createUpdatePhotoPopupWindow(v.getId());
                        mPwUpdatePhoto.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * 调取市外转诊转院申请接口
     *
     * @param name 姓名
     * @param sfzh 身份证号
     */
    private void insertReferralTransferApplyInfo(String name, String sfzh, String differentType, String beginTime, String endTime,
                                                 String localMedHospCode, String localMedHospName, String localMedHospCodeGrade,
                                                 String diffMedHospCodeOne, String diffMedHospNameOne, String diffHospGradeOne,
                                                 String transAdministrativeDivisions, String transferCitiy, String mTransferTime, String transferReason,
                                                 String diseaseName, String contactName, String contactNumber, String pic) {

        // Copies every argument one-to-one into the request parameter; only channelcode is fixed,
        // as "TSB".
        InsertReferralTransferApplyInfoParam param = new InsertReferralTransferApplyInfoParam();

        param.channelcode = "TSB";
        param.xm = name;
        param.sfzh = sfzh;

        param.differentType = differentType;
        param.startDate = beginTime;
        param.endDate = endTime;
        param.localMedHospCode = localMedHospCode;
        param.localMedHospName = localMedHospName;
        param.localMedHospCodeGrade = localMedHospCodeGrade;

        param.diffMedHospCodeOne = diffMedHospCodeOne;
        param.diffMedHospNameOne = diffMedHospNameOne;

        param.diffHospGradeOne = diffHospGradeOne;
        param.transAdministrativeDivisions = transAdministrativeDivisions;      //转入医院区划
        param.transferCitiy = transferCitiy;
        param.transferDate = mTransferTime;
        param.transferReason = transferReason;
        param.diseaseName = diseaseName;                 //疾病名称
        param.contactName = contactName;
        param.contactNumber = contactNumber;
        param.picStr = pic;

        IntegrationRequestImpl.getInstance().insertReferralTransferApplyInfo(param, new ProgressSubscriber<>(false, getActivity(), new SubscriberResultListener() {
            @Override
            public void onNext(Object result) {

                // The result is cast straight to InsertReferralTransferApplyInfoBean.
                InsertReferralTransferApplyInfoBean bean = (InsertReferralTransferApplyInfoBean) result;
                // Concatenating with "" turns a null data into the text "null", so this branch
                // needs success plus non-null data. Anything else shows the server message in a
                // dialog that closes the activity when its button is pressed.
                if (bean.isSuccess() && !("null".equals("" + bean.data))) {

                    if (bean == null) {
                        return;
                    }
                    if (bean.isSuccess()) {
                        // On success the ok flag is only read into a local; no dialog is shown and
                        // the screen stays open.
                        boolean ok = bean.ok;

                    }else {
                        DialogUtils.showDialog(context, bean.message, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                    }
                } else {

                    DialogUtils.showDialog(context, bean.message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onErr(Throwable e) {
                // Any request error shows the network-error string and closes the activity when
                // the dialog button is pressed.
                DialogUtils.showDialog(context, R.string.tip_network_error, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            }
        }));
    }

    /**
     * 接收医院名称模糊查询返回的医院信息(what为1时是转出医院，否则是转入医院)
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMessage(EventMessage msg) {
        // The message object is cast to MedicalOrgInfoBean; a null object leaves every field
        // untouched.
        MedicalOrgInfoBean bean = (MedicalOrgInfoBean) msg.obj;
        if (bean != null) {
            // A what of 1 fills the transfer-out hospital, and any other value fills the
            // transfer-in one. In both cases the codes go to fields for submit, and the name and
            // class name go to the text views.
            if (msg.what == 1) {

                localMedHospName = bean.medicalOrgName;
                localMedHospCode = bean.medicalOrgCode;
                localMedHospCodeGrade = bean.medicalOrgClassCode;

                bind.tvRollOutName.setText(localMedHospName);
                String level = bean.medicalOrgClassName;
                bind.tvRollOutLevel.setText(level);
            } else {
                diffMedHospNameOne = bean.medicalOrgName;
                diffMedHospCodeOne = bean.medicalOrgCode;
                diffHospGradeOne = bean.medicalOrgClassCode;
                // Only the transfer-in hospital carries an administrative area code into the
                // request.
                transAdministrativeDivisions = bean.areaCode;

                bind.tvIntoHospitalName.setText(diffMedHospNameOne);
                String level = bean.medicalOrgClassName;
                bind.tvIntoHospitalLevel.setText(level);
            }
        }
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("市外转诊转院");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d("requestCode:" + requestCode);
        LogUtils.d("resultCode:" + resultCode);
        // Only RESULT_OK is handled; cancelled camera, gallery or crop results change nothing.
        if (RESULT_OK == resultCode) {
            // A camera photo is read from TakePhotoUtils' mImageFile and sent to an 800 by 800
            // crop, whose result comes back with request code 3.
            if (requestCode == REQUEST_TAKE_PHOTO) {
                //拍照后裁剪图片
                TakePhotoUtils.getInstance().cropImageUri(context, Uri.fromFile(TakePhotoUtils.getInstance().mImageFile), 800, 800, 3);
            } else if (requestCode == REQUEST_PICK_PHOTO) {
                // The gallery result's URI goes to the same 800 by 800 crop.
                TakePhotoUtils.getInstance().cropImageUri(context, data.getData(), 800, 800, 3);
            } else if (requestCode == REQUEST_CROP_PHOTO) {
                // The cropped image is decoded from getCropPicUri only while mImageFile is set. It
                // is then stored as Base64 in pic and shown in the upload view.
                if (TakePhotoUtils.getInstance().mImageFile != null) {
                    Bitmap cropImage = TakePhotoUtils.getInstance().decodeUriAsBitmap(context, TakePhotoUtils.getInstance().getCropPicUri());
                    //获取截图base64编码
                    pic = BitmapUtils.bitmapToBase64(cropImage);
                    bind.imgUploadData.setImageBitmap(cropImage);
                }
            }
        }
        // The base class still receives every result after this handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 调取个人信息接口
     */
    private void getData() {

        // Builds an account-info request from the stored account ID, which is replaced by a
        // constant in debug builds, with channel code "App".
        AccountInfoParam param = new AccountInfoParam();
        param.accountId = SharedPreferencesUtils.getString(context, "accountId");
        if (BaseApplication.DEBUG) {
            param.accountId = "110101190001010000";
        }
        param.channelcode = "App";

        IntegrationRequestImpl.getInstance().getAccountInfo(param, new Subscriber<ReplyBaseResultBean<ReplyListResultBean<List<AccountInfoBean>>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ReplyBaseResultBean<ReplyListResultBean<List<AccountInfoBean>>> replyAccountInfo) {
                // Takes the first account in the returned list, masks its ID number, and binds it
                // to the layout in place of the bean built in initData.
                List<AccountInfoBean> data = replyAccountInfo.data.data;
                AccountInfoBean bean = data.get(0);
                bean.sfzh = IdcardUtils.idCardReplaceWithStar(bean.sfzh);
                bean.sex = IdcardUtils.getGenderByIdCard(bean.sfzh);
                bind.setBean(bean);

            }
        });
    }

    /**
     * 获取类型差异类型   省内 、和省外选择
     *
     * @return 省内异地为"2"，省外异地为"3"，其他为空串
     */
    private String getSelectRadioBtnOfFlag() {

        // Finds the button for the checked id and maps its label: "省内异地" gives "2", "省外异地" gives
        // "3", and any other label gives an empty string. A button must be checked, since the
        // found view's text is read directly.
        RadioButton radiobButton = bind.rbGroup.findViewById(bind.rbGroup.getCheckedRadioButtonId());
        String select_flag = radiobButton.getText().toString();
        String flag = "";
        if (select_flag.equals("省内异地")) {
            flag = "2";
        } else if (select_flag.equals("省外异地")) {
            flag = "3";
        }
        return flag;
    }

    /**
     * Shared by the three date pickers; each tap replaces it.
     */
    private DatePickerPopWin pickerPopWin;

    /*************************照相功能如下**************************/

    /**
     * 上传图片弹窗
     *
     * @param v 点击的控件id
     */
    private void createUpdatePhotoPopupWindow(int v) {
        // Dismisses and drops any earlier popup first, so only one instance exists at a time.
        if (mPwUpdatePhoto != null) {
            mPwUpdatePhoto.dismiss();
            mPwUpdatePhoto = null;
        }
        final View popupView = LayoutInflater.from(context).inflate(R.layout.popupwindow_image_update, null);
        LogUtils.d("创建PopupWindow");
        // The popup is full-screen and focusable. The empty ColorDrawable background is what lets
        // outside touches and the back key dismiss a PopupWindow.
        mPwUpdatePhoto = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPwUpdatePhoto.setFocusable(true);
        mPwUpdatePhoto.setOutsideTouchable(true);
        mPwUpdatePhoto.setBackgroundDrawable(new ColorDrawable());

        mPwUpdatePhoto.setAnimationStyle(R.style.style_pop_up_window2);



        // The popup view fills the screen, so a release above the top of ll_image_update counts as
        // tapping outside the panel and dismisses it. Returning true consumes every touch.
        popupView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        float y = event.getY();
                        float top = popupView.findViewById(R.id.ll_image_update).getTop();
                        if (y < top) {
                            mPwUpdatePhoto.dismiss();
                        }
                        break;
                }
                return true;
            }
        });
        // Each option dismisses the popup before starting the camera or gallery; their results
        // arrive in onActivityResult under request codes 1 and 2.
        popupView.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwUpdatePhoto.dismiss();
                //拍照
                TakePhotoUtils.getInstance().takePhoto(context, REQUEST_TAKE_PHOTO);
            }
        });
        popupView.findViewById(R.id.tv_native_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwUpdatePhoto.dismiss();
                TakePhotoUtils.getInstance().pickPhoto(context, REQUEST_PICK_PHOTO);
            }
        });
        popupView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPwUpdatePhoto.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Unregisters from EventBus and clears every sticky event on the default bus, so no stored
        // hospital message is delivered to a later registration.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }
}
