/*
 * Shows one job posting and lets the user either apply to it or delete their record of it,
 * depending on whether the launching intent carries an "isApply" extra. initData loads the posting
 * by the "id" extra and stores it in ineInfoListBean and tvTel. The apply path reads that bean in
 * showInfo, takes a checked phone number from a popup, submits prepareWork and ends in a success
 * dialog. The delete path asks for confirmation and then removes the record named by "recordId". A
 * separate share button sends the "infoUrl" link to WeChat.
 */
package pritator.jx.yt.phone.activity.individuallabor;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import pritator.jx.yt.phone.databinding.ActivityInvitationRecordBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.PrepareWorkParam;
import pritator.jx.yt.phone.utils.ShareUtil;
import pritator.jx.yt.phone.widget.SelectPopupWindow;
import pritator.jx.yt.phone.widget.dialog.DoubleDialog;

/**
 * 用工信息
 */

public class InvitationRecordActivity extends BaseActivity {
    private ActivityInvitationRecordBinding binding;
    private String id;
    private String isApply;
    private String recordId;
    private String phone;
    private String url;
    /**
     * Null until the detail request succeeds. showInfo does nothing while it is null.
     */
    private GetIneInfoListBean ineInfoListBean;
    private SelectPopupWindow selectPopupWindow;
    /**
     * Unmasked contact number from the loaded posting. The phone row dials this, while the row
     * itself only shows a starred copy.
     */
    private String tvTel;
    private DoubleDialog mDoubleDialog;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("岗位详情");
    }

    @Override
    public void initUI() {
        // id drives the detail load, recordId the delete, url the share link, and phone is copied
        // onto the loaded bean. isApply matters only by being present or absent.
        id = getIntent().getStringExtra("id");
        recordId = getIntent().getStringExtra("recordId");
        url = getIntent().getStringExtra("infoUrl");
        isApply = getIntent().getStringExtra("isApply");
        phone = getIntent().getStringExtra("phone");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invitation_record);

    }

    @Override
    public void initData() {
        getIneInfo();
    }

    private void getIneInfo() {
        PrepareWorkParam params = new PrepareWorkParam();
        // The detail query is tied to the signed-in account, read from shared preferences under
        // "accountId".
        params.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        params.queryType = "1";
        params.infoId = id;
        IntegrationRequestImpl.getInstance().getIneInfo(params,
                new ProgressSubscriber<ReplyBaseResultBean<GetIneInfoListBean>>(context, new SubscriberResultListener<ReplyBaseResultBean<GetIneInfoListBean>>() {
                    @Override
                    public void onNext(ReplyBaseResultBean<GetIneInfoListBean> result) {
                        // When the reply carries no success flag, only the server message is shown
                        // as a toast and the screen stays unfilled.
                        if (result.isSuccess()) {
                            // Null choice fields are replaced with "未选" and a null remark with
                            // "未填" before binding, so the layout shows a placeholder instead of an
                            // empty value.
                            if (result.data.eatWayName == null) {
                                result.data.eatWayName = "未选";
                            }
                            if (result.data.liveWayName == null) {
                                result.data.liveWayName = "未选";
                            }
                            if (result.data.educationName == null) {
                                result.data.educationName = "未选";
                            }
                            if (result.data.isWorkedName == null) {
                                result.data.isWorkedName = "未选";
                            }
                            if (result.data.remark == null) {
                                result.data.remark = "未填";
                            }
                            binding.setData(result.data);
                            // A negotiable salary is shown as is. Otherwise the amount and unit
                            // are joined, so sal "200" with salUnit "元/天" shows "200元/天".
                            if ("面议".equals(result.data.sal)) {
                                binding.tvSalary.setText(result.data.sal);
                            } else {
                                binding.tvSalary.setText(result.data.sal + result.data.salUnit);
                            }
                            binding.setData(result.data);
                            binding.tvDate.setText(result.data.workStartDate + " - " + result.data.workEndDate);
                            binding.tvTime.setText(result.data.workStartTime + " - " + result.data.workEndTime);
                            ineInfoListBean = result.data;
                            ineInfoListBean.phone = phone;
                            // tvTel keeps the full number for dialing, and the next line shows a
                            // starred version of the same tel.
                            tvTel = result.data.tel;
                            binding.tvPhone.setText(IdcardUtils.phoneReplaceWithStar(ineInfoListBean.tel));
                            // Apply mode: the label gets the apply icon, and its text and the
                            // button state follow the posting. Without the extra, the screen is in
                            // delete mode with a red button labelled "删除".
                            if (isApply != null) {
                                Drawable drawable = getResources().getDrawable(R.drawable.ic_apply);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                binding.tvDelete.setCompoundDrawables(drawable, null, null, null);
                                // Checked in order: the user's own posting comes first, then one
                                // already applied to. In both cases the button is greyed and made
                                // unclickable. Any other opType is shown as is and leaves the
                                // button active in blue.
                                if ("我的".equals(result.data.isOwn)) {
                                    binding.tvDelete.setText("我的");
                                    binding.btnComfir.setClickable(false);
                                    binding.btnComfir.setBackground(getResources().getDrawable(R.drawable.btn_gray_rightngle));
                                } else if (result.data.opType.equals("已报名")) {
                                    binding.tvDelete.setText(result.data.opType);
                                    binding.btnComfir.setClickable(false);
                                    binding.btnComfir.setBackground(getResources().getDrawable(R.drawable.btn_gray_rightngle));
                                } else {
                                    binding.tvDelete.setText(result.data.opType);
                                    binding.btnComfir.setBackground(getResources().getDrawable(R.drawable.btn_blue_angle_bg_selector));
                                }
                            } else {
                                binding.btnComfir.setBackground(getResources().getDrawable(R.drawable.btn_red_angle_bg_selector));
                                binding.tvDelete.setText("删除");
                            }
                        } else {
                            ToastUtils.showToast(context, result.message);
                        }
                    }

                    @Override
                    public void onErr(Throwable e) {

                    }
                }));
    }

    /**
     * 个人删除用工记录
     */
    private void delPersonalRecord() {
        PrepareWorkParam params = new PrepareWorkParam();
        params.recordId = recordId;
        IntegrationRequestImpl.getInstance().delPersonalRecord(params,
                new ProgressSubscriber<ReplyBaseResultBean>(context, new SubscriberResultListener<ReplyBaseResultBean>() {
                    @Override
                    public void onNext(ReplyBaseResultBean result) {
                        if (result.isSuccess()) {
                            ToastUtils.showToast(context, "删除成功");
                            // Returns result code 2 to the launching screen and closes. This
                            // happens only when the server reports success.
                            setResult(2);
                            finish();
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
                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvTel));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_comfir:
                        // The same button applies in apply mode and deletes in delete mode.
                        if (isApply != null) {
                            showInfo();
                        } else {
                            // delPersonalRecord runs only from the confirm button. Cancel has no
                            // listener and just closes the dialog.
                            DialogUtils.showDialog(context, "", getResources().getColor(R.color.red), "确定删除此报名记录吗？",
                                    R.string.btn_confirm, R.string.btn_cancel, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            delPersonalRecord();
                                        }
                                    }, null);
                        }
                        break;
                    case R.id.btn_reset:
                        SelectPopupWindow sharePopupWindow = new SelectPopupWindow(InvitationRecordActivity.this, new SelectPopupWindow.TextClickPositionListener() {
                            @Override
                            public void getTextClickPositionListener(View v) {
                                switch (v.getId()) {
                                    // Both share targets fall through to the same code and are
                                    // told apart again by view id below. The inline comments mark
                                    // scene 1 as Moments and 0 as a friend chat.
                                    case R.id.tv_friend://朋友圈
                                    case R.id.tv_wechat:
                                        // Skips sharing until the posting has loaded, because the
                                        // title uses its positionName.
                                        if (binding.getData() == null) {
                                            break;
                                        }
                                        if (ShareUtil.getWxApi(context).isWXAppInstalled()) {
                                            if (v.getId() == R.id.tv_friend) {
                                                //朋友圈
                                                ShareUtil.wechatShare(context, 1, R.mipmap.ic_share, url, "职位分享:" + binding.getData().positionName, "");
                                            } else {
                                                //微信好友
                                                ShareUtil.wechatShare(context, 0, R.mipmap.ic_share, url, "职位分享:" + binding.getData().positionName, "");
                                            }
                                        } else {
                                            ToastUtils.showToast(context, "您还没有安装微信，请先安装微信客户端");
                                        }
                                        break;
                                }
                            }
                        });
                        // The share sheet and the phone popup are both anchored at the bottom
                        // centre of the ll_record view.
                        sharePopupWindow.showAtLocation((View) findView(R.id.ll_record), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        break;
                }
            }
        });

    }

    /**
     * 显示手机号码对话框
     */
    private void showInfo() {
        if (ineInfoListBean == null) {
            return;
        }
        // The popup is given the loaded bean, which already carries the intent's phone. The
        // listener runs when its button is pressed, with the popup's EditText.
        selectPopupWindow = new SelectPopupWindow(this, ineInfoListBean, new SelectPopupWindow.ButtonClickPositionListener() {
            @Override
            public void getButtonClickPositionListener(View view, EditText editText) {
                // The trimmed input is checked for emptiness first and then for mobile format.
                // Each failure shows its own toast and leaves the popup open.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtils.showToast(context, "请先输入手机号码");
                    return;
                }
                if (!RegexUtil.isMobile(editText.getText().toString().trim())) {
                    ToastUtils.showToast(context, "请输入正确的手机号码");
                    return;
                }
                // The accepted number overwrites the phone taken from the intent, so prepareWork
                // submits what the user typed.
                ineInfoListBean.phone = editText.getText().toString().trim();
                prepareWork(ineInfoListBean);
            }
        });
        selectPopupWindow.showAtLocation((View) findView(R.id.ll_record), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 提前预备务工
     */
    private void prepareWork(GetIneInfoListBean ineInfoListBean) {
        PrepareWorkParam param = new PrepareWorkParam();
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        param.xm = SharedPreferencesUtils.getString(context, "accountXm");
        param.queryType = "1";
        // The posting is identified here by ineCode from the loaded details, not by the id extra
        // used to load it.
        param.infoId = ineInfoListBean.ineCode;
        param.tel = ineInfoListBean.phone;

        IntegrationRequestImpl.getInstance().prepareWork(param,
                new ProgressSubscriber<ReplyBaseResultBean>(context, new SubscriberResultListener<ReplyBaseResultBean>() {
                    @Override
                    public void onNext(ReplyBaseResultBean result) {
                        if (result.isSuccess()) {
                            // Puts the screen in the same "已报名" state the detail load sets for an
                            // applied posting, so the button cannot submit twice. The popup is
                            // then closed before the dialog opens.
                            binding.tvDelete.setText("已报名");
                            binding.btnComfir.setClickable(false);
                            binding.btnComfir.setBackground(getResources().getDrawable(R.drawable.btn_gray_rightngle));
                            selectPopupWindow.dismiss();
                            // The dial button in the dialog calls the posting's tel, not the
                            // number the applicant entered.
                            successDialog(result.message, "继续报名", ineInfoListBean.tel);
                        } else {
                            ToastUtils.showToast(context, result.message);
                        }
                    }

                    @Override
                    public void onErr(Throwable e) {
                    }
                }));
    }

    /**
     * 务工成功对话框
     */
    private void successDialog(String message, String confirmText, final String tel) {
        // Posts an event with code 1 and this posting's id before the dialog is built.
        sendEvent(new EventMessage(1, id));
        mDoubleDialog = new DoubleDialog.Builder(this)
                .setDailogContent(message)
                .setLeftButton("直接拨打", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listeners read the field and not a local variable. The field is
                        // assigned only once build returns, and the null check covers a click that
                        // arrives before that.
                        if (mDoubleDialog != null) {
                            mDoubleDialog.cancel();
                        }
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                })
                .setRightButton(confirmText, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mDoubleDialog != null) {
                            mDoubleDialog.cancel();
                        }
                        // "继续报名" only closes the dialog and leaves this screen. The posting now
                        // shows as applied.
                        finish();
                    }
                })
                .build();
        mDoubleDialog.show();
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }
}
