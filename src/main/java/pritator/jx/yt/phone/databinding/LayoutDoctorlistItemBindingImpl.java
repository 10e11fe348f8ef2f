/*
 * Binds a GetDoctorListBean to a doctor list row by copying doctorTitle and doctorName into the
 * two text views. setData sets dirty bit 0x1, invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings takes and clears the bits under the lock and writes both strings when
 * either bit was set. The round icon is located by id, but nothing here loads an image into it.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDoctorlistItemBindingImpl extends LayoutDoctorlistItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has an id but no binding expression, so it gets slot 3, after the root in slot
        // 0 and the two bound texts in slots 1 and 2.
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.doctor_icon, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutDoctorlistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the views that the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDoctorlistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pritator.jx.yt.phone.widget.RoundImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.doctorTitle.setTag(null);
        this.doctorname.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags on the bound views and the root are cleared once they have been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2, so the first pass reads the bean, or writes nulls if no bean is
        // set yet.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the BR id of the data variable
        if (3 == variableId) {
            setData((pritator.jx.yt.phone.bean.GetDoctorListBean) variable);
        }
        else {
            // Unknown ids are reported as not set, and an object that is not a GetDoctorListBean
            // passed for id 3 fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable pritator.jx.yt.phone.bean.GetDoctorListBean data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits to a bean that is already set appear only after setData
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and then zeroing the flags keeps any bits set by a concurrent setData
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pritator.jx.yt.phone.bean.GetDoctorListBean data = mData;
        java.lang.String dataDoctorTitle = null;
        java.lang.String dataDoctorName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, and they are still written, so a reused
                // row loses its old text.
                if (data != null) {
                    // read data.doctorTitle
                    dataDoctorTitle = data.doctorTitle;
                    // read data.doctorName
                    dataDoctorName = data.doctorName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorTitle, dataDoctorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorname, dataDoctorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
