/*
 * Concrete binding for activity_ydjy. It copies fifteen string fields of a YDJYSQBean into text
 * views and attaches one click listener to eight views. Each setter records its change as a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, then refreshes only the view groups whose bits are set. The constructor maps the
 * views, clears their binding tags and calls invalidateAll, so the first pass fills every view.
 * Bean fields are only read, never written, so text typed into the edit fields is not copied back
 * into the bean by this class.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pritator.jx.yt.phone.R;

public class ActivityYdjyBindingImpl extends ActivityYdjyBinding  {

    /**
     * Null, so mapBindings is given no included layouts to build child bindings for.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots for views that are referenced but not bound. The tagged slots 0
        // to 18 come first, and these ids take slots 19 to 27, which gives the 28 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_lbl_apply_name, 19);
        sViewsWithIds.put(R.id.tv_lbl_apply_sex, 20);
        sViewsWithIds.put(R.id.tv_lbl_apply_id, 21);
        sViewsWithIds.put(R.id.tv_category, 22);
        sViewsWithIds.put(R.id.tv_reason, 23);
        sViewsWithIds.put(R.id.tv_situation, 24);
        sViewsWithIds.put(R.id.tv_hp_name_one, 25);
        sViewsWithIds.put(R.id.tv_hp_grade_one, 26);
        sViewsWithIds.put(R.id.tv_phone_num, 27);
    }
    /**
     * Slot 5 has no field in the base class. It shows bean.sbkh and is held only here.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the root tree once and returns the 28-slot array, with the root in slot 0.
     * The private constructor then casts each view out of it by index.
     */
    public ActivityYdjyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the slot mapBindings filled, for example bindings[4] is birthDay
     * and bindings[18] is btnNext. The 0 passed on matches onFieldChange, which never reacts to
     * anything.
     */
    private ActivityYdjyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[18]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[10]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags on the tagged views so their tag slots are free after mapping.
        // The id-only views in slots 19 to 27 are not touched.
        this.birthDay.setTag(null);
        this.btnNext.setTag(null);
        this.edAddress.setTag(null);
        this.hospitalLv1.setTag(null);
        this.hospitalLv2.setTag(null);
        this.hospitalName1.setTag(null);
        this.hospitalName2.setTag(null);
        this.imgScbrzp.setTag(null);
        this.imgUploadData.setTag(null);
        this.layoutApplyOne.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.phone.setTag(null);
        this.reason.setTag(null);
        this.remark.setTag(null);
        this.sqydjyqk.setTag(null);
        this.tvApplyIdcardno.setTag(null);
        this.tvApplyName.setTag(null);
        this.tvApplySex.setTag(null);
        this.ydjylb.setTag(null);
        // Stores this binding on the root so a later lookup of that view finds it. invalidateAll
        // then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4 alone. 0x4 matches both the text mask 0x6 and the
     * listener mask 0x5, so the next pass refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the all-ones start value before the constructor
     * calls invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 10 goes to setOnclick and 1 goes to setBean, the same ids each setter
     * passes to notifyPropertyChanged. Any other id returns false and changes nothing. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBean((pritator.jx.yt.phone.bean.param.business.YDJYSQBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. A pass with only this bit reattaches listeners and leaves the texts alone,
     * because 0x1 & 0x6 is 0.
     */
    @Override
    public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. This bit hits the text mask (0x2 & 0x6 = 0x2) but not the listener mask (0x2 &
     * 0x5 = 0), so only the texts are redone.
     */
    @Override
    public void setBean(@Nullable pritator.jx.yt.phone.bean.param.business.YDJYSQBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false, since no observable field was registered and no change can arrive.
     */
    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    /**
     * Snapshots and resets the bits under the lock, so a setter that runs during the pass sets
     * fresh bits and triggers another rebind instead of being lost. Example: after construction
     * and setBean the bits are 0x6. Both 0x6 & 0x6 and 0x6 & 0x5 are nonzero, so texts and
     * listeners are both applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;
        java.lang.String birthDay = null;
        java.lang.String reason = null;
        java.lang.String sbkh = null;
        java.lang.String hospitalLv2 = null;
        java.lang.String hospitalLv1 = null;
        java.lang.String ydjylb = null;
        java.lang.String address = null;
        pritator.jx.yt.phone.bean.param.business.YDJYSQBean bean = mBean;
        java.lang.String phone = null;
        java.lang.String remark = null;
        java.lang.String sqydjyqk = null;
        java.lang.String xm = null;
        java.lang.String sex = null;
        java.lang.String sfzh = null;
        java.lang.String hospitalName1 = null;
        java.lang.String hospitalName2 = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean every local stays null, so each text view below is given null
                // and ends up with empty text.
                if (bean != null) {
                    // read bean.sbkh
                    sbkh = bean.sbkh;
                    // read bean.birthDay
                    birthDay = bean.birthDay;
                    // read bean.reason
                    reason = bean.reason;
                    // read bean.hospitalLv2
                    hospitalLv2 = bean.hospitalLv2;
                    // read bean.hospitalLv1
                    hospitalLv1 = bean.hospitalLv1;
                    // read bean.ydjylb
                    ydjylb = bean.ydjylb;
                    // read bean.address
                    address = bean.address;
                    // read bean.phone
                    phone = bean.phone;
                    // read bean.remark
                    remark = bean.remark;
                    // read bean.sqydjyqk
                    sqydjyqk = bean.sqydjyqk;
                    // read bean.xm
                    xm = bean.xm;
                    // read bean.sex
                    sex = bean.sex;
                    // read bean.sfzh
                    sfzh = bean.sfzh;
                    // read bean.hospitalName1
                    hospitalName1 = bean.hospitalName1;
                    // read bean.hospitalName2
                    hospitalName2 = bean.hospitalName2;
                }

        }
        // TextViewBindingAdapter.setText skips the write when the new text equals the current one,
        // so an unchanged value does not reset the view's content on each pass.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.birthDay, birthDay);
            TextViewBindingAdapter.setText(this.edAddress, address);
            TextViewBindingAdapter.setText(this.hospitalLv1, hospitalLv1);
            TextViewBindingAdapter.setText(this.hospitalLv2, hospitalLv2);
            TextViewBindingAdapter.setText(this.hospitalName1, hospitalName1);
            TextViewBindingAdapter.setText(this.hospitalName2, hospitalName2);
            TextViewBindingAdapter.setText(this.mboundView5, sbkh);
            TextViewBindingAdapter.setText(this.phone, phone);
            TextViewBindingAdapter.setText(this.reason, reason);
            TextViewBindingAdapter.setText(this.remark, remark);
            TextViewBindingAdapter.setText(this.sqydjyqk, sqydjyqk);
            TextViewBindingAdapter.setText(this.tvApplyIdcardno, sfzh);
            TextViewBindingAdapter.setText(this.tvApplyName, xm);
            TextViewBindingAdapter.setText(this.tvApplySex, sex);
            TextViewBindingAdapter.setText(this.ydjylb, ydjylb);
        }
        // hospitalLv1, hospitalLv2, reason, sqydjyqk and ydjylb appear in both blocks: they
        // display bean text and also forward clicks to the shared listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnNext.setOnClickListener(onclick);
            this.hospitalLv1.setOnClickListener(onclick);
            this.hospitalLv2.setOnClickListener(onclick);
            this.imgScbrzp.setOnClickListener(onclick);
            this.imgUploadData.setOnClickListener(onclick);
            this.reason.setOnClickListener(onclick);
            this.sqydjyqk.setOnClickListener(onclick);
            this.ydjylb.setOnClickListener(onclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onclick
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
