/*
 * Concrete binding for activity_job_release_detail. It keeps a bit set of dirty flags recording
 * which inputs changed: the two variables, reports from the two included bindings, or a full
 * invalidation. Setters and child notifications OR in their bit and request a rebind.
 * executeBindings then copies and clears the flags under the lock and passes the data and the
 * listener down to both included bindings. It finally runs the children's own pending bindings.
 * hasPendingBindings checks this binding's flags and then each child's.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityJobReleaseDetailBindingImpl extends ActivityJobReleaseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root LinearLayout, and the includes found under it
        // fill slots 1 and 2, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_release_comfirn", "layout_release_edit"},
            new int[] {1, 2},
            new int[] {R.layout.layout_release_comfirn,
                R.layout.layout_release_edit});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityJobReleaseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of length 3, indexed by those
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityJobReleaseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: the included bindings are observed as local fields 0 and 1,
        // which are the cases onFieldChange switches on.
        super(bindingComponent, root, 2
            , (pritator.jx.yt.phone.databinding.LayoutReleaseComfirnBinding) bindings[1]
            , (pritator.jx.yt.phone.databinding.LayoutReleaseEditBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag on the inner root and then tagging root with this binding lets a later
        // bind call find this instance; invalidateAll then forces the first full bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone matches both masks in executeBindings, so
                // both values are pushed again, while the children are invalidated separately just
                // below.
                mDirtyFlags = 0x10L;
        }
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
        // 10: onclick, 3: data
        if (10 == variableId) {
            setOnclick((View.OnClickListener) variable);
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
    public void setOnclick(@Nullable View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            // Example: flags 0 become 0x4. In executeBindings, 0x4 & 0x14 is nonzero, so the
            // listener goes to both includes, while 0x4 & 0x18 is 0, so the data is not sent
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable pritator.jx.yt.phone.bean.GetIneInfoListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llComfirn.setLifecycleOwner(lifecycleOwner);
        llEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlComfirn((pritator.jx.yt.phone.databinding.LayoutReleaseComfirnBinding) object, fieldId);
            case 1 :
                return onChangeLlEdit((pritator.jx.yt.phone.databinding.LayoutReleaseEditBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlComfirn(pritator.jx.yt.phone.databinding.LayoutReleaseComfirnBinding LlComfirn, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, which no mask in executeBindings tests; the child still gets
                    // rebound, because every pass runs executeBindingsOn for both children.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlEdit(pritator.jx.yt.phone.databinding.LayoutReleaseEditBinding LlEdit, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so both includes receive the same values within one pass.
        android.view.View.OnClickListener onclick = mOnclick;
        pritator.jx.yt.phone.bean.GetIneInfoListBean data = mData;
        if ((dirtyFlags & 0x18L) != 0) {
            this.llComfirn.setData(data);
            this.llEdit.setData(data);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.llComfirn.setOnclick(onclick);
            this.llEdit.setOnclick(onclick);
        }
        // Runs after the new values are handed down, so the children flush those changes in the
        // same pass.
        executeBindingsOn(llComfirn);
        executeBindingsOn(llEdit);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llComfirn
        flag 1 (0x2L): llEdit
        flag 2 (0x4L): onclick
        flag 3 (0x8L): data
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
