/*
 * Implements the edit binding: it maps 42 view slots, and it tracks changed variables in a bitmask
 * so each binding pass only updates the views that depend on them. setData and setOnclick store
 * the value, set their bit, notify property listeners and request a rebind. executeBindings then
 * takes and clears the mask under the object lock, copies thirteen bean strings into thirteen
 * views and sets one shared click listener on ten views. The bit for each variable differs from
 * the confirm binding's: here data is 0x1 and onclick is 0x2.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutReleaseEditBindingImpl extends LayoutReleaseEditBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots for views found by id; slots 0 to 14 are the root and the fourteen tagged
     * views, so this table covers slots 15 to 41.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_tip1, 15);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.position, 16);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.view1, 17);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.pay_way, 18);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.view2, 19);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.wage, 20);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.view3, 21);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.gv_grades, 22);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tel, 23);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.view4, 24);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.area, 25);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.view5, 26);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.area_detail, 27);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.view6, 28);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_tip2, 29);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.eat, 30);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.view7, 31);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.live, 32);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.view8, 33);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.education, 34);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.view9, 35);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.experience, 36);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.view10, 37);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.year, 38);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.view11, 39);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.mark, 40);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_num, 41);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * The count 42 sizes the bindings array for slots 0 to 41 used below.
     */
    public LayoutReleaseEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match its slot; for example slot 14 is the Button passed as
     * btnTemporaryConfirm, slot 13 is the ClearEditText etMark, and slot 22 is the MyGridView.
     */
    private LayoutReleaseEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (pritator.jx.yt.phone.widget.MyGridView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[38]
            );
        // Clears the binding tags on the fourteen tagged views and the root once they are found;
        // setRootTag records this binding on the root, and invalidateAll schedules the first full
        // pass.
        this.btnTemporaryConfirm.setTag(null);
        this.etMark.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArea.setTag(null);
        this.tvAreaDetail.setTag(null);
        this.tvEat.setTag(null);
        this.tvEducation.setTag(null);
        this.tvExperience.setTag(null);
        this.tvLive.setTag(null);
        this.tvPayWay.setTag(null);
        this.tvPer.setTag(null);
        this.tvPosition.setTag(null);
        this.tvTel.setTag(null);
        this.tvWage.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses one bean and one listener
        // even if a setter runs during it.
        pritator.jx.yt.phone.bean.GetIneInfoListBean data = mData;
        java.lang.String dataArea = null;
        java.lang.String dataIsWorkedName = null;
        java.lang.String dataSal = null;
        java.lang.String dataYears = null;
        java.lang.String dataLiveWayName = null;
        java.lang.String dataRemark = null;
        java.lang.String dataSalUnit = null;
        java.lang.String dataAccountMethodName = null;
        android.view.View.OnClickListener onclick = mOnclick;
        java.lang.String dataPositionName = null;
        java.lang.String dataTel = null;
        java.lang.String dataEatWayName = null;
        java.lang.String dataEducationName = null;
        java.lang.String dataAddress = null;

        // 0x5 is the data bit or the invalidate bit; when the bean is null, all thirteen strings
        // stay null and the views are emptied.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.area
                    dataArea = data.area;
                    // read data.isWorkedName
                    dataIsWorkedName = data.isWorkedName;
                    // read data.sal
                    dataSal = data.sal;
                    // read data.years
                    dataYears = data.years;
                    // read data.liveWayName
                    dataLiveWayName = data.liveWayName;
                    // read data.remark
                    dataRemark = data.remark;
                    // read data.salUnit
                    dataSalUnit = data.salUnit;
                    // read data.accountMethodName
                    dataAccountMethodName = data.accountMethodName;
                    // read data.positionName
                    dataPositionName = data.positionName;
                    // read data.tel
                    dataTel = data.tel;
                    // read data.eatWayName
                    dataEatWayName = data.eatWayName;
                    // read data.educationName
                    dataEducationName = data.educationName;
                    // read data.address
                    dataAddress = data.address;
                }
        }
        // 0x6 is the onclick bit or the invalidate bit; a null listener removes click handling
        // from all ten views together.
        if ((dirtyFlags & 0x6L) != 0) {

            // One listener instance serves ten views, and onClick receives the clicked View, which
            // is how it tells them apart; etMark, tvAreaDetail, tvTel and tvPer get text below but
            // no listener here.
            this.btnTemporaryConfirm.setOnClickListener(onclick);
            this.tvArea.setOnClickListener(onclick);
            this.tvEat.setOnClickListener(onclick);
            this.tvEducation.setOnClickListener(onclick);
            this.tvExperience.setOnClickListener(onclick);
            this.tvLive.setOnClickListener(onclick);
            this.tvPayWay.setOnClickListener(onclick);
            this.tvPosition.setOnClickListener(onclick);
            this.tvWage.setOnClickListener(onclick);
            this.tvYear.setOnClickListener(onclick);
        }
        // Uses the same 0x5 test as the read block, so the strings set here are the ones read
        // above or null.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text already matches, which
            // also leaves what the user typed into the ClearEditText fields alone while it is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMark, dataRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, dataArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaDetail, dataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEat, dataEatWayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEducation, dataEducationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperience, dataIsWorkedName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLive, dataLiveWayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayWay, dataAccountMethodName);
            // tvPer shows the bean's salUnit, while tvWage, two lines below, shows sal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPer, dataSalUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, dataPositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTel, dataTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWage, dataSal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, dataYears);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): onclick
        flag 2 (0x4L): null
    flag mapping end*/
}
