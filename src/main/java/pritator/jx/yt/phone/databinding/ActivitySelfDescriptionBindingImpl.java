/*
 * Implements the self-description binding, whose one binding puts the click listener on the save
 * button. setOnclick stores the listener, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock and sets the listener when bit 0x1 or the full-refresh
 * bit 0x2 is present.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

public class ActivitySelfDescriptionBindingImpl extends ActivitySelfDescriptionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the summary edit text and the words view are found by id, in slots 2 and 3; slot 0
        // is the root and slot 1 the save button.
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.et_summary, 2);
                sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_words, 3);
            }
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelfDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, indices 0 to 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelfDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root and the save button, the one view this class updates, have their tags
        // cleared.
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just the full-refresh bit, replacing the all-ones starting value, so the
                // first pass sets the listener even if setOnclick was never called, in which case
                // it is null.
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
        // Any id other than 10 returns false and changes nothing.
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnclick(android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;

        // Mask 0x3 covers both bits. For example, invalidateAll gives 0x2 and setOnclick gives
        // 0x1, and each is nonzero against 0x3, so any pending flag reapplies the listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSave.setOnClickListener(onclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
