package pritator.jx.yt.phone.activity.title;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritator.base.BaseActivity;
import com.pritator.base.CheckUtil;
import com.pritator.base.bean.param.TitleQueryInfoParam;
import com.pritator.base.bean.title.TitleQueryInfoBean;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.IdcardUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.log.LogUtil;
import com.pritator.base.view.TitleBar;
import com.pritator.base.widget.SingleClickListener;
import com.pritator.jc.base.common.BaseOtherConstant;
import com.pritator.jc.base.dialog.LoadingProgressDialog;
import com.pritator.jc.base.listener.OkGoRequestCallback;
import com.pritator.jc.base.utils.OkGoManager;
import com.pritator.yt.adapter.TitleQueryShowInfoAdapter;

import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.user.UserLoginActivity;

public class TitleQueryActivity extends BaseActivity {

    private String TAG = TitleQueryActivity.class.getSimpleName();
    /**
     * At most one dialog is tracked; showLoadingDialog dismisses the old one before replacing it,
     * and dismissLoadingDialog and onDestroy close it.
     */
    private LoadingProgressDialog loadingProgressDialog;

    private TextView etIDName;
    private TextView etNo;
    private Button btSearch;


    private RecyclerView rvInfo;

    private TitleQueryShowInfoAdapter titleQueryShowInfoAdapter;
    /**
     * The adapter is built over this same list, and results are cleared and refilled in place, so
     * the reference never changes.
     */
    private final List infoLists = new ArrayList();

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("职业资格查询");
    }

    @Override
    public void initUI() {
        setContentView(R.layout.app_activity_title_query);
        etIDName = (TextView) findView(R.id.etIDName);
        etNo = (TextView) findView(R.id.etNo);
        btSearch = (Button) findView(R.id.btSearch);
        rvInfo = (RecyclerView) findView(R.id.rvInfo);

        titleQueryShowInfoAdapter = new TitleQueryShowInfoAdapter(this, infoLists);
        rvInfo.setLayoutManager(new LinearLayoutManager(this));
        rvInfo.setAdapter(titleQueryShowInfoAdapter);
        titleQueryShowInfoAdapter.loadMoreComplete();

        btSearch.setOnClickListener(
                new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Checks run in order and only the first failure is reported; for example,
                        // a filled name with a blank ID number shows "请输入身份证号". The request is
                        // sent only when IdcardUtils accepts the ID.
                        if (TextUtils.isEmpty(etIDName.getText().toString().trim())) {
                            showToast("请输入姓名");
                        } else if (TextUtils.isEmpty(etNo.getText().toString().trim())) {
                            showToast("请输入身份证号");
                        } else if (!IdcardUtils.validateCard(etNo.getText().toString().trim())) {
                            showToast("请输入正确的身份证号");
                        } else {
                            queryIssueDetailTdByIdCard();
                        }
                    }
                }
        );


        // A logged-in user gets the stored name and ID filled in and the two background views
        // hidden.
        if (SharedPreferencesUtils.getBoolean(this, "login")) {
            etIDName.setText(BaseOtherConstant.getAccountName());
            etNo.setText(BaseOtherConstant.getSFZH());
            findView(R.id.rlQueryBG).setVisibility(View.GONE);
            findView(R.id.llQueryBG).setVisibility(View.GONE);
            // performClick goes through the same checks, so a stored ID that fails validation
            // shows a toast instead of sending a request.
            btSearch.performClick();
        } else {
            // Without the login flag the screen opens the login activity and finishes itself, so
            // no search is run.
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
            finish();
        }
    }

    /**
     * 根据身份证号查询职称数据
     */
    private void queryIssueDetailTdByIdCard() {

        // Neither Back nor an outside touch can cancel this loading dialog.
        showLoadingDialog(false, false, getString(R.string.base_tip_load));

        TitleQueryInfoParam titleQueryInfoParam = new TitleQueryInfoParam();
        titleQueryInfoParam.setSfzh(etNo.getText().toString().trim());
        titleQueryInfoParam.setXm(etIDName.getText().toString().trim());

        LogUtil.i(TAG, "TitleQueryInfoParam = ", titleQueryInfoParam);

        // Name and ID are read again from the inputs and sent to the getProfessiontTitle path; the
        // reply is parsed as TitleQueryInfoBean.
        OkGoManager.Companion.getInstance().okGoRequestManage4("/sisp/iface/profession/getProfessiontTitle", titleQueryInfoParam, TitleQueryInfoBean.class,
                new OkGoRequestCallback<TitleQueryInfoBean>() {
                    @Override
                    public void onError(Throwable throwable) {

                        com.pritator.jc.base.utils.log.LogUtil.e(TAG, "报错了 " +
                                throwable.getMessage());
                        // 隐藏dialog
                        dismissLoadingDialog();
                        // A message containing "操作失败" is shortened to exactly that text; any other
                        // non-null message is shown as it is.
                        if (null != throwable) {
                            if (null != throwable.getMessage()
                                    && throwable.getMessage().contains("操作失败"))
                                showToast("操作失败");
                            else
                                showToast(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(TitleQueryInfoBean bean) {

                        dismissLoadingDialog();
                        LogUtil.i(TAG, "TitleQueryInfoBean = ", bean);

                        // When the reply message is one CheckUtil.isNeedSign flags, the method
                        // returns with the list untouched; the loading dialog has already been
                        // dismissed.
                        if (null != bean && !TextUtils.isEmpty(bean.getMessage()) && CheckUtil.isNeedSign(bean.getMessage())) {
                            return;
                        }

                        // Non-empty data replaces the list. A null bean, null data or an empty
                        // list clears the list and toasts "暂无数据".
                        if (null != bean && null != bean.getData() && bean.getData().size() > 0) {

                            infoLists.clear();
                            infoLists.addAll(bean.getData());
                        } else {
                            infoLists.clear();
                            showToast("暂无数据");
                        }
                        titleQueryShowInfoAdapter.setNewData(infoLists);
                        // The empty view is attached to the RecyclerView's parent and only when
                        // nothing is left to show.
                        if (infoLists.size() == 0) {//自定义Empty view
                            titleQueryShowInfoAdapter.setEmptyView(R.layout.base_layout_empty_view, (ViewGroup) rvInfo.getParent());
                        }
                    }
                });
    }

    /**
     * 显示加载框
     */
    private void showLoadingDialog(Boolean isCancel, Boolean isShow, String message) {
        if (null != loadingProgressDialog) {
            loadingProgressDialog.dismiss();
        }
        loadingProgressDialog = new LoadingProgressDialog.Builder(this)
                .setCancelable(isCancel)
                .setCanceledOnTouchOutside(isShow)
                .setDialogTip(message)
                .build();
        runOnUiThread(() -> {
            if (!isFinishing()) {
                loadingProgressDialog.show();
            }
        });
    }

    private void dismissLoadingDialog() {
        if (loadingProgressDialog != null) {
            loadingProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closing the dialog here keeps it from staying attached to a destroyed activity.
        super.onDestroy();
        dismissLoadingDialog();
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }
}
