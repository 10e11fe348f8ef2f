/*
 * Puts the bound string into tvSearchHospital of item_homepage_search_funtion. The constructor
 * maps three views, gives tvDelete and tvSearchHospital to the parent and marks everything dirty.
 * setData and invalidateAll set bits and request a rebind, and executeBindings clears them under
 * the lock and writes the text.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ItemHomepageSearchFuntionBindingImpl extends ItemHomepageSearchFuntionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvDelete has an id but no binding expression, so it is found by id into slot 2.
        sViewsWithIds.put(R.id.tv_delete, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemHomepageSearchFuntionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root RelativeLayout, slot 1 is the bound text view and slot 2 is tvDelete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomepageSearchFuntionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag only served mapping, so it is cleared for other use.
        this.tvSearchHospital.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the text is set, to null at first, even without data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind marker and replaces earlier bits.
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
        // Id 3 goes to setData; any other id returns false.
        if (3 == variableId) {
            setData((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable String Data) {
        this.mData = Data;
        synchronized(this) {
            // OR preserves a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset together, so a change made during the pass sets bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataToString = null;
        java.lang.String data = mData;

        if ((dirtyFlags & 0x3L) != 0) {


            // read data.toString()
            if (data != null) {
                // On a String, toString() returns the same string, so a non-null value is shown as
                // is.
                dataToString = data.toString();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is written only when a bit in 0x3 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchHospital, dataToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
