/*
 * Concrete binding for the job-info row: it maps the layout's views into fields, then copies
 * applyType, jobProperty, name and coName from the bound GetJobListBean into text views. State
 * flows through mDirtyFlags: setData and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears those bits under the object lock before reading mData.
 * When applyType equals the fixed literal in the code, the apply button gets the blue selector
 * background and becomes clickable. Otherwise it gets the white pressed background and cannot be
 * clicked.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetJobListBean;

public class ItemJobInforlayoutBindingImpl extends ItemJobInforlayoutBinding {

    // View binding/include
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_salary, tv_select and tv_time have no binding expression and take slots 5 to 7. Slots 0
     * to 4 hold the root, tvJob, the jobProperty text, tvCompany and tvApply.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_salary, 5);
        sViewsWithIds.put(R.id.tv_select, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
    }

    // variables
    private long mDirtyFlags = -1L;

    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;


    public ItemJobInforlayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 8 slots, indices 0 to 7, one per view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemJobInforlayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, so the slots jump: tvApply is 4, tvCompany
        // 3, tvJob 1, then 5, 6 and 7 for salary, select and time. localFieldCount is 0 because no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags that located these views during mapping are cleared, and setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvApply.setTag(null);
        this.tvCompany.setTag(null);
        this.tvJob.setTag(null);
        setRootTag(root);
        // The first pass runs with mData still null, so it shows empty texts and a white button
        // that cannot be clicked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, because executeBindings only checks whether either
                // bit of the 0x3 mask is set.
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
        // Only variable id 3 is accepted, and it goes to setData. Any other id returns false so
        // the caller knows this layout lacks that variable. A value of another type fails the
        // cast.
        if (3 == variableId) {
            setData((GetJobListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(GetJobListBean Data) {
        // The bean is stored first. Bit 0x1 is then raised under the lock and property 3 is
        // announced; the views change only when executeBindings runs later.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setData arriving mid-pass
            // raises a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataApplyType = null;
        pritator.jx.yt.phone.bean.GetJobListBean data = mData;
        java.lang.String dataJobProperty = null;
        android.graphics.drawable.Drawable tvApplyAndroidDrawableBtnBlueBgSelectorTvApplyAndroidDrawableBtnWhiteBgPress = null;
        java.lang.String dataName = null;
        boolean dataApplyTypeEqualsFShenQing = false;
        java.lang.String dataCoName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null and the flag stays false, so the texts
                // are cleared and the button is styled as not applicable.
                if (data != null) {
                    // read data.applyType
                    dataApplyType = data.applyType;
                    // read data.jobProperty
                    dataJobProperty = data.jobProperty;
                    // read data.name
                    dataName = data.name;
                    // read data.coName
                    dataCoName = data.coName;
                }


                // The null check keeps a missing applyType from throwing. For example, applyType
                // equal to the literal gives true, and any other text or null gives false.
                if (dataApplyType != null) {
                    // read data.applyType.equals("申请")
                    dataApplyTypeEqualsFShenQing = dataApplyType.equals("申请");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataApplyTypeEqualsFShenQing) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        // read data.applyType.equals("申请") ? @drawable/btn_blue_bg_selector : @drawable/btn_white_bg_press
        tvApplyAndroidDrawableBtnBlueBgSelectorTvApplyAndroidDrawableBtnWhiteBgPress = dataApplyTypeEqualsFShenQing ?
            AppCompatResources.getDrawable(tvApply.getContext(), R.drawable.btn_blue_bg_selector) : AppCompatResources.getDrawable(tvApply.getContext(), R.drawable.btn_white_bg_press);
        }

        // All six view properties are written together whenever either dirty bit was set. tvApply
        // shows applyType as its own label, so its text and its look both come from one field.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataJobProperty);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvApply, tvApplyAndroidDrawableBtnBlueBgSelectorTvApplyAndroidDrawableBtnWhiteBgPress);
            this.tvApply.setClickable(dataApplyTypeEqualsFShenQing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApply, dataApplyType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, dataCoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJob, dataName);
        }
    }
}
