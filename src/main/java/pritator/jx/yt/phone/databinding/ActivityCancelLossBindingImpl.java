/*
 * Concrete binding for the cancel-loss layout. It copies six text fields of a CardBaseInfoBean
 * into the value TextViews and attaches the click listener to the confirm button. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the views the set bits cover. The
 * constructor calls invalidateAll, so the first pass fills every bound view.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityCancelLossBindingImpl extends ActivityCancelLossBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed by id to their slot in the
        // bindings array. Slots 0 to 7 hold the root and the bound views, which are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.idcard_no, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.sscard_no, 12);
        sViewsWithIds.put(R.id.line3, 13);
        sViewsWithIds.put(R.id.bank_name, 14);
        sViewsWithIds.put(R.id.line4, 15);
        sViewsWithIds.put(R.id.card_state, 16);
        sViewsWithIds.put(R.id.line5, 17);
        sViewsWithIds.put(R.id.city_name, 18);
        sViewsWithIds.put(R.id.line6, 19);
        sViewsWithIds.put(R.id.cetPwd, 20);
        sViewsWithIds.put(R.id.iv_eye_toggle, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCancelLossBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the view array, covering slots 0 to 21; 21 is the highest index put
        // into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCancelLossBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are watched, which is why onFieldChange returns
        // false. Each bindings index must line up with the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (com.gs.keyboard.SecurityEditText) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tag on each bound view removes the marker that was used to locate it during
        // mapping.
        this.btnLossConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBankName.setTag(null);
        this.tvCardState.setTag(null);
        this.tvCityName.setTag(null);
        this.tvIdcardNo.setTag(null);
        this.tvName.setTag(null);
        this.tvSscardNo.setTag(null);
        // Records this binding on the root view, so a later lookup on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 on its own is enough because both masks used in
                // executeBindings, 0x9 and 0xa, include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This lock pairs with the one in executeBindings, so a bit set on another thread is seen
        // here.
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
        // These ids are the same numbers each setter passes to notifyPropertyChanged. An unknown
        // id leaves every field alone and returns false, while a value of the wrong type for a
        // known id fails the cast.
        if (11 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setCardBean((com.pritator.lib_insurance.bean.CardBaseInfoBean) variable);
        }
        else if (1 == variableId) {
            setBean((pritator.jx.yt.phone.param.HangingParam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass reassign the button listener. Null is accepted and clears the
     * listener.
     */
    public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass reread all six bean fields. With null, every value TextView gets
     * null text.
     */
    public void setCardBean(@Nullable com.pritator.lib_insurance.bean.CardBaseInfoBean CardBean) {
        this.mCardBean = CardBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit and requests no rebind. executeBindings never
     * reads mBean, so no view changes because of this call.
     */
    public void setBean(@Nullable pritator.jx.yt.phone.param.HangingParam Bean) {
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the field under the lock. A setter that runs during the pass
        // adds its bit to the cleared field and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;
        java.lang.String cardBeanAaz502 = null;
        java.lang.String cardBeanAac003 = null;
        java.lang.String cardBeanAaz500 = null;
        java.lang.String cardBeanAac002 = null;
        java.lang.String cardBeanAab301MC = null;
        com.pritator.lib_insurance.bean.CardBaseInfoBean cardBean = mCardBean;
        java.lang.String cardBeanAac080MC = null;

        // 0xa is cardBean (0x2) or invalidateAll (0x8). The getters are called only when one of
        // these bits is set and the bean is non-null; otherwise the locals stay null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (cardBean != null) {
                    // read cardBean.aaz502
                    cardBeanAaz502 = cardBean.getAaz502();
                    // read cardBean.aaz500
                    cardBeanAaz500 = cardBean.getAaz500();
                    // read cardBean.aac003
                    cardBeanAac003 = cardBean.getAac003();
                    // read cardBean.aac002
                    cardBeanAac002 = cardBean.getAac002();
                    // read cardBean.aab301MC
                    cardBeanAab301MC = cardBean.getAab301MC();
                    // read cardBean.aac080MC
                    cardBeanAac080MC = cardBean.getAac080MC();
                }
        }
        // 0x9 is onclick (0x1) or invalidateAll (0x8). For example, after only setOnclick
        // dirtyFlags is 0x1: this block runs, and the text block below is skipped because 0x1 &
        // 0xa is 0.
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnLossConfirm.setOnClickListener(onclick);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Fixed mapping: aac080MC goes to tvBankName, aaz502 to tvCardState, aab301MC to
            // tvCityName, aac002 to tvIdcardNo, aac003 to tvName and aaz500 to tvSscardNo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, cardBeanAac080MC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardState, cardBeanAaz502);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, cardBeanAab301MC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdcardNo, cardBeanAac002);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, cardBeanAac003);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSscardNo, cardBeanAaz500);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: onclick
        0x2L: cardBean
        0x8L: null (invalidateAll)
    flag mapping end*/
}
