/*
 * Lets the user pick up to five positions from a two-level list: parents on the left, the
 * highlighted parent's children on the right. Entry 0 of mPositionList is a summary entry whose
 * child list holds the selected beans and whose pName shows the count. Children are fetched
 * through getPositionList the first time their parent is tapped and then kept on the parent bean.
 * Each selection is mirrored in mSelectedCount, positionNameList and positionCodeList. Confirming
 * hands the tree and both lists back to the caller, which can pass them in again to restore the
 * state.
 */
package pritator.jx.yt.phone.activity.individuallabor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.bean.ReplyListResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.GetPositionListBean;
import pritator.jx.yt.phone.databinding.ActivitySelectPositionBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.GetPositionListParam;

/**
 * 选择岗位
 */
public class SelectPositionActivity extends BaseActivity {

    /**
     * Names of the selected positions in selection order; read from and returned under the
     * "position" extra.
     */
    private ArrayList<String> positionNameList;

    /**
     * Codes of the selected positions, added and removed together with positionNameList; read from
     * and returned under "positionCode".
     */
    private ArrayList<String> positionCodeList;

    /**
     * Adapter of the parent list; it wraps mPositionList itself, so changes to that list only need
     * a notify.
     */
    private ListAdapter adapter;

    private ActivitySelectPositionBinding binding;

    /**
     * Parent entries; once filled, index 0 is the summary entry, which is why the child-row code
     * reads mPositionList.get(0) for selections.
     */
    private List<GetPositionListBean> mPositionList;

    private List<GetPositionListBean> mSubPositionList = new ArrayList<>();

    private List<GetPositionListBean> mTotalPosition = new ArrayList<>();
    private GetPositionListBean bean1;
    private boolean isFirst;
    /**
     * Index of the highlighted parent, or -1 when none is; it also decides whether child rows only
     * deselect (0) or toggle selections.
     */
    private int clickPosition = -1;
    /**
     * Starts at the number of restored names and is capped at five by the check in the child
     * listener.
     */
    private int mSelectedCount = 0;
    /**
     * Label for the summary entry; the placeholder takes mSelectedCount, so 3 selections fill it
     * as 3 of 5.
     */
    public static final String SELECTED_PARENT = "已选(%1$d/5)";
    private boolean isFirstPosition;

    @Override
    public void setTitleBar(TitleBar tbTitle) {
        tbTitle.setTitle("选择岗位");
    }

    @Override
    public void initUI() {
        BaseApplication.pushApplyActivity(this);
        // The binding must exist before getParamFromIntent, because a restored list makes it call
        // setChildAdapter, which sets the adapter on the bound child list.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_position);
        getParamFromIntent();
        // Built after getParamFromIntent so it wraps the final mPositionList instance, which later
        // fetches fill in place.
        adapter = new ListAdapter<GetPositionListBean>(context, mPositionList,R.layout.layout_position_item, 3) {
            @Override
            protected void setListener(View view, int position) {

            }

        };
        bean1 = new GetPositionListBean();
        binding.layoutSelectPosition.lvSectionParant.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Only a fresh screen loads the top-level parents; a restored list already holds them with
        // the summary entry.
        if(mPositionList.isEmpty()){
            getPositionList(null,-1);
        }
    }

    /***
     * 获取岗位列表
     */
    private void getPositionList(final String pCode, final int clickPosition){
        // With pCode null this loads the top-level parents; otherwise it loads the children of the
        // parent at index clickPosition, captured so the reply can be matched against whichever
        // parent is highlighted when it arrives.
        GetPositionListParam param = new GetPositionListParam();
        param.pCode = pCode;
        IntegrationRequestImpl.getInstance().getPositionList(null,param, new ProgressSubscriber(context, new SubscriberResultListener() {
            @Override
            public void onErr(Throwable ex) {
                // Clearing the highlight lets a later tap on the same parent fetch again.
                if(pCode != null && SelectPositionActivity.this.clickPosition == clickPosition){
                    mPositionList.get(clickPosition).mIsCheckedForParent = false;
                    SelectPositionActivity.this.clickPosition = -1;
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onNext(Object object) {
                ReplyBaseResultBean resultBean = (ReplyBaseResultBean) object;

                // A failed reply or one without data leaves the lists unchanged.
                if(resultBean.isSuccess() && ((ReplyListResultBean)resultBean.data).data != null){

                    if(pCode == null){
                        // 首项用于汇总已选岗位
                        GetPositionListBean bean = new GetPositionListBean();
                        bean.pName = String.format(Locale.getDefault(),SELECTED_PARENT, 0);
                        bean.mChildPositionList = new ArrayList<>();
                        // The summary goes in first so it takes index 0, with an empty non-null
                        // child list that the parent click handler treats as already loaded.
                        mPositionList.add(0, bean);
                        mPositionList.addAll(((ReplyListResultBean<List<GetPositionListBean>>)resultBean.data).data);
                        adapter.notifyDataSetChanged();

                    }else{
                        final GetPositionListBean bean = mPositionList.get(clickPosition);
                        // Storing the list on the bean caches it, so later taps on this parent
                        // show it without another request.
                        bean.mChildPositionList = ((ReplyListResultBean<List<GetPositionListBean>>)resultBean.data).data;

                        // 父岗位自身作为子列表的首项
                        bean.mChildPositionList.add(0, bean);
                        // If the user has since tapped another parent, the children are only
                        // stored; the same list object, now starting with the parent itself, is
                        // shown when this parent is tapped again.
                        if (SelectPositionActivity.this.clickPosition == clickPosition) {
                            setChildAdapter(((ReplyListResultBean<List<GetPositionListBean>>)resultBean.data).data);
                        }
                    }
                }



            }
        }));
    }

    private void getParamFromIntent() {
        mPositionList = (List) getIntent().<GetPositionListBean>getSerializableExtra("positionList");//岗位列表
        positionNameList= getIntent().getStringArrayListExtra("position");//岗位名称列表
        positionCodeList= getIntent().getStringArrayListExtra("positionCode");//岗位编码列表

        // Missing extras become empty lists, so a fresh start has nothing selected and a count of
        // 0.
        mPositionList =  mPositionList == null ? new ArrayList<GetPositionListBean>() : mPositionList;
        positionNameList =  positionNameList == null ? new ArrayList<String>() : positionNameList;
        positionCodeList =  positionCodeList == null ? new ArrayList<String>() : positionCodeList;
        mSelectedCount = positionNameList.size();

        // A restored list opens on the summary entry: it is highlighted, clickPosition becomes 0
        // and its selected beans fill the right-hand list.
        if(!mPositionList.isEmpty()){
            mPositionList.get(0).mIsCheckedForParent = true;
            clickPosition = 0;
            for(int i=1; i < mPositionList.size() ; i++){
                mPositionList.get(i).mIsCheckedForParent = false;

                // 让已选列表与各子岗位列表引用同一对象
                for(int childCount = 0; childCount < mPositionList.get(0).mChildPositionList.size(); childCount++){

                    // Parents whose children were never fetched have nothing to match against.
                    if(mPositionList.get(i).mChildPositionList == null ||
                            mPositionList.get(i).mChildPositionList.isEmpty()){
                        continue;
                    }

                    GetPositionListBean bean = mPositionList.get(0).mChildPositionList.get(childCount);

                    for(GetPositionListBean bean1 : mPositionList.get(i).mChildPositionList){
                        if(bean.pCode.equals(bean1.pCode) && bean.pName.equals(bean1.pName)){
                            mPositionList.get(0).mChildPositionList.remove(childCount);
                            mPositionList.get(0).mChildPositionList.add(childCount,bean1);
                        }
                    }

                }


            }
            setChildAdapter(mPositionList.get(0).mChildPositionList);
        }


    }
    /***
     *  子岗位
     */
    private void setChildAdapter(final List<GetPositionListBean> list){
        // A new adapter is built for each call; for a parent's children, row 0 is the parent
        // itself, added when they were fetched.
        final ListAdapter adapter = new ListAdapter<GetPositionListBean>(context,list,R.layout.layout_subdeposition_item, 3) {
            @Override
            protected void setListener(View view, final int position) {
                CheckBox checkBox = view.findViewById(R.id.tv_select_content);

                final GetPositionListBean positionBean = list.get(position);

                // A listener left on a reused row is dropped first, so restoring the stored state
                // does not run any listener.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(positionBean.mIsSelected);

                // On the summary entry a tap only deselects: it drops the bean from the summary
                // and both name lists and clears its flag, which also unchecks the shared row
                // under its parent.
                if(clickPosition == 0){

                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            removeSelected(positionBean);
                            positionBean.mIsSelected = false;
                            notifyDataSetChanged();
                        }
                    });
                }else{

                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                            // Picking the parent row clears each selected child of that parent,
                            // and picking a child clears the parent row, so a parent and its
                            // children are not kept selected together.
                            if(isChecked){
                                if(position == 0){
                                    for(GetPositionListBean bean : list){
                                        if(bean.mIsSelected == true){
                                            bean.mIsSelected = false;
                                            removeSelected(bean);
                                        }
                                    }
                                    notifyDataSetChanged();

                                }else{
                                    if(list.get(0).mIsSelected){
                                        list.get(0).mIsSelected = false;
                                        GetPositionListBean bean = list.get(0);
                                        removeSelected(bean);
                                        notifyDataSetChanged();
                                    }
                                }

                                // Five selections is the limit: with mSelectedCount at 5 the sixth
                                // check is undone and a toast shown; undoing it re-enters this
                                // listener with isChecked false, where removeSelected finds
                                // nothing to remove and the flag is set false.
                                if(mSelectedCount > 4){
                                    buttonView.setChecked(false);
                                    ToastUtils.showToast(SelectPositionActivity.this.context,"只能选5项");
                                    return;
                                }
                                mSelectedCount++;
                                bean1.pName=((CheckBox)buttonView).getText().toString();
                                // The new count goes into the summary label, which the notify at
                                // the end of this listener redraws in the parent list.
                                mPositionList.get(0).pName = String.format(Locale.getDefault(),SELECTED_PARENT, mSelectedCount);
                                mPositionList.get(0).mChildPositionList.add(positionBean);

                                // The name is taken from the checkbox text of the row.
                                positionNameList.add(buttonView.getText().toString());
                                positionCodeList.add(positionBean.pCode);

                            }else{

                                removeSelected(positionBean);

                            }

                            // Stored so the row's state survives rebinding, where setListener
                            // restores it with the listener detached.
                            positionBean.mIsSelected = isChecked;

                            SelectPositionActivity.this.adapter.notifyDataSetChanged();
                        }

                    });
                }
            }

            // Counts and lists change only if the bean was in the summary, so calls for an
            // unselected bean, as from the parent/child clearing or the undo of an over-limit
            // check, change nothing. Names and codes are removed by value, first match each.
            private void removeSelected(GetPositionListBean positionBean) {
                if(mPositionList.get(0).mChildPositionList.remove(positionBean)){
                    mSelectedCount--;
                    mPositionList.get(0).pName = String.format(Locale.getDefault(),SELECTED_PARENT, mSelectedCount);
                    SelectPositionActivity.this.adapter.notifyDataSetChanged();

                    positionNameList.remove(positionBean.pName);
                    positionCodeList.remove(positionBean.pCode);
                }
            }
        };
        binding.layoutSelectPosition.lvSectionChild.setAdapter(adapter);
    }





    @Override
    public void addListeners() {
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.btn_comfir) {
                        Intent intent = new Intent();
                        // The whole tree, including the summary entry and fetched children, goes
                        // back so a later launch can restore it through getParamFromIntent.
                        intent.putExtra("positionList",(Serializable) mPositionList);
                        intent.putStringArrayListExtra("position", positionNameList);
                        intent.putStringArrayListExtra("positionCode", positionCodeList);

                        // Result code 1 carries the three extras back to the caller.
                        setResult(1, intent);
                        finish();
                } else if (id == R.id.btn_reset && !mPositionList.isEmpty()) {
                        // Reset works through the summary list: clearing mIsSelected on its beans
                        // unchecks the same objects in each parent's child list, then the count
                        // and both lists go back to empty.
                        final List<GetPositionListBean> mPositionListChild = mPositionList.get(0).mChildPositionList;

                        if(!mPositionListChild.isEmpty()){
                           for( GetPositionListBean bean : mPositionListChild){
                               bean.mIsSelected = false;
                           }

                            mPositionListChild.clear();
                            positionNameList.clear();
                            positionCodeList.clear();
                            mSelectedCount = 0;
                            mPositionList.get(0).pName = String.format(Locale.getDefault(),SELECTED_PARENT, mSelectedCount);
                            adapter.notifyDataSetChanged();
                            ((ListAdapter) binding.layoutSelectPosition.lvSectionChild.getAdapter()).notifyDataSetChanged();
                        }
                }
            }
        });
        binding.layoutSelectPosition.lvSectionParant
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the highlighted parent again does nothing, so no second fetch starts
                // while its children are loading.
                if(clickPosition != position){
                    mPositionList.get(position).mIsCheckedForParent = true;
                    if(clickPosition != -1){
                        mPositionList.get(clickPosition).mIsCheckedForParent = false;
                    }
                    adapter.notifyDataSetChanged();
                    clickPosition = position;

                    // A null child list means not yet fetched; the index goes along so the reply
                    // lands on this parent even if the user moves on. The summary entry always has
                    // a list, so tapping it just shows the selections.
                    if ((mPositionList.get(position).mChildPositionList == null)){
                        getPositionList(mPositionList.get(position).pCode,position);
                        //position是因为点击打父岗位是依赖于Postion
                    }else{
                      setChildAdapter(mPositionList.get(position).mChildPositionList);
                    }
                }
            }
        });
    }



    @Override
    public void onEventMessage(EventMessage message) {

    }

}
