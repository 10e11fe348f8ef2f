/*
 * Concrete binding for activity_job_recruitment_confirm, whose content is two included layouts,
 * each with its own binding. Values set here are stored and flagged in a dirty word, then passed
 * down during executeBindings: the record to both nested bindings, the listener to llEdit alone.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach into both nested bindings.
 * Each executeBindings pass ends by running the nested bindings' own pending work. The nested
 * bindings are also observed as local fields 0 and 1, whose changes set their own dirty bits.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetIneInfoListBean;

public class ActivityJobRecruitmentConfirmBindingImpl extends ActivityJobRecruitmentConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: the root at 0 and the two includes at 1 and 2, both
        // declared inside the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_job_recruitment", "layout_hire_release_edit"},
            new int[] {1, 2},
            new int[] {R.layout.layout_job_recruitment,
                R.layout.layout_hire_release_edit});
        // There are no id-only views, so no slot is found by view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityJobRecruitmentConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityJobRecruitmentConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two nested bindings, which onFieldChange sees as
        // local fields 0 and 1.
        super(bindingComponent, root, 2
            , (pritator.jx.yt.phone.databinding.LayoutJobRecruitmentBinding) bindings[1]
            , (pritator.jx.yt.phone.databinding.LayoutHireReleaseEditBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit, and both the 0x18 and 0x14 tests match it;
                // the nested bindings are invalidated too, so their own views refresh.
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
        // Pending work in either nested binding counts as pending here, even when this binding's
        // own flags are zero.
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
        // Id 10 goes to setOnclick and id 3 to setData; other ids return false without storing
        // anything.
        if (10 == variableId) {
            setOnclick((OnClickListener) variable);
        }
        else if (3 == variableId) {
            setData((GetIneInfoListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclick(@Nullable OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            // Bit 0x4 marks the listener dirty.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable GetIneInfoListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 marks the record dirty.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that both nested bindings use the same lifecycle owner as this
        // one.
        llComfirn.setLifecycleOwner(lifecycleOwner);
        llEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is llComfirn and local field 1 is llEdit; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlComfirn((pritator.jx.yt.phone.databinding.LayoutJobRecruitmentBinding) object, fieldId);
            case 1 :
                return onChangeLlEdit((pritator.jx.yt.phone.databinding.LayoutHireReleaseEditBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlComfirn(pritator.jx.yt.phone.databinding.LayoutJobRecruitmentBinding llComfirn, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other field id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlEdit(pritator.jx.yt.phone.databinding.LayoutHireReleaseEditBinding llEdit, int fieldId) {
        // This is the same as for llComfirn, but it sets bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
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
        pritator.jx.yt.phone.bean.GetIneInfoListBean data = mData;
        // Example: setData alone gives flags 0x8; 0x8 & 0x18 is nonzero, so both nested bindings
        // get the record, while 0x8 & 0x14 is zero, so llEdit keeps its current listener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.llComfirn.setData(data);
            this.llEdit.setData(data);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.llEdit.setOnclick(onclick);
        }
        // These calls run whatever the flags are, so the nested bindings apply their own pending
        // changes, including the values set just above, within this same pass.
        executeBindingsOn(llComfirn);
        executeBindingsOn(llEdit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llComfirn
        flag 1 (0x2L): llEdit
        flag 2 (0x4L): Onclick
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
