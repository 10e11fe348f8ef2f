/*
 * Fills the name and time text views of item_pro_experience_layout1 from a ProExpBean. setBean
 * stores the bean, sets dirty bit 0x1, notifies property 1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the lock and, when
 * either bit is set, rereads the bean. tvName gets the name, and tvTime gets beginTime, a hyphen
 * and endTime joined together. The guideline, the image, the summary and the two plain views are
 * never written here.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.ProExpBean;

public class ItemProExperienceLayout1BindingImpl extends ItemProExperienceLayout1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 hold the views located by id. Slot 0 is the root, and slots 1 and 2 are
        // tvTime and tvName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.tv_summary, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProExperienceLayout1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots cover the root, the two bound text views and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemProExperienceLayout1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the root and the two bound views after mapping, before setRootTag
        // tags the root with this binding.
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so the first executeBindings writes both
                // texts even if no bean is set yet.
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
        // Only id 1 is accepted; any other id returns false and leaves the bean unchanged.
        if (1 == variableId) {
            setBean((pritator.jx.yt.phone.bean.ProExpBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable ProExpBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // The bits are copied and cleared under the lock, so a setBean during binding sets new
            // bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String beanEndTimeJavaLangString = null;
        java.lang.String beanName = null;
        java.lang.String javaLangStringBeanBeginTimeBeanEndTime = null;
        java.lang.String beanBeginTime = null;
        pritator.jx.yt.phone.bean.ProExpBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.endTime
                    beanEndTimeJavaLangString = bean.endTime;
                    // read bean.name
                    beanName = bean.name;
                    // read bean.beginTime
                    beanBeginTime = bean.beginTime;
                }


                // read bean.beginTime + "-"
                javaLangStringBeanBeginTimeBeanEndTime = beanBeginTime + "-";


                // read bean.beginTime + "-" + bean.endTime
                javaLangStringBeanBeginTimeBeanEndTime = javaLangStringBeanBeginTimeBeanEndTime + beanEndTimeJavaLangString;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, javaLangStringBeanBeginTimeBeanEndTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
