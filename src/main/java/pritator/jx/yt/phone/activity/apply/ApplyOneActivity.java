/*
 * This is the first step of a card application. It checks the identity, contact and area fields on
 * screen and writes them into the ApplyCardParam held by BaseApplication, then fetches a photo for
 * the next step. initUI binds the layout and loads mParam and applyCardInfoByIdBean, which
 * initData and the next-button handler then read. When statusCode is "301" and the stored info has
 * a photo id, the stored picture is loaded through getPicture; otherwise getPolicePhotos is
 * called. A photo that arrives is decoded, scaled to 800 pixels wide, compressed, stored on the
 * application and shown in PhotoConfirmActivity; a failed police-photo lookup opens
 * PhotoStandardActivity. The area chosen arrives later through onEventMessage, and the nation
 * through a popup; both update fields that the later requests read.
 */
package pritator.jx.yt.phone.activity.apply;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetApplyCardInfoByIdBean;
import pritator.jx.yt.phone.bean.GetAreaBean;
import pritator.jx.yt.phone.bean.GetPictureBean;
import pritator.jx.yt.phone.bean.PolicePhotosBean;
import pritator.jx.yt.phone.bean.param.ApplyCardParam;
import pritator.jx.yt.phone.bean.param.CheckCardValidityParam;
import pritator.jx.yt.phone.databinding.ActivityCardApplyOneBinding;
import pritator.jx.yt.phone.param.GetPictureParam;
import pritator.jx.yt.phone.param.PolicePhotosParam;
import pritator.jx.yt.phone.request.CardApplyRequestImpl;
import pritator.jx.yt.phone.widget.SelectPopupWindow;

/**
 * 社保卡申领第一步，选择后需要进入下一步
 */

public class ApplyOneActivity extends BaseActivity {

    /**
     * Loaded from BaseApplication in initUI; the click handler, photo callbacks and onEventMessage
     * write mobile, addresses, area and photoSource into this object.
     */
    private ApplyCardParam mParam; // 业务参数
    private ActivityCardApplyOneBinding binding;
    /**
     * Read only when statusCode is "301"; it supplies the stored area and photo id for that path.
     */
    private GetApplyCardInfoByIdBean applyCardInfoByIdBean;
    /**
     * Parallel to selectNationNumArr: the same index in both arrays gives a name and its code, and
     * the popup position indexes both, so the two resource arrays must have equal length.
     */
    private String[] selectNationNameArr;
    private String[] selectNationNumArr;
    /**
     * "0" means no nation has been picked from the popup, so getPolicePhotos derives the code from
     * mParam.nation instead.
     */
    private String selectNationNum = "0";
    private String statusCode;
    /**
     * areaName and areaCode are set only by onEventMessage; the "301" path falls back to them when
     * the stored info lacks an area.
     */
    private String areaName;
    private String areaCode;

    DialogInterface.OnClickListener dialogListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            BaseApplication.finishAllApplyActivity();
        }
    };
    private Bitmap bitmap;
    /**
     * Holds the decoded photo while it goes through scaling and then compression, before it is
     * handed to the application.
     */
    private Bitmap mBitmap;

    @Override
    public void initUI() {
        // The layout is created through data binding, and mParam is bound as its bean so the bound
        // views show the values already stored in it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_apply_one);
        mParam = ((BaseApplication) getApplication()).getApplyCardParam();
        applyCardInfoByIdBean = ((BaseApplication) getApplication()).getApplyCardInfoById();
        binding.setBean(mParam);
    }


    @Override
    public void initData() {

        // Registers this screen in BaseApplication's list of apply activities, so it can be closed
        // together with the other steps.
        BaseApplication.pushApplyActivity(ApplyOneActivity.this);

        selectNationNameArr = getResources().getStringArray(R.array.select_nation);
        selectNationNumArr = getResources().getStringArray(R.array.select_nation_num);

        // Each label goes through Html.fromHtml, so HTML markup in these string resources is
        // rendered instead of shown as text.
        setXinghaoMethod();

        statusCode = mParam.statusCode;
        LogUtils.d("statusCode===============" + statusCode);

        // The isEmpty check keeps a null statusCode away from equals; only for "301" is the stored
        // application info bound as infoBean.
        if (!TextUtils.isEmpty(statusCode) && statusCode.equals("301")) {
            binding.setInfoBean(applyCardInfoByIdBean);
        }

    }

    private void setXinghaoMethod() {

        binding.tvLblApplyId.setText(Html.fromHtml(getString(R.string.lbl_apply_id_num_02)));
        binding.tvLblApplyName.setText(Html.fromHtml(getString(R.string.lbl_apply_name_02)));
        binding.tvLblApplySex.setText(Html.fromHtml(getString(R.string.lbl_apply_sex_02)));
        binding.tvLblApplyState.setText(Html.fromHtml(getString(R.string.apply_country_city_02)));
        binding.tvLblApplyNation.setText(Html.fromHtml(getString(R.string.lbl_apply_nation_02)));
        binding.tvLblApplyPhone.setText(Html.fromHtml(getString(R.string.lbl_apply_phone_num_02)));
        binding.tvLblApplyUnitName.setText(Html.fromHtml(getString(R.string.lbl_apply_unit_name_02)));
        binding.tvLblAaplySelectAddress.setText(Html.fromHtml(getString(R.string.lbl_address_02)));
        binding.tvLblIdNumAddress.setText(Html.fromHtml(getString(R.string.lbl_apply_id_num_address_02)));
        binding.tvLblNowAddress.setText(Html.fromHtml(getString(R.string.lbl_communication_04)));

    }

    @Override
    public void addListeners() {
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // Both the whole row and its inner layout open the location screen; the chosen
                    // area returns through onEventMessage with what == 1.
                    case R.id.llt_apply_select_address://跳转至 申领地点页面
                        startActivity(ApplyInsuredLocationActivity.class);
                        break;

                    case R.id.rlt_apply_select_address://跳转至 申领地点页面
                        startActivity(ApplyInsuredLocationActivity.class);
                        break;
                    case R.id.btn_apply_one_next:

                        LogUtils.d("点击事件进来============");
                        // The identity values come from the on-screen text, not from mParam; if
                        // any of the six is empty, the user is asked to scan the ID card again and
                        // nothing is sent.
                        String idNumAddress=binding.tvApplyIdNumAddress.getText().toString().trim();
                        String idNum=binding.tvApplyIdcardno.getText().toString().trim();
                        String name=binding.tvApplyName.getText().toString().trim();
                        String sex=binding.tvApplySex.getText().toString().trim();
                        String state=binding.tvApplyState.getText().toString().trim();
                        String nation=binding.tvApplyNation.getText().toString().trim();
                        if (TextUtils.isEmpty(idNumAddress) || TextUtils.isEmpty(idNum) || TextUtils.isEmpty(name) || TextUtils.isEmpty(nation) || TextUtils.isEmpty(sex) || TextUtils.isEmpty(state)) {
                            ToastUtils.showToast(context, "身份证信息缺失，请重新拍照识别");
                            return;
                        }

                        // The checks run in order (phone, unit, area, address); the first empty
                        // field shows its own toast and stops, so only one message appears per
                        // tap.
                        if (binding.tvApplyPhone.getText().toString().trim().isEmpty()) {
                            ToastUtils.showToast(context, "请填写您的手机号码");
                            return;
                        }
                        if (binding.tvApplyUnitName.getText().toString().trim().isEmpty()) {
                            ToastUtils.showToast(context, "请填写您的单位名称");
                            return;
                        }
                        if (binding.tvApplySelectAddress.getText().toString().trim().isEmpty()) {
                            ToastUtils.showToast(context, "请填写您的参保地信息");
                            return;
                        }
                        if (binding.tvApplyNewAddress.getText().toString().trim().isEmpty()) {
                            ToastUtils.showToast(context, "请填写您的地址信息");
                            return;
                        }

                        String mobile = binding.tvApplyPhone.getText().toString().trim();
                        String unitName = binding.tvApplyUnitName.getText().toString().trim();
                        String nowAddress = binding.tvApplyNewAddress.getText().toString().trim();

                        mParam.mobile = mobile;
                        mParam.unitName = unitName;
                        mParam.nowAddress = nowAddress;
                        // domicile is taken from the ID-card address on screen, which passed the
                        // check above.
                        mParam.domicile = idNumAddress;

                        // Path choice: "301" with a non-empty stored photo id leads to getPicture;
                        // "301" without one, and any other status, lead to getPolicePhotos.
                        if (!TextUtils.isEmpty(statusCode) && statusCode.equals("301")) {
                            String photoBuzId = applyCardInfoByIdBean.photoBuzId;

                            // Stored area values are used only when both code and name are
                            // non-empty; otherwise the values from the last onEventMessage are
                            // used.
                            if (!TextUtils.isEmpty(applyCardInfoByIdBean.areaCode) && !TextUtils.isEmpty(applyCardInfoByIdBean.areaName)) {
                                mParam.areaCode = applyCardInfoByIdBean.areaCode;
                                mParam.areaName = applyCardInfoByIdBean.areaName;
                            } else {
                                mParam.areaCode = areaCode;
                                mParam.areaName = areaName;
                            }

                            if (!TextUtils.isEmpty(photoBuzId)) {
                                // photoSource keeps the stored value if present, else defaults to
                                // "01", before the stored picture is fetched.
                                if (!TextUtils.isEmpty(applyCardInfoByIdBean.photoSource)) {
                                    mParam.photoSource = applyCardInfoByIdBean.photoSource;
                                } else {
                                    mParam.photoSource = "01";
                                }
                                getPicture(photoBuzId, "102");
                                LogUtils.d("getPicture============");
                            } else {
                                getPolicePhotos();
                                LogUtils.d("getPolicePhotos============");
                            }
                        } else {
                            getPolicePhotos();
                            LogUtils.d("getPolicePhotos============");
                        }

                        break;
                    case R.id.rlt_apply_nation://选择民族
                        // The picked position sets both the displayed name and selectNationNum,
                        // which then overrides name-based lookup in getPolicePhotos.
                        showSelectDialog(selectNationNameArr, new SelectPopupWindow.ItemClickPositionListener() {
                            @Override
                            public void getItemClickPosition(int pos) {
                                binding.tvApplyNation.setText(selectNationNameArr[pos]);
                                selectNationNum = selectNationNumArr[pos];
                                LogUtils.d("selectNationNum=======" + selectNationNum);

                            }
                        });
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * 校验证件
     */
    private void checkCertValidity() {

        CheckCardValidityParam param = new CheckCardValidityParam();
        param.sfzh = "110101199001011234";
        param.xm = "张三";

        CardApplyRequestImpl.getInstance().checkCertValidity(param, new ProgressSubscriber<>(this, new SubscriberResultListener() {
            @Override
            public void onNext(Object result) {
                checkResult(result);
            }

            @Override
            public void onErr(Throwable e) {
                DialogUtils.showDialog(ApplyOneActivity.this, R.string.tip_network_error, null);
            }
        }));
    }

    /**
     * On success this continues with getPolicePhotos; on failure it shows the server message, or
     * tip_no_check_cert_validity when the message is empty.
     */
    private void checkResult(Object result) {
        if (result == null) {
            DialogUtils.showDialog(ApplyOneActivity.this, R.string.tip_network_error, null);
            return;
        }

        ReplyBaseResultBean baseResultBean = (ReplyBaseResultBean) result;
        if (baseResultBean.isSuccess()) {
            // 验证成功 继续下一步
            getPolicePhotos();

        } else {
            DialogUtils.showDialog(ApplyOneActivity.this, TextUtils.isEmpty(baseResultBean.message) ? getString(R.string.tip_no_check_cert_validity) : baseResultBean.message, null);
        }
    }


    /**
     * 获取民族编码
     */
    private String getNationCodeFromNationName(String nation) {
        // Returns "" when no entry in selectNationNameArr matches. nation must be non-null,
        // because contains is called on it.
        String nationCode = "";
        StringBuilder sb = new StringBuilder();
        // Appends 族 when it is missing, so a recognized value such as "X" becomes "X族" and can
        // match the resource names exactly.
        if (!nation.contains("族")) {
            nation = sb.append(nation).append("族").toString();
        }
        for (int i = 0; i < selectNationNameArr.length; i++) {
            if (nation.equals(selectNationNameArr[i])) {
                nationCode = String.valueOf(selectNationNumArr[i]);
                break;
            }
        }
        LogUtils.d("nationCode=================" + nationCode);

        return nationCode;
    }

    /**
     * 公安网获取照片
     */
    private void getPolicePhotos() {

        PolicePhotosParam param = new PolicePhotosParam();
        param.sfzh = mParam.sfzh;
        param.xm = mParam.xm;
        LogUtils.d("selectNationNum=================" + selectNationNum);
        LogUtils.d("mParam.nation=================" + mParam.nation);

        // Example: with no popup choice, selectNationNum stays "0" and the code comes from the
        // recognized mParam.nation; after picking index 3, selectNationNumArr[3] is sent as it is.
        if (selectNationNum.equals("0")) {
            LogUtils.d("selectNationNum == 0=================");
            param.nation = getNationCodeFromNationName(mParam.nation);
        } else {
            LogUtils.d("selectNationNum !=0=================");
            param.nation = String.valueOf(selectNationNum);
        }

        // The reply is handled in checkPolicePhotosResult; a transport error only shows the
        // network-error dialog and does not navigate.
        CardApplyRequestImpl.getInstance().getPolicePhotos(param, new ProgressSubscriber<>(this, new SubscriberResultListener() {
            @Override
            public void onNext(Object result) {
                LogUtils.d("onNext===========");
                checkPolicePhotosResult(result);

            }

            @Override
            public void onErr(Throwable e) {
                DialogUtils.showDialog(ApplyOneActivity.this, R.string.tip_network_error, null);
                LogUtils.d("onErr===========");
            }
        }));
    }

    /**
     * 公安网照片接口正确处理
     */
    private void checkPolicePhotosResult(Object result) {
        if (result == null) {
            DialogUtils.showDialog(ApplyOneActivity.this, R.string.tip_network_error, null);
            return;
        }
        // Unchecked cast: the subscriber is assumed to deliver a ReplyBaseResultBean whose data is
        // a PolicePhotosBean.
        ReplyBaseResultBean<PolicePhotosBean> policePhotosBeanApiResult = (ReplyBaseResultBean<PolicePhotosBean>) result;
        if (policePhotosBeanApiResult.isSuccess()) {//公安网获取照片成功

            mParam.photoSource = "01"; // 照片来源  01-公安网   02-手机拍照
            delPolicePhoto(policePhotosBeanApiResult);


        } else {//公安网获取照片不成功，进入照片采集标准界面，进入拍照
            mParam.photoSource = "02"; // 照片来源  01-公安网   02-手机拍照
            // Before the user is sent to take a photo, domicile is read again from the screen so
            // the next step has it.
            mParam.domicile = binding.tvApplyIdNumAddress.getText().toString().trim();

            startActivity(PhotoStandardActivity.class);
        }


    }

    /**
     * 公安网获取到的照片进行处理
     */
    private void delPolicePhoto(ReplyBaseResultBean<PolicePhotosBean> policePhotosBeanApiResult) {
        // If the data or the photo string is empty, this returns with no dialog and no navigation,
        // so the user stays on this screen.
        if (policePhotosBeanApiResult != null && policePhotosBeanApiResult.data != null) {
            String photo = policePhotosBeanApiResult.data.photo;

            if (!TextUtils.isEmpty(photo)) {
                //  将字符串转换成Bitmap类型
                Intent intent = new Intent(this, PhotoConfirmActivity.class);
                Bitmap bitmap = BitmapUtils.stringToBitmap(photo);
                // The width is scaled to 800 and the height is kept in proportion with integer
                // math, e.g. 400x500 gives 500*800/400 = 1000; the result is then compressed at
                // quality 50 and stored with setInsertPicture.
                mBitmap = bitmap;

                // 按比例缩小图片
                mBitmap = pritator.jx.yt.phone.utils.BitmapUtils.zoomImage(bitmap, 800.0, bitmap.getHeight() * 800 / mBitmap.getWidth());
                //质量压缩
                mBitmap = pritator.jx.yt.phone.utils.BitmapUtils.compressImage(mBitmap, 50);
                ((BaseApplication) getApplication()).setInsertPicture(mBitmap);

                // getPictureResult sets the same two extras, so the stored-photo and police-photo
                // paths open PhotoConfirmActivity in the same way.
                intent.putExtra("take_photo_tip", "重新拍照");
                intent.putExtra("take_photo_from_police", true);
                startActivity(intent);
            }
        }
    }

    /**
     * 获取照片
     */
    private void getPicture(String photoBuzId,String type) {
        // The type passed in is also handed to getPictureResult with the reply.
        GetPictureParam param = new GetPictureParam();
        param.picId = photoBuzId;
        param.picType = type;

        CardApplyRequestImpl.getInstance().getPicture(param, new ProgressSubscriber<>(this, new SubscriberResultListener() {
            @Override
            public void onNext(Object result) {
                getPictureResult(result, type);
            }

            @Override
            public void onErr(Throwable e) {
                DialogUtils.showDialog(ApplyOneActivity.this, R.string.tip_network_error, null);
            }
        }));
    }

    /**
     * Outcomes: a null result shows the network-error dialog; success with null data or an empty
     * picBase64 returns silently; failure shows the server message, or tip_no_can_apply when it is
     * empty.
     */
    private void getPictureResult(Object result, String type) {
        if (result == null) {
            DialogUtils.showDialog(ApplyOneActivity.this, R.string.tip_network_error, null);
            return;
        }

        ReplyBaseResultBean mReplyBaseResultBean = (ReplyBaseResultBean) result;

        if (mReplyBaseResultBean != null) {
            if (mReplyBaseResultBean.isSuccess()) {

                GetPictureBean mPicBean = (GetPictureBean) mReplyBaseResultBean.data;
                if (mPicBean == null) {
                    return;
                }

                String photo = mPicBean.picBase64;
                if (!TextUtils.isEmpty(photo)) {
                    //  将字符串转换成Bitmap类型
                    Intent intent = new Intent(this, PhotoConfirmActivity.class);
                    // The same decode, scale-to-800-wide and quality-50 compression as in
                    // delPolicePhoto, followed by setInsertPicture.
                    Bitmap bitmap = BitmapUtils.stringToBitmap(photo);
                    mBitmap = bitmap;

                    // 按比例缩小图片
                    mBitmap = pritator.jx.yt.phone.utils.BitmapUtils.zoomImage(bitmap, 800.0, bitmap.getHeight() * 800 / mBitmap.getWidth());
                    //质量压缩
                    mBitmap = pritator.jx.yt.phone.utils.BitmapUtils.compressImage(mBitmap, 50);
                    ((BaseApplication) getApplication()).setInsertPicture(mBitmap);

                    intent.putExtra("take_photo_tip", "重新拍照");
                    intent.putExtra("take_photo_from_police", true);
                    startActivity(intent);
                }
            } else {
                DialogUtils.showDialog(ApplyOneActivity.this, TextUtils.isEmpty(mReplyBaseResultBean.message) ? getString(R.string.tip_no_can_apply) : mReplyBaseResultBean.message, null);
            }

        }
    }


    @Override
    public void onEventMessage(EventMessage message) {

        LogUtils.d("=================");
        // Only events with what == 1 are handled, and obj is cast to GetAreaBean. The fields, the
        // on-screen text and mParam are updated together, so the click handler's non-empty area
        // check sees the choice.
        if (message != null && message.what == 1) {
            GetAreaBean areaBena = (GetAreaBean) message.obj;
            areaCode = areaBena.areaCode;
            areaName = areaBena.areaName;

            LogUtils.d("areaName=================" + areaName);

            binding.tvApplySelectAddress.setText(areaName);

            mParam.areaCode = areaCode;
            mParam.areaName = areaName;
        }

    }


    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(R.string.ss_card_application);
    }

    /**
     * 下一步按钮点击事件
     */
    public void oneStepClick(View view) {

        // ApplyTwoActivity opens only when checkInput returns true; otherwise the tap does
        // nothing.
        if (checkInput()) {
            ((BaseApplication) getApplication()).getApplyCardParam();
            // 转到下一步，继续填写第二页的内容。
            startActivity(ApplyTwoActivity.class);
        }
    }


    /**
     * The popup is anchored to the root layout at bottom centre with no offset; the listener
     * receives the index of the chosen entry in arr.
     */
    private void showSelectDialog(String[] arr, SelectPopupWindow.ItemClickPositionListener listener) {
        SelectPopupWindow<String> mSelectPopupWindow = new SelectPopupWindow<String>(this, arr, listener);
        mSelectPopupWindow.showAtLocation(binding.layoutApplyOne, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private boolean checkInput() {
        return true;

    }

}
