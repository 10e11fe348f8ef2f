/*
 * Captures the root layout, the add row and the list view of the education-experience screen
 * without binding any data to them. The constructor maps three slots, with slots 1 and 2 found by
 * id, and then calls invalidateAll, which sets dirty bit 0x1 and requests a rebind.
 * executeBindings only clears the dirty bits, so hasPendingBindings turns false after the first
 * pass.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityEducationExperienceBindingImpl extends ActivityEducationExperienceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_add, 1);
        sViewsWithIds.put(R.id.lv_education, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 0x1; either way
     * hasPendingBindings reports true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityEducationExperienceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEducationExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ListView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root has its tag cleared, because the other two views are located by id rather
        // than by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // this layout binds no variables; only the dirty state is cleared
        synchronized(this) {
            // Resetting to zero is what lets hasPendingBindings return false once this pass has
            // run.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
