/*
 * Binds two variables, a click listener and an AccountInfoBean, to the
 * activity_referral_outside_the_city view tree. Each setter stores its value, sets its own dirty
 * bit under the instance lock and requests a rebind. executeBindings takes and clears the bits and
 * redoes only the work the set bits call for: the listener bit attaches onclick to seven views,
 * and the bean bit copies accountName and sfzh into two TextViews. invalidateAll sets a third bit
 * that both masks include, so a full rebind redoes both parts.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityReferralOutsideTheCityBindingImpl extends ActivityReferralOutsideTheCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 21 hold views found by id. Slots 0 to 9 are views found by their tags, which
        // the constructor clears.
        sViewsWithIds.put(R.id.sl, 10);
        sViewsWithIds.put(R.id.tv_basic_info, 11);
        sViewsWithIds.put(R.id.rb_group, 12);
        sViewsWithIds.put(R.id.rb1, 13);
        sViewsWithIds.put(R.id.rb2, 14);
        sViewsWithIds.put(R.id.tv_roll_out_level, 15);
        sViewsWithIds.put(R.id.tv_into_hospital_level, 16);
        sViewsWithIds.put(R.id.tv_outside_city, 17);
        sViewsWithIds.put(R.id.tv_outside_reason, 18);
        sViewsWithIds.put(R.id.tv_disease_name, 19);
        sViewsWithIds.put(R.id.tv_contact_name, 20);
        sViewsWithIds.put(R.id.tv_contact_phone, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReferralOutsideTheCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0, nine tagged views at 1 to 9, and twelve views with ids at 10 to
        // 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityReferralOutsideTheCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[20]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[21]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[17]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The tags of the nine bound views and the root are cleared once mapBindings has used
        // them. setRootTag then records this binding on the root.
        this.btnSubmit.setTag(null);
        this.imgUploadData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvIdnum.setTag(null);
        this.tvIntoHospitalName.setTag(null);
        this.tvName.setTag(null);
        this.tvOusideDate.setTag(null);
        this.tvRollOutName.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" bit and is included in both 0x5 and 0x6, so the first pass
                // after construction applies the listener and the bean together.
                mDirtyFlags = 0x4L;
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
        // Id 10 goes to setOnclick and id 1 goes to setBean, matching the ids those setters pass
        // to notifyPropertyChanged. Other ids return false and nothing is stored.
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBean((pritator.jx.yt.phone.bean.AccountInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable pritator.jx.yt.phone.bean.AccountInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Only bit 0x2 is set, so a rebind caused by a new bean leaves the click listeners as
            // they are.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;
        // Both values are read after the flags are reset. A setter that changes a value after this
        // point sets its bit again, so its change is applied in a later pass.
        pritator.jx.yt.phone.bean.AccountInfoBean bean = mBean;
        // These stay null when the bean is null, so a null bean clears the two TextViews instead
        // of leaving old text.
        java.lang.String beanAccountName = null;
        java.lang.String beanSfzh = null;

        // Example: setOnclick alone leaves 0x1. Since 0x1 & 0x5 is nonzero, the seven listeners
        // are reset; since 0x1 & 0x6 is zero, the text is untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnSubmit.setOnClickListener(onclick);
            this.imgUploadData.setOnClickListener(onclick);
            this.tvEndTime.setOnClickListener(onclick);
            this.tvIntoHospitalName.setOnClickListener(onclick);
            this.tvOusideDate.setOnClickListener(onclick);
            this.tvRollOutName.setOnClickListener(onclick);
            this.tvStartTime.setOnClickListener(onclick);
        }
        // Example: setBean alone leaves 0x2. Since 0x2 & 0x6 is nonzero, the bean's fields are
        // read here and written below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.accountName
                    beanAccountName = bean.accountName;
                    // read bean.sfzh
                    beanSfzh = bean.sfzh;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // tvIdnum gets sfzh and tvName gets accountName, from the values read above; either
            // may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdnum, beanSfzh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanAccountName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onclick
        flag 1 (0x2L): Bean
        flag 2 (0x4L): null
    flag mapping end*/
}
