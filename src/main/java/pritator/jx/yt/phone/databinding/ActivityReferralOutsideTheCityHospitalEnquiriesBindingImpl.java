/*
 * Implements the hospital-enquiry referral binding by tracking changed inputs in a bit mask and
 * pushing only those into the views and the two included bindings. Each setter stores its value,
 * sets its bit, announces the property and requests a rebind. executeBindings later takes and
 * clears the mask under the object's lock. It then applies every group whose own bit, or the
 * full-refresh bit 0x20, is set. The click listener goes to both included bindings and both text
 * views, the info bean only to llBasic, and the detail bean only to llDetail. The child bindings
 * are invalidated, queried, given the lifecycle owner and executed together with this one.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityReferralOutsideTheCityHospitalEnquiriesBindingImpl extends ActivityReferralOutsideTheCityHospitalEnquiriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 and 1 are the two LinearLayouts, 2 and 3 the text views, 4 and 5
        // the layouts included inside view 1, and 6 the scroll view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_long_distance_medical_treatment_basicinfo", "layout_referral_outside_the_city_detailinfo"},
            new int[] {4, 5},
            new int[] {R.layout.layout_long_distance_medical_treatment_basicinfo,
                R.layout.layout_referral_outside_the_city_detailinfo});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view is the only view matched by its id, and it fills slot 6.
        sViewsWithIds.put(R.id.sl, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityReferralOutsideTheCityHospitalEnquiriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 7-slot array. The private constructor
        // casts that array into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReferralOutsideTheCityHospitalEnquiriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields. onFieldChange reads them as 0 for
        // llDetail and 1 for llBasic.
        super(bindingComponent, root, 2
            , (pritator.jx.yt.phone.databinding.LayoutLongDistanceMedicalTreatmentBasicinfoBinding) bindings[4]
            , (pritator.jx.yt.phone.databinding.LayoutReferralOutsideTheCityDetailinfoBinding) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBasicInfo.setTag(null);
        this.tvEducationExperience.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, rather than adding to them, with the full-refresh bit
                // 0x20. Every mask tested in executeBindings includes 0x20, so all three groups
                // are applied.
                mDirtyFlags = 0x20L;
        }
        // The children get their own full refresh, because their values are not covered by this
        // mask.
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
        // Pending work in either child also counts, since executeBindings runs the children's
        // bindings as well.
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
        // An unknown id returns false, which tells the caller this layout has no such variable. A
        // non-null value of the wrong type throws ClassCastException at the cast.
        if (7 == variableId) {
            setInfoBean((pritator.jx.yt.phone.bean.SocialListBean) variable);
        }
        else if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setDetailbean((pritator.jx.yt.phone.bean.SocialListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoBean(@Nullable pritator.jx.yt.phone.bean.SocialListBean InfoBean) {
        // The value is stored before bit 0x4 is set, so the next executeBindings reads the new
        // bean. Notifying id 7 informs observers of this binding, and requestRebind schedules the
        // pass.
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
            // Bit 0x8 feeds the 0x28 group in executeBindings, which sets the listener on four
            // targets.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDetailbean(@Nullable pritator.jx.yt.phone.bean.SocialListBean Detailbean) {
        this.mDetailbean = Detailbean;
        synchronized(this) {
            // Bit 0x10 feeds the 0x30 group, which only touches llDetail.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both children.
        super.setLifecycleOwner(lifecycleOwner);
        llBasic.setLifecycleOwner(lifecycleOwner);
        llDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is llDetail and 1 is llBasic. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlDetail((pritator.jx.yt.phone.databinding.LayoutReferralOutsideTheCityDetailinfoBinding) object, fieldId);
            case 1 :
                return onChangeLlBasic((pritator.jx.yt.phone.databinding.LayoutLongDistanceMedicalTreatmentBasicinfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlDetail(pritator.jx.yt.phone.databinding.LayoutReferralOutsideTheCityDetailinfoBinding llDetail, int fieldId) {
        // Only field id 0 is recorded, as bit 0x1. No mask in executeBindings tests that bit, so
        // its only effect is to make hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlBasic(pritator.jx.yt.phone.databinding.LayoutLongDistanceMedicalTreatmentBasicinfoBinding llBasic, int fieldId) {
        // Field id 0 sets bit 0x2, which likewise gates no group in executeBindings.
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
        // Takes and clears the mask in one locked step. A setter that runs during this pass
        // therefore sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the mask is cleared. Each setter stores its value before
        // setting its bit, so any value whose bit was taken here is already visible.
        pritator.jx.yt.phone.bean.SocialListBean infoBean = mInfoBean;
        android.view.View.OnClickListener onclick = mOnclick;
        pritator.jx.yt.phone.bean.SocialListBean detailbean = mDetailbean;
        // 0x28 means onclick (0x8) or full refresh (0x20). For example, after only setOnclick the
        // mask is 0x8, and 0x8 & 0x28 = 0x8. The listener is applied, and the 0x24 and 0x30 groups
        // are skipped.
        if ((dirtyFlags & 0x28L) != 0) {

            llBasic.setOnClick(onclick);
            llDetail.setOnClick(onclick);
            this.tvBasicInfo.setOnClickListener(onclick);
            this.tvEducationExperience.setOnClickListener(onclick);
        }
        // 0x24 means infoBean (0x4) or full refresh (0x20).
        if ((dirtyFlags & 0x24L) != 0) {

            llBasic.setInfoBean(infoBean);
        }
        // 0x30 means detailbean (0x10) or full refresh (0x20).
        if ((dirtyFlags & 0x30L) != 0) {

            llDetail.setDetailbean(detailbean);
        }
        // Runs the children's pending bindings right after handing them new values, whichever bits
        // were set.
        executeBindingsOn(llBasic);
        executeBindingsOn(llDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llDetail
        flag 1 (0x2L): llBasic
        flag 2 (0x4L): infoBean
        flag 3 (0x8L): onclick
        flag 4 (0x10L): detailbean
        flag 5 (0x20L): null
    flag mapping end*/
}
