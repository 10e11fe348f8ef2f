/*
 * Concrete binding for aty_benefit_list. The public constructor asks mapBindings for a two-slot
 * array, giving the RecyclerView at slot 1 to the parent and keeping the root LinearLayout at slot
 * 0. The constructor finishes by invalidating. No values flow into views, so executeBindings only
 * resets the flags behind hasPendingBindings.
 */
package com.pritator.lib_business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritator.lib_business.BR;
import com.pritator.lib_business.R;

public class AtyBenefitListBindingImpl extends AtyBenefitListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView id maps to slot 1; the root at slot 0 has no id entry.
        sViewsWithIds.put(R.id.recyclerBenefitList, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public AtyBenefitListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AtyBenefitListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit, and this narrows the flags to 0x2 and
        // requests a rebind; the binding counts as pending until executeBindings sets the flags to
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A match on BR.onclick stores the listener and returns true. Any other id, for example
        // BR.onClick, returns false. A value of the wrong type throws ClassCastException from the
        // cast.
        if (BR.onclick == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Always false, because no observable field was registered; the local field count given to
        // the parent is 0.
        return false;

    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
