/*
 * Copies the bean's sfzh into tvIdcardnum and its accountName into tvName. Setting the bean or
 * calling invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and pushes the values to the views. Bit 0x1
 * means the bean changed and bit 0x2 means a full refresh, so every update path tests the mask
 * 0x3.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBirthMedicalRecordBasicinfoBindingImpl extends LayoutBirthMedicalRecordBasicinfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 3 and 4 in the bindings
        // array. Slot 0 is the root and slots 1 and 2 hold the two bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.name, 3);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.idcardnum, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutBirthMedicalRecordBasicinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a five-slot array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBirthMedicalRecordBasicinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags on the root and the two bound views removes markers that were needed
        // only to locate them during mapping.
        this.mboundView0.setTag(null);
        this.tvIdcardnum.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so that later lookups from the root return it.
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x2, so the first pass reads whatever bean
        // is set by then.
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
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the BR id of the infoBean variable
        if (7 == variableId) {
            setInfoBean((pritator.jx.yt.phone.bean.AccountInfoBean) variable);
        }
        else {
            // Other ids are not part of this layout, and returning false tells the caller the
            // variable was not taken. A non-AccountInfoBean object passed for id 7 fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoBean(@Nullable pritator.jx.yt.phone.bean.AccountInfoBean InfoBean) {
        // The field is written before the flag is set, so a pass triggered by the rebind sees the
        // new bean.
        this.mInfoBean = InfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0. Changing sfzh on
        // a bean that is already set shows nothing until setInfoBean or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside one lock means that bits set by a setter during
            // this pass are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pritator.jx.yt.phone.bean.AccountInfoBean infoBean = mInfoBean;
        java.lang.String infoBeanSfzh = null;
        java.lang.String infoBeanAccountName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, and they are still written below, so the
                // views do not keep the old text.
                if (infoBean != null) {
                    // read InfoBean.sfzh
                    infoBeanSfzh = infoBean.sfzh;
                    // read InfoBean.accountName
                    infoBeanAccountName = infoBean.accountName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdcardnum, infoBeanSfzh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, infoBeanAccountName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
