/*
 * Shows payable items passed in from the previous screen, lets the user tick items and pick one
 * grade for each, keeps a running total, and on confirmation submits a flow-number request before
 * opening PayWayActivity. initUI unpacks the serialized response from the "bundle" extra and
 * copies its inner list into mDataList. Row listeners in initData change each item's mIsSelected,
 * mCurPosition and mCurPayment and the shared mTotalAmount. addGrades later reads that same
 * per-item state to build the request records. The total is kept incrementally rather than
 * recomputed: checking adds an item's current payment, unchecking subtracts it, and picking
 * another grade swaps the old amount for the new.
 */
package pritator.jx.yt.phone.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import java.util.Collection;
import java.util.List;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.GridViewGradesAdapter;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.GetToPayListBean;
import pritator.jx.yt.phone.bean.GradesBean;
import pritator.jx.yt.phone.databinding.ActivityFreeInsurePayBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.CreateFlowNumParam;
import pritator.jx.yt.phone.param.RecordsBean;
import pritator.jx.yt.phone.widget.MyGridView;

public class FreeInsurePayActivity extends BaseActivity {
    /**
     * Sum of mCurPayment over checked items, kept up to date by each check, uncheck and grade
     * change; submission is refused while it equals exactly 0.0.
     */
    private double mTotalAmount; //缴费总金额
    /**
     * Shown in the title bar; with its last two characters removed it becomes the "pay_type"
     * extra.
     */
    private String title;
    private ActivityFreeInsurePayBinding binding;
    /**
     * Full response from the previous screen; its inner list supplies the rows and grade lists,
     * and its payNum goes into the request.
     */
    private ReplyBaseResultBean<ReplyListResultBean<List<GetToPayListBean<List<GradesBean>>>>> bean;
    private List<GetToPayListBean<List<GradesBean>>> mDataList = new ArrayList<>();
    /**
     * Reused on every submission; addGrades clears its records before refilling them.
     */
    private CreateFlowNumParam<RecordsBean> createFlowNumParam;

    @Override
    public void initUI() {
        // The "bundle" extra with "oldpay_id" must be present, otherwise the casts and bean.data
        // access below fail.
        Bundle bundle =getIntent().getBundleExtra("bundle");
        title = getIntent().getStringExtra("insure_pay_title");
        bean =(ReplyBaseResultBean<ReplyListResultBean<List<GetToPayListBean<List<GradesBean>>>>>) bundle.getSerializable("oldpay_id");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_insure_pay);
        BaseApplication.pushApplyActivity(this);
        mDataList.addAll((Collection<? extends GetToPayListBean<List<GradesBean>>>) bean.data.data);
        createFlowNumParam = new CreateFlowNumParam<>();

    }

    @Override
    public void initData() {
        final ListAdapter adapter = new ListAdapter<GetToPayListBean<List<GradesBean>>>(context, mDataList, R.layout.item_chose_grade, 3) {
            @Override
            protected void setListener(final View convertView, final int position) {
                final CheckBox cbType = convertView.findViewById(R.id.cb_type);
                final LinearLayout llGrades = convertView.findViewById(R.id.ll_grades);
                final MyGridView gvGrades = convertView.findViewById(R.id.gv_grades);
                final GetToPayListBean getToPayListBean = mDataList.get(position);
                cbType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Adds the item's stored payment, so an item checked again after being
                        // unchecked brings back its earlier grade amount.
                        if (isChecked) {
                            llGrades.setVisibility(View.VISIBLE);
                            mTotalAmount += getToPayListBean.mCurPayment;
                            getToPayListBean.mIsSelected = true;
                            binding.tvMoneyAmount.setText(mTotalAmount != 0.0 ? mTotalAmount + "元" : "0.0元");
                            final List<GradesBean> grades = bean.data.data.get(position).grades;
                            // A new grid adapter is built on every check; it re-highlights the
                            // grade stored in mCurPosition, restoring the earlier choice.
                            GridViewGradesAdapter gridViewGradesAdapter = new GridViewGradesAdapter(context, grades) {
                                @Override
                                protected void convert(View convertView, ViewHolder holder, int position) {
                                    holder.tvContent.setText(grades.get(position).gradeName);
                                    holder.tvMoney.setText(grades.get(position).gradeAmount + "元  ");
                                    if (getToPayListBean.mCurPosition == position) {
                                        setViewSelected(convertView);
                                    }
                                }
                            };
                            gvGrades.setAdapter(gridViewGradesAdapter);
                            gvGrades.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int curPosition, long id) {
                                    // Clicking the already chosen grade changes nothing.
                                    if (getToPayListBean.mCurPosition != curPosition) {
                                        setViewSelected(parent.getChildAt(curPosition));
                                        // mCurPosition of -1 means no grade was chosen yet, so
                                        // there is nothing to un-highlight.
                                        if (getToPayListBean.mCurPosition != -1) {
                                            setViewNormal(parent.getChildAt(getToPayListBean.mCurPosition));
                                        }
                                        // gradeAmount is a string; a non-numeric value throws
                                        // NumberFormatException here.
                                        double curMoney = Double.parseDouble(grades.get(curPosition).gradeAmount);
                                        // Swaps the old payment for the new: total 150.0, old
                                        // payment 50.0, new grade 80.0 gives 150.0 − 50.0 + 80.0 =
                                        // 180.0.
                                        mTotalAmount = mTotalAmount - getToPayListBean.mCurPayment + curMoney;
                                        binding.tvMoneyAmount.setText(mTotalAmount + "元");
                                        getToPayListBean.mCurPosition = curPosition;
                                        getToPayListBean.mCurPayment = curMoney;
                                    }
                                }
                            });

                        } else {
                            // Unchecking keeps mCurPosition and mCurPayment so the choice survives
                            // a later re-check.
                            llGrades.setVisibility(View.GONE);
                            getToPayListBean.mIsSelected = false;
                            mTotalAmount -= getToPayListBean.mCurPayment;
                            binding.tvMoneyAmount.setText(mTotalAmount != 0.0 ? mTotalAmount + "元" : "0.0元");
                        }
                    }
                });

            }

            private void setViewSelected(View convertView) {
                convertView.setBackgroundResource(R.drawable.btn_fe_press);
                ((TextView) convertView.findViewById(R.id.tv_grades_name)).setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.white));
                ((TextView) convertView.findViewById(R.id.tv_grades_amount)).setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.white));
            }

            private void setViewNormal(View convertView) {
                convertView.setBackgroundResource(R.drawable.btn_fe_normal);
                ((TextView) convertView.findViewById(R.id.tv_grades_name)).setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.c_black_03));
                ((TextView) convertView.findViewById(R.id.tv_grades_amount)).setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.c_golden_01));
            }
        };
        binding.lvFreePay.setAdapter(adapter);
    }

    /**
     * Rebuilds the records from items that are both checked and have a grade chosen; checked items
     * with mCurPosition -1 are left out.
     */
    private void addGrades() {
        createFlowNumParam.records.clear();
        for (GetToPayListBean<List<GradesBean>> toPayListBean : mDataList) {
            if (toPayListBean.mIsSelected && toPayListBean.mCurPosition != -1) {
                GradesBean gradesBean = toPayListBean.grades.get(toPayListBean.mCurPosition);
                RecordsBean recordsBean =new RecordsBean(toPayListBean.payId,gradesBean.gradeCode,gradesBean.gradeName,gradesBean.gradeAmount,toPayListBean.subInsureCode);
                createFlowNumParam.records.add(recordsBean);
            }
        }
    }

    @Override
    public void addListeners() {
        binding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exact comparison, so any non-zero total, even a negative one, proceeds.
                if (0.0 != mTotalAmount) {
                    createFlowNum();
                } else {
                    ToastUtils.showToast(context, "缴费金额不能为零");
                }
            }
        });
    }

    private void createFlowNum() {
        //请求数据
        createFlowNumParam.insureCode = "FE";
        addGrades();
        // String.valueOf on the double, so 180.0 is sent as "180.0".
        createFlowNumParam.allAmount = String.valueOf(mTotalAmount);
        createFlowNumParam.payNum = bean.data.payNum;
        //获取固定栏位
        createFlowNumParam.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        createFlowNumParam.xm = SharedPreferencesUtils
                .getString(context, "accountXm");
        createFlowNumParam.channelcode = "App";
        // The same "accountId" preference fills both sfzh and deviceid.
        createFlowNumParam.deviceid = SharedPreferencesUtils
                .getString(context, "accountId");
        createFlowNumParam.tokenid = BaseApplication.mTokenId;
        IntegrationRequestImpl.getInstance().createFlowNum(createFlowNumParam, new ProgressSubscriber<>(context, new SubscriberResultListener() {

            @Override
            public void onNext(Object data) {
                ReplyBaseResultBean bean = (ReplyBaseResultBean) data;
                // Needs both a success flag and non-null data before moving on; otherwise the
                // server message is toasted.
                if (bean.isSuccess() && bean.data != null) {
                    // Drops the last two characters of the title, e.g. a six-character title
                    // yields its first four; a title shorter than two characters would throw here.
                    String insure_pay_title = title.substring(0, title.length() - 2);
                    Intent intent = new Intent(FreeInsurePayActivity.this, PayWayActivity.class);
                    intent.putExtra("pay_type", insure_pay_title);
                    // Passes the displayed text, including its "元" suffix, not the raw number.
                    intent.putExtra("pay_amount", binding.tvMoneyAmount.getText().toString());
                    // The response data's string form is used as the flow number.
                    intent.putExtra("flowNum", bean.data.toString());
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(context, bean.message);
                }
            }

            // Errors are not handled on this screen.
            @Override
            public void onErr(Throwable ex) {
            }
        }));
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(title);
    }

    @Override
    public void onEventMessage(EventMessage msg) {

    }
}
