/*
 * Fills the loss-result screen from a LossReasonBean. The bean's name, ID number, time and reason
 * go straight into their text views, while the labels, tips, status icon and reason colour are
 * chosen by the bean's isFail flag. setData and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object's lock, and
 * rewrites every bound view when bit 0x1 or 0x2 is set. onFieldChange returns false because the
 * local field count is 0.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import pritator.jx.yt.phone.R;

public class ActivityTemporaryLossResultBindingImpl extends ActivityTemporaryLossResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expression; they take slots 12–14, after the root
        // (0) and the expression-bound views (1–11).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 12);
        sViewsWithIds.put(R.id.sfzh, 13);
        sViewsWithIds.put(R.id.btHomePage, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityTemporaryLossResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the total slot count: the root, eleven bound views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTemporaryLossResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2–7 and the id-only slots feed the base class fields. Slots 1 and 8–11 are held in
        // private fields here, because the base class declares no field for them.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each tag removes the marker mapBindings used to locate that view, leaving the
        // tag free for other use.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.reason.setTag(null);
        this.time.setTag(null);
        this.tvIdcardNo.setTag(null);
        this.tvName.setTag(null);
        this.tvReason.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first executeBindings fill every view, even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidation
                // rewrites every view whether or not data was set.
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
        // 3 must match the id setData passes to notifyPropertyChanged. Any other id returns false,
        // telling the caller this layout does not use that variable.
        if (3 == variableId) {
            setData((pritator.jx.yt.phone.bean.LossReasonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable pritator.jx.yt.phone.bean.LossReasonBean Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x1 marks the data as changed; for example, 0x1 & 0x3 = 0x1, so the next
            // executeBindings rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields (count 0), so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pritator.jx.yt.phone.bean.LossReasonBean Data = mData;
        java.lang.String dataReason = null;
        java.lang.String dataName = null;
        java.lang.String dataTime = null;
        java.lang.String statusText = null;
        java.lang.String timeLabel = null;
        java.lang.String reasonLabel = null;
        java.lang.String tipText8 = null;
        java.lang.String tipText9 = null;
        java.lang.String tipText10 = null;
        java.lang.String tipText11 = null;
        int reasonColor = 0;
        android.graphics.drawable.Drawable statusDrawable = null;
        boolean dataIsFail = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the four strings stay null and dataIsFail stays false, so every
                // label, tip and colour takes its success variant.
                if (Data != null) {
                    // read data.reason
                    dataReason = Data.reason;
                    // read data.isFail
                    dataIsFail = Data.isFail;
                    // read data.name
                    dataName = Data.name;
                    // read data.time
                    dataTime = Data.time;
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataIsFail) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }


                // read data.isFail ? @string/no_tip : @string/loss_time
                timeLabel = this.time.getResources().getString(dataIsFail ? R.string.no_tip : R.string.loss_time);
                // read data.isFail ? @string/loss_fail : @string/loss_succeed
                statusText = mboundView1.getResources().getString(dataIsFail ? R.string.loss_fail : R.string.loss_succeed);
                // read data.isFail ? @color/c_red : @color/c_blue
                reasonColor = dataIsFail ? getColorFromResource(tvReason, R.color.c_red) : getColorFromResource(tvReason, R.color.c_blue);
                // read data.isFail ? null : @string/loss_tip_06
                tipText10 = dataIsFail ? null : mboundView10.getResources().getString(R.string.loss_tip_06);
                // read data.isFail ? @drawable/ic_loss_fail : @drawable/ic_loss_succeed
                statusDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), dataIsFail ? R.drawable.ic_loss_fail : R.drawable.ic_loss_succeed);
                // read data.isFail ? @string/faile_reason : @string/loss_card_status
                reasonLabel = dataIsFail ? this.reason.getResources().getString(R.string.faile_reason) : this.reason.getResources().getString(R.string.loss_card_status);
                // read data.isFail ? @string/loss_tip_04 : @string/loss_tip_08
                tipText8 = mboundView8.getResources().getString(dataIsFail ? R.string.loss_tip_04 : R.string.loss_tip_08);
                // read data.isFail ? @string/loss_tip_05 : @string/loss_tip_09
                tipText9 = dataIsFail ? mboundView9.getResources().getString(R.string.loss_tip_05) : mboundView9.getResources().getString(R.string.loss_tip_09);
                // read data.isFail ? null : @string/loss_tip_07
                tipText11 = dataIsFail ? null : mboundView11.getResources().getString(R.string.loss_tip_07);
        }
        // The same 0x3 mask as above: once either bit is set, every call in this block runs, so no
        // view keeps a value from an earlier bean.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView1, statusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, statusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, tipText10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, tipText11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, tipText8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, tipText9);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reason, reasonLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeLabel);
            // idCardNo is read from the bean here rather than above, with its own null check
            // giving null for a missing bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdcardNo, (Data == null) ? null : Data.idCardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, dataReason);
            // reasonColor comes from c_red when isFail is true and from c_blue otherwise,
            // including for a null bean.
            this.tvReason.setTextColor(reasonColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
