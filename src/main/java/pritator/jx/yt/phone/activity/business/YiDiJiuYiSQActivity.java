/*
 * Runs a form for an application. It first opens a notice page in NotesWebViewActivity and fills
 * the form from the server only if the user comes back from it with RESULT_OK. Choices are picked
 * in SleActivity from dictionary lists fetched from the server, plus a fixed two-entry reason
 * list. Photos go through camera or gallery, then a crop, then Base64 into the shared mYDJYSQBean,
 * and the text fields are copied into that bean on every click. Each screen started for a result
 * gets a REQUESTCODE ordinal, which onActivityResult maps back to the field it fills, and every
 * failed server reply shows a dialog that closes the activity.
 */
package pritator.jx.yt.phone.activity.business;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.NotesWebViewActivity;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.param.business.GetOtherDictDataBean;
import pritator.jx.yt.phone.bean.param.business.IdNameDParam;
import pritator.jx.yt.phone.bean.param.business.YDJYSQBean;
import pritator.jx.yt.phone.bean.ret.business.DictBean;
import pritator.jx.yt.phone.bean.ret.business.DictDataBean;
import pritator.jx.yt.phone.bean.ret.business.PersonInfoBean;
import pritator.jx.yt.phone.databinding.ActivityYdjyBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.utils.IDCardValidateUtils;
import pritator.jx.yt.phone.utils.TakePhotoUtils;

/**
 * Both fontAddStar and addListeners read binding, so initUI has to have run before either is used;
 * every request in the class is started from this activity and reports back through
 * onActivityResult or a ProgressSubscriber.
 */
public class YiDiJiuYiSQActivity extends BaseActivity {
    private static final String TAG = YiDiJiuYiSQActivity.class.getSimpleName();

    /**
     * Holds at most one photo-source popup; createUpdatePhotoPopupWindow dismisses and replaces it
     * each time, so the click handler can show it right after creating it.
     */
    private PopupWindow mPwUpdatePhoto;
    private ActivityYdjyBinding binding; //布局文件
    /**
     * Single object that gathers every form value and is bound to the layout with binding.setBean.
     * It is replaced whole when the personal-info reply arrives, so picks or photos stored on the
     * old object before that moment are dropped.
     */
    private YDJYSQBean mYDJYSQBean = new YDJYSQBean();    //申请界面的上传信息

    private String title = "异地就医备案";

    /**
     * These four lists are refilled in place (clear then addAll) by the dictionary reply. Until
     * that reply arrives they are empty, and getSle would then pass an empty list to SleActivity.
     */
    private List<DictBean> AUDSTATUS = new ArrayList<>();    //审核状态
    /**
     * Unlike the other lists, this one is never fetched; initData fills it locally with two
     * entries.
     */
    private List<DictBean> reason = new ArrayList<>();    //申请原因
    private List<DictBean> BKB023 = new ArrayList<>();    //医疗机构等级
    private List<DictBean> SQYDJYQK = new ArrayList<>();    //申请异地就医情况
    private List<DictBean> BKC021 = new ArrayList<>();    //异地就医类别

    @Override
    public void initUI() {
        // Inflates the layout and keeps the generated binding that every other method uses to
        // reach views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ydjy);
        fontAddStar();
    }

    @Override
    public void initData() {
        /*打开异地就医须知*/
        Intent lintent = new Intent(this, NotesWebViewActivity.class);
        lintent.putExtra("news_title", title);
        lintent.putExtra("news_url", BaseApplication.serverUrl + "/Notice-html/ydjyxz.html");
        // The notice screen is started before anything else; its result decides in
        // onActivityResult whether personal data is loaded or the activity is closed.
        startActivityForResult(lintent, REQUESTCODE.code_notes.ordinal());

        /*设置申请原因*/
        reason.add(new DictBean("异地定居", "异地定居"));
        // Both DictBean arguments carry the same text, so whatever SleActivity shows and whatever
        // is stored through dict.value come out identical.
        reason.add(new DictBean("常驻异地工作", "常驻异地工作"));
        /*获取其他字典 AUDSTATUS,BKB023,SQYDJYQK,BKC021*/
        getOtherDictData();
    }

    private void fontAddStar() {
        /*字体加星*/
        binding.tvCategory.setText(Html.fromHtml(getString(R.string.hp_category)));
        binding.tvReason.setText(Html.fromHtml(getString(R.string.hp_reason)));
        binding.tvSituation.setText(Html.fromHtml(getString(R.string.hp_situation)));
        binding.tvHpNameOne.setText(Html.fromHtml(getString(R.string.hp_name_one)));
        binding.tvHpGradeOne.setText(Html.fromHtml(getString(R.string.hp_grade_one)));
        binding.tvPhoneNum.setText(Html.fromHtml(getString(R.string.hp_phone)));
    }


    @Override
    public void addListeners() {
        /*添加第二个医院名称的监听方法*/
        binding.hospitalName2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the first name is trimmed, so the check below compares a trimmed first name
                // against the untrimmed second text.
                String oneEditText = binding.hospitalName1.getText().toString().trim();
                LogUtils.d("oneEditText===========" + oneEditText);
                if (!TextUtils.isEmpty(oneEditText)) {
                    String twoEditText = editable.toString();
                    LogUtils.d("twoEditText===========" + twoEditText);
                    // Example: first name "A", second typed as "A" gives equal strings and the
                    // second field is cleared; "A " with a trailing space is not equal and stays.
                    if (twoEditText.equals(oneEditText)) {
                        // Clearing fires afterTextChanged again with an empty string, which cannot
                        // equal the non-empty first name, so the watcher does not loop.
                        binding.hospitalName2.setText("");
                        ToastUtils.showToast(YiDiJiuYiSQActivity.this, "医院名称相同，请重新输入！");
                    }
                }
            }
        });
        /*设置点击事件*/
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LogUtils.d("addListeners:" + v.getId());

                /*获取编辑框的数据*/
                mYDJYSQBean.hospitalName1 = binding.hospitalName1.getText().toString().trim();
                mYDJYSQBean.hospitalName2 = binding.hospitalName2.getText().toString().trim();
                mYDJYSQBean.address = binding.edAddress.getText().toString().trim();
                mYDJYSQBean.phone = binding.phone.getText().toString().trim();
                mYDJYSQBean.remark = binding.remark.getText().toString().trim();

                switch (v.getId()) {
                    case R.id.btn_next:
                        insertYdjyApplyInfo();    //下一步
                        break;

                    case R.id.ydjylb:
                        getSle(REQUESTCODE.code_ydjylb);    //进入异地就医类别
                        break;
                    case R.id.sqydjyqk:
                        getSle(REQUESTCODE.code_sqydjyqk);    //进入申请异地就医情况
                        break;
                    case R.id.reason:
                        getSle(REQUESTCODE.code_reason);
                        break;

                    case R.id.hospitalLv1:
                        getSle(REQUESTCODE.code_hospitalLv1);   //进入第一医院等级
                        break;
                    case R.id.hospitalLv2:
                        getSle(REQUESTCODE.code_hospitalLv2);   //进入第二医院等级
                        break;

                    case R.id.img_scbrzp:    //上传本人照片
                    case R.id.img_uploadData:    //上传医院就诊等信息资料
                        // The clicked view's id is passed along so that the popup's buttons can
                        // pick the request codes that route the photo to the right field.
                        createUpdatePhotoPopupWindow(v.getId());
                        mPwUpdatePhoto.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                        break;
                }
            }
        });
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(title);
    }

    @Override
    public void onEventMessage(EventMessage message) {
    }

    /**
     * 根据请求码进入对应类别展示界面
     *
     * @param requetCode 请求码
     */
    public void getSle(REQUESTCODE requetCode) {

        // The chosen list goes to SleActivity under KEY_SRC, and the chosen entry comes back under
        // KEY_RET in onActivityResult, matched by the same enum's ordinal.
        Intent lintent = new Intent(YiDiJiuYiSQActivity.this, SleActivity.class);
        switch (requetCode) {
            case code_ydjylb:   //异地就医类别
                lintent.putExtra("KEY_SRC", (Serializable) BKC021);
                break;
            case code_sqydjyqk: //申请异地就医情况
                lintent.putExtra("KEY_SRC", (Serializable) SQYDJYQK);
                break;
            case code_reason: //申请原因
                lintent.putExtra("KEY_SRC", (Serializable) reason);
                break;
            case code_hospitalLv1: //第一医院等级
                // Both hospital-level pickers send the same BKB023 list; only the request code
                // tells which bean field receives the answer.
                lintent.putExtra("KEY_SRC", (Serializable) BKB023);
                break;
            case code_hospitalLv2: //第二医院等级
                lintent.putExtra("KEY_SRC", (Serializable) BKB023);
                break;
            // Codes with no list attached launch nothing.
            default:
                return;
        }
        // The ordinal becomes the int request code, so onActivityResult can only tell answers
        // apart through REQUESTCODE ordinals.
        startActivityForResult(lintent, requetCode.ordinal());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d("requestCode:" + requestCode);
        LogUtils.d("resultCode:" + resultCode);
        // The notice screen's result gates the whole form: RESULT_OK loads personal data, and
        // anything else, including the back key, closes the activity.
        if (requestCode == REQUESTCODE.code_notes.ordinal()) {    //注意事项
            if (resultCode == RESULT_OK) {
                IdNameDParam bean = new IdNameDParam();
                // Name and ID number are read from SharedPreferences under accountXm and accountId
                // and sent to look up the person.
                bean.xm = SharedPreferencesUtils.getString(context, "accountXm");
                bean.sfzh = SharedPreferencesUtils.getString(context, "accountId");
                // When BaseApplication.DEBUG is set, fixed values replace the stored ones before
                // the lookup.
                if (BaseApplication.DEBUG) {
                    bean.xm = "张三";
                    bean.sfzh = "110101190001010000";
                }
                getPersonalInfoBySfzh(bean);    //根据身份证获取个人信息
            } else {
                finish();
            }
        } else {
            // Every branch below needs RESULT_OK, so a cancelled picker, camera or crop leaves the
            // bean unchanged.
            if (resultCode == RESULT_OK) {

                if (requestCode == REQUESTCODE.code_scbrzp0.ordinal()) {    //拍照上传本人照片
                    // Camera result: the shot is read from TakePhotoUtils' mImageFile and sent to
                    // an 800 by 800 crop whose result comes back under code_scbrzp2.
                    TakePhotoUtils.getInstance().cropImageUri(context,
                            Uri.fromFile(TakePhotoUtils.getInstance().mImageFile), 800, 800,
                            REQUESTCODE.code_scbrzp2.ordinal());
                } else if (requestCode == REQUESTCODE.code_scbrzp1.ordinal()) {    //相册选择上传本人照片
                    // Gallery result: the chosen image's Uri comes from data.getData() and goes to
                    // the same crop step as the camera path.
                    TakePhotoUtils.getInstance().cropImageUri(context, data.getData(), 800, 800,
                            REQUESTCODE.code_scbrzp2.ordinal());
                } else if (requestCode == REQUESTCODE.code_scbrzp2.ordinal()) {   //展示上传本人照片
                    // After the crop, the image is read back from mImageFile, not from the Intent,
                    // so it must have been set by the earlier step; when it is null nothing is
                    // shown or stored.
                    if (TakePhotoUtils.getInstance().mImageFile != null) {
                        Bitmap bitmap = TakePhotoUtils.getInstance().decodeUriAsBitmap(context,
                                Uri.fromFile(TakePhotoUtils.getInstance().mImageFile));
                        // The cropped image is kept as a Base64 string in pic, and the same bitmap
                        // is shown in the preview.
                        mYDJYSQBean.pic = BitmapUtils.bitmapToBase64(bitmap);
                        binding.imgScbrzp.setImageBitmap(bitmap);
                    }
                } else if (requestCode == REQUESTCODE.code_uploadData0.ordinal()) {   //拍照上传医院就诊等信息资料
                    TakePhotoUtils.getInstance().cropImageUri(context,
                            Uri.fromFile(TakePhotoUtils.getInstance().mImageFile), 800, 800,
                            REQUESTCODE.code_uploadData2.ordinal());
                } else if (requestCode == REQUESTCODE.code_uploadData1.ordinal()) {   //相册选择上传医院就诊等信息资料
                    TakePhotoUtils.getInstance().cropImageUri(context, data.getData(), 800, 800,
                            REQUESTCODE.code_uploadData2.ordinal());
                } else if (requestCode == REQUESTCODE.code_uploadData2.ordinal()) {   //展示上传医院就诊等信息资料
                    if (TakePhotoUtils.getInstance().mImageFile != null) {
                        Bitmap bitmap = TakePhotoUtils.getInstance().decodeUriAsBitmap(context,
                                Uri.fromFile(TakePhotoUtils.getInstance().mImageFile));
                        // Same flow as the personal photo, but the result is stored in uploadData
                        // and shown in the second preview.
                        mYDJYSQBean.uploadData = BitmapUtils.bitmapToBase64(bitmap);
                        binding.imgUploadData.setImageBitmap(bitmap);
                    }
                } else {
                    // Any other code is treated as a SleActivity answer and cast to DictBean; a
                    // reply without KEY_RET gives null and is ignored.
                    DictBean dict = (DictBean) data.getSerializableExtra("KEY_RET");
                    if (dict != null) {
                        if (requestCode == REQUESTCODE.code_ydjylb.ordinal()) {
                            mYDJYSQBean.ydjylb = dict.value;
                        } else if (requestCode == REQUESTCODE.code_sqydjyqk.ordinal()) {
                            mYDJYSQBean.sqydjyqk = dict.value;
                        } else if (requestCode == REQUESTCODE.code_reason.ordinal()) {
                            mYDJYSQBean.reason = dict.value;
                        } else if (requestCode == REQUESTCODE.code_hospitalLv1.ordinal()) {
                            mYDJYSQBean.hospitalLv1 = dict.value;
                        } else if (requestCode == REQUESTCODE.code_hospitalLv2.ordinal()) {
                            mYDJYSQBean.hospitalLv2 = dict.value;
                        }
                        // Rebinding the bean refreshes the layout so the picked value shows.
                        binding.setBean(mYDJYSQBean);
                    }
                }
            }
        }
        // Calling super last passes the result on after the form is updated.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /*根据身份证获取个人信息*/
    private void getPersonalInfoBySfzh(IdNameDParam bean) {
        // The ProgressSubscriber wraps the listener; onNext gets the parsed reply and onErr a
        // failure, and every path except a filled-in person ends in a dialog that finishes the
        // activity.
        IntegrationRequestImpl.getInstance().getPersonalInfoBySfzh(bean,
                new ProgressSubscriber(context, new SubscriberResultListener() {
                    @Override
                    public void onNext(Object object) {
                        ReplyBaseResultBean result = (ReplyBaseResultBean) object;
                        if (result.isSuccess()) {
                            // Concatenating with "" turns a null data into the string "null", so
                            // this test is false when data is null and lets the branch below cast
                            // safely.
                            if (!"null".equals("" + result.data)) {
                                PersonInfoBean bean = (PersonInfoBean) result.data;
                                if (bean != null) {
                                    // The person object takes the place of the form bean, so its
                                    // fields become the form's starting values.
                                    mYDJYSQBean = bean;
                                    binding.setBean(mYDJYSQBean);
                                } else {
                                    // A success reply without usable data still closes the
                                    // activity once the user taps the dialog.
                                    DialogUtils.showDialog(context, result.message,
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    finish();
                                                }
                                            });
                                }
                            } else {
                                DialogUtils.showDialog(context, result.message,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                finish();
                                            }
                                        });
                            }
                        } else {
                            DialogUtils.showDialog(context, result.message,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    });

                        }
                    }

                    @Override
                    public void onErr(Throwable e) {
                        // Network failures show a fixed string resource instead of a server
                        // message and also close the activity.
                        DialogUtils.showDialog(context, R.string.tip_network_error,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });

                    }
                }));
    }


    /*获取其他字典*/
    private void getOtherDictData() {
        GetOtherDictDataBean dataBean = new GetOtherDictDataBean();
        // One request asks for four dictionaries at once, with their codes joined by commas; the
        // reply carries each as its own list field.
        dataBean.code = "AUDSTATUS,BKB023,SQYDJYQK,BKC021";
        IntegrationRequestImpl.getInstance().getOtherDictData(dataBean,
                new ProgressSubscriber(context, new SubscriberResultListener() {
                    @Override
                    public void onNext(Object object) {
                        ReplyBaseResultBean result = (ReplyBaseResultBean) object;
                        if (result.isSuccess()) {
                            if (!"null".equals("" + result.data)) {
                                DictDataBean bean = (DictDataBean) result.data;
                                if (bean != null) {
                                    List<DictBean> AUDSTATUSbean = bean.AUDSTATUS;
                                    // A list is replaced only when the reply holds a non-empty
                                    // one; a missing or empty list keeps what was there, which on
                                    // first load means the list stays empty.
                                    if (AUDSTATUSbean != null && AUDSTATUSbean.size() > 0) {
                                        AUDSTATUS.clear();
                                        AUDSTATUS.addAll(AUDSTATUSbean);
                                    }

                                    List<DictBean> BKB023bean = bean.BKB023;
                                    if (BKB023bean != null && BKB023bean.size() > 0) {
                                        BKB023.clear();
                                        BKB023.addAll(BKB023bean);
                                    }

                                    List<DictBean> SQYDJYQKBean = bean.SQYDJYQK;
                                    if (SQYDJYQKBean != null && SQYDJYQKBean.size() > 0) {
                                        SQYDJYQK.clear();
                                        SQYDJYQK.addAll(SQYDJYQKBean);
                                    }

                                    List<DictBean> BKC021bean = bean.BKC021;
                                    if (BKC021bean != null && BKC021bean.size() > 0) {
                                        BKC021.clear();
                                        BKC021.addAll(BKC021bean);
                                    }

                                } else {
                                    DialogUtils.showDialog(context, result.message,
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    finish();
                                                }
                                            });
                                }
                            } else {
                                DialogUtils.showDialog(context, result.message,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                finish();
                                            }
                                        });
                            }
                        } else {
                            DialogUtils.showDialog(context, result.message,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onErr(Throwable e) {
                        DialogUtils.showDialog(context, R.string.tip_network_error,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });
                    }
                }));
    }

    /*下一步*/
    private void insertYdjyApplyInfo() {
        // Nothing is sent when validation fails; checkYDJYSQBean has already shown which fields
        // are missing.
        if (checkYDJYSQBean(mYDJYSQBean)) {
            IntegrationRequestImpl.getInstance().insertYdjyApplyInfo(mYDJYSQBean,
                    new ProgressSubscriber(context, new SubscriberResultListener() {
                        @Override
                        public void onNext(Object object) {
                            ReplyBaseResultBean result = (ReplyBaseResultBean) object;
                            // A successful reply that holds dictionaries is handled like the
                            // dictionary reply: non-empty lists replace the cached ones. Any other
                            // reply shows the server's message and closes the form, and the
                            // entered data goes with it.
                            if (result.isSuccess()) {
                                if (result.data instanceof DictDataBean) {
                                    DictDataBean bean = (DictDataBean) result.data;
                                    if (bean != null) {
                                        List<DictBean> AUDSTATUSbean = bean.AUDSTATUS;
                                        if (AUDSTATUSbean != null && AUDSTATUSbean.size() > 0) {
                                            AUDSTATUS.clear();
                                            AUDSTATUS.addAll(AUDSTATUSbean);
                                        }

                                        List<DictBean> BKB023bean = bean.BKB023;
                                        if (BKB023bean != null && BKB023bean.size() > 0) {
                                            BKB023.clear();
                                            BKB023.addAll(BKB023bean);
                                        }

                                        List<DictBean> SQYDJYQKBean = bean.SQYDJYQK;
                                        if (SQYDJYQKBean != null && SQYDJYQKBean.size() > 0) {
                                            SQYDJYQK.clear();
                                            SQYDJYQK.addAll(SQYDJYQKBean);
                                        }

                                        List<DictBean> BKC021bean = bean.BKC021;
                                        if (BKC021bean != null && BKC021bean.size() > 0) {
                                            BKC021.clear();
                                            BKC021.addAll(BKC021bean);
                                        }
                                    } else {
                                        DialogUtils.showDialog(context, result.message,
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        finish();
                                                    }
                                                });
                                    }
                                } else {
                                    DialogUtils.showDialog(context, result.message,
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    finish();
                                                }
                                            });
                                }
                            } else {
                                DialogUtils.showDialog(context, result.message,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                finish();
                                            }
                                        });
                            }
                        }

                        @Override
                        public void onErr(Throwable e) {
                            DialogUtils.showDialog(context, R.string.tip_network_error,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    });
                        }
                    }));
        }
    }


    /**
     * 校验异地就医申请表单信息
     */
    private boolean checkYDJYSQBean(YDJYSQBean mYDJYSQBean) {
        // Each missing field is prepended to the message, so the names come out in reverse check
        // order. Example: empty reason and phone give "联系电话，申请原因，不能为空".
        String msg = "不能为空";
        // Every check runs even after a failure, so a single toast lists all missing fields.
        boolean flag = true;

        if (TextUtils.isEmpty(mYDJYSQBean.ydjylb)) {
            msg = "异地就医类别，" + msg;
            flag = false;
        }

        if (TextUtils.isEmpty(mYDJYSQBean.sqydjyqk)) {
            msg = "异地就医情况，" + msg;
            flag = false;
        }

        if (TextUtils.isEmpty(mYDJYSQBean.reason)) {
            msg = "申请原因，" + msg;
            flag = false;
        }

        if (TextUtils.isEmpty(mYDJYSQBean.hospitalName1)) {
            msg = "异地就医医院，" + msg;
            flag = false;
        }

        if (TextUtils.isEmpty(mYDJYSQBean.hospitalLv1)) {
            msg = "异地就医医院等级，" + msg;
            flag = false;
        }

        if (TextUtils.isEmpty(mYDJYSQBean.phone)) {
            msg = "联系电话，" + msg;
            flag = false;
        }

        // The toast appears only on failure; on success the caller goes straight to the request.
        if (!flag)
            showLongToast(msg);
        return flag;
    }

    /**
     * 根据身份证号自动计算生日
     *
     * @param sfzh 身份证号
     */
    private void setBirthDateInfo(String sfzh) {
        // An empty ID number stops here with a toast, before any parsing.
        if (TextUtils.isEmpty(sfzh)) {
            ToastUtils.showToast(this, "身份证号为空");
            return;
        }
        // Only 15-digit numbers go through validate_effective; any other length is used as given,
        // so the check below only blocks a 15-digit number that validation rejects.
        String effective = sfzh.length() == 15 ? IDCardValidateUtils.validate_effective(sfzh, true) : sfzh;
        if (!TextUtils.isEmpty(effective)) {
            binding.birthDay.setText(IDCardValidateUtils.getFormatBirthday(sfzh));
        }
    }

    /**
     * 创建拍照PopupWindow窗口
     *
     * @param id 触发弹窗的控件id
     */
    private void createUpdatePhotoPopupWindow(int id) {
        // The old popup is dismissed first so that two windows never stack when the user taps a
        // second image.
        if (mPwUpdatePhoto != null) {
            mPwUpdatePhoto.dismiss();
            mPwUpdatePhoto = null;
        }

        final View popupView = LayoutInflater.from(context).inflate(R.layout.popupwindow_image_update, null);
        LogUtils.d("创建PopupWindow");
        // The popup covers the whole screen; the touch listener below decides which taps count as
        // outside the visible panel.
        mPwUpdatePhoto = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPwUpdatePhoto.setFocusable(true);
        mPwUpdatePhoto.setOutsideTouchable(true);
        // On older Android versions a PopupWindow dismisses on outside touches and the back key
        // only when it has a background, so an empty ColorDrawable is set.
        mPwUpdatePhoto.setBackgroundDrawable(new ColorDrawable());
        mPwUpdatePhoto.setAnimationStyle(R.style.style_pop_up_window2);

        //点击内容之外部分，取消显示窗口
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A tap counts as outside when it lifts above the top edge of ll_image_update, the
                // visible panel; touches inside the panel never dismiss it here.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int height = popupView.findViewById(R.id.ll_image_update).getTop();
                    if (event.getY() < height) {
                        mPwUpdatePhoto.dismiss();
                    }
                }
                // Returning true consumes every touch on the full-screen view, so nothing behind
                // the popup receives it.
                return true;
            }
        });
        //拍摄
        popupView.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwUpdatePhoto.dismiss();
                // The request code tied to the clicked image decides which crop code
                // onActivityResult chains to and which bean field gets the photo.
                if (id == R.id.img_scbrzp) {    //上传本人照片
                    TakePhotoUtils.getInstance().takePhoto(context, REQUESTCODE.code_scbrzp0.ordinal());
                } else if (id == R.id.img_uploadData) {    //上传图片
                    TakePhotoUtils.getInstance().takePhoto(context, REQUESTCODE.code_uploadData0.ordinal());
                } else {
                    TakePhotoUtils.getInstance().takePhoto(context);
                }
            }
        });
        //从相册获取
        popupView.findViewById(R.id.tv_native_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwUpdatePhoto.dismiss();
                if (id == R.id.img_scbrzp) {    //上传本人照片
                    TakePhotoUtils.getInstance().pickPhoto(context, REQUESTCODE.code_scbrzp1.ordinal());
                } else if (id == R.id.img_uploadData) {    //上传图片
                    TakePhotoUtils.getInstance().pickPhoto(context, REQUESTCODE.code_uploadData1.ordinal());
                } else {
                    TakePhotoUtils.getInstance().pickPhoto(context);
                }
            }
        });
        //取消操作，关闭PopupWindow
        popupView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwUpdatePhoto.dismiss();
            }
        });
    }


    /*请求码*/
    public enum REQUESTCODE {
        /**
         * The ordinals of these constants are the int request codes used by startActivityForResult
         * and TakePhotoUtils, and onActivityResult compares against the same ordinals. Inserting
         * or reordering constants changes the numbers but keeps sender and receiver in step, as
         * both sides read them from this enum.
         */
        code_notes,
        /**
         * The three scbrzp codes mark the personal photo's steps: 0 is the camera shot, 1 the
         * gallery pick and 2 the crop result that is stored.
         */
        code_scbrzp0,
        code_scbrzp1,
        code_scbrzp2,

        code_ydjylb,    //异地就医类别
        code_reason,    //申请原因
        code_sqydjyqk,  //申请异地就医情况
        code_hospitalName1,    //第一医院名称
        code_hospitalName2,    //第二医院名称
        code_hospitalLv1,    //第一医院等级
        code_hospitalLv2,    //第二医院等级
        code_applyDate, //申请时间
        code_uploadData0, //上传就诊信息等相关资料
        code_uploadData1, //上传就诊信息等相关资料
        code_uploadData2, //上传就诊信息等相关资料
    }
}
