/*
 * Binds an ExceptJobBean and one shared click listener onto a job-preference screen. The bean's
 * six text fields fill one edit box and five text views, and the listener goes to the save button
 * and the same five text views. Each setter stores its value, sets a bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose inputs changed.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExpectJobBindingImpl extends ActivityExpectJobBinding {

    /**
     * No included layouts, so mapBindings locates every view either by its layout tag or through
     * the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only tv_words is found by id, into slot 8 of the 9-slot array; slots 0 to 7 come from
        // tagged views, which is why the constructor clears their tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_words, 8);
    }
    // bit 0: onclick, bit 1: bean, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityExpectJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 gives one slot per view handed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private ActivityExpectJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange reporting no change. The
        // slot indexes must follow the superclass parameter order exactly.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[7], (android.widget.EditText) bindings[6], (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[8]);
        // Tags used to map these views are cleared once the views are stored in fields.
        this.btnSave.setTag(null);
        this.etProsummary.setTag(null);
        this.llExpect.setTag(null);
        this.tvCity.setTag(null);
        this.tvPosition.setTag(null);
        this.tvSalary.setTag(null);
        this.tvStatus.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with only the invalidate bit, so the first executeBindings takes
        // both the 0x6 and the 0x5 branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops the onclick and bean bits, but 0x4 is inside
            // every mask executeBindings tests, so nothing is skipped.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 10 routes to setOnclick and 1 to setBean. A value of the wrong type throws
        // ClassCastException, and any other id returns false with nothing stored.
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setBean((pritator.jx.yt.phone.bean.ExceptJobBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about id 10, then schedules the view update.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable pritator.jx.yt.phone.bean.ExceptJobBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock, so a setter that runs during this pass
            // sets fresh bits for another pass and its change is not lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Onclick = mOnclick;
        java.lang.String beanaddress = null;
        java.lang.String beantypesName = null;
        java.lang.String beanstyleName = null;
        java.lang.String beansummary = null;
        java.lang.String beansalaryName = null;
        java.lang.String beanname = null;
        pritator.jx.yt.phone.bean.ExceptJobBean Bean = mBean;

        // Mask 0x6 is bean or invalidate-all. If setBean alone was called, flags are 0x2: 0x2 &
        // 0x6 is nonzero, while 0x2 & 0x5 is zero, so listeners are not reassigned.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null bean every string stays null, and the text views below are given
                // null text instead of keeping their old values.
                if (Bean != null) {
                    beantypesName = Bean.typesName;
                    beanname = Bean.jobName;
                    beansummary = Bean.summary;
                    beanaddress = Bean.address;
                    beanstyleName = Bean.styleName;
                    beansalaryName = Bean.salaryName;
                }
        }
        // Mask 0x5 is onclick or invalidate-all. A null listener is assigned too, which replaces
        // any earlier listener on these views.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnSave.setOnClickListener(Onclick);
            this.tvCity.setOnClickListener(Onclick);
            this.tvPosition.setOnClickListener(Onclick);
            this.tvSalary.setOnClickListener(Onclick);
            this.tvStatus.setOnClickListener(Onclick);
            this.tvType.setOnClickListener(Onclick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProsummary, beansummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, beanaddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, beanname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalary, beansalaryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanstyleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, beantypesName);
        }
    }
}
