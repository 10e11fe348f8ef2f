/*
 * Implements pop_select_more's binding, which hands one click listener to both the confirm and
 * reset buttons. The constructor maps nine views: the root and two buttons sit in slots 0 to 2 and
 * the other six are found through sViewsWithIds. It then calls invalidateAll. setOnclick sets
 * dirty bit 0x1 and invalidateAll sets 0x2. executeBindings clears the flags under the lock and,
 * if either bit was set, gives mOnclick to both buttons.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class PopSelectMoreBindingImpl extends PopSelectMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 8 come from these ids. Slots 0 to 2 hold the root and two buttons, whose tags
        // are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom,3);
        sViewsWithIds.put(R.id.ll,4);
        sViewsWithIds.put(R.id.gv_1,5);
        sViewsWithIds.put(R.id.gv_2,6);
        sViewsWithIds.put(R.id.gv_3,7);
        sViewsWithIds.put(R.id.gv_4,8);
    }

    public PopSelectMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopSelectMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: btnComfir is slot
        // 2, btnReset slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (pritator.jx.yt.phone.widget.MyGridView) bindings[5]
            , (pritator.jx.yt.phone.widget.MyGridView) bindings[6]
            , (pritator.jx.yt.phone.widget.MyGridView) bindings[7]
            , (pritator.jx.yt.phone.widget.MyGridView) bindings[8]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.btnComfir.setTag(null);
        this.btnReset.setTag(null);
        this.rlSelect.setTag(null);
        setRootTag(root);
        // Every view is marked dirty, so the first pass sets both buttons' listeners even if
        // mOnclick is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in; 0x2 alone is enough to pass the 0x3 mask.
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
        // Only variable id 10 is handled, and any other id returns false. A non-null value that is
        // not an OnClickListener fails in the cast.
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
        // Listeners for property 10 are told of the change before the rebind is scheduled.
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
            // Copying and clearing in one locked step means a setOnclick racing with this pass
            // sets a new bit and gets a pass of its own.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;

        // Example: after setOnclick the flags are 0x1, 0x1 & 0x3 = 0x1, so both buttons get the
        // listener. A null listener is passed on too, which removes their handlers.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnComfir.setOnClickListener(onclick);
            this.btnReset.setOnClickListener(onclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
