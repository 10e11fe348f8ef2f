/*
 * Shows and edits a job-fair sign-up's basic details. Name, age and sex come from stored account
 * values, the other fields from a passed-in bean and the stored phone, and the face picture from a
 * bitmap held by the application. Education and work years are picked in bottom pop-ups that keep
 * a code beside the shown text, and the city comes back from a city-picker activity. A photo comes
 * from the camera or the gallery and passes through a crop step. Both paths end in updateBasicMsg,
 * which sends either the text fields (confirm button) or the picture alone (after a crop), then
 * either closes with result 1 or shows the new face.
 */
package pritator.jx.yt.phone.activity.jobfair;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.util.IdcardUtils;
import com.pritator.base.util.ImageFactory;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.RegexUtil;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.io.File;
import java.io.IOException;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.BasicMsgBean;
import pritator.jx.yt.phone.cityselect.CitySelectActivity;
import pritator.jx.yt.phone.databinding.ActivityBasicInfoBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.UpdateBasicMsgParam;
import pritator.jx.yt.phone.utils.TakePhotoUtils;
import pritator.jx.yt.phone.widget.SelectPopupWindow;

/**
 * 招聘会模块-基本信息页面
 */
public class BasicInfoActivity extends BaseActivity {

    /**
     * Bottom pop-up for choosing camera or gallery. It is built on the first tap of the photo row
     * and reused after that.
     */
    private PopupWindow mPwUpdatePhoto;
    private ActivityBasicInfoBinding binding;
    /**
     * Record id taken from the launching intent and sent as the id of every update.
     */
    private String id;
    private String phone;
    /**
     * Codes that match the education and work-year texts picked in the pop-ups. They stay null
     * until a pick is made on this screen.
     */
    private String educationCode;
    private String yearCode;
    private BasicMsgBean basicMsgBean;
    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("基本信息");
    }

    @Override
    public void initUI() {
        // The binding is set first because every later step writes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_basic_info);
        id = getIntent().getStringExtra("id");
        basicMsgBean = (BasicMsgBean)getIntent().getSerializableExtra("basicBean");
        // The stored account id is read as an ID-card number, and age and sex are worked out from
        // it.
        String accountId = SharedPreferencesUtils.getString(context, "accountId");
        binding.tvName.setText(SharedPreferencesUtils.getString(context,"accountXm"));
        binding.tvAge.setText(IdcardUtils.getAgeByIdCard(accountId)+"");
        binding.tvSex.setText(IdcardUtils.getGenderByIdCard(accountId));
        // A picture already held by the application replaces the placeholder, and iv is hidden
        // once a face is shown.
        Bitmap bitmap = BaseApplication.getInstence().getInsertPicture();
        if(bitmap != null){
            binding.ivBasicFace.setImageBitmap(bitmap);
            binding.iv.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // The bean is optional. Without it the bound fields stay empty, except the phone, which is
        // filled from the stored user phone either way.
        if(basicMsgBean != null){
            binding.setBean(basicMsgBean);
        }
        phone = SharedPreferencesUtils.getString(context, "userPhone");
        binding.etTel.setText(phone);
    }

    /**
     * 修改报名基本信息网络请求
     * @param picture
     * @param bitmap
     */
    private void updateBasicMsg(String picture, final Bitmap bitmap){
        // Name and sex are sent on every call. The sex text 女 maps to 2, and anything else,
        // including empty text, maps to 1.
        UpdateBasicMsgParam param = new UpdateBasicMsgParam();
        param.id = id;
        param.name = binding.tvName.getText().toString().trim();
        if("女".equals(binding.tvSex.getText().toString().trim())){
            param.sex = "2";
        }else{
            param.sex = "1";
        }
        // A null bitmap marks a text-only update from the confirm button, and a non-null one marks
        // a picture-only update, so each call sends only one of the two groups.
        if(bitmap == null){
            param.education = educationCode;
            param.workingSeniority = yearCode;
            param.phone = binding.etTel.getText().toString().trim();
            param.email = binding.etMail.getText().toString().trim();
            param.address = binding.tvCity.getText().toString().trim();
        }else{
            param.picture = picture;
        }
        IntegrationRequestImpl.getInstance().updateBasicMsg(param, new ProgressSubscriber<>(context, new SubscriberResultListener<ReplyBaseResultBean>() {
            @Override
            public void onNext(ReplyBaseResultBean replyBaseResultBean) {
                // On success, a picture update only shows the new face and stays on this screen,
                // while a text update returns result 1 to the caller and closes. On failure, only
                // the server message is shown.
                if(replyBaseResultBean.isSuccess()){
                    ToastUtils.showToast(context, replyBaseResultBean.message);
                    if(bitmap != null){
                        binding.iv.setVisibility(View.GONE);
                        binding.ivBasicFace.setImageBitmap(bitmap);
                    }else{
                        setResult(1);
                        finish();
                    }
                }else{
                    ToastUtils.showToast(context, replyBaseResultBean.message);
                }
            }

            @Override
            public void onErr(Throwable e) {

            }
        }));
    }

    /**
     * 弹出底部弹框
     * @param arrays
     * @param arrayCode
     * @param textView
     */
    private void showPopuWindow(int arrays, int arrayCode, final TextView textView) {
        // The two arrays are read in parallel: the text at a position is shown and the code at the
        // same position is stored, so both need the same order and length.
        final String[] settlementWay = getResources().getStringArray(arrays);
        final String[] setCode = getResources().getStringArray(arrayCode);
        SelectPopupWindow selectPopupWindow = new SelectPopupWindow(this, settlementWay, getResources().getColor(R.color.c_golden), false, new SelectPopupWindow.ItemClickPositionListener() {
            @Override
            public void getItemClickPosition(int position) {
                textView.setText(settlementWay[position]);
                // The target view decides which code field is set, and any other view gets only
                // its text.
                if(textView.equals(binding.tvEducation)){
                    educationCode = setCode[position];
                }
                if(textView.equals(binding.tvYear)){
                    yearCode = setCode[position];
                }
            }
        });
        // The pop-up is anchored to the ll_basic layout and shown at its bottom centre.
        View findViewById = findView(R.id.ll_basic);
        selectPopupWindow.showAtLocation(findViewById, Gravity.BOTTOM|Gravity.CENTER, 0, 0);
    }
    @Override
    public void addListeners() {
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    // Each tap on the photo row goes through getUpdatePhotoPopupWindow before
                    // showing, so the window exists on first use.
                    case R.id.rl:
                        getUpdatePhotoPopupWindow();
                        mPwUpdatePhoto.showAtLocation(getWindow().getDecorView(),
                                Gravity.BOTTOM, 0, 0);
                        break;
                    case R.id.tv_city:
                        Intent intent = new Intent(BasicInfoActivity.this, CitySelectActivity.class);
                        // Request code 4. The chosen city comes back in onActivityResult, which
                        // matches result code 3 rather than this request code.
                        startActivityForResult(intent, 4);

                        break;
                    case R.id.tv_education:
                        //弹出选择学历框
                        showPopuWindow(R.array.select_hightest_education, R.array.select_hightest_education_num, binding.tvEducation);
                        break;
                    case R.id.tv_year:
                        //弹出选择工作年限
                        showPopuWindow(R.array.select_work_year, R.array.select_work_year_num, binding.tvYear);
                        break;
                    // Checks run in screen order and stop at the first empty or malformed field
                    // with a toast, so only a form that passes all of them reaches the text-only
                    // update.
                    case R.id.btn_temporary_confirm:
                        if (TextUtils.isEmpty(binding.tvEducation.getText().toString())) {
                            ToastUtils.showToast(context, "请选择最高学历");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.tvYear.getText().toString())) {
                            ToastUtils.showToast(context, "请选择工作年限");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.etTel.getText().toString())) {
                            ToastUtils.showToast(context, "请输入手机号码");
                            return;
                        }else if(!RegexUtil.isMobile(binding.etTel.getText().toString())){
                            ToastUtils.showToast(context, "请输入正确的手机号");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.etMail.getText().toString())) {
                            ToastUtils.showToast(context, "请输入邮箱");
                            return;
                        }else if(!RegexUtil.isEmail(binding.etMail.getText().toString())){
                            ToastUtils.showToast(context, "您输入的邮箱格式不正确");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.tvCity.getText().toString())) {
                            ToastUtils.showToast(context, "请选择您所在的城市");
                            return;
                        }
                        updateBasicMsg(null, null);
                        break;

                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The city picker answers with result code 3 and a city extra. This check runs before, and
        // apart from, the RESULT_OK photo steps.
        if(resultCode == 3){
            binding.tvCity.setText(data.getStringExtra("city"));
        }
        // Photo flow: 100 is a camera shot saved to mImageFile and 101 is a gallery pick. Both are
        // sent to cropping at 200 by 250 under request 102, whose result is decoded from the crop
        // URI.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    TakePhotoUtils.getInstance().cropImageUri(context, Uri.fromFile(TakePhotoUtils.getInstance().mImageFile),200, 250, 102);
                    break;
                case 101:
                    TakePhotoUtils.getInstance().cropImageUri(context, data.getData(), 200, 250, 102);
                    break;
                case 102:
                    if (null != TakePhotoUtils.getInstance().mImageFile) {
                        final Bitmap bitmap = TakePhotoUtils.getInstance().decodeUriAsBitmap(context, TakePhotoUtils.getInstance().getCropPicUri());
                        // A scaled 200 by 250 copy is made, and the upload goes ahead only if that
                        // copy is not null.
                        Bitmap bitmap1 = ImageFactory.ratio(bitmap, 200, 250);
                        if(bitmap1 != null){

                            // The current millis in the name keeps each saved file distinct within
                            // app storage.
                            String pictureName = "image" + System.currentTimeMillis() + ".png";
                            String imagePath = context.getFilesDir().getAbsolutePath() + File.separator + pictureName;
                            try {
                                // A failure to write the compressed image is only printed, and the
                                // upload still follows.
                                ImageFactory.compressAndGenImage(bitmap1, imagePath, 140);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            File file = new File(imagePath);
                            // The base64 text is taken from the decoded crop result, and the same
                            // bitmap is shown once the server accepts it.
                            String base64Str = BitmapUtils.bitmapToBase64(bitmap);
                            updateBasicMsg(base64Str, bitmap);
                        }

                    }
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The first call builds the window. Later calls dismiss it so the caller's showAtLocation
     * starts fresh.
     */
    private void getUpdatePhotoPopupWindow() {
        if (mPwUpdatePhoto == null) {
            createUpdatePhotoPopupWindow();
        } else {
            mPwUpdatePhoto.dismiss();
        }
    }
    private void createUpdatePhotoPopupWindow() {

        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.popupwindow_image_update, null,
                false);

        LogUtils.d("创建PopupWindow");
        // Full-screen window that is focusable and outside-touchable, with a background drawable
        // so it can be closed from outside.
        mPwUpdatePhoto = new PopupWindow(popupWindow_view, FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // 点击其他地方消失
        mPwUpdatePhoto.setFocusable(true);
        mPwUpdatePhoto.setOutsideTouchable(true);
        mPwUpdatePhoto.setBackgroundDrawable(new ColorDrawable());
        mPwUpdatePhoto.setAnimationStyle(R.style.style_pop_up_window2);
        // 点击PopupWindow空白地方消失
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger-up above the top of the ll_image_update panel the window closes.
                // Returning true consumes every touch on the backdrop.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    float yMax = popupWindow_view.findViewById(R.id.ll_image_update).getTop();
                    float y = event.getY();
                    if (y < yMax) {
                        mPwUpdatePhoto.dismiss();
                    }

                }
                return true;
            }
        });
        popupWindow_view.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each choice closes the window first, then starts capture or picking through the
                // shared helper.
                mPwUpdatePhoto.dismiss();
                TakePhotoUtils.getInstance().takePhoto(context);
            }
        });
        popupWindow_view.findViewById(R.id.tv_native_photo).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPwUpdatePhoto.dismiss();
                TakePhotoUtils.getInstance().pickPhoto(context);
            }
        });
        popupWindow_view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwUpdatePhoto.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清空图片内存
        BaseApplication.getInstence().recyclePicture();
    }

    @Override
    public void onEventMessage(EventMessage msg) {

    }
}
