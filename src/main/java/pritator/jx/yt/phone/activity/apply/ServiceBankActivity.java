/*
 * Fetches the service bank list from the server as soon as the screen loads and shows it as an
 * expandable list of groups, each holding child banks. A network error or a null reply opens a
 * dialog whose button closes the screen, while an unsuccessful reply leaves the list empty.
 * Tapping a child bank returns it to the caller under the extra "select_service_bank" with result
 * code 2 and closes the screen.
 */
package pritator.jx.yt.phone.activity.apply;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ServiceBankAdapter;
import pritator.jx.yt.phone.bean.ServiceBankBean;
import pritator.jx.yt.phone.bean.param.BaseParam;
import pritator.jx.yt.phone.request.CardApplyRequestImpl;

/**
 * 选择我的服务银行界面
 */

public class ServiceBankActivity extends BaseActivity implements
        ExpandableListView.OnChildClickListener {

    private ExpandableListView elvServiceBank;
    /**
     * Kept so child clicks can look up the tapped bank; it is the same list object the adapter
     * displays.
     */
    private List<ServiceBankBean> bankBeanList;

    @Override
    public void initUI() {
        setContentView(R.layout.activity_service_bank);
        elvServiceBank = findView(R.id.elv_service_bank);
        elvServiceBank.setOnChildClickListener(this);
    }

    @Override
    public void initData() {
        getServiceBank();
    }

    @Override
    public void addListeners() {
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(R.string.apply_select_bank);
    }

    private void getServiceBank() {
        BaseParam param = new BaseParam();
        // ProgressSubscriber wraps the listener: onNext hands the raw result to loadServiceBank,
        // and onErr shows the error dialog.
        CardApplyRequestImpl.getInstance().getServiceBank(param, new ProgressSubscriber<Object>(this,
                new SubscriberResultListener<Object>() {
                    @Override
                    public void onNext(Object result) {
                        loadServiceBank(result);
                    }

                    @Override
                    public void onErr(Throwable e) {
                        DialogUtils.showDialog(ServiceBankActivity.this, R.string.tip_network_error, dialogListener);
                    }
                }));
    }

    private void loadServiceBank(Object o) {
        if (o == null) {
            DialogUtils.showDialog(this, R.string.tip_network_error, dialogListener);
            return;
        }

        // A successful reply carries the group list in data; an unsuccessful one returns without
        // any message and leaves the list null, so child clicks then do nothing.
        ReplyBaseResultBean messageType = (ReplyBaseResultBean) o;
        if (!messageType.isSuccess()) {
            return;
        }
        bankBeanList = (List<ServiceBankBean>) messageType.data;
        ServiceBankAdapter adapter = new ServiceBankAdapter(this, bankBeanList);
        elvServiceBank.setAdapter(adapter);
    }

    /**
     * Shared by both error paths, so any button press in the error dialog finishes the activity.
     */
    DialogInterface.OnClickListener dialogListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }
    };

    @Override
    public boolean onChildClick(ExpandableListView parent, View v,
                                int groupPosition, int childPosition, long id) {
        // Positions index first into the group list and then into that group's childBanks; for
        // example group 1, child 0 is the first child of the second group.
        if (bankBeanList != null) {
            ServiceBankBean childBank = bankBeanList.get(groupPosition).childBanks.get(childPosition);
            Intent intent = new Intent();
            intent.putExtra("select_service_bank", childBank);
            setResult(2, intent);
            finish();

        }
        // Returning false leaves the click unconsumed, even after a bank was chosen.
        return false;
    }

    @Override
    protected void onDestroy() {
        // The adapter holds this same list, so clearing it also empties what the adapter shows.
        if (bankBeanList != null) {
            bankBeanList.clear();
            bankBeanList = null;
        }
        super.onDestroy();
    }

    @Override
    public void onEventMessage(EventMessage msg) {

    }
}
