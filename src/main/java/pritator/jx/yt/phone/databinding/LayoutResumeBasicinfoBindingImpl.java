/*
 * Concrete binding for the basic-info layout: the constructor maps the inflated tree into an
 * eighteen-slot array, stores the views in the parent's fields and marks everything dirty. The
 * setters record a value, set a bit in mDirtyFlags and request a rebind. Later, executeBindings
 * takes and clears those bits under the object lock. It then copies four bean fields into four
 * text views and the listener onto the header image. Bit 0x1 stands for the bean, 0x2 for the
 * listener and 0x4 for a full refresh, so a pass touches only the views whose inputs changed.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class LayoutResumeBasicinfoBindingImpl extends LayoutResumeBasicinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.sex, 7);
        sViewsWithIds.put(R.id.tv_sex, 8);
        sViewsWithIds.put(R.id.age, 9);
        sViewsWithIds.put(R.id.tv_age, 10);
        sViewsWithIds.put(R.id.education, 11);
        sViewsWithIds.put(R.id.tv_education, 12);
        sViewsWithIds.put(R.id.year, 13);
        sViewsWithIds.put(R.id.tv_year, 14);
        sViewsWithIds.put(R.id.city, 15);
        sViewsWithIds.put(R.id.tel, 16);
        sViewsWithIds.put(R.id.mail, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutResumeBasicinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 18-element array, one slot per view it finds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutResumeBasicinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers decide which view lands in which field; for example, slot 5 is ivHeader and
        // slots 1 to 4 are tvName, tvCity, tvTel and tvMail.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags used to find the bound views during mapping, so each view's tag is free
        // again.
        this.ivHeader.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCity.setTag(null);
        this.tvMail.setTag(null);
        this.tvName.setTag(null);
        this.tvTel.setTag(null);
        // Marks root so that a later bind on the same view returns this binding.
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because both masks in executeBindings already include
                // 0x4.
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
        // Ids 1 and 9 are the ones the two setters report through notifyPropertyChanged; any other
        // id returns false and changes nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((pritator.jx.yt.phone.bean.BasicMsgBean) variable);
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
    public void setBean(@Nullable pritator.jx.yt.phone.bean.BasicMsgBean Bean) {
        // Example: if only setBean is called, the flags become 0x1. Since 0x1 & 0x5 is nonzero the
        // four texts update, and since 0x1 & 0x6 is zero the listener is left alone.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither the bean nor the listener is observed, so a field change never marks anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter running during the pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pritator.jx.yt.phone.bean.BasicMsgBean bean = mBean;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String beanAddress = null;
        java.lang.String beanName = null;
        java.lang.String beanPhone = null;
        java.lang.String beanEmail = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null bean, all four strings stay null and null is passed for each text
                // view.
                if (bean != null) {
                    // read bean.address
                    beanAddress = bean.address;
                    // read bean.name
                    beanName = bean.name;
                    // read bean.phone
                    beanPhone = bean.phone;
                    // read bean.email
                    beanEmail = bean.email;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener is set as is, which removes any earlier one.
            this.ivHeader.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, beanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMail, beanEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTel, beanPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
