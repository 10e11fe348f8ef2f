/*
 * Concrete binding for activity_ydjy_two. It writes a PersonInfoBean's xm and sfzh into two text
 * views and attaches one click listener to seven views. Setters record changes as bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock and
 * refreshes only the matching group. The constructor maps the views, clears the binding tags and
 * calls invalidateAll, so the first pass applies both groups.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pritator.jx.yt.phone.R;

public class ActivityYdjyTwoBindingImpl extends ActivityYdjyTwoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views take slots 10 to 22, after tagged slots 0 to 9, giving the 23 passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_basic_info, 10);
        sViewsWithIds.put(R.id.tv_outside_city, 11);
        sViewsWithIds.put(R.id.rb_group, 12);
        sViewsWithIds.put(R.id.rb1, 13);
        sViewsWithIds.put(R.id.rb2, 14);
        sViewsWithIds.put(R.id.tv_hospital_level_one, 15);
        sViewsWithIds.put(R.id.tv_hospital_level_two, 16);
        sViewsWithIds.put(R.id.tv_hospital_level_three, 17);
        sViewsWithIds.put(R.id.tv_contact_name, 18);
        sViewsWithIds.put(R.id.tv_contact_phone, 19);
        sViewsWithIds.put(R.id.tv_submit_reason, 20);
        sViewsWithIds.put(R.id.tv_another_address, 21);
        sViewsWithIds.put(R.id.tv_area_codr, 22);
    }

    /**
     * mapBindings scans the tree once and fills 23 slots, with the root in slot 0, for the private
     * constructor to cast by index.
     */
    public ActivityYdjyTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Cast indexes must match the filled slots, for example bindings[9] is btnNext and bindings[1]
     * is tvApplyName. The local field count is 0 because nothing observable is tracked.
     */
    private ActivityYdjyTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[12]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[18]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[20]
            );
        // Only the tagged views lose their tags; the id-only views in slots 10 to 22 are left
        // unchanged.
        this.btnNext.setTag(null);
        this.imgUploadData.setTag(null);
        this.layoutApplyOne.setTag(null);
        this.tvApplyIdcardno.setTag(null);
        this.tvApplyName.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvHospitalNameOne.setTag(null);
        this.tvHospitalNameThree.setTag(null);
        this.tvHospitalNameTwo.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the scheduled pass finds all views set.
        invalidateAll();
    }

    /**
     * Setting exactly 0x4 satisfies both masks, 0x6 and 0x5, so the next pass redoes texts and
     * listeners.
     */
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

    /**
     * Id 10 goes to setOnclick and id 1 to setBean, matching each setter's notifyPropertyChanged
     * id. Other ids return false. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBean((pritator.jx.yt.phone.bean.ret.business.PersonInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
     * Bit 0x2 passes the text mask but not the listener mask (0x2 & 0x5 = 0), so the listeners are
     * left as they are.
     */
    @Override
    public void setBean(@Nullable pritator.jx.yt.phone.bean.ret.business.PersonInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false, because no observable field is registered.
     */
    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    /**
     * Example: after setOnclick alone the bits are 0x1, so 0x1 & 0x6 is 0 and the texts are
     * skipped, while 0x1 & 0x5 is 1 and the listeners are reattached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;
        java.lang.String xm = null;
        pritator.jx.yt.phone.bean.ret.business.PersonInfoBean bean = mBean;
        java.lang.String sfzh = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null bean leaves xm and sfzh null, which empties both text views.
                if (bean != null) {
                    // read bean.xm
                    xm = bean.xm;
                    // read bean.sfzh
                    sfzh = bean.sfzh;
                }

        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvApplyIdcardno, sfzh);
            TextViewBindingAdapter.setText(this.tvApplyName, xm);
        }
        // tvStartTime, tvEndTime and the three hospital-name views get only the listener, never
        // text from the bean.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnNext.setOnClickListener(onclick);
            this.imgUploadData.setOnClickListener(onclick);
            this.tvEndTime.setOnClickListener(onclick);
            this.tvHospitalNameOne.setOnClickListener(onclick);
            this.tvHospitalNameThree.setOnClickListener(onclick);
            this.tvHospitalNameTwo.setOnClickListener(onclick);
            this.tvStartTime.setOnClickListener(onclick);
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
