/*
 * Two-level area picker that returns a district name and code to its caller. initData loads the
 * city-level entries for the stored "areaCode" into the left list. It highlights the first entry
 * and requests that entry's districts for the right list. Tapping a city reloads the districts and
 * moves the highlight. Tapping a district builds the result text, returns it with result code 2
 * and finishes. The left and right lists are the shared state between getArea's response and the
 * two click listeners, together with district, which holds the chosen city's name.
 */
package pritator.jx.yt.phone.activity.individuallabor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SharedPreferencesUtils;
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
import pritator.jx.yt.phone.bean.GetPositionListBean;
import pritator.jx.yt.phone.databinding.ActivitySelectAddressBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.GetAreaParam;

/**
 * 选择地址
 */
public class SelectAddressActivity extends BaseActivity {

    private ActivitySelectAddressBinding binding;
    /**
     * Left-list data; filled once by the city response.
     */
    private List<GetPositionListBean> mPositionList = new ArrayList<>();
    /**
     * Right-list data; replaced on every district response.
     */
    private List<GetPositionListBean> mSubPositionList = new ArrayList<>();
    private List<GetPositionListBean> mTotalPosition = new ArrayList<>();
    /**
     * Index of the last tapped city, or -1 before any tap; used to clear the old highlight.
     */
    private int clickPosition = -1;
    private int amoutn = 0;
    private ListAdapter adapter, subAdapter;
    private GetPositionListBean bean1;
    private ArrayList<String> positionNameList = new ArrayList<>();
    private boolean isFirstPosition;
    /**
     * True while the automatically selected first city still carries the highlight.
     */
    private boolean isFirst;
    private String town;
    /**
     * Name of the currently chosen left-list entry, used as the prefix of the result.
     */
    private String district;
    private String areaCode;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("选择区域");
    }

    @Override
    public void initUI() {
        BaseApplication.pushApplyActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_address);
        // Left-list adapter over mPositionList; it needs no per-item listeners.
        adapter = new ListAdapter<GetPositionListBean>(context, mPositionList,
                R.layout.layout_address_item, 3) {
            @Override
            protected void setListener(View item, int pos) {

            }
        };
        binding.lvSectionParant.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Loading starts at city level; the district level is requested from the response.
        getArea(SharedPreferencesUtils.getString(context, "areaCode"),
                "city");
    }

    private void getArea(final String areaCode, final String areaLevel) {
        GetAreaParam param = new GetAreaParam();
        param.areaCode = areaCode;
        param.areaLevel = areaLevel;
        // Each district request builds a fresh adapter over the same mSubPositionList, and the
        // response attaches it to the right list.
        if (areaLevel.equals("district")) {
            subAdapter = new ListAdapter<GetPositionListBean>(context, mSubPositionList,
                    R.layout.layout_subaddress_item, 3);
        }
        IntegrationRequestImpl.getInstance().getArea(param,
                new ProgressSubscriber<ReplyBaseResultBean<ReplyListResultBean<List<GetPositionListBean>>>>(
                        context,
                        new SubscriberResultListener<ReplyBaseResultBean<ReplyListResultBean<List<GetPositionListBean>>>>() {
                            @Override
                            public void onNext(
                                    ReplyBaseResultBean<ReplyListResultBean<List<GetPositionListBean>>> response) {
                                // A failed reply or null list leaves both lists as they are.
                                if (response.isSuccess() && response.data.data != null) {
                                    if ("city".equals(areaLevel)) {
                                        // An empty city list stops here, so no district request is
                                        // made.
                                        if (response.data.data.isEmpty()) {
                                            return;
                                        }
                                        isFirst = true;
                                        // The first city is preselected and its name stored, and
                                        // its districts are requested at once, so both lists fill
                                        // without a tap.
                                        response.data.data.get(0).mIsSelected = true;
                                        district = response.data.data.get(0).areaName;
                                        mPositionList.addAll(response.data.data);
                                        adapter.notifyDataSetChanged();
                                        getArea(response.data.data.get(0).areaCode, "district");
                                    } else {
                                        // Clearing before adding makes the right list hold only
                                        // the latest city's districts.
                                        mSubPositionList.clear();
                                        LogUtils.d("到这里来");
                                        mSubPositionList.addAll(response.data.data);
                                        binding.lvSectionChild.setAdapter(subAdapter);
                                    }
                                }
                            }

                            @Override
                            public void onErr(Throwable e) {

                            }
                        }));
    }


    @Override
    public void addListeners() {
        binding.lvSectionParant
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long rowId) {
                        // Districts are reloaded on every tap, even on the city that is already
                        // highlighted.
                        getArea(mPositionList.get(position).areaCode, "district");
                        district = mPositionList.get(position).areaName;
                        // The automatic highlight on index 0 is cleared once, on the first tap.
                        if (isFirst) {
                            mPositionList.get(0).mIsSelected = false;
                            isFirst = false;
                        }
                        // Moves the highlight, e.g. clickPosition -1 and a tap on 2 selects item
                        // 2; a later tap on 0 selects 0, clears 2 and stores 0.
                        if (clickPosition != position) {
                            mPositionList.get(position).mIsSelected = true;
                            if (clickPosition != -1) {
                                mPositionList.get(clickPosition).mIsSelected = false;
                            }
                            adapter.notifyDataSetChanged();
                            clickPosition = position;
                        }
                    }
                });

        binding.lvSectionChild
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long rowId) {
                        // The result is the city name plus the district name, e.g. "A市" + "B区"
                        // gives "A市B区". When the city entry is "市辖区", only the district name is used.
                        if (!"市辖区".equals(district)) {
                            town = district + mSubPositionList.get(position).areaName;
                        } else {
                            town = mSubPositionList.get(position).areaName;
                        }
                        LogUtils.d("town" + town);
                        // The caller receives "area" as the combined name and "areaCode" as the
                        // tapped district's code, under result code 2.
                        Intent intent = new Intent(SelectAddressActivity.this, ReleaseInformationActivity.class);
                        intent.putExtra("area", town);
                        intent.putExtra("areaCode", mSubPositionList.get(position).areaCode);
                        setResult(2, intent);
                        finish();
                    }

                });
    }

    @Override
    public void onEventMessage(EventMessage msg) {

    }
}
