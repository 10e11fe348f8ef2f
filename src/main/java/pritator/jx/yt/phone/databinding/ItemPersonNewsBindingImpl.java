/*
 * Shows one key/value pair from an InfoBean: tvValue gets the value as it is, and tvKey gets the
 * key followed by the colon string resource, or null when the key is empty. setBean stores the
 * bean, sets dirty bit 0x1, notifies property 1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the lock and refreshes both views when
 * either bit is set. Bits 0x4 and 0x8 are set only on the local copy inside executeBindings, to
 * choose the key branch.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.PersonNewsBean;

public class ItemPersonNewsBindingImpl extends ItemPersonNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPersonNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root at 0, tvKey at 1 and tvValue at 2. No view here is looked up
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPersonNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvKey.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the first pass fills both views even before
                // any bean is set.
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
        // 1 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setBean((pritator.jx.yt.phone.bean.PersonNewsBean.DataBean.InfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable PersonNewsBean.DataBean.InfoBean Bean) {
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
            mDirtyFlags = 0;
        }
        java.lang.String beanKey = null;
        pritator.jx.yt.phone.bean.PersonNewsBean.DataBean.InfoBean bean = mBean;
        java.lang.String beanValue = null;

        // A null bean leaves key and value null, so tvKey and tvValue are both set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.key
                    beanKey = bean.getKey();
                    // read bean.value
                    beanValue = bean.getValue();
                }
        }

        boolean textUtilsIsEmptyBeanKey = false;
        java.lang.String javaLangStringBeanKeyTvKeyAndroidStringColonPritatorJxYtPhoneViewTextViewTvKey = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(bean.key)
                textUtilsIsEmptyBeanKey = android.text.TextUtils.isEmpty(beanKey);
            // Marks the branch on the local copy only: 0x4 for an empty or null key, 0x8
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyBeanKey) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // The concatenation runs only for a non-empty key. Example: the key Age gives Age followed
        // by the colon resource text.
        if ((dirtyFlags & 0x8L) != 0) {
                // read bean.key + @string/colon
                javaLangStringBeanKeyTvKeyAndroidStringColonPritatorJxYtPhoneViewTextViewTvKey = beanKey + tvKey.getResources().getString(R.string.colon);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextUtils.isEmpty is true for null or zero length, so such a key sets tvKey to null
            // rather than to the colon text alone.
            if (textUtilsIsEmptyBeanKey) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKey, null);
            }
            else {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKey, javaLangStringBeanKeyTvKeyAndroidStringColonPritatorJxYtPhoneViewTextViewTvKey);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, beanValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.key is empty
        flag 3 (0x8L): bean.key is not empty
    flag mapping end*/
}
