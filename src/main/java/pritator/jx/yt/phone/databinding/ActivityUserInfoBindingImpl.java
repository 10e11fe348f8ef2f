/*
 * Connects an AccountInfoBean and a click listener to the user-info views. Construction maps
 * sixteen layout views into array slots, passes fifteen to the parent constructor, keeps the root
 * LinearLayout and marks everything dirty. Each setter stores its value, raises one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes the flags and clears them under
 * the lock, then updates only the views whose inputs changed. Every read and write of the flags is
 * synchronized because the setters and the binding pass share them.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots for views that have an id but no binding expression. Slots 0 to 9 are
        // the root and the views with expressions, which mapBindings finds through their layout
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_lbl_sex, 10);
        sViewsWithIds.put(R.id.tv_lbl_nation, 11);
        sViewsWithIds.put(R.id.tv_lbl_company, 12);
        sViewsWithIds.put(R.id.iv_user_company_arrow, 13);
        sViewsWithIds.put(R.id.tv_lbl_communication, 14);
        sViewsWithIds.put(R.id.iv_user_communication_arrow, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 16 is the array size, slots 0 through 15, matching the highest slot 15 used above.
     */
    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // Slots map to parameters by position: for example slot 15 becomes
        // ivUserCommunicationArrow and slot 1 becomes ivUserInfoPhoto.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (pritator.jx.yt.phone.widget.RoundImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the marker tags on the views found by tag, leaving their tags null; the id-mapped
        // label and arrow views carry no such tag.
        this.ivUserInfoPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlUserInfoCommunication.setTag(null);
        this.rlUserInfoCompany.setTag(null);
        this.tvUserInfoCommunication.setTag(null);
        this.tvUserInfoCompany.setTag(null);
        this.tvUserInfoIdNum.setTag(null);
        this.tvUserInfoName.setTag(null);
        this.tvUserInfoNation.setTag(null);
        this.tvUserInfoSex.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // Schedules a full first pass so both the listener and the texts are applied at least
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 is tied to no variable but hits both masks, 0x4
                // & 0x6 and 0x4 & 0x5 are both nonzero, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 and 1 are the ids this class also sends in notifyPropertyChanged for onclick and
        // bean; any other id returns false. A value of the wrong type fails at the cast.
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
        // The field is written before the bit is raised, and the binding pass reads mOnclick after
        // taking the flags.
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 10; requestRebind only schedules executeBindings, it
        // does not run it here.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable pritator.jx.yt.phone.bean.AccountInfoBean Bean) {
        // Same steps as setOnclick but with bit 0x2; passing null makes the next pass bind null to
        // all six text views.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so a setter that runs during the pass
            // raises its bit again for a later pass and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String beanSfzh = null;
        java.lang.String beanNation = null;
        java.lang.String beanCompany = null;
        java.lang.String beanSex = null;
        java.lang.String beanAccountName = null;
        java.lang.String beanAddress = null;
        pritator.jx.yt.phone.bean.AccountInfoBean bean = mBean;
        android.view.View.OnClickListener onclick = mOnclick;

        // Example: after only setBean, dirtyFlags is 0x2; 0x2 & 0x6 is nonzero so the strings are
        // read, while 0x2 & 0x5 is 0 so the listeners stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean all six strings stay null and the text views are bound to null.
                if (bean != null) {
                    // read bean.sfzh
                    beanSfzh = bean.sfzh;
                    // read bean.nation
                    beanNation = bean.nation;
                    // read bean.company
                    beanCompany = bean.company;
                    // read bean.sex
                    beanSex = bean.sex;
                    // read bean.accountName
                    beanAccountName = bean.accountName;
                    // read bean.address
                    beanAddress = bean.address;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All three views get the same instance, which can be null.
            this.ivUserInfoPhoto.setOnClickListener(onclick);
            this.rlUserInfoCommunication.setOnClickListener(onclick);
            this.rlUserInfoCompany.setOnClickListener(onclick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // tvUserInfoCommunication shows the bean's address field, not a field named for
            // communication.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserInfoCommunication, beanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserInfoCompany, beanCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserInfoIdNum, beanSfzh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserInfoName, beanAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserInfoNation, beanNation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserInfoSex, beanSex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onclick
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
