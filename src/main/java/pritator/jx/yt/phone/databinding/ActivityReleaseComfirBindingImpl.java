/*
 * Implements the release-confirmation binding by forwarding both of its variables to the two
 * included bindings, which hold all the views. Each setter stores a value, sets a bit in the dirty
 * mask and requests a rebind. executeBindings takes and clears the mask, then hands the data and
 * the listener to both children when their own bit or the full-refresh bit 0x10 is set. Finally it
 * runs the children's bindings. Invalidation, pending checks and the lifecycle owner are all
 * passed on to the children as well.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityReleaseComfirBindingImpl extends ActivityReleaseComfirBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, and the two layouts included directly in it
        // take slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_release_comfirn", "layout_release_edit"},
            new int[] {1, 2},
            new int[] {R.layout.layout_release_comfirn,
                R.layout.layout_release_edit});
        // No view is matched by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReleaseComfirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 3 slots that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseComfirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is llComfirn and 1 is llEdit, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (pritator.jx.yt.phone.databinding.LayoutReleaseComfirnBinding) bindings[1]
            , (pritator.jx.yt.phone.databinding.LayoutReleaseEditBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that it is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass feeds both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x10 is part of both masks in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, since their own values lie outside this mask.
        llComfirn.invalidateAll();
        llEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because executeBindings runs both.
        if (llComfirn.hasPendingBindings()) {
            return true;
        }
        if (llEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 maps to the listener and id 3 to the data. Other ids return false and change
        // nothing.
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setData((pritator.jx.yt.phone.bean.GetIneInfoListBean) variable);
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
            // Bit 0x4 feeds the 0x14 group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable pritator.jx.yt.phone.bean.GetIneInfoListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 feeds the 0x18 group. The bean is stored before the bit is set, so the next
            // pass sees it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both children.
        super.setLifecycleOwner(lifecycleOwner);
        llComfirn.setLifecycleOwner(lifecycleOwner);
        llEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is llComfirn and 1 is llEdit. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlComfirn((pritator.jx.yt.phone.databinding.LayoutReleaseComfirnBinding) object, fieldId);
            case 1 :
                return onChangeLlEdit((pritator.jx.yt.phone.databinding.LayoutReleaseEditBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlComfirn(pritator.jx.yt.phone.databinding.LayoutReleaseComfirnBinding llComfirn, int fieldId) {
        // Field id 0 sets bit 0x1, which neither mask in executeBindings tests. It only keeps
        // hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlEdit(pritator.jx.yt.phone.databinding.LayoutReleaseEditBinding llEdit, int fieldId) {
        // Field id 0 sets bit 0x2, which likewise gates no group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so changes made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;
        pritator.jx.yt.phone.bean.GetIneInfoListBean data = mData;
        // 0x18 means data (0x8) or full refresh (0x10). For example, after only setData the mask
        // is 0x8 and 0x8 & 0x18 = 0x8. Both children get the new bean, while the 0x14 group is
        // skipped.
        if ((dirtyFlags & 0x18L) != 0) {

            llComfirn.setData(data);
            llEdit.setData(data);
        }
        // 0x14 means onclick (0x4) or full refresh (0x10), and both children get the same
        // listener.
        if ((dirtyFlags & 0x14L) != 0) {

            llComfirn.setOnclick(onclick);
            llEdit.setOnclick(onclick);
        }
        // Runs the children's bindings after passing them new values, whatever bits were set.
        executeBindingsOn(llComfirn);
        executeBindingsOn(llEdit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llComfirn
        flag 1 (0x2L): llEdit
        flag 2 (0x4L): onclick
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
