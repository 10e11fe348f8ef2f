/*
 * Concrete binding that renders one LossReasonBean on the activation result screen. The bean's
 * isFail flag selects the heading text and icon, the labels of the reason and time rows, the
 * source of the reason text and its color. Name, id number and time are copied straight into their
 * views. setData ORs in bit 0x1 and invalidateAll sets 0x2; because executeBindings tests 0x3,
 * either one redraws every bound view.
 */
package pritator.jx.yt.phone.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.LossReasonBean;

public class ActivityActivateResultBindingImpl extends ActivityActivateResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 10 are views reached only by id; they have no binding expressions, so their
        // tags are left as they are.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.sfzh, 9);
        sViewsWithIds.put(R.id.btHomePage, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityActivateResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, one more than the highest index in use, 10.
        this(bindingComponent, root,androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityActivateResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. Slot 1, the heading TextView, has no
        // public field and is kept below as mboundView1.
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
                // The single bit 0x2 is a full refresh; 0x2 & 0x3 is nonzero, so executeBindings
                // recomputes everything.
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
        // 4 is the variable id for data, the same one passed to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (4 == variableId) {
            setData((LossReasonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable LossReasonBean Data) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LossReasonBean data = mData;
        boolean dataIsFail = false;
        int reasonTextColor = 0;
        java.lang.String reasonLabel = null;
        java.lang.String timeLabel = null;
        java.lang.String resultText = null;
        Drawable resultDrawable = null;
        java.lang.String reasonText = null;
        java.lang.String dataTime = null;
        java.lang.String dataIdCardNo = null;
        java.lang.String dataAaz502 = null;
        java.lang.String dataReason = null;
        java.lang.String dataName = null;

        // Everything from here on depends only on data, so a change to it and a full refresh (0x1
        // or 0x2) both take the same path.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data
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
            // Bits 0x4 to 0x2000 exist only in this local copy and are never stored back. Of
            // these, only 0x1000 and 0x2000 are tested later: failure sets 0x2000, so only
            // data.reason is read, and success sets 0x1000, so only data.aaz502 is read. For
            // example, with isFail true, dataAaz502 stays null and the reason row shows
            // data.reason.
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

                // read data.isFail ? @color/c_red : @color/c_blue
                reasonTextColor = getColorFromResource(tvReason, dataIsFail ? R.color.c_red : R.color.c_blue);
                // read data.isFail ? @string/faile_reason : @string/loss_card_status
                reasonLabel = ((dataIsFail) ? (reason.getResources().getString(R.string.faile_reason)) : (reason.getResources().getString(R.string.loss_card_status)));
                // read data.isFail ? @string/no_tip : @string/activate_result_time
                timeLabel = ((dataIsFail) ? (time.getResources().getString(R.string.no_tip)) : (time.getResources().getString(R.string.activate_result_time)));
                // read data.isFail ? @string/activate_result_fail : @string/activate_result_succ
                resultText = ((dataIsFail) ? (mboundView1.getResources().getString(R.string.activate_result_fail)) : (mboundView1.getResources().getString(R.string.activate_result_succ)));

                // read data.isFail ? @drawable/ic_loss_fail : @drawable/ic_loss_succeed
                resultDrawable = ((dataIsFail) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_loss_fail)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_loss_succeed)));
        }
        // read data.aaz502
        if ((dirtyFlags & 0x1000L) != 0) {

                // With null data, dataAaz502 stays null, so a success result shows an empty reason
                // value.
                if (data != null) {
                    dataAaz502 = data.aaz502;
                }
        }
        // read data.reason
        if ((dirtyFlags & 0x2000L) != 0) {

                if (data != null) {
                    dataReason = data.reason;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.isFail ? data.reason : data.aaz502
                reasonText = ((dataIsFail) ? (dataReason) : (dataAaz502));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The chosen icon goes at the start of the heading, next to its result text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView1, resultDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, resultText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reason, reasonLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdcardNo, dataIdCardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, reasonText);
            // The color is reapplied on every rebind, so switching between failure and success
            // recolors the reason text as well as replacing it.
            this.tvReason.setTextColor(reasonTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
