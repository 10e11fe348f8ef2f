/*
 * Binds one GetIneInfoListBean to a record row whose root is a swipe menu layout that holds the
 * item body and a delete button. positionName, area, updateTime and accountMethodName go into text
 * views, and the apply button shows bean.text. Whether isClickble equals the string "1" sets that
 * button's background and clickability. setBean and invalidateAll raise bits in mDirtyFlags and
 * request a rebind. executeBindings takes the bits under the lock and rewrites each bound view
 * from mBean.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetIneInfoListBean;

public class ItemJobRecordBindingImpl extends ItemJobRecordBinding {

    // View binding/include
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * rl_item, tv_money, location and btnDelete take slots 6 to 9 and are never written by
     * executeBindings. Slots 0 to 5 are the root and the five text views bound by expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 6);
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.location, 8);
        sViewsWithIds.put(R.id.btnDelete, 9);
    }

    // variables
    private long mDirtyFlags = -1L;

    // views
    private final com.mcxtzhang.swipemenulib.SwipeMenuLayout mboundView0;


    public ItemJobRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots, indices 0 to 9, cover every view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemJobRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, so the slots are btnDelete 9, location 8,
        // rlItem 6, tvApply 4, tvJob 1, tvLocation 2, tvMoney 7, tvTime 5, tvWay 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
        );
        // The root is kept only so its tag can be cleared. btnDelete and rlItem sit inside it but
        // take no values from the bean here.
        this.mboundView0 = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvApply.setTag(null);
        this.tvJob.setTag(null);
        this.tvLocation.setTag(null);
        this.tvTime.setTag(null);
        this.tvWay.setTag(null);
        setRootTag(root);
        // The first pass runs with a null bean, giving empty texts and a white apply button that
        // cannot be clicked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, because executeBindings only checks whether either
                // bit of 0x3 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 held before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. Other ids return false with no change, and a
        // value of another type fails the cast.
        if (1 == variableId) {
            setBean((GetIneInfoListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(GetIneInfoListBean Bean) {
        // The bean is stored first and bit 0x1 is raised under the lock; the views update only
        // when executeBindings runs later.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setBean during the pass raises a new
            // bit and causes another pass.
            mDirtyFlags = 0;
        }
        pritator.jx.yt.phone.bean.GetIneInfoListBean bean = mBean;
        java.lang.String beanIsClickble = null;
        java.lang.String beanPositionName = null;
        java.lang.String beanText = null;
        android.graphics.drawable.Drawable tvApplyAndroidDrawableBtnBlueBgSelectorTvApplyAndroidDrawableBtnWhiteBgPress = null;
        java.lang.String beanUpdateTime = null;
        boolean beanIsClickbleEqualsOne = false;
        java.lang.String beanAccountMethodName = null;
        java.lang.String beanArea = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every string null and the match flag false.
                if (bean != null) {
                    // read bean.isClickble
                    beanIsClickble = bean.isClickble;
                    // read bean.positionName
                    beanPositionName = bean.positionName;
                    // read bean.text
                    beanText = bean.text;
                    // read bean.updateTime
                    beanUpdateTime = bean.updateTime;
                    // read bean.accountMethodName
                    beanAccountMethodName = bean.accountMethodName;
                    // read bean.area
                    beanArea = bean.area;
                }


                // Only the exact string "1" counts; "0", " 1", "true" and null all give false.
                if (beanIsClickble != null) {
                    // read bean.isClickble.equals("1")
                    beanIsClickbleEqualsOne = beanIsClickble.equals("1");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsClickbleEqualsOne) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        // read bean.isClickble.equals("1") ? @drawable/btn_blue_bg_selector : @drawable/btn_white_bg_press
        tvApplyAndroidDrawableBtnBlueBgSelectorTvApplyAndroidDrawableBtnWhiteBgPress = beanIsClickbleEqualsOne ?
            AppCompatResources.getDrawable(tvApply.getContext(), R.drawable.btn_blue_bg_selector) : AppCompatResources.getDrawable(tvApply.getContext(), R.drawable.btn_white_bg_press);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Background and clickability come from the same flag, so they always change together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvApply, tvApplyAndroidDrawableBtnBlueBgSelectorTvApplyAndroidDrawableBtnWhiteBgPress);
            this.tvApply.setClickable(beanIsClickbleEqualsOne);
            // The label comes from bean.text, a separate field from isClickble, so the bean
            // supplies label and clickable state independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApply, beanText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJob, beanPositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, beanArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWay, beanAccountMethodName);
        }
    }
}
