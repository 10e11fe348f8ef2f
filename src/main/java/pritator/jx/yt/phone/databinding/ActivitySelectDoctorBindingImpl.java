/*
 * Copies two strings from the department detail bean into text views and puts the click listener
 * on the department row. Each setter ORs a bit into mDirtyFlags (0x1 for the listener, 0x2 for the
 * bean), notifies the property and requests a rebind. invalidateAll sets 0x4, which both update
 * masks include. executeBindings takes and clears the bits under the lock and updates only the
 * views whose mask matches.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import pritator.jx.yt.phone.R;

/**
 * A Data Binding Library helper class.
 */
public class ActivitySelectDoctorBindingImpl extends ActivitySelectDoctorBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 4 to 8 are found by id, while slots 1 to 3 hold the views
        // that carry binding expressions and are reached through their tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hospital_icon, 4);
        sViewsWithIds.put(R.id.level, 5);
        sViewsWithIds.put(R.id.tv_hospital_desc, 6);
        sViewsWithIds.put(R.id.tv_dec, 7);
        sViewsWithIds.put(R.id.lv_doctor, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView3;

    public ActivitySelectDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots, 0 being the root layout; the indexes match the ones the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observed child fields, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ListView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The tags on the expression-bound views are cleared once the slots have been filled.
        this.hospitalname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlDepart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned instead of OR-ed, replacing the initial all-ones word with the single
                // bit that both masks in executeBindings include.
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
        // Ids other than 10 and 3 return false, so a caller can tell the variable does not belong
        // to this layout.
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setData((pritator.jx.yt.phone.bean.GetDeptmentDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclick(android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            // Example: setOnclick alone leaves 0x1; 0x1 & 0x5 is nonzero, so the row gets the
            // listener, while 0x1 & 0x6 is zero, so the texts are not rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setData(pritator.jx.yt.phone.bean.GetDeptmentDetailBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 selects both text views but not the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock means a setter that runs mid-pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;
        pritator.jx.yt.phone.bean.GetDeptmentDetailBean data = mData;
        java.lang.String dataHospitalName = null;
        java.lang.String dataDeptName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves both strings null, and they are still passed to the text
                // views.
                if (data != null) {
                    // read data.hospitalName
                    dataHospitalName = data.hospitalName;
                    // read data.deptName
                    dataDeptName = data.deptName;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The view in field hospitalname receives deptName, and the unnamed text view in slot
            // 3 receives hospitalName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalname, dataDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataHospitalName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener passed here replaces any earlier one.
            this.rlDepart.setOnClickListener(onclick);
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
