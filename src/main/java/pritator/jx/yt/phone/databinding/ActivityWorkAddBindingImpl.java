/*
 * Binds the add-work-experience layout. Five string fields of the WorkExpBean become the text of
 * the two ClearEditTexts, the summary EditText and the two time TextViews. One click listener is
 * shared by btnSave, tvInTime and tvLeaveTime. setBean and setOnclick each store their value, set
 * their own dirty bit under the lock and request a rebind, while invalidateAll sets a third bit
 * that forces both groups. executeBindings snapshots and clears the bits, then applies only the
 * groups whose bits were set.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityWorkAddBindingImpl extends ActivityWorkAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvWords, in slot 7, is found by id; slots 0 to 6 are reached without an id.
        sViewsWithIds.put(R.id.tv_words, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWorkAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7. The casts below take btnSave from 6, the edit texts from 1,
        // 2 and 5, and the time views from 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWorkAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[1]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags of the views reached without an id; tvWords, found by id, is not
        // touched.
        this.btnSave.setTag(null);
        this.etCompany.setTag(null);
        this.etPosition.setTag(null);
        this.etProsummary.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInTime.setTag(null);
        this.tvLeaveTime.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass passes both the 0x5 and 0x6 masks and runs the
        // listener and text groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 10 stores the listener and id 1 stores the bean; any other id returns false without
        // side effects.
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBean((pritator.jx.yt.phone.bean.WorkExpBean) variable);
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
            // Bit 0x1 marks a listener change, which affects only the three click targets.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable pritator.jx.yt.phone.bean.WorkExpBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 marks a bean change, which triggers the text updates but not the listener
            // block.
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
        // localize variables for thread safety
        android.view.View.OnClickListener onclick = mOnclick;
        // The texts default to null, so a null bean clears all five views instead of keeping their
        // old text.
        java.lang.String beanPosition = null;
        java.lang.String beanProSummary = null;
        java.lang.String beanEndTime = null;
        java.lang.String beanBeginTime = null;
        java.lang.String beanName = null;
        pritator.jx.yt.phone.bean.WorkExpBean bean = mBean;

        // Mask 0x6 is the bean bit plus the invalidate bit. For example, flags of 0x2 from setBean
        // give 0x2 & 0x6 = 2, so the fields are read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean skips these reads and leaves every text null.
                if (bean != null) {
                    // read bean.position
                    beanPosition = bean.position;
                    // read bean.proSummary
                    beanProSummary = bean.proSummary;
                    // read bean.endTime
                    beanEndTime = bean.endTime;
                    // read bean.beginTime
                    beanBeginTime = bean.beginTime;
                    // read bean.name
                    beanName = bean.name;
                }
        }
        // Mask 0x5 is the listener bit plus the invalidate bit. Flags of 0x2 from setBean alone
        // give 0x2 & 0x5 = 0, so the listeners are not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnSave.setOnClickListener(onclick);
            this.tvInTime.setOnClickListener(onclick);
            this.tvLeaveTime.setOnClickListener(onclick);
        }
        // Repeats the 0x6 test, so all five texts are written together from the values read once
        // above.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCompany, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPosition, beanPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProsummary, beanProSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInTime, beanBeginTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeaveTime, beanEndTime);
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
