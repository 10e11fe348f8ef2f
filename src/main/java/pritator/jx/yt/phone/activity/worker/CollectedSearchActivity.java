/*
 * Looks up a person by xm and sfzh and shows their record together with face-model status. A
 * search click checks both fields, then starts two independent requests: getTreatPersonInfo fills
 * and reveals the info panel, and queryCollectInfo sets the time, status text and rebuild label on
 * that same panel. The tv_rebuild button opens TakePhotoActivity with the last searched values,
 * and onRestart repeats both requests when the user comes back. The xm and sfzh fields are shared
 * by the search click, the capture intent and onRestart.
 */
package pritator.jx.yt.phone.activity.worker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.StatusBarUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.bean.ReplyListResultBean;
import com.pritator.tsb.network.bean.param.IdNameParam;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.ceritification.TakePhotoActivity;
import pritator.jx.yt.phone.bean.QueryCollectInfoBean;
import pritator.jx.yt.phone.bean.TreatPersonInfoBean;
import pritator.jx.yt.phone.databinding.ActivityFaceCollectedBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.FaceVerificationParam;
import pritator.jx.yt.phone.utils.PermissionsUtils;
import pritator.jx.yt.phone.widget.ClearEditText;

public class CollectedSearchActivity extends BaseActivity {

    private ActivityFaceCollectedBinding bind;
    private RelativeLayout rl;
    /**
     * Set only by a search click, before validation, and reused by the rebuild button and
     * onRestart.
     */
    private String xm;
    private String sfzh;
    private ClearEditText etXm;
    private ClearEditText etSfzh;
    private String picId;

    @Override
    public void onEventMessage(EventMessage event) {

    }

    @Override
    public void initUI() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_face_collected);
        etXm = bind.etXm;
        etSfzh = bind.etSfzh;
        rl = findViewById(R.id.rl_info);
        // Hidden until a successful lookup returns at least one person.
        rl.setVisibility(View.GONE);
    }



    @Override
    public void initData() {
        /**
         * 不做任何操作
         */
    }

    /**
     * 获取参保人信息
     * @param xm
     * @param sfzh
     */
    private void getTreatPersonInfo(String xm, String sfzh) {
        // Only the first list entry is shown; a successful reply with a null or empty list leaves
        // the panel's visibility and content unchanged, while a failed reply hides the panel and
        // toasts the server message.
        IdNameParam param = new IdNameParam(xm, sfzh);
        IntegrationRequestImpl.getInstance().getTreatPersonInfo(param, new ProgressSubscriber<Object>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object result) {
                LogUtils.d("解析成功");
                ReplyBaseResultBean parse = (ReplyBaseResultBean) result;
                if (parse.isSuccess()) {
                    if (((ReplyListResultBean) parse.data).data != null && !((List) ((ReplyListResultBean) parse.data).data).isEmpty()) {
                        rl.setVisibility(View.VISIBLE);
                        bind.rlInfo.setBean((TreatPersonInfoBean) ((List) ((ReplyListResultBean) parse.data).data).get(0));
                        // An empty photo string sets the default face drawable, so a photo from an
                        // earlier lookup does not stay in place.
                        if (!TextUtils.isEmpty(((TreatPersonInfoBean) ((List) ((ReplyListResultBean) parse.data).data).get(0)).personPicPhoto)) {
                            Bitmap b = BitmapUtils.stringToBitmap(((TreatPersonInfoBean) ((List) ((ReplyListResultBean) parse.data).data).get(0)).personPicPhoto);
                            bind.rlInfo.ivIcon.setImageBitmap(b);
                        } else { bind.rlInfo.ivIcon.setImageResource(R.drawable.ic_face_collection_default);
                        }
                    }
                } else {
                    rl.setVisibility(View.GONE);
                    showToast(parse.message);
                }
            }

            @Override
            public void onErr(Throwable throwable) {

            }
        }));
    }


    /**
     * 查询人脸采集状态
     *
     * @param xm
     * @param sfzh
     */
    private void queryCollectInfo(String xm, String sfzh) {
        FaceVerificationParam param = new FaceVerificationParam();
        param.xm = xm;
        param.sfzh = sfzh;
        // The same colType value is sent when PhotoConfirActivity records a face collection.
        param.colType = "01";
        IntegrationRequestImpl.getInstance().queryCollectInfo(param, new ProgressSubscriber<Object>(context, false, new SubscriberResultListener() {
            @Override
            public void onNext(Object result) {
                ReplyBaseResultBean parse = (ReplyBaseResultBean) result;
                // A failed reply or an empty list shows the unmodelled status texts and clears the
                // time; otherwise the first record's collecttime is shown along with the rebuild
                // label.
                if (parse.isSuccess() && ((ReplyListResultBean) parse.data).data != null
                        && !((List) ((ReplyListResultBean) parse.data).data).isEmpty()) {
                    String collecttime = ((List<QueryCollectInfoBean>) ((ReplyListResultBean) parse.data).data).get(0).collecttime;
                    bind.rlInfo.tvTime.setText(collecttime);
                    bind.rlInfo.tvStatus.setTextColor(getResources().getColor(R.color.darkorange));
                    bind.rlInfo.tvStatus.setText("已建模");
                    bind.rlInfo.tvRebuild.setText("重新建模");
                } else {
                    bind.rlInfo.tvStatus.setTextColor(getResources().getColor(R.color.red));
                    bind.rlInfo.tvStatus.setText("未建模");
                    bind.rlInfo.tvRebuild.setText("开始建模");
                    bind.rlInfo.tvTime.setText("");
                }

            }

            @Override
            public void onErr(Throwable throwable) {

            }
        }));
    }

    @Override
    public void addListeners() {
        bind.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = v.getId();
                if (i == R.id.tv_rebuild) {
                    Intent intent = new Intent(CollectedSearchActivity.this, TakePhotoActivity.class);
                    intent.putExtra("collect_name", xm);
                    intent.putExtra("collect_sfzh", sfzh);
                    intent.putExtra("last_activity_photo", "collect_photo");
                    // When isRequestPermission is true, the capture screen starts only if
                    // startRequestPermission returns true, using request code 321; otherwise this
                    // click does not start it.
                    if (PermissionsUtils.isRequestPermission()) {
                        if (PermissionsUtils.startRequestPermission(CollectedSearchActivity.this, PermissionsUtils.CAMERA_PERMISSIONS, 321))
                            startActivity(intent);
                    } else {
                        startActivity(intent);
                    }
                } else if (i == R.id.tv_search) {
                    // The fields are stored before validation, so xm and sfzh can hold blank
                    // values after a rejected search; onRestart checks for that.
                    xm = etXm.getText().toString();
                    sfzh = etSfzh.getText().toString();
                    hideInputMethod(bind.etSfzh);
                    hideInputMethod(bind.etXm);
                    // sfzh is checked first, so with both fields blank only the sfzh prompt
                    // appears.
                    if (TextUtils.isEmpty(sfzh)) {
                        ToastUtils.showToast(context, "请输入身份证号");
                    } else if (TextUtils.isEmpty(xm)) {
                        ToastUtils.showToast(context, "请输入姓名");
                    } else {
                        getTreatPersonInfo(xm, sfzh);
                        // The two requests are independent and may finish in either order; each
                        // writes different parts of rlInfo.
                        queryCollectInfo(xm, sfzh);
                    }
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-runs both queries on return, such as after the capture flow, so a new model is shown.
        // It uses the last searched values and does nothing if there are none.
        if (TextUtils.isEmpty(xm) || TextUtils.isEmpty(sfzh)) {
            return;
        }
        getTreatPersonInfo(xm, sfzh);
        queryCollectInfo(xm, sfzh);

    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("人脸信息采集");
        titleBar.setTitleColor(getResources().getColor(R.color.c_black));
        titleBar.setBackgroundColor(getResources().getColor(R.color.white));
        titleBar.setLeftImageResource(R.drawable.ic_back_work);
        titleBar.setDividerColor(getResources().getColor(R.color.c_gray_01));
    }

    @Override
    protected boolean isNeedImmer() {
        // Immersive mode is requested only when StatusBarLightMode returns a nonzero value.
        return StatusBarUtils.StatusBarLightMode(this) != 0;
    }
}
