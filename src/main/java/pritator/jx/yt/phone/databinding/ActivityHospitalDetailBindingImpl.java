/*
 * Copies five string fields of a GetHospitalDetailBean into five text views of the hospital-detail
 * layout. setData, or setVariable with the data id, stores the bean, sets dirty bit 0 and requests
 * a rebind; invalidateAll sets bit 1 instead. executeBindings takes and clears the flags under the
 * lock and reads name, level, phone, appointment and address from the bean, leaving all five null
 * when the bean is null. It then writes them with TextViewBindingAdapter.setText. The other views
 * are only exposed as fields and get no values here.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetHospitalDetailBean;

public class ActivityHospitalDetailBindingImpl extends ActivityHospitalDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 13 are found by id; slots 1 to 5 are the text views that receive bean fields.
        sViewsWithIds.put(R.id.hospital_icon, 6);
        sViewsWithIds.put(R.id.ll_item, 7);
        sViewsWithIds.put(R.id.level, 8);
        sViewsWithIds.put(R.id.phone, 9);
        sViewsWithIds.put(R.id.time, 10);
        sViewsWithIds.put(R.id.address, 11);
        sViewsWithIds.put(R.id.ll_content, 12);
        sViewsWithIds.put(R.id.hospital_desc, 13);
    }

    /**
     * Slot 0 is the root. mboundView2 to mboundView5 have no field in the superclass and are kept
     * here so executeBindings can write to them.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // bit 0: data changed, bit 1: full rebind pending
    private long mDirtyFlags = -1L;
    public ActivityHospitalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root plus the highest mapped slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityHospitalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        this.hospitalname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 0; executeBindings masks with 0x3, so the bean is still
            // applied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 3 is the id of the "data" variable
        if (3 == variableId) {
            // Throws ClassCastException if a value of another type is passed under this id.
            setData((GetHospitalDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(GetHospitalDetailBean Data) {
        // Stored before the flag is set, so a pass that sees bit 0 reads this bean.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These start as null, so a null bean leaves null in every one of them and all five views
        // are set from null.
        java.lang.String dataHospitalLevel = null;
        GetHospitalDetailBean data = mData;
        java.lang.String dataHospitalAddr = null;
        java.lang.String dataHospitalName = null;
        java.lang.String dataHospitalPhone = null;
        java.lang.String dataAppointment = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Skips the reads on a null bean instead of throwing NullPointerException.
                if (data != null) {
                    // read data.hospitalLevel
                    dataHospitalLevel = data.hospitalLevel;
                    // read data.hospitalAddr
                    dataHospitalAddr = data.hospitalAddr;
                    // read data.hospitalName
                    dataHospitalName = data.hospitalName;
                    // read data.hospitalPhone
                    dataHospitalPhone = data.hospitalPhone;
                    // read data.appointment
                    dataAppointment = data.appointment;
                }
            }
        // For example, after setData(bean) the flags are 0x1 and 0x1 & 0x3 is nonzero, so all five
        // texts are rewritten; when the flags are 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalname, dataHospitalName);
            // Slot order matters here: mboundView2 shows the level, 3 the phone, 4 the appointment
            // and 5 the address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataHospitalLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataHospitalPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataAppointment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataHospitalAddr);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }
}
