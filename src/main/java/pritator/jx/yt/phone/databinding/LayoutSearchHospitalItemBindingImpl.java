/*
 * Concrete binding for the search hospital item: the constructor maps three slots, then requests a
 * full pass. Slot 0 is the root, slot 1 is tvSearchHospital and slot 2 is tvDelete, which is found
 * by id. setData stores the string, sets bit 0x1 and asks for a rebind. executeBindings takes and
 * clears the bits under the lock. When the data bit or the full-refresh bit 0x2 is set, it writes
 * the string into tvSearchHospital.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class LayoutSearchHospitalItemBindingImpl extends LayoutSearchHospitalItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvDelete receives no bound value, so it is found through its id and placed in slot 2.
        sViewsWithIds.put(R.id.tv_delete, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutSearchHospitalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root, tvSearchHospital and tvDelete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSearchHospitalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root and tvSearchHospital have their lookup tags cleared.
        this.mboundView0.setTag(null);
        this.tvSearchHospital.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit, which lies within the 0x3 mask.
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
        // Handles only id 3, the id that setData reports.
        if (3 == variableId) {
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setData during the pass sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String data = mData;
        java.lang.String dataToString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The null check keeps toString from throwing, and a null string leaves
                // dataToString null; for a String, toString returns the same object.
                if (data != null) {
                    // read data.toString()
                    dataToString = data.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setData("x") sets 0x1, and 0x1 & 0x3 is 1, so tvSearchHospital is given
            // "x".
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
