/*
 * Fills an appointment confirmation screen from a ClinicAppointsParam and puts one click listener
 * on the confirm button and on a second text view. The public constructor has mapBindings walk the
 * root view into a 26-slot array. It passes most slots to the parent's view fields and keeps seven
 * text views in local fields. setOnclick and setData each store their value, OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose masks match. invalidateAll sets bit 0x4, which both
 * masks include, so a full rebind refreshes everything.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityAppointmentBindingImpl extends ActivityAppointmentBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array: ids fill slots 12 to 25, slot 0
        // is the root, and slots 1 to 11 are views found through their binding tags, which the
        // constructor clears below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_hospital, 12);
        sViewsWithIds.put(R.id.registration_department, 13);
        sViewsWithIds.put(R.id.registration_doctor, 14);
        sViewsWithIds.put(R.id.clinical_time, 15);
        sViewsWithIds.put(R.id.registration_fee, 16);
        sViewsWithIds.put(R.id.fee, 17);
        sViewsWithIds.put(R.id.aggregate, 18);
        sViewsWithIds.put(R.id.tv_object, 19);
        sViewsWithIds.put(R.id.name, 20);
        sViewsWithIds.put(R.id.sfzh, 21);
        sViewsWithIds.put(R.id.ll_tip, 22);
        sViewsWithIds.put(R.id.cb, 23);
        sViewsWithIds.put(R.id.view, 24);
        sViewsWithIds.put(R.id.tv_tip, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView2 to mboundView7 and mboundView9 are reachable only through these fields and
     * receive the department, doctor, time, registration fee, clinic fee, amount and id card
     * texts; the other tagged slots, 1, 8, 10 and 11, go to the parent.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * The count 26 must cover the highest slot used, 25; a smaller count would leave the id-mapped
     * views out of the array.
     */
    public ActivityAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the widget type the parent expects, so a layout whose view at a slot
     * has another type throws ClassCastException here; the local field count of 0 means no
     * observable fields are tracked.
     */
    private ActivityAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[11]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[24]
            );
        // Clears the binding tags mapBindings used to find these views, so the markers do not stay
        // on the views.
        this.btnTemporaryConfirm.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        this.tvNameHospital.setTag(null);
        this.tvRead.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on the same root
        // finds it.
        setRootTag(root);
        // Schedules the first bind with every part dirty; until then the views show only the
        // layout's own content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which loses nothing because 0x4
                // passes both masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 10 is the listener and 3 is the data, the same ids the setters pass to
     * notifyPropertyChanged; any other id returns false. A value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setData((pritator.jx.yt.phone.param.ClinicAppointsParam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
        // Bit 0x1 marks only the listener as stale; requestRebind defers the view update to
        // executeBindings instead of doing it here.
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable pritator.jx.yt.phone.param.ClinicAppointsParam Data) {
        // Bit 0x2 marks the texts as stale; the listeners keep their current value on the next
        // pass.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after setData alone the flags are 0x2, so 0x2 & 0x6 is nonzero and the texts
        // refresh, while 0x2 & 0x5 is zero and the listeners are left as they are; after
        // invalidateAll the flags are 0x4 and both blocks run.
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMhospitalName = null;
        java.lang.String dataDeptName = null;
        java.lang.String dataMclinicFee = null;
        android.view.View.OnClickListener Onclick = mOnclick;
        pritator.jx.yt.phone.param.ClinicAppointsParam Data = mData;
        java.lang.String dataPatientName = null;
        java.lang.String dataMregistrationFee = null;
        java.lang.String dataClinicDateAndTime = null;
        java.lang.String dataDoctorName = null;
        java.lang.String dataPatientIdcard = null;
        java.lang.String dataMamountFee = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null Data every string stays null, and those nulls are passed on to all
                // nine text views.
                if (Data != null) {
                    // read data.hospitalName
                    dataMhospitalName = Data.hospitalName;
                    // read data.mclinicFee
                    dataMclinicFee = Data.mclinicFee;
                    // read data.patientName
                    dataPatientName = Data.patientName;
                    // read data.mregistrationFee
                    dataMregistrationFee = Data.mregistrationFee;
                    // read data.clinicDateAndTime
                    dataClinicDateAndTime = Data.clinicDateAndTime;
                    // read data.doctorName
                    dataDoctorName = Data.doctorName;
                    // read data.patientIdcard
                    dataPatientIdcard = Data.patientIdcard;
                    // read data.mamountFee
                    dataMamountFee = Data.mamountFee;
                    // read data.deptName
                    dataDeptName = Data.deptName;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same listener serves both views, so the handler must tell them apart by the view
            // it is given.
            this.btnTemporaryConfirm.setOnClickListener(Onclick);
            this.tvRead.setOnClickListener(Onclick);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataClinicDateAndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataMregistrationFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataMclinicFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataMamountFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataPatientIdcard);
            // tvName shows the patient name and tvNameHospital the hospital name; both are parent
            // fields set up from tagged slots.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameHospital, dataMhospitalName);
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
