/*
 * Searches medical institutions by name, pages through the results in a list, and returns the
 * tapped one to the caller. Each new search goes through refreshData, which resets to page one,
 * clears the list and raises requestSeq; load-more only advances pagNo. getMedicalOrgInfo captures
 * requestSeq, so replies that belong to a replaced search are dropped. Tapping a row posts a
 * sticky EventMessage carrying businessFlag and the chosen MedicalOrgInfoBean, then finishes so
 * the caller can pick the result up through EventBus.
 */
package pritator.jx.yt.phone.activity.business;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.view.NoMoreDataFooterView;
import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.StringUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseTotalResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.MedicalOrgInfoBean;
import pritator.jx.yt.phone.bean.ReplyBaseItemListBean;
import pritator.jx.yt.phone.databinding.ActivityBusinessFuzzyQueryBinding;
import pritator.jx.yt.phone.databinding.LayoutLvBottomBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.GetMedicalOrgInfoParam;
import pritator.jx.yt.phone.widget.ClearEditText;

public class BusinessFuzzyQueryActivity extends BaseActivity {


    private ActivityBusinessFuzzyQueryBinding bind;

    /**
     * Backing list shared with mAdapter; each page is appended here, and the list is cleared on
     * every new search.
     */
    private List<MedicalOrgInfoBean> mDataList = new ArrayList<>();
    private ListAdapter<MedicalOrgInfoBean> mAdapter;
    /**
     * Page number sent to the server, starting at 1; load-more raises it, and an error on a later
     * page lowers it again.
     */
    private int pagNo;
    /**
     * Counter that tags each search, raised by one on every refreshData. A late reply to an
     * earlier search carries the older value and is ignored, so typing quickly cannot mix results.
     */
    private int requestSeq;
    private String searchName;
    private ClearEditText editText;
    /**
     * Read from the business_flag extra, 0 when the extra is absent, and copied into every
     * EventMessage posted from here.
     */
    private int businessFlag;
    private ListAdapter<MedicalOrgInfoBean> adapter;
    private LayoutLvBottomBinding bottomBinding;

    @Override
    public void initUI() {

        bind = DataBindingUtil.setContentView(this, R.layout.activity_business_fuzzy_query);
        mAdapter = new ListAdapter<MedicalOrgInfoBean>(context, mDataList, R.layout.item_gv_business_query_item_select, 3) {

            @Override
            protected void setListener(View adapter, final int position) {
                super.setListener(adapter, position);
                adapter.findViewById(R.id.rlt_item_select).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LogUtils.d("setOnItemClickListener===============");
                        // The row is looked up by adapter position in mDataList. The event is
                        // sticky, so it is still delivered if the receiver registers after the
                        // post, and finish returns to the caller.
                        MedicalOrgInfoBean bean = mDataList.get(position);
                        EventMessage message = new EventMessage(businessFlag);
                        message.obj = bean;
                        EventBus.getDefault().postSticky(message);
                        finish();
                    }
                });

            }

        };
        bind.lv.setAdapter(mAdapter);

//        部分关键属性设置
        final XRefreshView xrvRefresh = bind.xrvRefresh;
        // Pull-down refresh is off and load-more is on, so paging is driven only by scrolling to
        // the end; the custom footer shows the no-more-data state.
        xrvRefresh.setPullRefreshEnable(false);
        xrvRefresh.setPullLoadEnable(true);
        xrvRefresh.setMoveHeadWhenDisablePullRefresh(false);
        xrvRefresh.setAutoRefresh(false);
//        自定义FooterView
        NoMoreDataFooterView customFooterView = new NoMoreDataFooterView(this);
        xrvRefresh.setCustomFooterView(customFooterView);

        xrvRefresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // A refresh rereads the intent flag and starts again from page one.
                initData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Load-more asks for the next page of the current searchName; if that request
                // fails, pagNo is rolled back.
                pagNo++;
                bind.xrvRefresh.setLoadComplete(false);
                getMedicalOrgInfo(searchName);
            }

            @Override
            public void onRelease(float direction) {
                super.onRelease(direction);
                if (direction > 0) {
                    ToastUtils.showToast(BusinessFuzzyQueryActivity.this, "下拉");

                } else {
                    ToastUtils.showToast(BusinessFuzzyQueryActivity.this, "上拉");

                }
            }
        });

        xrvRefresh.setOnAbsListViewScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                LogUtils.i("onScrollStateChanged");
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                LogUtils.i("onScroll");
            }
        });

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            businessFlag = intent.getIntExtra("business_flag", 0);
        }
        // refreshData needs bind and mAdapter, both created in initUI.
        refreshData();
    }


    @Override
    public void addListeners() {

    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        LayoutInflater inflater = getLayoutInflater();
        View editText_bar_search = inflater.inflate(R.layout.layout_editext, null, false);
        bottomBinding = DataBindingUtil.inflate(inflater, R.layout.layout_lv_bottom, null, false);

        editText = editText_bar_search.findViewById(R.id.et_hospital);
        // searchName starts as whatever text the field already holds, and that text is put back
        // with the cursor at its end.
        searchName = editText.getText().toString();
        if (searchName != null) {
            editText.setText(searchName);
            editText.setSelection(searchName.length());
        } else {
            editText.setHint("搜索职位");
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                // Every non-empty edit starts a new search at once; clearing the field starts none
                // and leaves the last results and searchName in place.
                if (!TextUtils.isEmpty(text)) {
                    searchName = text;
                    refreshData();
                }

            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editText_bar_search.setLayoutParams(params);
        titleBar.setCustomTitle(editText_bar_search);
        titleBar.setActionTextColor(getResources().getColor(R.color.white));
        titleBar.addAction(new TitleBar.TextAction("搜索") {
            @Override
            public void performAction(View view) {
                // The search action uses the trimmed text and ignores it when empty.
                String text = editText.getText().toString().trim();
                if (!StringUtils.isEmpty(text)) {
                    searchName = text;
                    refreshData();
                }
            }
        });
    }

    @Override
    public void onEventMessage(EventMessage message) {

    }

    private void refreshData() {
        // Everything is reset before the request: page one, a new sequence number, an empty list,
        // and the load-complete flag cleared so load-more works again.
        pagNo = 1;
        requestSeq++;
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        bind.xrvRefresh.setLoadComplete(false);
        getMedicalOrgInfo(searchName);
    }


    private void getMedicalOrgInfo(String medicalOrgName) {
        GetMedicalOrgInfoParam param = new GetMedicalOrgInfoParam();
        param.medicalOrgName = medicalOrgName;
        param.pageno = String.valueOf(pagNo);
        // The sequence number is captured now so the callbacks can tell whether a newer search has
        // started since this request.
        final int seq = requestSeq;
        IntegrationRequestImpl.getInstance().getMedicalOrgInfo(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onErr(Throwable throwable) {
                if (seq != requestSeq) {
                    return;
                }
                bind.xrvRefresh.stopRefresh();
                bind.xrvRefresh.stopLoadMore();
                // Example: if page 3 fails, pagNo goes back to 2, so the next load-more asks for
                // page 3 again; a failed page one keeps 1.
                if (pagNo > 1) {
                    pagNo--;
                }
            }

            @Override
            public void onNext(Object res) {
                if (seq != requestSeq) {
                    return;
                }
                bind.xrvRefresh.stopRefresh();
                ReplyBaseTotalResultBean<ReplyBaseItemListBean<List<MedicalOrgInfoBean>>> bean = (ReplyBaseTotalResultBean<ReplyBaseItemListBean<List<MedicalOrgInfoBean>>>) res;
                if (bean.isSuccess()) {
                    bind.lv.setVisibility(View.VISIBLE);
                    bind.xrvRefresh.setVisibility(View.VISIBLE);
                    bind.lltEmpty.setVisibility(View.GONE);
                    // count is the server's total number of matches, and the footer is marked
                    // complete once the collected list reaches it. Example: with count 25 and 25
                    // rows loaded, load-more stops; with 20 loaded it stays open. A count of 0
                    // with no rows also ends paging and shows the server message as a toast.
                    int count = bean.data.count;
                    mDataList.addAll(bean.data.data);
                    mAdapter.notifyDataSetChanged();
                    if (count == 0) {
                        ToastUtils.showToast(context, bean.message);
                    }
                    if (mDataList.size() == count) {
                        bind.xrvRefresh.setLoadComplete(true);
                    } else {
                        bind.xrvRefresh.stopLoadMore();
                    }
                } else {
                    // A failed reply hides the list and shows the empty view with the server
                    // message, or blank text when there is none.
                    bind.lv.setVisibility(View.GONE);
                    bind.xrvRefresh.setVisibility(View.GONE);
                    bind.lltEmpty.setVisibility(View.VISIBLE);
                    bind.tvEmpty.setText(!TextUtils.isEmpty(bean.message) ? bean.message : "");
                }
            }
        }));
    }

}
