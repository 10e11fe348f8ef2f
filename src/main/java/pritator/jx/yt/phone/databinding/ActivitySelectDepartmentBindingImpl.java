/*
 * Pushes the hospital detail bean into the included hospital-info binding for the
 * department-selection layout. A long of dirty bits records what changed: setData ORs in 0x4,
 * invalidateAll resets the word to 0x8, and a change reported by the included binding ORs in 0x1.
 * Setters request a rebind. executeBindings later takes and clears the bits under the object lock,
 * forwards the bean to llInfo when 0x4 or 0x8 is set, and then runs the child's pending bindings.
 * The click listener is only stored.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import pritator.jx.yt.phone.R;

/**
 * A Data Binding Library helper class.
 */
public class ActivitySelectDepartmentBindingImpl extends ActivitySelectDepartmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root layout, 1 the included hospital-info layout, and 2 and
        // 3 the two list views found by id through sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_hospital_info"},
            new int[] {1},
            new int[] {R.layout.layout_hospital_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lv_section_parant, 2);
        sViewsWithIds.put(R.id.lv_section_child, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a four-entry array by slot, which the
        // private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for llInfo, the only value whose changes are
        // routed through onFieldChange.
        super(bindingComponent, root, 1
            , (pritator.jx.yt.phone.databinding.LayoutHospitalInfoBinding) bindings[1]
            , (android.widget.ListView) bindings[3]
            , (android.widget.ListView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes whatever bean is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial all-ones word; 0x8 alone is
                // enough because executeBindings tests it with mask 0xc.
                mDirtyFlags = 0x8L;
        }
        llInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so anyone waiting on this binding also
        // waits for the hospital-info views.
        if (llInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 10 goes to setOnclick and id 3 to setData; any other id is rejected by returning
        // false rather than throwing.
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setData((pritator.jx.yt.phone.bean.GetHospitalDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclick(android.view.View.OnClickListener Onclick) {
        // Only the field changes here: no dirty bit, notification or rebind, and executeBindings
        // never reads mOnclick.
        this.mOnclick = Onclick;
    }

    @Override
    public void setData(pritator.jx.yt.phone.bean.GetHospitalDetailBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: after setData the word holds 0x4, and 0x4 & 0xc is nonzero, so the next
            // pass calls llInfo.setData; a null bean is forwarded the same way.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding shares the same lifecycle owner as this one.
        llInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlInfo((pritator.jx.yt.phone.databinding.LayoutHospitalInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlInfo(pritator.jx.yt.phone.databinding.LayoutHospitalInfoBinding LlInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 makes hasPendingBindings report true but lies outside mask 0xc,
                        // so on its own it does not resend the bean.
                        mDirtyFlags |= 0x1L;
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
            // Copying and then zeroing inside the lock means a setter that runs during the pass
            // sets a fresh bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        pritator.jx.yt.phone.bean.GetHospitalDetailBean data = mData;
        if ((dirtyFlags & 0xcL) != 0) {

            this.llInfo.setData(data);
        }
        // Runs after llInfo.setData so the child binds the bean it was just given, and runs on
        // every pass even when no bit was set.
        executeBindingsOn(llInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llInfo
        flag 1 (0x2L): onclick
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
