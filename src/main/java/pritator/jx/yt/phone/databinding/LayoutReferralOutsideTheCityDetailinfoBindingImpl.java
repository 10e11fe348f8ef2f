/*
 * Supplies the concrete binding for the out-of-city referral detail layout, copying the string
 * fields of a SocialListBean into twelve text views. mapBindings first resolves every view into an
 * array indexed by its position in the layout, and the constructor hands those entries to the
 * parent class fields. setDetailbean and invalidateAll set bits in mDirtyFlags and ask for a
 * rebind; executeBindings later consumes those bits and sets each text. setMyutils and setOnClick
 * store values without scheduling any view change.
 */
package pritator.jx.yt.phone.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.SocialListBean;

public class LayoutReferralOutsideTheCityDetailinfoBindingImpl extends LayoutReferralOutsideTheCityDetailinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that are found only by their id take array slots 13 to 24, after the slots 0 to 12
        // reserved for the root and the tagged views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type, 13);
        sViewsWithIds.put(R.id.hospitalname1, 14);
        sViewsWithIds.put(R.id.hospitallevel1, 15);
        sViewsWithIds.put(R.id.hospitalname2, 16);
        sViewsWithIds.put(R.id.hospitallevel2, 17);
        sViewsWithIds.put(R.id.city, 18);
        sViewsWithIds.put(R.id.date, 19);
        sViewsWithIds.put(R.id.reason, 20);
        sViewsWithIds.put(R.id.disease, 21);
        sViewsWithIds.put(R.id.contact_name, 22);
        sViewsWithIds.put(R.id.contact_phone, 23);
        sViewsWithIds.put(R.id.result, 24);
    }
    /**
     * The root layout, kept only so its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutReferralOutsideTheCityDetailinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover indices 0 through 24, the highest index used in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutReferralOutsideTheCityDetailinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument position matches the parent constructor's parameter order: city comes from
        // slot 18, the tv-prefixed fields come from slots 1 to 12 (tvType from 1, tvResult from
        // 12), and type comes from slot 13.
        super(bindingComponent, root, 0
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[24]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags that mapBindings used to find the bound views are cleared once each view is
        // resolved.
        this.mboundView0.setTag(null);
        this.tvCity.setTag(null);
        this.tvContactName.setTag(null);
        this.tvContactPhone.setTag(null);
        this.tvDate.setTag(null);
        this.tvDisease.setTag(null);
        this.tvIntoHospitallevel.setTag(null);
        this.tvIntoHospitalname.setTag(null);
        this.tvOpinion.setTag(null);
        this.tvOutHospitallevel.setTag(null);
        this.tvOutHospitalname.setTag(null);
        this.tvResult.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Runs after all fields and the root tag are set, so the first pass fills every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the invalidate-all bit; it falls inside the mask 0x9 that
                // executeBindings tests, so a full pass follows.
                mDirtyFlags = 0x8L;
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
        // Ids 5, 8 and 9 route to the three setters; any other id returns false and changes
        // nothing.
        if (5 == variableId) {
            setDetailbean((SocialListBean) variable);
        }
        else if (8 == variableId) {
            setMyutils((TextUtils) variable);
        }
        else if (9 == variableId) {
            setOnClick((View.OnClickListener) variable);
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
            // Bit 0x1 marks the bean as changed; it is ORed in under the lock so it survives a
            // concurrent clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setMyutils(@Nullable TextUtils Myutils) {
        // Only the field changes: no dirty bit is set and no rebind is requested, so the views are
        // unaffected.
        this.mMyutils = Myutils;
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // Stored the same way as mMyutils; no binding expression reads it, so nothing is
        // scheduled.
        this.mOnClick = OnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so a setter that runs afterwards sets
            // a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String detailbeanDiseaseName = null;
        String detailbeanLocalMedHospCodeGrade = null;
        SocialListBean detailbean = mDetailbean;
        String detailbeanDiffHospGradeOne = null;
        String detailbeanTransferCitiy = null;
        String detailbeanDiffMedHospNameOne = null;
        String detailbeanContactName = null;
        String detailbeanTransferDate = null;
        String detailbeanTransferReason = null;
        String detailbeanContactNumber = null;
        String detailbeanApproveFlag = null;
        String detailbeanDifferentType = null;
        String detailbeanLocalMedHospName = null;

        // Example: after setDetailbean the flags hold 0x1, and 0x1 & 0x9 is nonzero, so the bean
        // is read; after invalidateAll they hold 0x8, which also passes.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null bean leaves every local as null, so the pass below sets null text on all
                // twelve views.
                if (detailbean != null) {
                    // read detailbean.diseaseName
                    detailbeanDiseaseName = detailbean.diseaseName;
                    // read detailbean.localMedHospCodeGrade
                    detailbeanLocalMedHospCodeGrade = detailbean.localMedHospCodeGrade;
                    // read detailbean.diffHospGradeOne
                    detailbeanDiffHospGradeOne = detailbean.diffHospGradeOne;
                    // read detailbean.transferCitiy
                    detailbeanTransferCitiy = detailbean.transferCitiy;
                    // read detailbean.diffMedHospNameOne
                    detailbeanDiffMedHospNameOne = detailbean.diffMedHospNameOne;
                    // read detailbean.contactName
                    detailbeanContactName = detailbean.contactName;
                    // read detailbean.transferDate
                    detailbeanTransferDate = detailbean.transferDate;
                    // read detailbean.transferReason
                    detailbeanTransferReason = detailbean.transferReason;
                    // read detailbean.contactNumber
                    detailbeanContactNumber = detailbean.contactNumber;
                    // read detailbean.approveFlag
                    detailbeanApproveFlag = detailbean.approveFlag;
                    // read detailbean.differentType
                    detailbeanDifferentType = detailbean.differentType;
                    // read detailbean.localMedHospName
                    detailbeanLocalMedHospName = detailbean.localMedHospName;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The tv-prefixed views receive the bean's values; for example tvOpinion shows
            // transferReason and tvResult shows approveFlag.
            TextViewBindingAdapter.setText(this.tvCity, detailbeanTransferCitiy);
            TextViewBindingAdapter.setText(this.tvContactName, detailbeanContactName);
            TextViewBindingAdapter.setText(this.tvContactPhone, detailbeanContactNumber);
            TextViewBindingAdapter.setText(this.tvDate, detailbeanTransferDate);
            TextViewBindingAdapter.setText(this.tvDisease, detailbeanDiseaseName);
            TextViewBindingAdapter.setText(this.tvIntoHospitallevel, detailbeanDiffHospGradeOne);
            TextViewBindingAdapter.setText(this.tvIntoHospitalname, detailbeanDiffMedHospNameOne);
            TextViewBindingAdapter.setText(this.tvOpinion, detailbeanTransferReason);
            TextViewBindingAdapter.setText(this.tvOutHospitallevel, detailbeanLocalMedHospCodeGrade);
            TextViewBindingAdapter.setText(this.tvOutHospitalname, detailbeanLocalMedHospName);
            TextViewBindingAdapter.setText(this.tvResult, detailbeanApproveFlag);
            TextViewBindingAdapter.setText(this.tvType, detailbeanDifferentType);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so no observable field exists to report a
        // change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
