/*
 * Implements the abstract binding for the hiring edit layout. The constructor looks up 52 views,
 * passes 51 of them to the superclass in its parameter order, keeps the root ScrollView itself and
 * schedules a first full bind. setData and setOnclick store their values and set bits 0x1 and 0x2
 * in mDirtyFlags. executeBindings reads and clears those bits under the lock, then, mask by mask,
 * copies 17 string fields of the bean into text views or gives one listener to 14 views.
 * onFieldChange ignores all changes, so edits made inside the bean appear only after another
 * setData or invalidateAll.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.widget.ClearEditText;
import pritator.jx.yt.phone.widget.MyGridView;

public class LayoutHireReleaseEditBindingImpl extends LayoutHireReleaseEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These 33 IDs take slots 19 to 51; slot 0 is the root and slots 1 to 18 hold the views
        // whose tags the constructor clears. Example: R.id.area gets slot 37, and bindings[37]
        // becomes the area field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip1, 19);
        sViewsWithIds.put(R.id.position, 20);
        sViewsWithIds.put(R.id.view1, 21);
        sViewsWithIds.put(R.id.pay_way, 22);
        sViewsWithIds.put(R.id.view2, 23);
        sViewsWithIds.put(R.id.wage, 24);
        sViewsWithIds.put(R.id.view3, 25);
        sViewsWithIds.put(R.id.gv_grades, 26);
        sViewsWithIds.put(R.id.person, 27);
        sViewsWithIds.put(R.id.view4, 28);
        sViewsWithIds.put(R.id.tel, 29);
        sViewsWithIds.put(R.id.view5, 30);
        sViewsWithIds.put(R.id.ll_work_date, 31);
        sViewsWithIds.put(R.id.work_date, 32);
        sViewsWithIds.put(R.id.view6, 33);
        sViewsWithIds.put(R.id.ll_work_time, 34);
        sViewsWithIds.put(R.id.work_time, 35);
        // R.id.view_1 takes slot 36, which the constructor passes as view11; likewise view_2 (slot
        // 40) becomes view21 and view_3 (slot 38) becomes view31.
        sViewsWithIds.put(R.id.view_1, 36);
        sViewsWithIds.put(R.id.area, 37);
        sViewsWithIds.put(R.id.view_3, 38);
        sViewsWithIds.put(R.id.area_detail, 39);
        sViewsWithIds.put(R.id.view_2, 40);
        sViewsWithIds.put(R.id.tv_tip2, 41);
        sViewsWithIds.put(R.id.eat, 42);
        sViewsWithIds.put(R.id.view7, 43);
        sViewsWithIds.put(R.id.live, 44);
        sViewsWithIds.put(R.id.view8, 45);
        sViewsWithIds.put(R.id.education, 46);
        sViewsWithIds.put(R.id.view9, 47);
        sViewsWithIds.put(R.id.experience, 48);
        sViewsWithIds.put(R.id.view10, 49);
        sViewsWithIds.put(R.id.mark, 50);
        sViewsWithIds.put(R.id.tv_num, 51);
    }
    /**
     * The root ScrollView from slot 0; it is kept here because the superclass declares no field
     * for it.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public LayoutHireReleaseEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the length of the slot array, one more than the highest slot 51 used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private LayoutHireReleaseEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the superclass parameter order exactly. For example, slot 18 goes to
        // the Button btnTemporaryConfirm and slot 17 to the ClearEditText etMark. A view of
        // another class in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (ClearEditText) bindings[17]
            , (android.widget.TextView) bindings[48]
            , (MyGridView) bindings[26]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (ClearEditText) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (ClearEditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (ClearEditText) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[41]
            , (ClearEditText) bindings[4]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[47]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            );
        // Each of slots 0 to 18 has its tag cleared exactly once across these calls, the root
        // included via mboundView0.
        this.btnTemporaryConfirm.setTag(null);
        this.etMark.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArea.setTag(null);
        this.tvAreaDetail.setTag(null);
        this.tvDateEnd.setTag(null);
        this.tvDateStart.setTag(null);
        this.tvEat.setTag(null);
        this.tvEducation.setTag(null);
        this.tvExperience.setTag(null);
        this.tvLive.setTag(null);
        this.tvPayWay.setTag(null);
        this.tvPer.setTag(null);
        this.tvPerson.setTag(null);
        this.tvPosition.setTag(null);
        this.tvTel.setTag(null);
        this.tvTimeEnd.setTag(null);
        this.tvTimeStart.setTag(null);
        this.tvWage.setTag(null);
        // Ties root to this binding, then forces a first pass; flag 0x4 lies inside both the 0x5
        // and the 0x6 masks, so that pass writes both texts and listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the all-ones start value and any pending
                // bits, leaving only 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags, and again after
            // either setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout lacks the variable; a value
        // of the wrong class throws ClassCastException.
        if (3 == variableId) {
            setData((pritator.jx.yt.phone.bean.GetIneInfoListBean) variable);
        }
        else if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable pritator.jx.yt.phone.bean.GetIneInfoListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: setData alone leaves 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so
            // only the texts are rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            // Example: setOnclick alone leaves 0x2; 0x2 & 0x5 is zero, so no text is touched,
            // while 0x2 & 0x6 is nonzero, so all 14 listeners are reassigned.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means nothing observed is handled; the bean's fields are read only when
        // the 0x1 or 0x4 bit is set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setter that runs during this pass sets a
            // bit that survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSalUnit = null;
        java.lang.String dataRemark = null;
        java.lang.String dataIsWorkedName = null;
        java.lang.String dataSal = null;
        // Capturing the listener once gives all 14 views the same object, even if setOnclick runs
        // while the pass is under way.
        android.view.View.OnClickListener onclick = mOnclick;
        java.lang.String dataArea = null;
        java.lang.String dataAccountMethodName = null;
        java.lang.String dataPositionName = null;
        java.lang.String dataTel = null;
        java.lang.String dataWorkEndTime = null;
        java.lang.String dataWorkEndDate = null;
        java.lang.String dataWorkStartDate = null;
        pritator.jx.yt.phone.bean.GetIneInfoListBean data = mData;
        java.lang.String dataEatWayName = null;
        java.lang.String dataEducationName = null;
        java.lang.String dataWorkStartTime = null;
        java.lang.String dataAddress = null;
        java.lang.String dataAmounts = null;
        java.lang.String dataLiveWayName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves all 17 strings null, so every bound text view is cleared
                // rather than keeping its old value.
                if (data != null) {
                    // read data.salUnit
                    dataSalUnit = data.salUnit;
                    // read data.remark
                    dataRemark = data.remark;
                    // read data.isWorkedName
                    dataIsWorkedName = data.isWorkedName;
                    // read data.sal
                    dataSal = data.sal;
                    // read data.area
                    dataArea = data.area;
                    // read data.accountMethodName
                    dataAccountMethodName = data.accountMethodName;
                    // read data.positionName
                    dataPositionName = data.positionName;
                    // read data.tel
                    dataTel = data.tel;
                    // read data.workEndTime
                    dataWorkEndTime = data.workEndTime;
                    // read data.workEndDate
                    dataWorkEndDate = data.workEndDate;
                    // read data.workStartDate
                    dataWorkStartDate = data.workStartDate;
                    // read data.eatWayName
                    dataEatWayName = data.eatWayName;
                    // read data.educationName
                    dataEducationName = data.educationName;
                    // read data.workStartTime
                    dataWorkStartTime = data.workStartTime;
                    // read data.address
                    dataAddress = data.address;
                    // read data.amounts
                    dataAmounts = data.amounts;
                    // read data.liveWayName
                    dataLiveWayName = data.liveWayName;
                }
        }
        // A null listener is passed straight through, which removes click handling from all 14
        // views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnTemporaryConfirm.setOnClickListener(onclick);
            this.tvArea.setOnClickListener(onclick);
            this.tvDateEnd.setOnClickListener(onclick);
            this.tvDateStart.setOnClickListener(onclick);
            this.tvEat.setOnClickListener(onclick);
            this.tvEducation.setOnClickListener(onclick);
            this.tvExperience.setOnClickListener(onclick);
            this.tvLive.setOnClickListener(onclick);
            this.tvPayWay.setOnClickListener(onclick);
            this.tvPosition.setOnClickListener(onclick);
            this.tvTel.setOnClickListener(onclick);
            this.tvTimeEnd.setOnClickListener(onclick);
            this.tvTimeStart.setOnClickListener(onclick);
            this.tvWage.setOnClickListener(onclick);
        }
        // etMark, tvAreaDetail, tvPer and tvPerson get text but no listener, while
        // btnTemporaryConfirm gets a listener but no text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMark, dataRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, dataArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaDetail, dataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateEnd, dataWorkEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateStart, dataWorkStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEat, dataEatWayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEducation, dataEducationName);
            // View names and bean fields do not pair by name: tvExperience shows isWorkedName,
            // tvPayWay accountMethodName, tvPer salUnit, tvPerson amounts and tvAreaDetail
            // address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperience, dataIsWorkedName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLive, dataLiveWayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayWay, dataAccountMethodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPer, dataSalUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPerson, dataAmounts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, dataPositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTel, dataTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeEnd, dataWorkEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeStart, dataWorkStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWage, dataSal);
        }
    }
    // dirty flags: 0x1 data, 0x2 onclick, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
