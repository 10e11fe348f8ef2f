/*
 * Concrete binding for the medical treatment detail layout. It maps the inflated view tree into
 * the parent's fields and then copies nine string fields of a SocialListBean into the tv-prefixed
 * TextViews. Shared state is mDirtyFlags, guarded by synchronized(this). invalidateAll sets bit
 * 0x8 and setDetailbean sets bit 0x1. executeBindings takes and clears the flags, then writes the
 * texts when either bit was set. A new bean must go through setDetailbean, or setVariable with id
 * 5, because assigning mDetailbean alone marks nothing dirty.
 */
package pritator.jx.yt.phone.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.SocialListBean;

public class LayoutLongDistanceMedicalTreatmentDetailinfoBindingImpl extends LayoutLongDistanceMedicalTreatmentDetailinfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns layout ids to array slots: slots 10 to 18 go to the nine unprefixed views, while
        // slots 0 to 9 hold the root and the tv-prefixed views, which are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reason, 10);
        sViewsWithIds.put(R.id.hospitalname1, 11);
        sViewsWithIds.put(R.id.hospitallevel1, 12);
        sViewsWithIds.put(R.id.hospitalname2, 13);
        sViewsWithIds.put(R.id.hospitallevel2, 14);
        sViewsWithIds.put(R.id.address, 15);
        sViewsWithIds.put(R.id.phonenum, 16);
        sViewsWithIds.put(R.id.opinion, 17);
        sViewsWithIds.put(R.id.result, 18);
    }
    /**
     * The root RelativeLayout from slot 0, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutLongDistanceMedicalTreatmentDetailinfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 19-element array, one slot per view: slot 0 is the
        // root, slots 1 to 9 the tv-prefixed views and slots 10 to 18 those listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutLongDistanceMedicalTreatmentDetailinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: for example address
        // comes first and is bindings[15], matching the entry for R.id.address above, while
        // tvAddress is bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapping read from the root and the tv-prefixed views.
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvHospitallevel1.setTag(null);
        this.tvHospitallevel2.setTag(null);
        this.tvHospitalname1.setTag(null);
        this.tvHospitalname2.setTag(null);
        this.tvOpinion.setTag(null);
        this.tvPhonenum.setTag(null);
        this.tvReason.setTag(null);
        this.tvResult.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any pending bits with 0x8;
                // since 0x8 & 0x9 = 0x8, the next pass rewrites every text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setDetailbean((SocialListBean) variable);
        }
        else if (8 == variableId) {
            setMyutils((TextUtils) variable);
        }
        else if (9 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailbean(@Nullable SocialListBean Detailbean) {
        this.mDetailbean = Detailbean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setMyutils(@Nullable TextUtils Myutils) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mMyutils = Myutils;
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter running during the pass
        // marks a new pass instead of being lost; the views are written outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailbeanDiffPlacesAddress = null;
        java.lang.String detailbeanApproveFlag = null;
        java.lang.String detailbeanOffSiteMedHospGrade2 = null;
        java.lang.String detailbeanOffSiteMedHospGrade1 = null;
        java.lang.String detailbeanApprovalOpinion = null;
        java.lang.String detailbeanOffSiteMedHospName2 = null;
        java.lang.String detailbeanOffSiteMedHospName1 = null;
        java.lang.String detailbeanContacPhone = null;
        java.lang.String detailbeanApproveReason = null;
        // Reads the field once, so the whole pass works from a single bean even if setDetailbean
        // runs meanwhile.
        SocialListBean detailbean = mDetailbean;

        // Mask 0x9 covers bit 0x1 from setDetailbean and bit 0x8 from invalidateAll; for example
        // dirtyFlags 0x1 gives 0x1 & 0x9 = 0x1, so the fields are read again.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null bean all nine locals stay null, and each view below is handed null
                // text.
                if (detailbean != null) {
                    // read detailbean.diffPlacesAddress
                    detailbeanDiffPlacesAddress = detailbean.diffPlacesAddress;
                    // read detailbean.approveFlag
                    detailbeanApproveFlag = detailbean.approveFlag;
                    // read detailbean.offSiteMedHospGrade2
                    detailbeanOffSiteMedHospGrade2 = detailbean.offSiteMedHospGrade2;
                    // read detailbean.offSiteMedHospGrade1
                    detailbeanOffSiteMedHospGrade1 = detailbean.offSiteMedHospGrade1;
                    // read detailbean.approvalOpinion
                    detailbeanApprovalOpinion = detailbean.approvalOpinion;
                    // read detailbean.offSiteMedHospName2
                    detailbeanOffSiteMedHospName2 = detailbean.offSiteMedHospName2;
                    // read detailbean.offSiteMedHospName1
                    detailbeanOffSiteMedHospName1 = detailbean.offSiteMedHospName1;
                    // read detailbean.contacPhone
                    detailbeanContacPhone = detailbean.contacPhone;
                    // read detailbean.approveReason
                    detailbeanApproveReason = detailbean.approveReason;
                }
        }
        // Same mask as above, so the texts are written exactly when the strings were read; each
        // value is passed unconverted, so tvResult shows approveFlag as stored.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, detailbeanDiffPlacesAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospitallevel1, detailbeanOffSiteMedHospGrade1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospitallevel2, detailbeanOffSiteMedHospGrade2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospitalname1, detailbeanOffSiteMedHospName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospitalname2, detailbeanOffSiteMedHospName2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpinion, detailbeanApprovalOpinion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhonenum, detailbeanContacPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, detailbeanApproveReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, detailbeanApproveFlag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
