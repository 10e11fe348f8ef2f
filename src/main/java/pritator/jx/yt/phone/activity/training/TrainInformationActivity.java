/*
 * Shows a paged list of trainings, a filter panel switched by a title-bar action, and sign-up
 * through a popup that asks for a phone number. initUI builds the list adapter and the refresh
 * view and fetches the filter options; initData, or a pull to refresh, loads page 1 with no
 * filters; load-more appends the next page using the checked filters. The fields mDataList, pagNo,
 * isSelect and the three option lists are shared by the callbacks, and selectMessageList reads
 * isSelect to decide whether a response replaces the list and closes the panel. Sign-up results
 * update the item in place, and an event bus message can also mark an item as applied.
 */
package pritator.jx.yt.phone.activity.training;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.view.NoMoreDataFooterView;
import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.RegexUtil;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.bean.ReplyListResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.GridViewTrainAdapter;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.AccountInfoBean;
import pritator.jx.yt.phone.bean.AccountInfoParam;
import pritator.jx.yt.phone.bean.SelectConditionBean;
import pritator.jx.yt.phone.bean.SelectMessageListBean;
import pritator.jx.yt.phone.databinding.ActivityTrainInformationBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.AddApplyParam;
import pritator.jx.yt.phone.param.FaceVerificationParam;
import pritator.jx.yt.phone.param.SelectMessageListParam;
import pritator.jx.yt.phone.widget.SelectPopupWindow;
import pritator.jx.yt.phone.widget.dialog.DoubleDialog;

public class TrainInformationActivity extends BaseActivity {
    /**
     * Backing list of mAdapter: pages are appended to it, it is cleared by refreshData, and it is
     * cleared again on the first successful filtered response.
     */
    private List<SelectMessageListBean> mDataList = new ArrayList<>();
    private GridViewTrainAdapter adapter1, adapter2, adapter3;

    private ActivityTrainInformationBinding binding;

    /**
     * 1-based page number sent with the next request; it is raised before a load-more and lowered
     * again when that load-more fails.
     */
    private int pagNo;
    private ListAdapter mAdapter;
    private ImageView imageView;
    private String phone;
    private SelectPopupWindow selectPopupWindow;
    /**
     * Starts empty and is replaced in selectCondition only when the server returns a non-empty
     * date list; the three grids are built from whichever instance is current.
     */
    private SelectConditionBean selectConditionBean = new SelectConditionBean();
    /**
     * True while the filter panel is showing; a successful list response that finds it true clears
     * the old items and closes the panel.
     */
    private boolean isSelect = false;
    /**
     * The profession, grade and data lists hold the text of the checked options in each grid, with
     * data holding the dates; checkbox listeners in setmAdapter keep them up to date.
     */
    private List<String> profession = new ArrayList<>();
    private List<String> grade = new ArrayList<>();
    private List<String> data = new ArrayList<>();
    /**
     * Kept in a field so that both success-dialog button listeners can cancel it.
     */
    private DoubleDialog mDoubleDialog;

    @Override
    protected void dealBackClick() {
        // While the filter panel is open, back closes the panel and restores the list, as the
        // title action's close branch does, instead of finishing the activity.
        if (binding.llBottom.isShown()) {
            isSelect = false;
            imageView.setImageResource(R.drawable.ic_train_select);
            // The empty-state view comes back only when no items are loaded, so closing the panel
            // over an existing list leaves it hidden.
            if (mDataList.isEmpty()) {
                binding.rlNo.setVisibility(View.VISIBLE);
            }
            binding.xrvRefresh.setVisibility(View.VISIBLE);
            binding.ll.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("培训信息");
        // One action toggles the panel; the same icon view is swapped between the filter and close
        // images.
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_train_select) {
            @Override
            public void performAction(View view) {
                // imageView is assigned only here, and dealBackClick and selectMessageList later
                // use it to reset the icon.
                imageView = (ImageView) view;
                LogUtils.d("isSelect为：" + isSelect);
                if (!isSelect) {
                    LogUtils.d("到这里了1");
                    isSelect = true;
                    binding.xrvRefresh.setVisibility(View.GONE);
                    binding.rlNo.setVisibility(View.GONE);
                    binding.ll.setVisibility(View.VISIBLE);
                    binding.llBottom.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.ic_select_close);
                    // Grids are rebuilt only when no option is checked, so reopening the panel
                    // keeps earlier check marks; if the options have not arrived yet, the empty
                    // initial bean is used.
                    if (profession.isEmpty() && grade.isEmpty() && data.isEmpty()) {
                        setmAdapter(selectConditionBean);
                    }

                } else {
                    LogUtils.d("到这里了2");
                    isSelect = false;
                    imageView.setImageResource(R.drawable.ic_train_select);
                    if (mDataList.isEmpty()) {
                        binding.rlNo.setVisibility(View.VISIBLE);
                    }
                    binding.xrvRefresh.setVisibility(View.VISIBLE);
                    binding.ll.setVisibility(View.GONE);
                    binding.llBottom.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public void initUI() {
        BaseApplication.pushApplyActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_information);
        // setListener fills the item at position with the stored name, id number and phone, so the
        // popup built below receives them along with the bean, and then wires its sign-up button.
        mAdapter = new ListAdapter<SelectMessageListBean>(this, mDataList, R.layout.item_training_information_layout, 1) {
            @Override
            protected void setListener(View view, int position) {
                mDataList.get(position).xm = SharedPreferencesUtils.getString(context, "accountXm");
                mDataList.get(position).sfzh = SharedPreferencesUtils.getString(context, "accountId");
                mDataList.get(position).phone = phone;

                //报名
                TextView tv_registration = view.findViewById(R.id.tv_registration);
                tv_registration.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        // A new popup is created on each click; its callback gets the edit text so
                        // the number entered there can be checked.
                        selectPopupWindow = new SelectPopupWindow(TrainInformationActivity.this, mDataList.get(position), new SelectPopupWindow.ButtonClickPositionListener() {
                            @Override
                            public void getButtonClickPositionListener(View v, EditText editText) {
                                // Empty input and then an invalid mobile format each stop with a
                                // toast; only a number that passes both overwrites the bean's
                                // phone and calls addApply.
                                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                                    ToastUtils.showToast(context, "请先输入手机号码");
                                    return;
                                }
                                if (!RegexUtil.isMobile(editText.getText().toString().trim())) {
                                    ToastUtils.showToast(context, "请输入正确的手机号码");
                                    return;
                                }
                                mDataList.get(position).phone = editText.getText().toString().trim();
                                addApply(mDataList.get(position), tv_registration);


                            }
                        });

                        // Shown at the bottom, centred horizontally, over the root view with id
                        // ll_train.
                        selectPopupWindow.showAtLocation((View) findView(R.id.ll_train), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                });
            }
        };

        binding.lvTrain.setAdapter(mAdapter);
        XRefreshView xRefreshView = binding.xrvRefresh;
        // Pull-to-refresh and load-more are on, with no automatic refresh; the
        // NoMoreDataFooterView is used when setLoadComplete(true) is called.
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(false);
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setCustomFooterView(new NoMoreDataFooterView(this));

        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // initData goes to refreshData, which sends null filters, so a pull refresh lists
                // everything even while options are still checked.
                initData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The page number moves ahead before the request. The current filter lists are
                // passed so later pages match the filtered list.
                pagNo++;
                binding.xrvRefresh.setLoadComplete(false);
                selectMessageList(profession, data, grade);
            }

            @Override
            public void onRelease(float direction) {
                super.onRelease(direction);
            }
        });
        // Phone read from preferences; it fills each item's phone and is passed to the detail
        // screen.
        phone = SharedPreferencesUtils.getString(context, "userPhone");
        // Fetched asynchronously; until it succeeds, selectConditionBean stays as the empty
        // instance.
        selectCondition();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Left button opens the sign-up record screen; right button just closes the dialog so the user
     * can sign up for another training.
     */
    private void successDialog(final String message) {
        mDoubleDialog = new DoubleDialog.Builder(this)
                .setDailogContent(message)
                .setLeftButton("查看记录", successMainListener)
                .setRightButton("继续报名", successLoginListener)
                .build();
        mDoubleDialog.show();
    }

    //关闭对话框，继续报名
    View.OnClickListener successLoginListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (mDoubleDialog != null) {
                mDoubleDialog.cancel();
            }
        }

    };
    //查看报名记录
    View.OnClickListener successMainListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (mDoubleDialog != null) {
                mDoubleDialog.cancel();
            }
            startActivity(TrainRecordActivity.class);
        }

    };

    /**
     * The account id and name come from preferences, while trainId and the confirmed phone come
     * from the bean. On success the bean and its button are marked as applied and the button stops
     * taking clicks, so no reload is needed; the popup is closed and the server message is shown
     * in the success dialog. A failed reply shows the message as a toast, and onErr does nothing.
     */
    private void addApply(final SelectMessageListBean selectMessageListBean,final TextView tv_registration) {
        AddApplyParam param = new AddApplyParam();
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        param.xm = SharedPreferencesUtils.getString(context, "accountXm");
        param.channelcode = "App";
        param.trainId = selectMessageListBean.trainId;
        param.phone = selectMessageListBean.phone;
        IntegrationRequestImpl.getInstance().addApply(param, new ProgressSubscriber<ReplyBaseResultBean>(context, new SubscriberResultListener<ReplyBaseResultBean>() {
            @Override
            public void onNext(ReplyBaseResultBean o) {
                if (o.isSuccess()) {
                    selectMessageListBean.isApply="已报名";
                    tv_registration.setText("已报名");
                    tv_registration.setBackground(getResources().getDrawable(R.drawable.btn_white_bg_press));
                    tv_registration.setClickable(false);
                    // selectPopupWindow is the popup opened for this sign-up, because addApply is
                    // reached only from its button callback.
                    selectPopupWindow.dismiss();
                    successDialog(o.message);
                } else {
                    ToastUtils.showCancleToast(context, o.message, 0, getResources().getDrawable(R.drawable.ic_tip));
                }
            }

            @Override
            public void onErr(Throwable e) {

            }
        }));
    }


    /**
     * Builds new adapters for the three grids from the options bean. Each checkbox change adds or
     * removes the option text in the matching field list, which is what confirm later sends.
     * Building new adapters is also how reset clears the check marks.
     */
    private void setmAdapter(final SelectConditionBean selectConditionBean) {
        adapter1 = new GridViewTrainAdapter(context, selectConditionBean.profession) {
            @Override
            protected void convert(View root, final ViewHolder holder, final int position) {
                holder.tvContent.setText(selectConditionBean.profession.get(position));
                holder.tvContent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            // Checking adds the text and unchecking removes one matching entry
                            // through List.remove(Object); the list is not checked for duplicates.
                            profession.add(holder.tvContent.getText().toString());
                            LogUtils.d("profession为：" + profession.toString());
                        } else {
                            profession.remove(holder.tvContent.getText().toString());
                            LogUtils.d("profession1为：" + profession.toString());

                        }
                    }
                });
            }

        };


        // Date options; checks here are recorded in the field named data, which is sent as the
        // date filter.
        adapter2 = new GridViewTrainAdapter(context, selectConditionBean.date) {

            @Override
            protected void convert(View root, final ViewHolder holder, final int position) {
                holder.tvContent.setText(selectConditionBean.date.get(position));
                holder.tvContent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            data.add(holder.tvContent.getText().toString());
                        } else {
                            data.remove(holder.tvContent.getText().toString());

                        }
                    }
                });
            }

        };

        // Grade options, recorded in the grade list.
        adapter3 = new GridViewTrainAdapter(context, selectConditionBean.grade) {
            @Override
            protected void convert(View root, final ViewHolder holder, final int position) {
                holder.tvContent.setText(selectConditionBean.grade.get(position));
                holder.tvContent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            grade.add(holder.tvContent.getText().toString());
                        } else {
                            grade.remove(holder.tvContent.getText().toString());

                        }
                    }
                });
            }

        };

        // gv1, gv2 and gv3 show profession, date and grade in that order.
        binding.gv1.setAdapter(adapter1);
        binding.gv2.setAdapter(adapter2);
        binding.gv3.setAdapter(adapter3);


    }

    @Override

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage msg) {
        // A message with what 1 carries a trainId in obj that is unboxed to long; each item with
        // that id is marked applied and the list redrawn.
        if (msg.what == 1) {
            for (SelectMessageListBean data : mDataList) {
                if (data.trainId == (long) msg.obj) {
                    data.isApply = "已报名";
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onEventMessage(EventMessage message) {

    }

    /**
     * Sends an empty FaceVerificationParam. A successful reply whose date list has at least one
     * entry replaces the options bean; any other reply shows its message as a toast.
     */
    private void selectCondition() {
        FaceVerificationParam param = new FaceVerificationParam();
        IntegrationRequestImpl.getInstance().selectCondition(param, new ProgressSubscriber<ReplyBaseResultBean<SelectConditionBean>>(context, new SubscriberResultListener<ReplyBaseResultBean<SelectConditionBean>>() {
            @Override
            public void onNext(ReplyBaseResultBean<SelectConditionBean> o) {
                if (o.isSuccess() && o.data.date.size() != 0) {
                    selectConditionBean = o.data;
                } else {
                    ToastUtils.showToast(context, o.message);
                }
            }

            @Override
            public void onErr(Throwable e) {

            }
        }));

    }

    @Override
    public void initData() {
        refreshData();
    }

    /**
     * Fetches account info for the stored account id and, when the reply has a data list, takes
     * the phone of the first record.
     */
    private void getData() {
        AccountInfoParam param = new AccountInfoParam();
        param.accountId = SharedPreferencesUtils.getString(context, "accountId");
        param.channelcode = "App";
        IntegrationRequestImpl.getInstance().getAccountInfo(param, new ProgressSubscriber<ReplyBaseResultBean<ReplyListResultBean<List<AccountInfoBean>>>>(context, new SubscriberResultListener<ReplyBaseResultBean<ReplyListResultBean<List<AccountInfoBean>>>>() {
            @Override
            public void onNext(ReplyBaseResultBean<ReplyListResultBean<List<AccountInfoBean>>> o) {
                if (o.isSuccess() && o.data.data != null) {
                    phone = o.data.data.get(0).phone;
                    LogUtils.d("手机号" + phone);

                }
            }

            @Override
            public void onErr(Throwable e) {

            }
        }));
    }


    /**
     * The page is reset to 1 and the list is cleared before the request goes out, so the view
     * empties at once; load-more is opened again and no filters are sent.
     */
    private void refreshData() {
        pagNo = 1;
        mDataList.clear();
        binding.xrvRefresh.setLoadComplete(false);
        selectMessageList(null, null, null);
    }


    /**
     * The parameters shadow the filter fields, and the lists are set on the request param as the
     * same references. Page size is 10, so page n asks for items 10(n-1)+1 to 10n.
     */
    private void selectMessageList(final List<String> profession, final List<String> data, List<String> grade) {
        SelectMessageListParam param = new SelectMessageListParam();
        param.pageno = pagNo;
        param.pagesize = 10;
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        param.xm = SharedPreferencesUtils.getString(context, "accountXm");
        param.profession = profession;
        param.date = data;
        param.grade = grade;

        IntegrationRequestImpl.getInstance().selectMessageList(param, new ProgressSubscriber<ReplyBaseResultBean<ReplyListResultBean<List<SelectMessageListBean>>>>(context, new SubscriberResultListener<ReplyBaseResultBean<ReplyListResultBean<List<SelectMessageListBean>>>>() {
            @Override
            public void onNext(ReplyBaseResultBean<ReplyListResultBean<List<SelectMessageListBean>>> o) {
                // The refresh spinner stops on every reply, whether or not it succeeded.
                binding.xrvRefresh.stopRefresh();
                if (o.isSuccess() && !o.data.data.isEmpty()) {
                    // A successful filtered request swaps the list for the filtered results, hides
                    // the panel, turns off pull-to-refresh and clears isSelect, so later pages
                    // append normally.
                    if (isSelect) {
                        mDataList.clear();
                        binding.llBottom.setVisibility(View.GONE);
                        binding.ll.setVisibility(View.GONE);
                        binding.xrvRefresh.setLoadComplete(false);
                        binding.xrvRefresh.setPullRefreshEnable(false);
                        isSelect = false;
                        imageView.setImageResource(R.drawable.ic_train_select);
                    }
                    binding.lvTrain.setVisibility(View.VISIBLE);
                    binding.xrvRefresh.setVisibility(View.VISIBLE);
                    binding.rlNo.setVisibility(View.GONE);
                    // Loading stops once the list size equals the server total. With count 23,
                    // pages of 10, 10 and 3 give sizes 10, 20 and 23; only the third matches, so
                    // the first two call stopLoadMore and leave load-more open.
                    int allCount = o.data.count;//总数量
                    mDataList.addAll(o.data.data);
                    mAdapter.notifyDataSetChanged();
                    if (mDataList.size() == allCount) {
                        binding.xrvRefresh.setLoadComplete(true);
                    } else {
                        binding.xrvRefresh.stopLoadMore();
                    }

                } else {
                    // 加载更多失败或无数据时保留已有列表，并退回页码
                    if (pagNo > 1) {
                        // For example, a failed page 3 moves pagNo back to 2, so the next
                        // load-more asks for page 3 again.
                        pagNo--;
                        binding.xrvRefresh.stopLoadMore();
                        return;
                    }
                    // 刷新时筛选条件为 null，按无筛选处理
                    if ((profession == null || profession.isEmpty())
                            && (grade == null || grade.isEmpty())
                            && (data == null || data.isEmpty())) {
                        // With no filters, an empty reply hides the list and shows the empty-state
                        // view.
                        binding.lvTrain.setVisibility(View.GONE);
                        binding.xrvRefresh.setVisibility(View.GONE);
                        binding.rlNo.setVisibility(View.VISIBLE);

                    } else {
                        // With filters, the panel stays open because isSelect is not changed, so
                        // the user can change the choices.
                        DialogUtils.showDialog(context, "暂无数据，请重新进行筛选", null);
                    }
                }
            }

            @Override
            public void onErr(Throwable e) {
                // On a network error both spinners stop and the list keeps what it had. pagNo is
                // rolled back after a failed load-more.
                if (pagNo > 1) {
                    pagNo--;
                }
                // Both are stopped because the failed request may have come from a refresh or from
                // a load-more.
                binding.xrvRefresh.stopRefresh();
                binding.xrvRefresh.stopLoadMore();
            }
        }));
    }

    @Override
    public void addListeners() {
        // The position indexes mDataList directly; the detail screen gets the trainId and the
        // phone read from preferences.
        binding.lvTrain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(TrainInformationActivity.this, TrainDetailActivity.class);
                intent.putExtra("trainId", mDataList.get(i).trainId);
                intent.putExtra("phone", phone);
                startActivity(intent);
            }
        });
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Confirm restarts at page 1 but does not clear the list here; the old items are
                // dropped in onNext only when the reply has results.
                if (id == R.id.btn_comfir) {//筛选
                    pagNo = 1;
                    selectMessageList(profession, data, grade);
                } else if (id == R.id.btn_reset) {//重置
                    // Reset clears the three lists and rebuilds the grids unchecked; no list
                    // request is made until confirm.
                    profession.clear();
                    data.clear();
                    grade.clear();
                    setmAdapter(selectConditionBean);
                }
            }
        });

    }

}
