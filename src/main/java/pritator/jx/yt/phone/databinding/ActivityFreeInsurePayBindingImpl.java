/*
 * Holds the free-insure-pay layout's views and binds no variables. The constructor maps a 7-slot
 * view array, passes slots 1 to 6 to the superclass, keeps slot 0 as the root RelativeLayout, and
 * then requests a first pass. That pass has nothing to set and only resets the pending state.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import pritator.jx.yt.phone.R;

public class ActivityFreeInsurePayBindingImpl extends ActivityFreeInsurePayBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The six views are found by id and go into slots 1 to 6; slot 0 is the root.
        sViewsWithIds.put(R.id.ll_total, 1);
        sViewsWithIds.put(R.id.amount, 2);
        sViewsWithIds.put(R.id.tv_money_amount, 3);
        sViewsWithIds.put(R.id.tv_null, 4);
        sViewsWithIds.put(R.id.btn_start, 5);
        sViewsWithIds.put(R.id.lv_free_pay, 6);
    }

    private final android.widget.RelativeLayout mboundView0;
    /**
     * Only bit 0 is ever used. It starts set, and invalidateAll sets it again.
     */
    private long mDirtyFlags = -1L;
    public ActivityFreeInsurePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus the six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityFreeInsurePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ListView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, even though this layout declares no variables, and stores
        // nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only clears the dirty flags
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so changes never cause a rebind.
        return false;
    }
}
