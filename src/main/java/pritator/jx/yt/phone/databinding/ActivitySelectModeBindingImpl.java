/*
 * Binds the select-mode screen's views to a card-info bean and a click listener. It puts the
 * bean's card address and zip code into two edit texts and attaches the listener to the submit
 * button. Each setter stores its value, sets a dirty bit and requests a rebind; executeBindings
 * later takes and clears the bits under the lock and updates only the views those bits cover. Bits
 * used here: 0x1 info bean, 0x2 click listener, 0x8 full refresh from invalidateAll.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

public class ActivitySelectModeBindingImpl extends ActivitySelectModeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no expression to slots 4 to 7 of the bindings array; slots
     * 0 to 3 are not listed here and are the views this class writes to.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.ll_select_mode, 4);
                sViewsWithIds.put(pritator.jx.yt.phone.R.id.rb_mode_mail, 5);
                sViewsWithIds.put(pritator.jx.yt.phone.R.id.ll_mode_mail, 6);
                sViewsWithIds.put(pritator.jx.yt.phone.R.id.rb_mode_get_self, 7);
            }
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySelectModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 is the size of the bindings array, so every slot index cast below must stay within
        // 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelectModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing in this layout is observed for changes, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            );
        // Clearing the tags of the written views and the root container frees those tags for other
        // use once mapping is done.
        this.btnSubmit.setTag(null);
        this.etAddress.setTag(null);
        this.etEmailNum.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind refreshes every binding only after all view fields are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones starting value with just the
                // full-refresh bit, which both masks in executeBindings include.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so a caller can tell this layout has no such variable; a value
        // of the wrong type for a known id fails the cast.
        if (7 == variableId) {
            setInfoBean((pritator.jx.yt.phone.bean.GetApplyCardInfoByIdBean) variable);
        }
        else if (9 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBean((pritator.jx.yt.phone.bean.GetBranchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfoBean(pritator.jx.yt.phone.bean.GetApplyCardInfoByIdBean InfoBean) {
        this.mInfoBean = InfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setBean(pritator.jx.yt.phone.bean.GetBranchBean Bean) {
        // Only stores the bean: it sets no dirty bit, sends no property notice and requests no
        // rebind, and executeBindings never reads it, so setting it changes no view.
        this.mBean = Bean;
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
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit for the next rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String infoBeanZipCode = null;
        java.lang.String infoBeanCardAddress = null;
        pritator.jx.yt.phone.bean.GetApplyCardInfoByIdBean infoBean = mInfoBean;
        android.view.View.OnClickListener onClick = mOnClick;

        // Mask 0x9 is the info-bean bit or the full-refresh bit. A null bean leaves both strings
        // null, so the two edit texts are given null text.
        if ((dirtyFlags & 0x9L) != 0) {



                    if (infoBean != null) {
                        // read infoBean.zipCode
                        infoBeanZipCode = infoBean.zipCode;
                        // read infoBean.cardAddress
                        infoBeanCardAddress = infoBean.cardAddress;
                    }
        }
        // Mask 0xa is the listener bit or full refresh. Example: after setOnClick alone the flags
        // are 0x2. Since 0x2 & 0xa is nonzero, the button is updated, while 0x2 & 0x9 is 0, so the
        // edit texts keep what the user typed.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnSubmit.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, infoBeanCardAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailNum, infoBeanZipCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
