/*
 * Binds one bean to a layout of 18 views. The constructor finds the views and schedules a first
 * full bind. setBean stores the bean, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits and copies the bean's address, ID card, name,
 * telephone and a sex label into five text views. mDirtyFlags is touched only inside synchronized
 * blocks, because setters and the binding pass share it.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class LayoutFaceVerificationBindingImpl extends LayoutFaceVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives these view IDs slots 6 to 17 in the 18-slot array that mapBindings fills; slots 0
        // to 5 come from outside this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.xm, 6);
        sViewsWithIds.put(R.id.sex, 7);
        sViewsWithIds.put(R.id.idcard_no, 8);
        sViewsWithIds.put(R.id.phone_num, 9);
        sViewsWithIds.put(R.id.company_name, 10);
        sViewsWithIds.put(R.id.correspondence_address, 11);
        sViewsWithIds.put(R.id.tv_sys_code, 12);
        sViewsWithIds.put(R.id.tv_company_name, 13);
        sViewsWithIds.put(R.id.llt_insuance, 14);
        sViewsWithIds.put(R.id.sp, 15);
        sViewsWithIds.put(R.id.tv_down, 16);
        sViewsWithIds.put(R.id.iv_person_icon, 17);
    }

    public LayoutFaceVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the views indexed by slot; the private constructor
        // then casts each slot to the type the superclass expects, so a layout view of another
        // type fails here with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutFaceVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on rlFace and on each of the five text views that executeBindings writes;
        // setRootTag then ties root to this binding.
        this.rlFace.setTag(null);
        this.tvCorrespondenceAddress.setTag(null);
        this.tvIccardNum.setTag(null);
        this.tvName.setTag(null);
        this.tvPhoneNum.setTag(null);
        this.tvSex.setTag(null);
        setRootTag(root);
        // Without this call nothing would be drawn until a setter ran; with it, the first pass
        // writes all five views even if setBean is never called, giving null texts and the
        // lbl_woman label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces every bit, including the all-ones start
                // value, with 0x4 alone; that bit lies inside the 0x5 mask, so the next pass
                // redoes every bean-derived text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags, and again after any
            // setter sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell this layout has no such variable; a
        // value of the wrong class throws ClassCastException from the cast.
        if (1 == variableId) {
            setBean((pritator.jx.yt.phone.bean.BaseInfoFormWisdomEyeBean) variable);
        }
        else if (12 == variableId) {
            setPicturebean((pritator.jx.yt.phone.bean.PictureBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable pritator.jx.yt.phone.bean.BaseInfoFormWisdomEyeBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Example: setBean alone leaves the flags at 0x1, and 0x1 & 0x5 is nonzero, so the
            // next pass rereads every bean field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPicturebean(@Nullable pritator.jx.yt.phone.bean.PictureBean Picturebean) {
        this.mPicturebean = Picturebean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are handled, so edits made inside the bean after setBean appear only
        // after another setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit that is kept for the next pass rather than wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanAddress = null;
        java.lang.String beanSex = null;
        boolean sex1 = false;
        java.lang.String beanSexDap = null;
        java.lang.String beanIdCard = null;
        java.lang.String beanName = null;
        pritator.jx.yt.phone.bean.BaseInfoFormWisdomEyeBean bean = mBean;
        java.lang.String beanTelephone = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves all five strings null, so the text views are cleared rather
                // than keeping old values.
                if (bean != null) {
                    // read bean.address
                    beanAddress = bean.getAddress();
                    // read bean.sex
                    beanSex = bean.getSex();
                    // read bean.idCard
                    beanIdCard = bean.getIdCard();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.telephone
                    beanTelephone = bean.getTelephone();
                }


                // read bean.sex.equals("1")
                sex1 = (beanSex) != null ? (beanSex).equals("1") : false;
            // sex1 is true only for the exact string "1"; a null bean, a null sex or any other
            // value such as "2" selects lbl_woman, read through tvSex's resources.
            if((dirtyFlags & 0x5L) != 0) {
                if(sex1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bean.sex.equals("1") ? @string/lbl_man : @string/lbl_woman
                beanSexDap = ((sex1) ? (tvSex.getResources().getString(R.string.lbl_man)) : (tvSex.getResources().getString(R.string.lbl_woman)));
        }
        // Example: a bean with sex "1" writes its name, address, ID card and telephone, and the
        // lbl_man text into tvSex.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCorrespondenceAddress, beanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIccardNum, beanIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, beanSexDap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNum, beanTelephone);
        }
    }
    // dirty flags: 0x1 bean, 0x4 full rebind, 0x8/0x10 sex branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
