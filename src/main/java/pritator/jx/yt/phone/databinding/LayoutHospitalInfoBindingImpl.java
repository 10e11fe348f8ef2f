/*
 * Pushes a GetHospitalDetailBean and a click listener into the hospital-info layout, using a bit
 * mask to track what changed. Each setter stores its value, ORs its bit into mDirtyFlags, notifies
 * observers and asks for a rebind. executeBindings then takes and clears the mask under the lock
 * and writes only the affected views. Bit 0x1 is the listener, 0x2 the bean and 0x4 a full
 * refresh. Five text views show the bean's name, level, phone, appointment and address, and the
 * listener goes on the root RelativeLayout.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetHospitalDetailBean;

public class LayoutHospitalInfoBindingImpl extends LayoutHospitalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts each view that is reached by id but gets no bound value in a fixed slot from 6 to
        // 14; slots 0 to 5 hold the views whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hospital_icon, 6);
        sViewsWithIds.put(R.id.ll_item, 7);
        sViewsWithIds.put(R.id.level, 8);
        sViewsWithIds.put(R.id.phone, 9);
        sViewsWithIds.put(R.id.time, 10);
        sViewsWithIds.put(R.id.address, 11);
        sViewsWithIds.put(R.id.ll_content, 12);
        sViewsWithIds.put(R.id.tv_hospital_desc, 13);
        sViewsWithIds.put(R.id.tv_hospital_jianjie, 14);
    }
    /**
     * Text views that receive bean values but have no public field, so they are read straight from
     * the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LayoutHospitalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills an array of 15 slots, one for each tagged
        // view or listed id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutHospitalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order: bindings[11] becomes address,
        // bindings[1] hospitalname, bindings[0] rlHos. Swapping slots would put views in the wrong
        // fields or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Each bound view's tag is cleared once the view is captured; setRootTag then links the
        // root view to this binding.
        this.hospitalname.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlHos.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no variable is ever set, so a null bean writes null text
        // into every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone passes both checks in executeBindings
                // (0x4 & 0x6 and 0x4 & 0x5 are non-zero), so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not reached the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 and 3 are the variable ids that the setters pass to notifyPropertyChanged. Any other
        // id returns false so the caller knows the variable is not in this layout, and a value of
        // the wrong type fails the cast.
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setData((GetHospitalDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            // Bit 0x1 makes the next pass reassign the listener without rereading the bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setData(@Nullable GetHospitalDetailBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread all five bean fields and rewrite the texts; the
            // listener is left alone unless another bit is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no local fields (count 0), so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a setter that runs during this pass
            // ORs its bit into a fresh mask for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAppointment = null;
        java.lang.String dataHospitalLevel = null;
        java.lang.String dataHospitalPhone = null;
        android.view.View.OnClickListener Onclick = mOnclick;
        java.lang.String dataHospitalAddr = null;
        java.lang.String dataHospitalName = null;
        GetHospitalDetailBean data = mData;

        // True for bit 0x2 or 0x4; after setData alone the mask is 0x2, and 0x2 & 0x6 = 0x2, so
        // the bean is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves all five strings null, which blanks the text views.
                if (data != null) {
                    // read data.hospitalName
                    dataHospitalName = data.hospitalName;
                    // read data.appointment
                    dataAppointment = data.appointment;
                    // read data.hospitalAddr
                    dataHospitalAddr = data.hospitalAddr;
                    // read data.hospitalLevel
                    dataHospitalLevel = data.hospitalLevel;
                    // read data.hospitalPhone
                    dataHospitalPhone = data.hospitalPhone;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalname, dataHospitalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataHospitalLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataHospitalPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataAppointment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataHospitalAddr);
        }
        // True for bit 0x1 or 0x4. A bean-only change skips this block (0x2 & 0x5 = 0), and a null
        // listener removes any click handler from rlHos.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rlHos.setOnClickListener(Onclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onclick
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
