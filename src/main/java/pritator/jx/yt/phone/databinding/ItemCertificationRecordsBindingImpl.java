/*
 * Fills one certification-record row from a record bean: channel, time, type and result text, with
 * the result shown in one of two colours. setBean stores the record, raises flag 0x1 and schedules
 * a rebind. executeBindings takes and clears the flags under the instance lock and, when flag 0x1
 * or the invalidate flag 0x2 is set, rewrites every bound text view in one pass. No fields are
 * observed, so only setBean or invalidateAll cause updates.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCertificationRecordsBindingImpl extends ItemCertificationRecordsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 are found by id and passed to the base class; executeBindings writes no
        // values into them. Slots 0 to 4 are found through their binding tags.
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.way, 5);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.channels, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCertificationRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, 1 time, 2 status, 3 type, 4 the unnamed channel text
        // view, and 5 and 6 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCertificationRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing inside the row is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlCeritification.setTag(null);
        this.tvStatuse.setTag(null);
        this.tvTime.setTag(null);
        this.tvWay.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 through invalidateAll, so the first pass fills the row even before setBean
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the only variable this row accepts; any other id leaves the row unchanged and
        // returns false.
        if (1 == variableId) {
            setBean((pritator.jx.yt.phone.bean.VerifyRecordByIdCardBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable pritator.jx.yt.phone.bean.VerifyRecordByIdCardBean.DataBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Changing the record only schedules a pass; the texts change when executeBindings runs.
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Always false, since no observable fields are registered.
        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvStatuseAndroidStringVerifyResultString = null;
        java.lang.String beanVerifyType = null;
        java.lang.String beanVerifyChannel = null;
        pritator.jx.yt.phone.bean.VerifyRecordByIdCardBean.DataBean bean = mBean;
        java.lang.String beanVerifyResult = null;
        int tvStatuseAndroidColorCRed = 0;
        boolean beanVerifyResultEqualsStringSuccESS = false;
        java.lang.String beanVerifyTime = null;

        // Mask 0x3 covers both the record flag and the invalidate flag, so either one leads to a
        // full rewrite.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves every string null, which clears all four texts; because the
                // comparison then stays false, it also selects the red colour.
                if (bean != null) {
                    // read bean.verifyType
                    beanVerifyType = bean.verifyType;
                    // read bean.verifyTime
                    beanVerifyTime = bean.verifyTime;
                    // read bean.verifyResult
                    beanVerifyResult = bean.verifyResult;
                    // read bean.verifyChannel
                    beanVerifyChannel = bean.verifyChannel;
                }


                // Example: a result equal to the fixed literal gives true and c_golden; any other
                // text, including an empty string or null, gives false and c_red.
                if (beanVerifyResult != null) {
                    // read bean.verifyResult.equals("成功")
                    beanVerifyResultEqualsStringSuccESS = beanVerifyResult.equals("成功");
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records which branch of the colour choice was taken in the local copy of the
                // flags, matching the flag mapping below.
                if(beanVerifyResultEqualsStringSuccESS) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.verifyResult.equals("成功") ? @color/c_golden : @color/c_red
                tvStatuseAndroidColorCRed = getColorFromResource(tvStatuse, beanVerifyResultEqualsStringSuccESS ? pritator.jx.yt.phone.R.color.c_golden : pritator.jx.yt.phone.R.color.c_red);
                // The status text shows the raw result string, whatever it is; only the colour
                // depends on the comparison.
                tvStatuseAndroidStringVerifyResultString = beanVerifyResult;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The channel goes to the root-level text view held as mboundView4, not to the
            // channels view found by id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanVerifyChannel);
            this.tvStatuse.setTextColor(tvStatuseAndroidColorCRed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatuse, tvStatuseAndroidStringVerifyResultString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanVerifyTime);
            // The verify type is shown in tvWay, while the view named way gets nothing here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWay, beanVerifyType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.verifyResult.equals("成功") is false
        flag 3 (0x8L): bean.verifyResult.equals("成功") is true
    flag mapping end*/
}
