/*
 * Binds one list item, a LinearLayout holding a CheckBox, so that the CheckBox text shows the
 * pName of a GetPositionListBean. setData stores the bean and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the object lock,
 * then pushes the text if either bit was set. The dirty flags are the only state the setters and
 * the binding pass share.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutSubdepositionItemBindingImpl extends LayoutSubdepositionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSubdepositionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array that mapBindings fills. Slot 0 is the root LinearLayout and
        // slot 1 the CheckBox. No views are looked up by id and no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutSubdepositionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the CheckBox lose their binding tags once they are mapped.
        this.mboundView0.setTag(null);
        this.tvSelectContent.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the text even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone passes the 0x3 mask in executeBindings,
                // so the text is reapplied.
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
        // Only variable id 3 is handled. Any other id changes nothing and returns false. A value
        // of the wrong type fails in the cast.
        if (3 == variableId) {
            setData((pritator.jx.yt.phone.bean.GetPositionListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable pritator.jx.yt.phone.bean.GetPositionListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners for id 3 are told first, then a binding pass is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setData arriving mid-pass sets a fresh
        // bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPName = null;
        pritator.jx.yt.phone.bean.GetPositionListBean Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves dataPName null, so the text is cleared rather than left
                // stale. Example: setData(null) gives flags 0x1, 0x1 & 0x3 = 0x1, and setText
                // receives null.
                if (Data != null) {
                    // read data.pName
                    dataPName = Data.pName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectContent, dataPName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
