/*
 * Binds a doctor-detail bean to four text views of its layout. The constructor maps the view tree
 * into a nine-slot array, passes six slots to the superclass and keeps three itself, then calls
 * invalidateAll so the first rebind writes every value. setData stores the bean, sets dirty bit
 * 0x1 and requests a rebind. Later, executeBindings takes and clears the dirty bits and copies
 * four string fields of the bean into the views. Setters and the binding pass both touch
 * mDirtyFlags, so each read or write of it happens inside synchronized(this).
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityDoctorDetailBindingImpl extends ActivityDoctorDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id and get no bound
     * value; slots 5 to 8 come from here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hospital_icon, 5);
        sViewsWithIds.put(R.id.level, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.doctor_desc, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    /**
     * Starts with all bits set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityDoctorDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots covers indices 0 through 8, the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots 8, 2, 5, 1, 6 and 7 in its own parameter order, while slots
        // 0, 3 and 4 are kept in the fields of this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (pritator.jx.yt.phone.widget.RoundImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The views located by tag during mapping have their tags reset to null once they have
        // been captured.
        this.doctorTitle.setTag(null);
        this.hospitalname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings passes the 0x3 mask and writes all four
        // texts even if setData is never called.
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
            // Any nonzero bit means a binding pass is still owed. Reading under the lock pairs
            // with the locked writes in the setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            setData((pritator.jx.yt.phone.bean.GetDoctorDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(pritator.jx.yt.phone.bean.GetDoctorDetailBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, but the views themselves change only on the next
        // executeBindings.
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
            // Copying and zeroing the flags in one locked step means a setData that arrives during
            // the pass sets a fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDoctorTitle = null;
        java.lang.String dataHospitalName = null;
        java.lang.String dataDoctorName = null;
        // mData is read once into a local, so all four texts come from the same bean even if
        // setData runs meanwhile.
        pritator.jx.yt.phone.bean.GetDoctorDetailBean data = mData;
        java.lang.String dataDeptName = null;

        // 0x3 covers both the data bit and the invalidate bit. For example, after invalidateAll
        // dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four strings stay null, and each bound view's text is then
                // set to null.
                if (data != null) {
                    // read data.doctorTitle
                    dataDoctorTitle = data.doctorTitle;
                    // read data.hospitalName
                    dataHospitalName = data.hospitalName;
                    // read data.doctorName
                    dataDoctorName = data.doctorName;
                    // read data.deptName
                    dataDeptName = data.deptName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorTitle, dataDoctorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalname, dataDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataHospitalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataDeptName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
