/*
 * Binds a SelectMessageDetailBean and a click listener onto the train detail layout. The
 * constructor maps the inflated tree into a 22-slot array, passes the named views to the
 * superclass, keeps five unnamed text views here, and marks everything dirty. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the object lock, copies the bean's strings into text views, and picks the confirm
 * button's background, text and clickability from the bean's isApply value.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityTrainDetailBindingImpl extends ActivityTrainDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no bound expression get slots 15 to 21; slots 0 to 14 hold the
        // views found through their layout binding tags. The highest slot, 21, is why mapBindings
        // is asked for 22 entries.
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.rl_1, 15);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.periods, 16);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.class_date, 17);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.organName, 18);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.train_address, 19);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.phone, 20);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.pub_date, 21);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Text views with bound expressions but no id, so the superclass has no public field for them;
     * they still receive bean values in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityTrainDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityTrainDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked, which is why onFieldChange has nothing
        // to handle. The casts must follow the superclass parameter order; a swapped index binds
        // the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding marker each mapped view carried from the layout, leaving the view's
        // tag free for other use.
        this.btnTemporaryConfirm.setTag(null);
        this.grade.setTag(null);
        this.llTrainDetail.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.profession.setTag(null);
        this.tvClassDate.setTag(null);
        this.tvOrganName.setTag(null);
        this.tvPeriods.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPubDate.setTag(null);
        this.tvTrainAddress.setTag(null);
        // Stores this binding on the root so a later bind or lookup on that view finds it.
        setRootTag(root);
        // Forces the first executeBindings pass to write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" flag in the mapping below; 0x4 & 0x7, 0x4 & 0x6 and 0x4 & 0x5
                // are all non-zero, so every block in executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including a bit from a setter called after the last pass, counts
            // as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 and 1 are the numeric ids for onclick and bean. Any other id returns false, so the
        // caller knows the value was not taken.
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBean((pritator.jx.yt.phone.bean.SelectMessageDetailBean) variable);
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
            // 0x1 matches masks 0x7 and 0x5 but not 0x6, so a new listener re-attaches the button
            // and phone click handlers without rewriting any text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable pritator.jx.yt.phone.bean.SelectMessageDetailBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x2 matches masks 0x7 and 0x6 but not 0x5 (0x2 & 0x5 = 0), so a new bean rewrites
            // texts, background and button clickability but leaves tvPhone's listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under the lock means a setter called during this pass
        // sets fresh bits for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanIsApplyEqualsBeanStringBaoMing = false;
        android.view.View.OnClickListener onclick = mOnclick;
        pritator.jx.yt.phone.bean.SelectMessageDetailBean bean = mBean;
        java.lang.String beanProfession = null;
        java.lang.String beanContent = null;
        java.lang.String beanPubDate = null;
        java.lang.String beanClassTime = null;
        java.lang.String beanGrade = null;
        java.lang.String beanAddress = null;
        java.lang.String beanPeriods = null;
        java.lang.String beanRegine = null;
        java.lang.String beanPhone = null;
        boolean beanIsApplyEqualsBeanStringBaoMingJavaLangObjectNull = false;
        java.lang.String beanGoal = null;
        java.lang.String beanSynopsis = null;
        java.lang.String beanOrganName = null;
        java.lang.String beanIsApply = null;
        java.lang.String beanCost = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                // A null bean leaves every string null, and those nulls are passed on to setText
                // below.
                if (bean != null) {
                    // read bean.profession
                    beanProfession = bean.profession;
                    // read bean.content
                    beanContent = bean.content;
                    // read bean.pubDate
                    beanPubDate = bean.pubDate;
                    // read bean.classTime
                    beanClassTime = bean.classTime;
                    // read bean.grade
                    beanGrade = bean.grade;
                    // read bean.address
                    beanAddress = bean.address;
                    // read bean.periods
                    beanPeriods = bean.periods;
                    // read bean.regine
                    beanRegine = bean.regine;
                    // read bean.phone
                    beanPhone = bean.phone;
                    // read bean.goal
                    beanGoal = bean.goal;
                    // read bean.synopsis
                    beanSynopsis = bean.synopsis;
                    // read bean.organName
                    beanOrganName = bean.organName;
                    // read bean.cost
                    beanCost = bean.cost;
                }
            }


                // isApply is read even when only onclick changed, because the button's clickable
                // state depends on it.
                if (bean != null) {
                    // read bean.isApply
                    beanIsApply = bean.isApply;
                }


                // read bean.isApply.equals("报名")
                beanIsApplyEqualsBeanStringBaoMing = ((beanIsApply) != null) ? (beanIsApply.equals("报名")) : false;
            // Records in the local copy which branch of the isApply test applied, following the
            // flag mapping at the end of the class.
            if((dirtyFlags & 0x7L) != 0) {
                if(beanIsApplyEqualsBeanStringBaoMing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanIsApplyEqualsBeanStringBaoMing) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read bean.isApply.equals("报名") ? true : false
                beanIsApplyEqualsBeanStringBaoMingJavaLangObjectNull = beanIsApplyEqualsBeanStringBaoMing ? true : false;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Example: isApply equal to the literal gives true and the blue selector; null or any
            // other string gives false and the white press drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnTemporaryConfirm, beanIsApplyEqualsBeanStringBaoMingJavaLangObjectNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnTemporaryConfirm.getContext(), R.drawable.btn_blue_bg_selector) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnTemporaryConfirm.getContext(), R.drawable.btn_white_bg_press));
            // The button shows the raw isApply string, so its label and its enabled look come from
            // the same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTemporaryConfirm, beanIsApply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grade, beanGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanRegine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, beanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, beanCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, beanSynopsis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanGoal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profession, beanProfession);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassDate, beanClassTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrganName, beanOrganName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriods, beanPeriods);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, beanPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPubDate, beanPubDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrainAddress, beanAddress);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This adapter sets both the listener and the clickable state. With isApply null, the
            // flag is false and the button will not respond, even with a listener set.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnTemporaryConfirm, onclick, beanIsApplyEqualsBeanStringBaoMing);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The phone view gets the listener whatever the bean holds.
            this.tvPhone.setOnClickListener(onclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onclick
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): bean.isApply.equals("报名") is false (click)
        flag 4 (0x10L): bean.isApply.equals("报名") is true (click)
        flag 5 (0x20L): bean.isApply.equals("报名") is false (background)
        flag 6 (0x40L): bean.isApply.equals("报名") is true (background)
    flag mapping end*/
}
