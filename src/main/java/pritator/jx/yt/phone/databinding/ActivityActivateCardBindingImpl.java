/*
 * Concrete binding for the card activation screen. It maps the layout's views into indexed slots
 * and keeps the onclick and cardBean variables, each with its own bit in mDirtyFlags. A setter ORs
 * in its bit (0x1 or 0x2) and requests a rebind, while invalidateAll sets 0x4 for a full refresh.
 * executeBindings reads and clears the flags under the instance lock. It then sets the button's
 * listener and the six value texts, touching only the views whose inputs changed.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityActivateCardBindingImpl extends ActivityActivateCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 19 hold views looked up only by id and carry no binding expression; slots 0
        // to 7 hold the views that do have bindings, and their tags are cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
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
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityActivateCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot array size, which must exceed the highest index in use, 19.
        this(bindingComponent, root,androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityActivateCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. For example, bindings[14]
        // becomes bankName and bindings[7] becomes btnTemporaryConfirm; a wrong index throws
        // ClassCastException or binds the wrong view. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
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
        this.btnTemporaryConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBankName.setTag(null);
        this.tvCardState.setTag(null);
        this.tvCityName.setTag(null);
        this.tvIdcardNo.setTag(null);
        this.tvName.setTag(null);
        this.tvSscardNo.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views reflect the current variables (null at first)
        // without waiting for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone triggers both branches of executeBindings,
                // because 0x4 & 0x5 and 0x4 & 0x6 are both nonzero.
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
        // 11 and 2 are the ids this binding uses for onclick and cardBean, the same ones passed to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (11 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setCardBean((com.pritator.lib_insurance.bean.CardBaseInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        // The flag is updated under the same lock that executeBindings uses to read and clear it,
        // so no bit is lost between the two.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // Setting both variables before the rebind runs sets both bits, and a single
        // executeBindings then sees 0x3 and updates everything.
        super.requestRebind();
    }
    @Override
    public void setCardBean(@Nullable com.pritator.lib_insurance.bean.CardBaseInfoBean CardBean) {
        this.mCardBean = CardBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together; a setter that runs after this block sets its
        // bit again and triggers a fresh rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;
        com.pritator.lib_insurance.bean.CardBaseInfoBean cardBean = mCardBean;
        java.lang.String cardBeanAac003 = null;
        java.lang.String cardBeanAac080MC = null;
        java.lang.String cardBeanAaz502 = null;
        java.lang.String cardBeanAaz500 = null;
        java.lang.String cardBeanAac002 = null;
        java.lang.String cardBeanAab301MC = null;

        // 0x6 means cardBean changed (0x2) or a full refresh (0x4). With a null bean, all six
        // strings stay null.
        if ((dirtyFlags & 0x6L) != 0) {

                // read cardBean
                if (cardBean != null) {
                    // read cardBean.aac003
                    cardBeanAac003 = cardBean.getAac003();
                    // read cardBean.aac080MC
                    cardBeanAac080MC = cardBean.getAac080MC();
                    // read cardBean.aaz502
                    cardBeanAaz502 = cardBean.getAaz502();
                    // read cardBean.aaz500
                    cardBeanAaz500 = cardBean.getAaz500();
                    // read cardBean.aac002
                    cardBeanAac002 = cardBean.getAac002();
                    // read cardBean.aab301MC
                    cardBeanAab301MC = cardBean.getAab301MC();
                }
        }
        // 0x5 means onclick changed or a full refresh, so a change to cardBean alone (0x2) leaves
        // the button listener untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnTemporaryConfirm.setOnClickListener(onclick);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each value TextView gets its bean getter's result. The label views (name, bankName
            // and others) are never written here.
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
        flag 0 (0x1L): onclick
        flag 1 (0x2L): cardBean
        flag 2 (0x4L): null
    flag mapping end*/
}
