/*
 * Puts the click listener on the search row, which is the only data-driven step in the
 * hospital-selection layout. setOnclick ORs bit 0x1 into mDirtyFlags, notifies the property and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings takes and clears both bits under
 * the lock and sets the listener when either bit is present.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import pritator.jx.yt.phone.R;

/**
 * A Data Binding Library helper class.
 */
public class ActivitySelectHospitalBindingImpl extends ActivitySelectHospitalBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 2 to 4 are found by id, and slot 1, the search row, is
        // reached through its tag because it carries the click binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_text_search, 2);
        sViewsWithIds.put(R.id.xrv_refresh, 3);
        sViewsWithIds.put(R.id.lv_hospital, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectHospitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 being the root layout; the private constructor casts each entry by index
        // into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectHospitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ListView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.andview.refreshview.XRefreshView) bindings[3]
            );
        // Tags on the search row and root are cleared after mapping, then setRootTag attaches this
        // binding to the root view.
        this.llSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned instead of OR-ed, so the initial all-ones word becomes just the
                // full-rebind bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclick(android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            // Example: after setOnclick the word is 0x1, and 0x1 & 0x3 is nonzero, so the next
            // pass applies the listener; a null listener is applied the same way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the word inside the same lock as the read keeps bits set by a concurrent
            // setter for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;
        if ((dirtyFlags & 0x3L) != 0) {

            this.llSearch.setOnClickListener(onclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onclick
        flag 1 (0x2L): null
    flag mapping end*/
}
