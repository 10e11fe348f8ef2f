/*
 * Builds a popup for picking at most five job types from two linked lists: lvSectionParant shows
 * categories and lvSectionChild shows the children of the highlighted one. The constructor
 * requests the top-level categories, and the reply puts a synthetic entry at index 0 whose child
 * list collects each chosen item and whose label carries the count. Tapping a category shows its
 * cached children or fetches them, with the category itself inserted first as a whole-category
 * choice. The checkbox listeners keep the selected list, the count and the parallel name and code
 * lists in step, and the confirm button hands the name and code lists to the listener.
 */
package pritator.jx.yt.phone.activity.individuallabor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.util.ToastUtils;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.bean.ReplyListResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.GetPositionListBean;
import pritator.jx.yt.phone.databinding.PopSelectPositionBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.GetPositionListParam;

/**
 * 个体多工种选择弹窗
 */
public class SelectPositionPopWindow extends PopupWindow {

    private Context mContext;
    private PopSelectPositionBinding mBinding;
    /**
     * Adapter of the category list, built over mPositionList and refreshed whenever a label or
     * highlight in it changes.
     */
    private ListAdapter adapter;
    /**
     * Categories as shown; once loaded, index 0 is the synthetic selected entry and the rest
     * follow in reply order.
     */
    private List<GetPositionListBean> mPositionList = new ArrayList<>();
    private OnSelectedPositionListener mPositionListener;
    /**
     * 选择工种大类的位置
     */
    private int clickPosition = -1;
    /**
     * Number of chosen items, kept equal to the size of entry 0's child list; the limit check
     * refuses a new pick once it reaches 5.
     */
    private int mSelectedCount = 0;
    /**
     * Label format for entry 0; its only argument is the current count, so a count of 2 gives the
     * label with 2/5.
     */
    public static final String SELECTED_PARENT = "已选(%1$d/5)";
    /**
     * Names and codes of the chosen items in pick order, kept parallel by adding and removing them
     * together.
     */
    private List<String> mPositionNameList = new ArrayList<>();
    private List<String> mPositionCodeList = new ArrayList<>();
    /**
     * Passed to every position request.
     */
    private  String mType;

    /**
     * Receives the chosen names and codes when the confirm button is pressed.
     */
    public interface OnSelectedPositionListener {
        void onSelectedCompleted(List<String> pNameList, List<String> pCodeList);
    }

    /**
     * The adapter must exist before initView and addListeners use it, and the category request
     * runs last so its reply finds the adapter and listeners in place.
     */
    public SelectPositionPopWindow(Activity context, int layoutResID,
                                   OnSelectedPositionListener positionListener,String type) {
        super(context);
        mContext = context;
        mType = type;
        mPositionListener = positionListener;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutResID, null, false);

        // Category rows need no per-row listener because taps go through the item click listener
        // set in addListeners.
        adapter = new ListAdapter<GetPositionListBean>(mContext, mPositionList, R.layout.layout_position_item, 3) {
            @Override
            protected void setListener(View view, int position) {
            }
        };
        mBinding.lvSectionParant.setAdapter(adapter);
        initView();
        addListeners();
        /** 获取工种大类 */
        getPositionList(null, -1);
    }

    /**
     * Fills the screen and dims what lies under it with translucent black; it takes no focus, and
     * touches outside it can dismiss it.
     */
    private void initView() {
        setContentView(mBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(false);
        setOutsideTouchable(true);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x33000000));
    }

    /**
     * Restores a previous selection: null arguments become empty lists and the count is taken from
     * the name list. Entry 0 is highlighted, every other category is unhighlighted, and each
     * chosen item that matches one in an opened category by code and name is replaced with that
     * category's object, so both lists share one bean and its mIsSelected flag. Then entry 0's
     * children are shown.
     */
    private void initSelected(List<GetPositionListBean> positionList,
                              List<String> positionNameList, List<String> positionCodeList) {
        mPositionList = positionList == null ? new ArrayList<GetPositionListBean>() : positionList;
        mPositionNameList = positionNameList == null ? new ArrayList<String>() : positionNameList;
        mPositionCodeList = positionCodeList == null ? new ArrayList<String>() : positionCodeList;
        mSelectedCount = mPositionNameList.size();
        // With no categories there is no entry 0 to highlight or show.
        if (mPositionList.isEmpty()) {
            return;
        }
        GetPositionListBean parentPositionBean = mPositionList.get(0);
        parentPositionBean.mIsCheckedForParent = true;
        clickPosition = 0;

        /** 设置选中状态 */
        for (int i = 1; i < mPositionList.size(); i++) {
            mPositionList.get(i).mIsCheckedForParent = false;
            for (int j = 0; j < mPositionList.get(0).mChildPositionList.size(); j++) {
                // Categories never opened have no children to match.
                if (mPositionList.get(i).mChildPositionList == null
                        || mPositionList.get(i).mChildPositionList.isEmpty()) {
                    continue;
                }
                GetPositionListBean childBeanNew = mPositionList.get(0).mChildPositionList.get(j);
                for (GetPositionListBean childBeanOld : mPositionList.get(i).mChildPositionList) {
                    if (childBeanNew.pCode.equals(childBeanOld.pCode)
                            && childBeanNew.pName.equals(childBeanOld.pName)) {
                        // Replacing at index j keeps the order of the chosen items.
                        mPositionList.get(0).mChildPositionList.remove(j);
                        mPositionList.get(0).mChildPositionList.add(j, childBeanOld);
                    }
                }
            }
        }
        setChildAdapter(mPositionList.get(0).mChildPositionList);
    }

    /**
     * Shows list in the child pane with a new adapter; row behaviour depends on clickPosition when
     * setListener runs: under entry 0 a tap removes the item, under a category the checkbox adds
     * or removes it.
     */
    private void setChildAdapter(final List<GetPositionListBean> list) {
        mBinding.lvSectionChild.setAdapter(new ListAdapter<GetPositionListBean>(mContext,
                list, R.layout.layout_subdeposition_item, 3) {
            @Override
            protected void setListener(View view, final int position) {
                final CheckBox cb = view.findViewById(R.id.tv_select_content);
                final GetPositionListBean positionBean = list.get(position);
                // Removing the listener first keeps setChecked from firing a change handler left
                // on this checkbox.
                cb.setOnCheckedChangeListener(null);
                cb.setChecked(positionBean.mIsSelected);

                // Entry 0's list is the selection itself, so a tap here only removes, and the row
                // disappears after the refresh.
                if (clickPosition == 0) {
                    cb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            removeSelected(positionBean);
                            positionBean.mIsSelected = false;
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                /** 选中首项时,先清空其他已选 */
                                if (position == 0) {
                                    // Index 0 of a category's children is the category itself, so
                                    // picking it drops every single item chosen from this list;
                                    // with 3 of them chosen the count falls by 3 before the limit
                                    // check.
                                    for (GetPositionListBean bean : list) {
                                        if (bean.mIsSelected) {
                                            bean.mIsSelected = false;
                                            removeSelected(bean);
                                        }
                                    }
                                    notifyDataSetChanged();
                                } else {
                                    // Picking a single item drops the whole-category item if it
                                    // was chosen.
                                    if (list.get(0).mIsSelected) {
                                        list.get(0).mIsSelected = false;
                                        removeSelected(list.get(0));
                                        notifyDataSetChanged();
                                    }
                                }
                                // A count above 4 means five are already chosen; unchecking the
                                // box fires this listener again with false, which finds nothing to
                                // remove and clears mIsSelected, and the return skips the add.
                                if (mSelectedCount > 4) {
                                    buttonView.setChecked(false);
                                    ToastUtils.showToast(mContext,"只能选5项");
                                    return;
                                }
                                mSelectedCount++;
                                // Entry 0's label is rebuilt after each change, so a third pick
                                // shows 3/5.
                                mPositionList.get(0).pName = String.format(Locale.getDefault(), SELECTED_PARENT, mSelectedCount);
                                mPositionList.get(0).mChildPositionList.add(positionBean);
                                mPositionNameList.add(cb.getText().toString());
                                mPositionCodeList.add(positionBean.pCode);
                            } else {
                                removeSelected(positionBean);
                            }
                            // Stored on the bean so later binds restore the checkbox; the category
                            // adapter is refreshed so entry 0's new label shows.
                            positionBean.mIsSelected = isChecked;
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }

            // Only acts when the bean was in entry 0's list, so one item cannot lower the count
            // twice; the name and code lists each drop their first matching value.
            private void removeSelected(GetPositionListBean positionBean) {
                if (mPositionList.get(0).mChildPositionList.remove(positionBean)) {
                    mSelectedCount--;
                    mPositionList.get(0).pName = String.format(Locale.getDefault(),
                            SELECTED_PARENT, mSelectedCount);
                    adapter.notifyDataSetChanged();
                    mPositionNameList.remove(positionBean.pName);
                    mPositionCodeList.remove(positionBean.pCode);
                }
            }
        });
    }

    /**
     * One click handler on the binding serves both buttons by view id; the category list gets its
     * own item click listener.
     */
    public void addListeners() {
        mBinding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.btn_comfir) { //确定
                    if (mPositionListener != null) {
                        // The lists passed are the fields themselves, not copies.
                        mPositionListener.onSelectedCompleted(mPositionNameList, mPositionCodeList);
                    }
                    dismiss();
                } else if (id == R.id.btn_reset && !mPositionList.isEmpty()) { //重置
                    List<GetPositionListBean> childList = mPositionList.get(0).mChildPositionList;
                    if (childList.isEmpty()) {
                        return;
                    }
                    // Beans are unmarked before the list is cleared because they are the same
                    // objects the category lists show.
                    for (GetPositionListBean bean : childList) {
                        bean.mIsSelected = false;
                    }
                    childList.clear();
                    mPositionNameList.clear();
                    mPositionCodeList.clear();
                    mSelectedCount = 0;
                    mPositionList.get(0).pName = String.format(Locale.getDefault(), SELECTED_PARENT, mSelectedCount);
                    //刷新列表
                    ListAdapter adapter = (ListAdapter) mBinding.lvSectionChild.getAdapter();
                    // The child list and the category list with its header count are refreshed.
                    adapter.notifyDataSetChanged();
                    SelectPositionPopWindow.this.adapter.notifyDataSetChanged();
                }
            }
        });

        mBinding.lvSectionParant.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the highlighted category does nothing; otherwise the highlight moves and
                // clickPosition changes before any fetch, so the reply can tell whether this
                // category is still current.
                if (clickPosition != position) {
                    mPositionList.get(position).mIsCheckedForParent = true;
                    if (clickPosition != -1) {
                        mPositionList.get(clickPosition).mIsCheckedForParent = false;
                    }
                    adapter.notifyDataSetChanged();
                    clickPosition = position;
                    // A null child list means this category was never fetched; any non-null list,
                    // including entry 0's, is shown directly.
                    if (mPositionList.get(position).mChildPositionList == null) {
                        getPositionList(mPositionList.get(position).pCode, position);
                    } else {
                        setChildAdapter(mPositionList.get(position).mChildPositionList);
                    }
                }
            }
        });
    }

    /**
     * With a null pCode it loads the top-level categories; otherwise it loads the children of the
     * category at clickPosition, the requested index, which shadows the field.
     */
    private void getPositionList(final String pCode, final int clickPosition) {
        GetPositionListParam getPositionListParam = new GetPositionListParam();
        getPositionListParam.pCode = pCode;
        IntegrationRequestImpl.getInstance().getPositionList(mType,
                getPositionListParam, new ProgressSubscriber<ReplyBaseResultBean<ReplyListResultBean<List<GetPositionListBean>>>>(
                mContext, new SubscriberResultListener<ReplyBaseResultBean<ReplyListResultBean<List<GetPositionListBean>>>>() {
                    @Override
                    public void onNext(ReplyBaseResultBean<ReplyListResultBean<List<GetPositionListBean>>> result) {
                        // A failed reply or one without data changes nothing.
                        if (result.isSuccess() && result.data.data != null) {
                            if (pCode == null) {
                                // The synthetic entry starts with count 0 and an empty list, so
                                // removals and resets find a list at index 0.
                                GetPositionListBean all = new GetPositionListBean();
                                all.pName = String.format(Locale.getDefault(), SELECTED_PARENT, 0);
                                all.mChildPositionList = new ArrayList<>();
                                mPositionList.add(0, all);
                                mPositionList.addAll(result.data.data);
                                adapter.notifyDataSetChanged();
                            } else {
                                GetPositionListBean parentBean = mPositionList.get(clickPosition);
                                parentBean.mChildPositionList = result.data.data;
                                // The category becomes the first of its own children, the
                                // whole-category item the checkbox logic treats specially.
                                parentBean.mChildPositionList.add(0, parentBean);
                                // The list is shown only if this category is still highlighted;
                                // otherwise it stays cached for the next tap.
                                if (SelectPositionPopWindow.this.clickPosition == clickPosition) {
                                    setChildAdapter(result.data.data);
                                }
                            }
                        }
                    }

                    // Only a failed child request for the still-highlighted category is undone; a
                    // failed category request leaves the list as it is.
                    @Override
                    public void onErr(Throwable e) {
                        // Clearing the highlight lets a later tap on the same category fetch again.
                        if (pCode != null && SelectPositionPopWindow.this.clickPosition == clickPosition) {
                            mPositionList.get(clickPosition).mIsCheckedForParent = false;
                            SelectPositionPopWindow.this.clickPosition = -1;
                            adapter.notifyDataSetChanged();
                        }
                    }
                }));
    }


    /**
     * On API 24 and above the height becomes the screen height minus the anchor's bottom edge, so
     * 1920 minus 300 gives 1620 pixels and the popup covers only the area below the anchor.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Same height rule as the one-argument form; the offsets are passed on but do not change the
     * computed height.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
