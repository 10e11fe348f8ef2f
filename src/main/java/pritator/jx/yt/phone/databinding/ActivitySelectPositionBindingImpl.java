/*
 * Implements the select-position binding. Its one binding passes the click listener down into the
 * included pop-up binding. Invalidation, pending-work checks, the lifecycle owner and each rebind
 * are forwarded to that child, and a change reported by the child is tracked as local field 0.
 * Dirty bits: 0x1 child changed, 0x2 listener, 0x4 full refresh.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

public class ActivitySelectPositionBindingImpl extends ActivitySelectPositionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include, on the root at index 0: the pop_select_position layout goes into binding
        // slot 1, which the constructor casts to its binding type.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"pop_select_position"},
            new int[] {1},
            new int[] {pritator.jx.yt.phone.R.layout.pop_select_position});
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root layout and 1 for the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included binding is observed as local field 0, which
        // onFieldChange routes to onChangeLayoutSelectPosition.
        super(bindingComponent, root, 1
            , (pritator.jx.yt.phone.databinding.PopSelectPositionBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also redoes the pop-up's own bindings.
        layoutSelectPosition.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting only in the child still counts as pending for this binding.
        if (layoutSelectPosition.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSelectPosition((pritator.jx.yt.phone.databinding.PopSelectPositionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSelectPosition(pritator.jx.yt.phone.databinding.PopSelectPositionBinding LayoutSelectPosition, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x1, so this bit by itself only leads to
                    // executeBindingsOn rerunning the child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle owner as this one.
        layoutSelectPosition.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;

        // Mask 0x6 is the listener bit or full refresh. After setOnclick alone the flags are 0x2,
        // and 0x2 & 0x6 is nonzero, so the new listener, possibly null, is handed to the child.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutSelectPosition.setOnclick(onclick);
        }
        // Runs whatever the flags, so the child applies its own pending bindings, including a
        // listener just set, in the same pass.
        executeBindingsOn(layoutSelectPosition);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
