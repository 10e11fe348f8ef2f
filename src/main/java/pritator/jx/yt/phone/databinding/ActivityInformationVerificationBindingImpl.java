/*
 * Fills the information-verification binding with its views and keeps the submit button's click
 * listener up to date. The constructor maps the layout into 10 slots and hands them to the parent.
 * setOnclick and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the object lock before attaching the listener. setBean only records
 * the bean, and nothing in this class reads it back for a view.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.ret.informationPeople.InformationPeopleBean;
import pritator.jx.yt.phone.widget.ClearEditText;

public class ActivityInformationVerificationBindingImpl extends ActivityInformationVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 2 to 9. Slot 0 is the root linAll and slot 1 is btnSubmit, the two views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lin_top, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_idcard, 4);
        sViewsWithIds.put(R.id.et_forget_mobile_num, 5);
        sViewsWithIds.put(R.id.et_forget_bank_num, 6);
        sViewsWithIds.put(R.id.rb_group, 7);
        sViewsWithIds.put(R.id.rb1, 8);
        sViewsWithIds.put(R.id.rb2, 9);
    }

    public ActivityInformationVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityInformationVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (ClearEditText) bindings[6]
            , (ClearEditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            );
        this.btnSubmit.setTag(null);
        this.linAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-invalidate bit here; bit 1 (0x2) is neither set nor read anywhere
            // in this class.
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
        // Id 10 goes to setOnclick and id 1 goes to setBean. Each casts, so a value of the wrong
        // type throws ClassCastException, and any other id returns false.
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBean((InformationPeopleBean) variable);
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
    public void setBean(@Nullable InformationPeopleBean Bean) {
        // Unlike setOnclick, this sets no dirty bit, fires no notification and requests no rebind,
        // so a new bean alone changes no view.
        this.mBean = Bean;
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

        // Example: flags 0x4 after construction give 0x4 & 0x5 = 4, and flags 0x1 after setOnclick
        // give 1, so either case attaches the listener. Flags 0 skip it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnSubmit.setOnClickListener(onclick);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onclick
        flag 2 (0x4L): null
    flag mapping end*/
}
