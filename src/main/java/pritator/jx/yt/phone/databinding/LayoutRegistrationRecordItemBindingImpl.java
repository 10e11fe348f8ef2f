/*
 * Supplies the concrete binding for a registration record row, writing hospital, department and
 * doctor text from a GetHisOrderRecordBean and switching the cancel view's background and
 * clickability on its order status. mapBindings resolves the views into an indexed array; the
 * constructor hands most of them to the parent fields and keeps three unnamed ones private.
 * setData and invalidateAll set bits in mDirtyFlags and ask for a rebind, and executeBindings
 * takes those bits, derives the values and applies them. Access to mDirtyFlags is guarded by a
 * lock on this object.
 */
package pritator.jx.yt.phone.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetHisOrderRecordBean;

public class LayoutRegistrationRecordItemBindingImpl extends LayoutRegistrationRecordItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found only by id take slots 5 to 11, after slots 0 to 4 for the root and the
        // tagged views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_hospital, 5);
        sViewsWithIds.put(R.id.registration_department, 6);
        sViewsWithIds.put(R.id.registration_doctor, 7);
        sViewsWithIds.put(R.id.clinical_time, 8);
        sViewsWithIds.put(R.id.aggregate, 9);
        sViewsWithIds.put(R.id.tv_timeInterval, 10);
        sViewsWithIds.put(R.id.tv_amountFee, 11);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Tagged views that have no public field; slot 2 shows the department name and slot 3 shows
     * the doctor name.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public LayoutRegistrationRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 through 11, the highest index in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutRegistrationRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order: aggregate from slot 9,
        // tvCancle from slot 4, tvNameHospital from slot 1, tvTimeInterval from slot 10.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCancle.setTag(null);
        this.tvNameHospital.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the mask 0x3 tested in executeBindings, so every bound
                // attribute is applied on the next pass.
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
        // Only variable id 3 is accepted, routed to setData; others return false.
        if (3 == variableId) {
            setData((GetHisOrderRecordBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable GetHisOrderRecordBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks new data; ORing it under the lock keeps it from being lost if another
            // thread is clearing the flags at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Copying and zeroing together means a setData arriving afterwards leaves its bit set
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataHospitalName = null;
        boolean dataOrderStatusEqualsOne = false;
        String dataDoctorName = null;
        GetHisOrderRecordBean data = mData;
        String dataOrderStatus = null;
        String dataDeptName = null;

        Drawable tvCancleBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves all strings null and the status null, so the row shows null
                // text and the not-clickable style.
                if (data != null) {
                    // read data.hospitalName
                    dataHospitalName = data.hospitalName;
                    // read data.doctorName
                    dataDoctorName = data.doctorName;
                    // read data.orderStatus
                    dataOrderStatus = data.orderStatus;
                    // read data.deptName
                    dataDeptName = data.deptName;
                }


                // equals is called on the status only after the null check; example: "1" gives
                // true, while "2" or null gives false.
                if (dataOrderStatus != null) {
                    // read data.orderStatus.equals("1")
                    dataOrderStatusEqualsOne = dataOrderStatus.equals("1");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataOrderStatusEqualsOne) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.orderStatus.equals("1") ? @drawable/btn_blue_bg_selector : @drawable/btn_white_bg_press
                tvCancleBackground = ((dataOrderStatusEqualsOne) ? (AppCompatResources.getDrawable(tvCancle.getContext(), R.drawable.btn_blue_bg_selector)) : (AppCompatResources.getDrawable(tvCancle.getContext(), R.drawable.btn_white_bg_press)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataDeptName);
            TextViewBindingAdapter.setText(this.mboundView3, dataDoctorName);
            ViewBindingAdapter.setBackground(this.tvCancle, tvCancleBackground);
            // Clickability follows the same test as the background, so only a status of "1" lets
            // the cancel view receive clicks.
            this.tvCancle.setClickable(dataOrderStatusEqualsOne);
            TextViewBindingAdapter.setText(this.tvNameHospital, dataHospitalName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
