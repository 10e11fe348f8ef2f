/*
 * Implements the medical treatment binding, forwarding its three variables into two included
 * layouts and two text views. The root's child in slot 1 hosts the included layouts in slots 4 and
 * 5, and the scroll view is found by id in slot 6. Each setter marks its own bit in mDirtyFlags, a
 * change reported by an included binding marks 0x1 or 0x2, and invalidateAll marks 0x20 and also
 * invalidates both children. executeBindings reapplies only the values whose own bit or the
 * full-rebind bit is set, then runs each child's pending bindings.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pritator.jx.yt.phone.R;

public class ActivityLongDistanceMedicalTreatmentBindingImpl extends ActivityLongDistanceMedicalTreatmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. setIncludes(1, ...) places both includes inside the view in slot
        // 1, and they land in slots 4 and 5 in the order of the layout names.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_long_distance_medical_treatment_basicinfo", "layout_long_distance_medical_treatment_detailinfo"},
            new int[] {4, 5},
            new int[] {pritator.jx.yt.phone.R.layout.layout_long_distance_medical_treatment_basicinfo,
                pritator.jx.yt.phone.R.layout.layout_long_distance_medical_treatment_detailinfo});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityLongDistanceMedicalTreatmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 matches the slot count given to sIncludes, since the highest slot used is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLongDistanceMedicalTreatmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: the included bindings are watched as local fields, llDetail as 0
        // and llBasic as 1, matching the onFieldChange dispatch.
        super(bindingComponent, root, 2
            , (pritator.jx.yt.phone.databinding.LayoutLongDistanceMedicalTreatmentBasicinfoBinding) bindings[4]
            , (pritator.jx.yt.phone.databinding.LayoutLongDistanceMedicalTreatmentDetailinfoBinding) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBasicInfo.setTag(null);
        this.tvEducationExperience.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit. The children are invalidated too, so a full refresh
                // reaches their own views and not only the values passed into them.
                mDirtyFlags = 0x20L;
        }
        llBasic.invalidateAll();
        llDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here, because executeBindings on this
        // binding is what runs it.
        if (llBasic.hasPendingBindings()) {
            return true;
        }
        if (llDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7, 10 and 4 are the ids each setter passes to notifyPropertyChanged; any other id
        // returns false.
        if (7 == variableId) {
            setInfoBean((pritator.jx.yt.phone.bean.SocialListBean) variable);
        }
        else if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setDetailBean((pritator.jx.yt.phone.bean.SocialListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoBean(@Nullable pritator.jx.yt.phone.bean.SocialListBean InfoBean) {
        this.mInfoBean = InfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDetailBean(@Nullable pritator.jx.yt.phone.bean.SocialListBean DetailBean) {
        this.mDetailBean = DetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same lifecycle owner as the parent, so no child observes a
        // different lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llBasic.setLifecycleOwner(lifecycleOwner);
        llDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the order in which the included bindings are numbered as local fields; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlDetail((pritator.jx.yt.phone.databinding.LayoutLongDistanceMedicalTreatmentDetailinfoBinding) object, fieldId);
            case 1 :
                return onChangeLlBasic((pritator.jx.yt.phone.databinding.LayoutLongDistanceMedicalTreatmentBasicinfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlDetail(pritator.jx.yt.phone.databinding.LayoutLongDistanceMedicalTreatmentDetailinfoBinding llDetail, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeLlBasic(pritator.jx.yt.phone.databinding.LayoutLongDistanceMedicalTreatmentBasicinfoBinding llBasic, int fieldId) {
        // As with llDetail, only a whole-binding change counts: it marks bit 0x2 and returns true
        // to report the change.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pritator.jx.yt.phone.bean.SocialListBean infoBean = mInfoBean;
        android.view.View.OnClickListener onclick = mOnclick;
        pritator.jx.yt.phone.bean.SocialListBean detailBean = mDetailBean;

        // 0x28 combines the listener bit 0x8 with the full bit 0x20. Example: after setDetailBean
        // alone the flags are 0x10. 0x10 & 0x28 = 0 skips this block, 0x10 & 0x24 = 0 skips the
        // next, and 0x10 & 0x30 = 0x10 runs only the detail branch.
        if ((dirtyFlags & 0x28L) != 0) {
            this.llBasic.setOnClick(onclick);
            this.llDetail.setOnClick(onclick);
            this.tvBasicInfo.setOnClickListener(onclick);
            this.tvEducationExperience.setOnClickListener(onclick);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.llBasic.setInfoBean(infoBean);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.llDetail.setDetailbean(detailBean);
        }
        // The children run after their inputs are set, so they bind the new listener and beans in
        // this same pass. Bits 0x1 and 0x2 select no branch above and are acted on only through
        // these calls.
        executeBindingsOn(llBasic);
        executeBindingsOn(llDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llDetail
        flag 1 (0x2L): llBasic
        flag 2 (0x4L): InfoBean
        flag 3 (0x8L): onclick
        flag 4 (0x10L): DetailBean
        flag 5 (0x20L): null
    flag mapping end*/
}
