/*
 * Queries a person's bus annual-inspection records by ID card number and name, and lists the
 * results. initView fills both inputs from the stored account values in BaseOtherConstant and
 * wires the query button. onResume queries with those stored values each time the screen returns
 * to the foreground. QueryMethod sends the request through OkGoManager and passes the returned
 * inspection list to QueryListAdapter for the RecyclerView; failed results and call errors show an
 * ErrorDoWith dialog instead.
 */
package com.pritator.lib_metro_card.ui;

import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritator.base.util.ErrorDoWith;
import com.pritator.base.util.IdcardUtils;
import com.pritator.jc.base.base.BaseActivity;
import com.pritator.jc.base.common.BaseOtherConstant;
import com.pritator.jc.base.listener.OkGoRequestCallback;
import com.pritator.jc.base.utils.OkGoManager;
import com.pritator.jc.base.widget.TitleBar;
import com.pritator.lib_business.R;
import com.pritator.lib_metro_card.adapter.QueryListAdapter;
import com.pritator.lib_metro_card.bean.QueryResultBean;
import com.pritator.lib_metro_card.bean.entity.MetroCardQueryBean;
import com.pritator.lib_metro_card.bean.param.MetroCardRegisterParam;
import com.pritator.lib_yingtan_code.util.ViewAnimator;

import java.util.List;

public class MetroCardQueryResultActivity extends BaseActivity {

    /**
     * Passed as the orientation argument to DividerItemDecoration; 1 is the vertical value for
     * that class.
     */
    public static final int VERTICAL_LIST =1;

    QueryListAdapter mAdapter;
    RecyclerView recyclerView;
    private EditText etID,etName;

    @Override
    public int getLayoutId() {
        return R.layout.bus_query_result_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        recyclerView  = findViewById(R.id.rv_card_query_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,VERTICAL_LIST);
        mAdapter = new QueryListAdapter(this);
        recyclerView.setAdapter(mAdapter);
        etID = findViewById(R.id.cenRechargeSfzh);
        etID.setText(BaseOtherConstant.getSFZH());
        // Moves the cursor past the prefilled ID, e.g. to index 18 for an 18-character number.
        etID.setSelection(etID.getText().toString().length());

        etName = findViewById(R.id.et_name);
        etName.setText(BaseOtherConstant.getAccountName());

        findViewById(R.id.btn_query).setOnClickListener(v -> {
            // Trimming stops leading or trailing spaces from failing ID validation.
            String ID = etID.getText().toString().trim();
            String Name = etName.getText().toString().trim();
            // An invalid ID shows a toast and shakes the field, and no request is sent.
            if (!IdcardUtils.validateCard(ID)) {
                showToast(getString(R.string.base_business_input_right_sfzh));
                ViewAnimator.INSTANCE.shakeView(etID);
                return;
            }
            QueryMethod(Name,ID);

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the stored account values rather than the field contents, so text edited in the
        // fields is not what this query sends.
        QueryMethod(BaseOtherConstant.getAccountName(),BaseOtherConstant.getSFZH());
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        super.setTitleBar(titleBar);
        titleBar.setTitle("公交年审查询");
    }

    private void QueryMethod(String name,String ID){
        MetroCardRegisterParam param = new MetroCardRegisterParam();
        param.setIdno(ID);
        param.setName(name);
        // The phone is sent blank and the type as a fixed "9"; only the ID and name come from the
        // caller.
        param.setTel("");
        param.setPtype("9");
        // If the caller is already on the UI thread, runOnUiThread runs the request immediately;
        // otherwise it posts it there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new OkGoManager().okGoRequestManage("/sisp/iface/bus/registered", param, MetroCardQueryBean.class,
                        new OkGoRequestCallback<MetroCardQueryBean>() {
                            @Override
                            public void onSuccess(MetroCardQueryBean mMetroCardQueryBean) {
                                dismissLoadingDialog();
                                if (null != mMetroCardQueryBean && mMetroCardQueryBean.isSuccess()) {
                                    List<QueryResultBean> MCB = null;
                                    MCB = mMetroCardQueryBean.getData().getInspList();
                                    // When the list is null, the adapter keeps whatever rows it
                                    // showed before.
                                    if (null != MCB) {
                                        mAdapter.setDataList(MCB);
                                    }
                                } else {
                                    // Shows the server's message when one exists, otherwise a
                                    // generic inspection-query error.
                                    new ErrorDoWith(MetroCardQueryResultActivity.this)
                                            .setMessage(mMetroCardQueryBean != null && mMetroCardQueryBean.getMessage() != null ? mMetroCardQueryBean.getMessage() : "年审查询异常！")
                                            .needFailPic().show();
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // Covers failures of the call itself, which show a fixed
                                // interface-failure message.
                                new ErrorDoWith(MetroCardQueryResultActivity.this)
                                        .setMessage("公交年审查询接口调用失败！")
                                        .needFailPic().show();
                            }
                        });
            }
        });
    }
}
