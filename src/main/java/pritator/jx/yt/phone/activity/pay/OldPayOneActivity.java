/*
 * Shows a list of payable years, each with selectable payment grades, lets the user tick single
 * rows or all rows, and keeps a running head count and total on screen. Pressing confirm sends the
 * chosen grades to request a flow number, then opens the payment-method screen. The rows arrive
 * serialized in the launching intent, and initDataForList gives each row its first grade. The
 * adapter's row, grade-popup and select-all handlers change each row's state and the shared
 * person, totalAmount and mIsCheckAll fields. addGrades and createFlowNum read that state back
 * when building the request.
 */
package pritator.jx.yt.phone.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.bean.ReplyListResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.GetToPayListBean;
import pritator.jx.yt.phone.bean.GradesBean;
import pritator.jx.yt.phone.databinding.ActivityOldPayOneBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.CreateFlowNumParam;
import pritator.jx.yt.phone.param.RecordsBean;
import pritator.jx.yt.phone.widget.SelectPopupWindow;

public class OldPayOneActivity extends BaseActivity {

    /**
     * Rows of the list; each row's mIsSelected, mCurPosition, mCurPayment and mCurGrades hold the
     * on-screen selection, and addGrades builds its request records from them.
     */
    private List<GetToPayListBean<List<GradesBean>>> mDataList = new ArrayList<>();
    private ListAdapter<GetToPayListBean<List<GradesBean>>> mAdapter;
    private ActivityOldPayOneBinding binding;
    /**
     * Number of ticked rows; totalAmount is meant to equal the sum of mCurPayment over those same
     * rows.
     */
    private int person;
    private double totalAmount;
    /**
     * Mirrors the select-all checkbox; the row handler sets it true only when person equals the
     * list size.
     */
    private boolean mIsCheckAll;
    private CreateFlowNumParam<RecordsBean> createFlowNumParam;
    private ReplyBaseResultBean<ReplyListResultBean<List<GetToPayListBean<List<GradesBean>>>>> bean;
    private String title;


    @Override
    public void initUI() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        title = getIntent().getStringExtra("insure_pay_title");
        // The launching intent must carry a bundle extra "bundle" holding "oldpay_id"; otherwise
        // bundle or bean is null and this line or initDataForList fails.
        bean = (ReplyBaseResultBean<ReplyListResultBean<List<GetToPayListBean<List<GradesBean>>>>>) bundle.getSerializable("oldpay_id");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_old_pay_one);
        BaseApplication.pushApplyActivity(this);

        // Created once and reused on every confirm press; addGrades clears its records each time
        // so they don't pile up.
        createFlowNumParam = new CreateFlowNumParam<>();
        // Runs before the adapter is built so every row already has a grade and amount when first
        // drawn.
        initDataForList();
        mAdapter = new ListAdapter<GetToPayListBean<List<GradesBean>>>(this, mDataList, R.layout.item_old_pay_list, 3) {

            @Override
            protected void setListener(final View view, final int position) {
                final TextView textView = view.findViewById(R.id.tv_pay_grades);//缴费档次
                ((TextView) view.findViewById(R.id.tv_company_name)).setText(mDataList.get(position).year + "年");

                final GetToPayListBean<List<GradesBean>> getToPayListBean = mDataList.get(position);
                // Label text comes from the row's stored grade rather than the view, so a recycled
                // view shows the grade chosen for this row.
                textView.setText(Html.fromHtml(getToPayListBean.mCurGrades + "<font color='#ff8a00'> ( " + getToPayListBean.mCurPayment + "元" + " )</font>"));
                final CheckBox cb = view.findViewById(R.id.rb_one);
                // Restores the tick from the model because list item views are reused for other
                // positions.
                cb.setChecked(getToPayListBean.mIsSelected);

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final List<GradesBean> data = getToPayListBean.grades;
                        showSelectDialog(data, new SelectPopupWindow.ItemClickPositionListener() {
                            @Override
                            public void getItemClickPosition(int mCurPosition) {
                                double payment = Double.parseDouble(data.get(mCurPosition).gradeAmount);
                                String gradeCode = data.get(mCurPosition).gradeName + "<font color='#ff8a00'> ( " + data.get(mCurPosition).gradeAmount + "元" + " )</font>";
                                textView.setText(Html.fromHtml(gradeCode));
                                // Only a different amount changes state; if the row is ticked the
                                // total moves by the difference, e.g. total 300 with this row at
                                // 100, picking a 200 grade gives 300 - 100 + 200 = 400. An
                                // unticked row just stores the new grade, which is added when it
                                // is ticked.
                                if (getToPayListBean.mCurPayment != payment) {
                                    if (getToPayListBean.mIsSelected) {
                                        totalAmount = totalAmount - getToPayListBean.mCurPayment + payment;
                                        binding.tvMoneyAmount.setText(totalAmount + "元");
                                    }
                                    getToPayListBean.mCurPayment = payment;
                                    getToPayListBean.mCurPosition = mCurPosition;
                                    getToPayListBean.mCurGrades = data.get(mCurPosition).gradeName;
                                }
                            }
                        });
                    }
                });

                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A row whose grade label is empty cannot be ticked; the box is unticked
                        // again and counters stay unchanged.
                        if (textView.getText().toString().isEmpty()) {
                            ToastUtils.showToast(context, "请选择缴费档次");
                            cb.setChecked(false);
                            return;
                        }
                        // Toggles the row and moves person and totalAmount by this row's current
                        // payment. The size check that follows keeps select-all in step, e.g. with
                        // 3 rows and 2 ticked, ticking the third makes person 3 and checks cbAll.
                        if (!getToPayListBean.mIsSelected) {
                            person++;
                            getToPayListBean.mIsSelected = true;
                            totalAmount += getToPayListBean.mCurPayment;
                        } else {
                            person--;
                            getToPayListBean.mIsSelected = false;
                            totalAmount -= getToPayListBean.mCurPayment;
                        }
                        if (person == mDataList.size()) {
                            binding.cbAll.setChecked(true);
                            mIsCheckAll = true;
                        } else {
                            binding.cbAll.setChecked(false);
                            mIsCheckAll = false;
                        }
                        showTotalAmount();
                    }
                });

                //全选
                binding.cbAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing resets the counters to zero directly; selecting adds only rows
                        // not yet ticked so no payment is counted twice, e.g. rows of 100, 200 and
                        // 300 with 200 ticked go from total 200 to 600 and person 3.
                        if (mIsCheckAll) {
                            mIsCheckAll = false;
                            person = 0;
                            totalAmount = 0;
                            for (GetToPayListBean bean : mDataList) {
                                bean.mIsSelected = false;
                            }
                        } else {
                            mIsCheckAll = true;
                            for (GetToPayListBean<List<GradesBean>> bean : mDataList) {
                                if (!bean.mIsSelected) {
                                    bean.mIsSelected = true;
                                    person++;
                                    totalAmount += bean.mCurPayment;
                                }
                            }
                        }
                        showTotalAmount();
                        // Redraws the rows so each checkbox picks up its new mIsSelected value.
                        mAdapter.notifyDataSetChanged();
                    }
                });

            }
        };
        binding.lvPay.setAdapter(mAdapter);
    }

    /**
     * 初始化数据
     */
    private void initDataForList() {
        // Every row must have at least one grade whose gradeAmount parses as a double, or get(0)
        // or parseDouble throws here.
        mDataList.addAll(bean.data.data);
        for (GetToPayListBean<List<GradesBean>> bean : mDataList) {
            bean.mCurPosition = 0;
            GradesBean gradesBean = bean.grades.get(bean.mCurPosition);
            bean.mCurPayment = Double.parseDouble(gradesBean.gradeAmount);
            bean.mCurGrades = gradesBean.gradeName;
        }
    }

    /**
     * 展示选择的金额
     */
    private void showTotalAmount() {
        // The double is appended as is, so a total of 600 shows as "600.0元".
        binding.tvMoneyAmount.setText(totalAmount + "元");
        binding.tvPersonNum.setText(person + "人");
    }

    /**
     * 显示底部对话框
     */
    private void showSelectDialog(List<GradesBean> dataList, SelectPopupWindow.ItemClickPositionListener listener) {
        SelectPopupWindow<GradesBean> selectPopupWindow = new SelectPopupWindow<>(OldPayOneActivity.this, dataList, listener);
        // The popup opens at the bottom, centred, over the ll_pay_one view.
        View parentView = findView(R.id.ll_pay_one);
        selectPopupWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(title);
    }

    @Override
    public void addListeners() {
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm is refused while the total is exactly zero, which includes having no
                // rows ticked.
                if (totalAmount != 0) {
                    createFlowNum();
                } else {
                    ToastUtils.showToast(context, "缴费金额不能为零");
                }
            }
        });
    }

    /**
     * 生成流水号
     */
    private void createFlowNum() {
        // The insure code depends only on the exact title text; any other title, including the
        // medical one, gets "MI".
        if (title.equals("城乡居民养老保险缴费")) {
            createFlowNumParam.insureCode = "EI";
        } else {
            createFlowNumParam.insureCode = "MI";
        }
        // Rebuilds the records from the current row selections before the total and identity
        // fields are filled in.
        addGrades();
        createFlowNumParam.allAmount = String.valueOf(totalAmount);
        // payNum is taken from the server response that was passed in the intent.
        createFlowNumParam.payNum = bean.data.payNum;
        createFlowNumParam.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        createFlowNumParam.xm = SharedPreferencesUtils.getString(context, "accountXm");

        //固定的参数
        createFlowNumParam.channelcode = "App";
        // The device id is filled with the same stored accountId used for sfzh.
        createFlowNumParam.deviceid = SharedPreferencesUtils.getString(context, "accountId");
        createFlowNumParam.tokenid = BaseApplication.mTokenId;

        IntegrationRequestImpl.getInstance().createFlowNum(createFlowNumParam, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean<String> bean = (ReplyBaseResultBean<String>) o;
                if (bean.isSuccess() && bean.data != null) {
                    String titlepay = "";
                    // Drops the last two characters of the title to make the pay type, so the
                    // title must have at least two characters or substring throws.
                    titlepay = title.substring(0, title.length() - 2);
                    Intent intent = new Intent(OldPayOneActivity.this, PayWayActivity.class);
                    intent.putExtra("pay_type", titlepay);
                    // Passes the displayed text, including the "元" suffix, not the raw number.
                    intent.putExtra("pay_amount", binding.tvMoneyAmount.getText().toString());
                    //传 流水号到支付方式页面
                    intent.putExtra("flowNum", bean.data.toString());
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(context, bean.message);
                }
            }

            @Override
            public void onErr(Throwable throwable) {

            }
        }));

    }

    /**
     * 添加档次
     */
    private void addGrades() {
        // Cleared first so repeated confirm presses send only the current selection.
        createFlowNumParam.records.clear();
        for (GetToPayListBean<List<GradesBean>> bean : mDataList) {
            if (bean.mIsSelected) {
                // Uses the grade at the stored mCurPosition, i.e. the grade last set for this row.
                GradesBean gradesBean = bean.grades.get(bean.mCurPosition);
                RecordsBean recordsBean = new RecordsBean(bean.payId, gradesBean.gradeCode, gradesBean.gradeName, gradesBean.gradeAmount);
                createFlowNumParam.records.add(recordsBean);
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }
}
