/*
 * Shows one job-seeker record and drives one bottom button that either invites the seeker or
 * deletes the record. On load, getIneInfo fetches the record by the "id" extra and fills the
 * data-bound layout. It stores the record in ineInfoListBean and the raw phone number in tvTel.
 * The button's mode depends only on whether the "isApply" extra is present. When it is present,
 * showInfo opens a phone-entry popup and prepareWork sends the invitation, then successDialog
 * follows. When it is absent, a confirm dialog leads to delPersonalRecord, which returns result
 * code 1. showInfo does nothing until the record has loaded.
 */
package pritator.jx.yt.phone.activity.individuallabor;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.IdcardUtils;
import com.pritator.base.util.RegexUtil;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetIneInfoListBean;
import pritator.jx.yt.phone.databinding.ActivityJobRecordDetailBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.PrepareWorkParam;
import pritator.jx.yt.phone.widget.SelectPopupWindow;
import pritator.jx.yt.phone.widget.dialog.DoubleDialog;

/**
 * 求职详情
 */
public class JobRecordDetailActivity extends BaseActivity {

    /**
     * Created in initUI and used by every later network callback and listener to update the views.
     */
    private ActivityJobRecordDetailBinding binding;
    /**
     * Kept in a field so the dialog's own button handlers can cancel it.
     */
    private DoubleDialog mDoubleDialog;
    /**
     * Kept so that prepareWork can dismiss the popup after the invitation succeeds.
     */
    private SelectPopupWindow selectPopupWindow;
    /**
     * Null until getIneInfo succeeds; showInfo checks this field before opening the popup.
     */
    private GetIneInfoListBean ineInfoListBean;
    /**
     * Record id from the intent; sent as infoId in the detail query and carried in the event that
     * successDialog sends.
     */
    private String id;
    private String isApply;
    /**
     * Only whether this is null matters: non-null selects invite mode, null selects delete mode.
     */
    private String phone;
    /**
     * Only delPersonalRecord uses this.
     */
    private String recordId;
    /**
     * Unmasked phone number of the record; the screen shows a masked copy, but the dial intent
     * uses this value.
     */
    private String tvTel;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("求职详情");
    }

    @Override
    public void initUI() {
        // A missing extra leaves the field null, which for isApply means delete mode.
        id = getIntent().getStringExtra("id");
        recordId = getIntent().getStringExtra("recordId");
        isApply = getIntent().getStringExtra("isApply");
        phone = getIntent().getStringExtra("phone");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_record_detail);
    }

    @Override
    public void initData() {
        getIneInfo();
    }

    private void getIneInfo() {
        // 获取零工对象
        PrepareWorkParam param = new PrepareWorkParam();
        // The query identifies the current user by the "accountId" value in shared preferences.
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        param.queryType = "0";
        param.infoId = id;
        IntegrationRequestImpl.getInstance().getIneInfo(param, new ProgressSubscriber<ReplyBaseResultBean<GetIneInfoListBean>>(context, new SubscriberResultListener<ReplyBaseResultBean<GetIneInfoListBean>>() {
            @Override
            public void onNext(ReplyBaseResultBean<GetIneInfoListBean> response) {
                if (response.isSuccess()) {
                    // Null text fields are replaced with "未选" so the layout shows a placeholder.
                    // The default for isWorkedName also lets the equals call below run without a
                    // null receiver.
                    if (response.data.eatWayName == null) {
                        response.data.eatWayName = "未选";
                    }
                    if (response.data.liveWayName == null) {
                        response.data.liveWayName = "未选";
                    }
                    if (response.data.educationName == null) {
                        response.data.educationName = "未选";
                    }
                    if (response.data.isWorkedName == null) {
                        response.data.isWorkedName = "未选";
                    }
                    if (response.data.remark == null) {
                        response.data.remark = "未选";
                    }
                    // The year row is only made visible for "有"; any other value leaves the
                    // layout's default visibility.
                    if (response.data.isWorkedName.equals("有")) {
                        binding.llYear.setVisibility(View.VISIBLE);
                    }
                    binding.setData(response.data);
                    // "面议" and "完工结" are shown as they are; any other value gets its unit
                    // appended, e.g. sal "200" and salUnit "元/天" give "200元/天".
                    if ("面议".equals(response.data.sal) || "完工结".equals(response.data.sal)) {
                        binding.tvSalary.setText(response.data.sal);
                    } else {
                        binding.tvSalary.setText(response.data.sal + "" + response.data.salUnit);
                    }
                    ineInfoListBean = response.data;
                    // The bean starts with the phone extra; showInfo later overwrites it with the
                    // number typed into the popup.
                    ineInfoListBean.phone = phone;
                    tvTel = response.data.tel;
                    binding.tvPhone.setText(IdcardUtils.phoneReplaceWithStar(response.data.tel));
                    // Invite mode has three button states: gray "我的" for the user's own record,
                    // blue when opType is "邀请", and gray showing opType for any other value.
                    if (isApply != null) {
                        if ("我的".equals(response.data.isOwn)) {
                            binding.btnDelete.setBackground(getResources()
                                    .getDrawable(R.drawable.btn_gray_normal));
                            binding.btnDelete.setText("我的");
                            binding.btnDelete.setClickable(false);
                        } else {
                            if (response.data.opType.equals("邀请")) {
                                binding.btnDelete.setText(response.data.opType);
                                binding.btnDelete.setBackground(getResources()
                                        .getDrawable(R.drawable.btn_blue_bg_selector));
                            } else {
                                binding.btnDelete.setText(response.data.opType);
                                binding.btnDelete.setClickable(false);
                                binding.btnDelete.setBackground(getResources()
                                        .getDrawable(R.drawable.btn_gray_normal));
                            }
                        }
                    } else {
                        // Delete mode uses a red "删除" button; its click goes to the confirm dialog
                        // in addListeners.
                        binding.btnDelete.setText("删除");
                        binding.btnDelete.setBackground(getResources()
                                .getDrawable(R.drawable.btn_red_bg_selector));
                    }
                } else {
                    // A failed reply only shows the server message and leaves the fields empty.
                    ToastUtils.showToast(context, response.message);
                }
            }

            @Override
            public void onErr(Throwable e) {

            }
        }));
    }

    @Override
    public void addListeners() {
        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvTel));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        // One handler serves the bottom button in both modes; the branch must match the isApply
        // test used to label the button in getIneInfo.
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isApply != null) {
                    showInfo();
                } else {
                    // Confirming runs the delete request; the cancel button has no listener and
                    // just closes the dialog.
                    DialogUtils.showDialog(context, "",
                            JobRecordDetailActivity.this.getResources().getColor(R.color.red),
                            "确定删除此邀请记录吗？", R.string.btn_confirm, R.string.btn_cancel,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    delPersonalRecord();
                                }
                            }, null);
                }
            }
        });
    }

    @Override
    public void onEventMessage(EventMessage msg) {
    }

    /**
     * 展示信息
     */
    private void showInfo() {
        if (ineInfoListBean == null) {
            return;
        }
        // On confirm, the typed number is trimmed and checked as non-empty and then as a mobile
        // number, with a toast on either failure. Only a valid number is stored on the bean and
        // passed to prepareWork.
        selectPopupWindow = new SelectPopupWindow<GetIneInfoListBean>(JobRecordDetailActivity.this, R.layout.dialog_job_recruitment, ineInfoListBean,
                new SelectPopupWindow.ButtonClickPositionListener() {
                    @Override
                    public void getButtonClickPositionListener(View v, EditText editText) {
                        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                            ToastUtils.showToast(context, "请先输入手机号码");
                            return;
                        } else if (!RegexUtil.isMobile(editText.getText().toString().trim())) {
                            ToastUtils.showToast(context, "请输入正确的手机号码");
                            return;
                        }
                        ineInfoListBean.phone = editText.getText().toString().trim();
                        prepareWork(ineInfoListBean);
                    }
                });
        // The popup is anchored to the root view R.id.ll at bottom center.
        selectPopupWindow.showAtLocation((View) findView(R.id.ll), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 预备工作
     *
     * @param ineInfoListBean
     */
    private void prepareWork(final GetIneInfoListBean ineInfoListBean) {
        // The invitation carries the current user's id and name from shared preferences, with the
        // same queryType as the detail query.
        PrepareWorkParam param = new PrepareWorkParam();
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        param.xm = SharedPreferencesUtils.getString(context, "accountXm");
        param.queryType = "0";
        // Here the info id is the bean's ineCode, not the id extra used for the query. tel is the
        // number typed into the popup, not the record's own tel.
        param.infoId = ineInfoListBean.ineCode;
        param.tel = ineInfoListBean.phone;
        IntegrationRequestImpl.getInstance().prepareWork(param, new ProgressSubscriber<ReplyBaseResultBean<Object>>(context, new SubscriberResultListener<ReplyBaseResultBean<Object>>() {
            @Override
            public void onNext(ReplyBaseResultBean<Object> response) {
                if (response.isSuccess()) {
                    // On success the popup closes and the button becomes a disabled gray "已邀请", so
                    // the same record cannot be invited twice from this screen.
                    selectPopupWindow.dismiss();
                    binding.btnDelete.setText("已邀请");
                    binding.btnDelete.setClickable(false);
                    binding.btnDelete.setBackground(getResources()
                            .getDrawable(R.drawable.btn_gray_normal));
                    // The dialog offers to dial the record's own tel, not the number typed into
                    // the popup.
                    successDialog("邀请成功", "继续邀请", ineInfoListBean.tel);
                } else {
                    ToastUtils.showToast(context, response.message);
                }
            }

            @Override
            public void onErr(Throwable e) {

            }
        }));
    }

    /**
     * 创建预备工作记录成功后的弹出对话框
     *
     * @param content
     * @param rightBtnStr
     */
    private void successDialog(String content, String rightBtnStr, final String tel) {
        // An event of type 1 carrying the record id is sent before the dialog appears.
        sendEvent(new EventMessage(1, id));
        mDoubleDialog = new DoubleDialog.Builder(JobRecordDetailActivity.this)
                .setDailogContent(content)
                .setLeftButton("直接拨打", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both buttons cancel the dialog before acting.
                        if (mDoubleDialog != null) {
                            mDoubleDialog.cancel();
                        }
                        //直拨电话
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                })
                .setRightButton(rightBtnStr, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDoubleDialog != null) {
                            mDoubleDialog.cancel();
                        }
                        // "继续邀请" just closes this screen.
                        finish();
                    }
                }).build();
        mDoubleDialog.show();
    }

    /**
     * 删除个人招工记录
     */
    private void delPersonalRecord() {
        PrepareWorkParam param = new PrepareWorkParam();
        // Delete needs only the record id from the intent.
        param.recordId = recordId;
        IntegrationRequestImpl.getInstance().delPersonalRecord(param, new ProgressSubscriber<ReplyBaseResultBean<Object>>(context, new SubscriberResultListener<ReplyBaseResultBean<Object>>() {
            @Override
            public void onNext(ReplyBaseResultBean<Object> response) {
                if (response.isSuccess()) {
                    ToastUtils.showToast(context, "删除成功");
                    // Result code 1 tells the caller the record was deleted; a failed reply shows
                    // nothing and keeps the screen open.
                    setResult(1);
                    finish();
                }
            }

            @Override
            public void onErr(Throwable e) {

            }
        }));
    }
}
