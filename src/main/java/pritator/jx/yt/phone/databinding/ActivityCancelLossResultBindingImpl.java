/*
 * Shows the result of a cancel-loss request from a single LossReasonBean. Name, id number and time
 * go straight into TextViews. The bean's isFail flag chooses the header text and icon, the two
 * labels, the value shown as the reason, and that value's colour. setData stores the bean and sets
 * bit 0x1, and invalidateAll sets 0x2. executeBindings clears the pending bits under the lock, and
 * if either bit was set it recomputes and rewrites every bound view in one go. The header TextView
 * in slot 1 has no id, so it is kept privately as mboundView1.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityCancelLossResultBindingImpl extends ActivityCancelLossResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only name, sfzh and btHomePage are id-only views. Slots 1 to 7 belong to the tagged
        // views that the bindings write.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.sfzh, 9);
        sViewsWithIds.put(R.id.btHomePage, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Header TextView without an id. It receives both the result text and the leading icon.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityCancelLossResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCancelLossResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.reason.setTag(null);
        this.time.setTag(null);
        this.tvIdcardNo.setTag(null);
        this.tvName.setTag(null);
        this.tvReason.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so on its own it forces the full recompute.
                mDirtyFlags = 0x2L;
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
        // Only id 4 is handled. Any other id returns false and changes nothing.
        if (4 == variableId) {
            setData((pritator.jx.yt.phone.bean.LossReasonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. executeBindings then treats isFail as false, showing the success header,
     * icon and labels with empty data texts.
     */
    public void setData(@Nullable pritator.jx.yt.phone.bean.LossReasonBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a concurrent setData trigger a later
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pritator.jx.yt.phone.bean.LossReasonBean data = mData;
        java.lang.String dataTimeGetResourcesGetStringNoTip1CancelLossTime = null;
        java.lang.String dataReason = null;
        java.lang.String dataTime = null;
        boolean dataIsFail = false;
        int dataIsFailBooleanColorRedColorBlueGetId0 = 0;
        android.graphics.drawable.Drawable dataIsFailBooleanDrawableIcLossFailDrawableIcLossSuceed = null;
        java.lang.String dataTimeGetResourcesGetStringLossCardStatusFailReason = null;
        java.lang.String dataIsFailBooleanMboundView1GetResourcesGetStringCancelLossFailMboundView1GetResourcesGetStringCancelLossSuceed = null;
        java.lang.String dataIdCardNo = null;
        java.lang.String dataName = null;
        java.lang.String dataAaz502 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Only these four fields are read up front. reason and aaz502 are read further
                // down, one per branch.
                if (data != null) {
                    // read data.time
                    dataTime = data.time;
                    // read data.isFail
                    dataIsFail = data.isFail;
                    // read data.idCardNo
                    dataIdCardNo = data.idCardNo;
                    // read data.name
                    dataName = data.name;
                }
            // Records which side of isFail was taken as extra bits, in the local copy only. For
            // example, isFail true adds 0x8, 0x20, 0x80, 0x200, 0x800 and 0x2000, so data.reason
            // is read below. false adds 0x4, 0x10, 0x40, 0x100, 0x400 and 0x1000, so data.aaz502
            // is read.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsFail) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read isFail ? @string/no_tip : @string/cancel_loss_time
                dataTimeGetResourcesGetStringNoTip1CancelLossTime = ((dataIsFail) ? (time.getResources().getString(R.string.no_tip)) : (time.getResources().getString(R.string.cancel_loss_time)));
                // read isFail ? @color/c_red : @color/c_blue
                dataIsFailBooleanColorRedColorBlueGetId0 = ((dataIsFail) ? (getColorFromResource(tvReason, R.color.c_red)) : (getColorFromResource(tvReason, R.color.c_blue)));
                // read isFail ? @string/cancel_loss_fail : @string/cancel_loss_succed
                dataIsFailBooleanMboundView1GetResourcesGetStringCancelLossFailMboundView1GetResourcesGetStringCancelLossSuceed = ((dataIsFail) ? (mboundView1.getResources().getString(R.string.cancel_loss_fail)) : (mboundView1.getResources().getString(R.string.cancel_loss_succed)));
                // read isFail ? @drawable/ic_loss_fail : @drawable/ic_loss_succeed
                dataIsFailBooleanDrawableIcLossFailDrawableIcLossSuceed = ((dataIsFail) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_loss_fail)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_loss_succeed)));
                // read isFail ? @string/faile_reason : @string/loss_card_status
                dataTimeGetResourcesGetStringLossCardStatusFailReason = ((dataIsFail) ? (reason.getResources().getString(R.string.faile_reason)) : (reason.getResources().getString(R.string.loss_card_status)));
        }

        // Runs only on the success path, because 0x1000 is set only when isFail is false.
        if ((dirtyFlags & 0x1000L) != 0) {



                if (data != null) {
                    // read data.aaz502
                    dataAaz502 = data.aaz502;
                }
        }

        // Runs only on the failure path, because 0x2000 is set only when isFail is true.
        if ((dirtyFlags & 0x2000L) != 0) {



                if (data != null) {
                    // read data.reason
                    dataReason = data.reason;
                }
        }
        // dataReason is reused as the value to show: failure shows data.reason and success shows
        // data.aaz502. For example, with isFail false, dataReason is still null because the 0x2000
        // block was skipped, and it then takes aaz502.
        if ((dirtyFlags & 0x3L) != 0) {

                // read isFail ? reason : aaz502
                dataReason = ((dataIsFail) ? (dataReason) : (dataAaz502));
        }
        // Every view is written together, with no split by field, so any setData rewrites all
        // texts, the icon and the colour.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView1, dataIsFailBooleanDrawableIcLossFailDrawableIcLossSuceed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataIsFailBooleanMboundView1GetResourcesGetStringCancelLossFailMboundView1GetResourcesGetStringCancelLossSuceed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reason, dataTimeGetResourcesGetStringLossCardStatusFailReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataTimeGetResourcesGetStringNoTip1CancelLossTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdcardNo, dataIdCardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, dataReason);
            // The colour follows the same flag: c_red when isFail is true, c_blue otherwise.
            this.tvReason.setTextColor(dataIsFailBooleanColorRedColorBlueGetId0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: null (invalidateAll)
        0x4L .. 0x2000L: branches of data.isFail
        0x1000L: data.isFail is false, data.aaz502 is read
        0x2000L: data.isFail is true, data.reason is read
    flag mapping end*/
}
