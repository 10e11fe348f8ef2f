/*
 * Implements the pop_select_position binding, which gives one click listener to both the confirm
 * and reset buttons. The constructor maps seven views: the root LinearLayout and two buttons from
 * tags in slots 0 to 2, and four from sViewsWithIds in slots 3 to 6. It then calls invalidateAll.
 * Dirty bit 0x1 comes from setOnclick and 0x2 from invalidateAll. executeBindings clears both
 * under the lock and reapplies the listener when either was set.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class PopSelectPositionBindingImpl extends PopSelectPositionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 3 to 6; the root and the two buttons take slots 0 to 2 from their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_list,3);
        sViewsWithIds.put(R.id.lv_section_parant,4);
        sViewsWithIds.put(R.id.lv_section_child,5);
        sViewsWithIds.put(R.id.ll_bottom,6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopSelectPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopSelectPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 2 is btnComfir, slot 1 btnReset,
        // slot 5 the child list and slot 4 the parent list.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ListView) bindings[5]
            , (android.widget.ListView) bindings[4]
            );
        this.btnComfir.setTag(null);
        this.btnReset.setTag(null);
        // The root gets its own field because the base class has none for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks all dirty, so the first pass sets the button listeners even if no listener was
        // ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; any bit inside 0x3 makes executeBindings reapply the
                // listener.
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
        // Variable id 10 is the only one handled; other ids return false without touching state.
        if (10 == variableId) {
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // Property listeners for id 10 are notified, then a pass is scheduled.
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
            // Copying and clearing under the lock lets a concurrent setOnclick set a new bit and
            // get a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;

        // Example: invalidateAll leaves 0x2, 0x2 & 0x3 = 0x2, so both buttons get mOnclick, even
        // if it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnComfir.setOnClickListener(onclick);
            this.btnReset.setOnClickListener(onclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
