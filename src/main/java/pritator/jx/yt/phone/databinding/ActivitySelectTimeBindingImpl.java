/*
 * Implements the select-time binding. One click listener is attached to both arrows and the doctor
 * row, and the doctor-detail bean fills the doctor title, doctor name and department name texts.
 * Setters store the value, set a bit and request a rebind. executeBindings takes and clears the
 * bits under the lock and updates only the views those bits cover. Bits: 0x1 listener, 0x2 data,
 * 0x4 full refresh.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import pritator.jx.yt.phone.bean.GetDoctorDetailBean;

public class ActivitySelectTimeBindingImpl extends ActivitySelectTimeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without expressions are looked up by id into slots 7 to 13; slots 0 to 6 are the
        // root and the six views this class updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.hospital_icon, 7);
                sViewsWithIds.put(pritator.jx.yt.phone.R.id.level, 8);
                sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_hospital_desc, 9);
                sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_dec, 10);
                sViewsWithIds.put(pritator.jx.yt.phone.R.id.linearLayout, 11);
                sViewsWithIds.put(pritator.jx.yt.phone.R.id.rv_week, 12);
                sViewsWithIds.put(pritator.jx.yt.phone.R.id.lv_select_time, 13);
            }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView4;

    public ActivitySelectTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots, indices 0 to 13, which the casts below must match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySelectTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the bean is read as plain fields, not observed, so later edits to
        // its fields show only after setData or invalidateAll is called again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (pritator.jx.yt.phone.widget.RoundImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ListView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.pritator.base.widget.MyRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.doctorTitle.setTag(null);
        this.hospitalname.setTag(null);
        this.ivArrowLeft.setTag(null);
        this.ivArrowRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 has no field in the base class, so this department-name text view is held
        // privately here.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlDoctor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the full-refresh bit, which both
                // masks in executeBindings include.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 10 routes to setOnclick and id 3 to setData; any other id returns false and leaves
        // the binding unchanged.
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setData((GetDoctorDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnclick(android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setData(GetDoctorDetailBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // The snapshot is cleared at once, so bits set by a setter during this pass wait for
            // the next rebind.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;
        java.lang.String dataDoctorTitle = null;
        java.lang.String dataDeptName = null;
        pritator.jx.yt.phone.bean.GetDoctorDetailBean data = mData;
        java.lang.String dataDoctorName = null;

        // Mask 0x6 is the data bit or full refresh. A null bean leaves all three strings null, so
        // the three texts are set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                    if (data != null) {
                        // read data.doctorTitle
                        dataDoctorTitle = data.doctorTitle;
                        // read data.deptName
                        dataDeptName = data.deptName;
                        // read data.doctorName
                        dataDoctorName = data.doctorName;
                    }
        }
        // Mask 0x5 is the listener bit or full refresh. Example: setData alone gives flags 0x2.
        // Since 0x2 & 0x5 is 0, the listeners are untouched, while 0x2 & 0x6 is nonzero, so the
        // texts update.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivArrowLeft.setOnClickListener(onclick);
            this.ivArrowRight.setOnClickListener(onclick);
            this.rlDoctor.setOnClickListener(onclick);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorTitle, dataDoctorTitle);
            // hospitalname receives the doctor's name, and the slot-4 view receives the department
            // name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalname, dataDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataDeptName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
