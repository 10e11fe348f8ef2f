/*
 * Fills the label of item_gv_business_query_item_select with the medicalOrgName of the bound bean.
 * The constructor maps three views, gives the row container and label to the parent and marks
 * everything dirty. setData and invalidateAll record bits and request a rebind, and
 * executeBindings clears the bits under the lock and writes the name to tvSelectBank.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.MedicalOrgInfoBean;

public class ItemGvBusinessQueryItemSelectBindingImpl extends ItemGvBusinessQueryItemSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 holds the row container, found by id because it has no binding expression.
        sViewsWithIds.put(R.id.rlt_item_select, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGvBusinessQueryItemSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the label carrying a binding tag, and 2 is
        // the row from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGvBusinessQueryItemSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag served only to find the view during mapping; clearing it leaves the view's tag
        // free.
        this.mboundView0.setTag(null);
        this.tvSelectBank.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the label is set, to null at first, even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means "rebind everything" and replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 goes to setData; any other id returns false without a change.
        if (3 == variableId) {
            setData((MedicalOrgInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MedicalOrgInfoBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending invalidate bit intact.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 are told before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together, so a change made during the pass sets new bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMedicalOrgName = null;
        pritator.jx.yt.phone.bean.MedicalOrgInfoBean data = mData;

        // Example: dirtyFlags 0x2 from invalidateAll gives 0x2 & 0x3 = 0x2, so the name is read. A
        // null bean leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.medicalOrgName
                    dataMedicalOrgName = data.medicalOrgName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The label is written only when some bit in 0x3 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectBank, dataMedicalOrgName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
