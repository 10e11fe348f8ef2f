/*
 * Lists the banks for the area code held in the shared ApplyCardParam and passes the chosen one
 * back to the screen that opened it. initData reads the area code, sets up the list view and sends
 * the getBank request; a successful, non-empty reply replaces mLists and refreshes the adapter.
 * Tapping a row posts a sticky EventMessage with what 2 and the chosen GetBankBean, then finishes.
 * addListeners uses the adapter built in initRecyclerView, so the adapter must exist before
 * listeners are added.
 */
package pritator.jx.yt.phone.activity.apply;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.BankItemSelectAdapter;
import pritator.jx.yt.phone.adapter.decoration.DividerItemDecoration;
import pritator.jx.yt.phone.adapter.recycleview.MyBaseRecycleViewAdapter;
import pritator.jx.yt.phone.bean.GetBankBean;
import pritator.jx.yt.phone.bean.param.ApplyCardParam;
import pritator.jx.yt.phone.databinding.ActivityApplyInsuredLocationBinding;
import pritator.jx.yt.phone.param.GetBankParam;
import pritator.jx.yt.phone.request.CardApplyRequestImpl;

public class ApplyBankItemComfirmSelectActivity extends BaseActivity {

    private static final String TAG = ApplyBankItemComfirmSelectActivity.class.getSimpleName();

    private Context mContext;
    private RecyclerView rvBankSelect;
    private RecyclerView rvBankItemSelect;
    private BankItemSelectAdapter adapter;
    private ApplyCardParam mParam;
    /**
     * The adapter holds this same list instance, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<GetBankBean> mLists = new ArrayList<>();
    private ActivityApplyInsuredLocationBinding binding;

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_insured_location);
    }

    @Override
    public void initData() {
        BaseApplication.pushApplyActivity(this);
        mContext = this;
        mLists.clear();

        // Reads the shared param; if it is null (ApplyFailedActivity sets it to null), reading
        // areaCode below throws.
        mParam = ((BaseApplication)getApplication()).getApplyCardParam();

        String areaCode = mParam.areaCode;

        // The adapter is set up before the request so the reply callback always has an adapter to
        // notify.
        initRecyclerView();
        getBank(areaCode);
    }

    private void initRecyclerView() {
        adapter = new BankItemSelectAdapter(mContext, mLists);
        rvBankSelect = binding.rvLocationSelect;
        rvBankSelect.setLayoutManager(new LinearLayoutManager(mContext));

        DividerItemDecoration divider = new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        rvBankSelect.addItemDecoration(divider);

        rvBankSelect.setAdapter(adapter);
    }

    @Override
    public void addListeners() {
        adapter.setOnItemClickListener(new MyBaseRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
                // An empty list posts nothing, but the tap still finishes this screen.
                if (mLists != null && mLists.size() > 0) {
                    GetBankBean bean = mLists.get(pos);
                    if (bean != null) {
                        EventMessage msg = new EventMessage(2, bean);
                        // A sticky post stays available to subscribers that register later;
                        // ApplyBankSelectActivity reads what 2 as a bank choice.
                        EventBus.getDefault().postSticky(msg);
                    }
                }
                finish();
            }
        });
    }

    @Override
    public void onEventMessage(EventMessage message) {

    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(R.string.bank_select);
    }

    private void getBank(String areaCode) {
        GetBankParam bankParam = new GetBankParam();
        bankParam.areaCode = areaCode;
        // The channel code is always the literal "App" for this request.
        bankParam.channelcode = "App";
        CardApplyRequestImpl.getInstance().getBank(bankParam, (new ProgressSubscriber(this, new SubscriberResultListener() {
            @Override
            public void onNext(Object resultBody) {
                getBankResult(resultBody);
            }

            @Override
            public void onErr(Throwable e) {
                // A failed request only shows the network-error dialog; the list stays as it was.
                DialogUtils.showDialog(mContext, R.string.tip_network_error, null);
            }
        })));
    }

    private void getBankResult(Object resultBody) {
        // A null reply body is treated the same as a network error.
        if (resultBody == null) {
            DialogUtils.showDialog(this, R.string.tip_network_error, null);
            return;
        }

        ReplyBaseResultBean result = (ReplyBaseResultBean<?>) resultBody;
        // An unsuccessful result or an empty data list leaves the current list untouched and shows
        // no message.
        if (result.isSuccess()) {
            List<GetBankBean> lists = (List<GetBankBean>) result.data;
            if (lists != null && lists.size() > 0) {
                mLists.clear();
                mLists.addAll(lists);
                adapter.notifyDataSetChanged();
            }
        }
    }

}
