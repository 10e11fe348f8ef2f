/*
 * Binds the change-communication dialog layout by placing its root, two buttons and input field
 * into fields. One bit mask records when the click listener must be reattached. setOnclick stores
 * the listener, sets bit 0x1, notifies observers and requests a rebind. invalidateAll sets bit
 * 0x2. executeBindings takes a snapshot of the mask, clears it under the object's lock, and gives
 * both buttons the same listener when either bit was set.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityChangeCommunicationBindingImpl extends ActivityChangeCommunicationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included. Only the input field is found by id, in slot 3. The buttons in
        // slots 1 and 2 carry the click expression.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.et_change_communication, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ActivityChangeCommunicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout, two buttons and the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChangeCommunicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are reserved, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[3]
            );
        // Clears the tags used to locate the two buttons and the root, then ties the root to this
        // binding.
        this.btnChangeCommunicationCancel.setTag(null);
        this.btnChangeCommunicationConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Forces the first pass to set both button listeners, to null if setOnclick was
                // never called.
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
        // Id 10 matches the one setOnclick passes to notifyPropertyChanged. Any other id returns
        // false.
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
            // The buttons are updated later, in executeBindings, not in this method.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can request a rebind through here.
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

        // For example, after setOnclick the mask is 0x1, and 0x1 & 0x3 is nonzero, so both buttons
        // receive the new listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnChangeCommunicationCancel.setOnClickListener(onclick);
            this.btnChangeCommunicationConfirm.setOnClickListener(onclick);
        }
    }
}
