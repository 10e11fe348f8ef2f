/*
 * Copies a GetAllHisInfoBean's name, address and phone into three text views of the
 * hospital-select item layout. setData stores the bean, sets bit 0x1 in mDirtyFlags and asks for a
 * rebind; invalidateAll sets bit 0x2 for a full refresh. executeBindings takes and clears the mask
 * under the lock and, if either bit was set, rereads the bean and rewrites all three texts
 * together.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetAllHisInfoBean;

public class LayoutHospitalSelectItemBindingImpl extends LayoutHospitalSelectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id fill slots 4 to 6; slots 0 to 3 are the tagged views that are
        // read and cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_hospital_icon, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.address, 6);
    }
    /**
     * The root layout and an address text view, reached only through the bindings array because
     * they have no public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutHospitalSelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots in a single walk of the root tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutHospitalSelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order: bindings[6] is address, bindings[1]
        // hospital, bindings[2] tvHospitalPhone. A mismatch would put views in the wrong fields or
        // fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared after capture, and setRootTag links the root to this
        // binding.
        this.hospital.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvHospitalPhone.setTag(null);
        setRootTag(root);
        // The first pass runs even if setData is never called, so the three views start with null
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which passes the 0x3 test in executeBindings, so the texts are
                // written from whatever bean is current.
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
        // 3 is the data variable id; any other id returns false, and a bean of the wrong type
        // fails the cast.
        if (3 == variableId) {
            setData((GetAllHisInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable GetAllHisInfoBean Data) {
        this.mData = Data;
        synchronized(this) {
            // After this the mask holds at least 0x1, and 0x1 & 0x3 is non-zero, so the next pass
            // rereads the bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so nothing can trigger a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is swapped out under the lock so that a setData racing with this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHospitalPhone = null;
        GetAllHisInfoBean data = mData;
        java.lang.String dataHospitalAddr = null;
        java.lang.String dataHospitalName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the three strings null and clears the views.
                if (data != null) {
                    // read data.hospitalName
                    dataHospitalName = data.hospitalName;
                    // read data.hospitalAddr
                    dataHospitalAddr = data.hospitalAddr;
                    // read data.hospitalPhone
                    dataHospitalPhone = data.hospitalPhone;
                }
        }
        // Both blocks use the same 0x3 test, so the fields are always read and written in the same
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospital, dataHospitalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataHospitalAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospitalPhone, dataHospitalPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
