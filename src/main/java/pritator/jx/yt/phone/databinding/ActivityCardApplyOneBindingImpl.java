/*
 * Fills the first card-application form from two sources. An ApplyCardParam supplies name, sex,
 * nation, id number and id-card address, and a GetApplyCardInfoByIdBean supplies phone, area,
 * current address and company name. The next button and the nation and address rows share one
 * click listener. Each of the three setters sets its own dirty bit (0x1 info bean, 0x2 listener,
 * 0x4 param) and requests a rebind. executeBindings then updates only the group of views whose own
 * bit, or the invalidateAll bit 0x8, is pending.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityCardApplyOneBindingImpl extends ActivityCardApplyOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Thirteen id-only views occupy slots 13 to 25. Slots 0 to 12 hold the root and the views
        // that the bindings write or that receive the listener.
        sViewsWithIds.put(R.id.tv_lbl_apply_id, 13);
        sViewsWithIds.put(R.id.tv_lbl_apply_name, 14);
        sViewsWithIds.put(R.id.tv_lbl_apply_sex, 15);
        sViewsWithIds.put(R.id.tv_lbl_apply_state, 16);
        sViewsWithIds.put(R.id.tv_apply_state, 17);
        sViewsWithIds.put(R.id.tv_lbl_apply_nation, 18);
        sViewsWithIds.put(R.id.iv_nature_account, 19);
        sViewsWithIds.put(R.id.tv_lbl_apply_phone, 20);
        sViewsWithIds.put(R.id.tv_lbl_apply_unit_name, 21);
        sViewsWithIds.put(R.id.tv_lbl_aaply_select_address, 22);
        sViewsWithIds.put(R.id.llt_apply_select_address, 23);
        sViewsWithIds.put(R.id.tv_lbl_id_num_address, 24);
        sViewsWithIds.put(R.id.tv_lbl_now_address, 25);
    }

    public ActivityCardApplyOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length, covering slots 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCardApplyOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[11]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the mapping tags on the root and on each bound view once the array has been
        // built.
        this.btnApplyOneNext.setTag(null);
        this.layoutApplyOne.setTag(null);
        this.rltApplyNation.setTag(null);
        this.rltApplySelectAddress.setTag(null);
        this.tvApplyIdNumAddress.setTag(null);
        this.tvApplyIdcardno.setTag(null);
        this.tvApplyName.setTag(null);
        this.tvApplyNation.setTag(null);
        this.tvApplyNewAddress.setTag(null);
        this.tvApplyPhone.setTag(null);
        this.tvApplySelectAddress.setTag(null);
        this.tvApplySex.setTag(null);
        this.tvApplyUnitName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside all three masks (0x9, 0xa and 0xc), so the first pass writes every
                // bound view and sets every listener.
                mDirtyFlags = 0x8L;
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
        // Ids 8, 11 and 1 map to the three setters. For a known id, a value of another type fails
        // the cast, and an unknown id returns false.
        if (8 == variableId) {
            setInfoBean((pritator.jx.yt.phone.bean.GetApplyCardInfoByIdBean) variable);
        }
        else if (11 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBean((pritator.jx.yt.phone.bean.param.ApplyCardParam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reruns only the four info-bean texts.
     */
    public void setInfoBean(@Nullable pritator.jx.yt.phone.bean.GetApplyCardInfoByIdBean InfoBean) {
        this.mInfoBean = InfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reruns only the listener assignment on the three clickable views.
     */
    public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reruns only the five param texts.
     */
    public void setBean(@Nullable pritator.jx.yt.phone.bean.param.ApplyCardParam Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set during the pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoBeanMobile = null;
        android.view.View.OnClickListener onclick = mOnclick;
        java.lang.String beanAddress = null;
        java.lang.String infoBeanAreaName = null;
        java.lang.String infoBeanAddress = null;
        pritator.jx.yt.phone.bean.GetApplyCardInfoByIdBean infoBean = mInfoBean;
        java.lang.String infoBeanCompanyName = null;
        java.lang.String beanNation = null;
        java.lang.String beanXm = null;
        java.lang.String beanSex = null;
        pritator.jx.yt.phone.bean.param.ApplyCardParam bean = mBean;
        java.lang.String beanSfzh = null;

        // A null infoBean leaves all four locals null, so the phone, area, current-address and
        // company views are cleared.
        if ((dirtyFlags & 0x9L) != 0) {



                if (infoBean != null) {
                    // read infoBean.mobile
                    infoBeanMobile = infoBean.mobile;
                    // read infoBean.areaName
                    infoBeanAreaName = infoBean.areaName;
                    // read infoBean.address
                    infoBeanAddress = infoBean.address;
                    // read infoBean.companyName
                    infoBeanCompanyName = infoBean.companyName;
                }
        }
        // The same listener goes to all three views, and a null listener removes it from each of
        // them.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnApplyOneNext.setOnClickListener(onclick);
            this.rltApplyNation.setOnClickListener(onclick);
            this.rltApplySelectAddress.setOnClickListener(onclick);
        }
        // For example, after only setBean, dirtyFlags is 0x4: 0x4 & 0xc is nonzero, while 0x4 &
        // 0x9 and 0x4 & 0xa are zero, so only the five param views change.
        if ((dirtyFlags & 0xcL) != 0) {



                if (bean != null) {
                    // read bean.address
                    beanAddress = bean.address;
                    // read bean.nation
                    beanNation = bean.nation;
                    // read bean.xm
                    beanXm = bean.xm;
                    // read bean.sex
                    beanSex = bean.sex;
                    // read bean.sfzh
                    beanSfzh = bean.sfzh;
                }
        }
        // The param's address goes to tvApplyIdNumAddress, while the info bean's address goes to
        // tvApplyNewAddress below, so the two addresses never overwrite each other.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyIdNumAddress, beanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyIdcardno, beanSfzh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyName, beanXm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyNation, beanNation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplySex, beanSex);
        }
        // Written last but from values read at the top, so the info-bean reads and these writes
        // share the same 0x9 condition.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyNewAddress, infoBeanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyPhone, infoBeanMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplySelectAddress, infoBeanAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyUnitName, infoBeanCompanyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: infoBean
        0x2L: onclick
        0x4L: bean
        0x8L: null (invalidateAll)
    flag mapping end*/
}
