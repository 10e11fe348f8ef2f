package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pritator.jx.yt.phone.R;

/**
 * Binds the temporary-loss form. The click listener goes onto the confirm button, the bean's
 * sfzh and xm go onto the ID-number and name text views, and the card's bank, status and city go
 * onto their text views.
 */
public class ActivityTemporaryLossBindingImpl extends ActivityTemporaryLossBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expression. Slots 4–7 come after the root (0) and
        // the expression-bound views (1–3); the card's bank, status and city texts take 8–10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.idcard_no, 6);
        sViewsWithIds.put(R.id.cetPwd, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTemporaryLossBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count, covering the root, six bound views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTemporaryLossBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (pritator.jx.yt.phone.widget.ClearEditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.btnTemporaryConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBankName.setTag(null);
        this.tvCardState.setTag(null);
        this.tvCityName.setTag(null);
        this.tvIdcardNo.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside every mask in executeBindings (0x5, 0x6 and 0xc). That makes every
                // binding rerun, whether or not a variable was set.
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
        // Ids 10, 1 and 2 must match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller can tell the variable is not used by this layout.
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBean((com.pritator.tsb.network.bean.param.IdNameParam) variable);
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
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the next executeBindings sees
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.pritator.tsb.network.bean.param.IdNameParam Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCardBean(@Nullable com.pritator.lib_insurance.bean.CardBaseInfoBean CardBean) {
        this.mCardBean = CardBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during
            // binding then marks a fresh pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Onclick = mOnclick;
        com.pritator.tsb.network.bean.param.IdNameParam Bean = mBean;
        com.pritator.lib_insurance.bean.CardBaseInfoBean CardBean = mCardBean;
        // Matches the onclick bit 0x1 or the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnTemporaryConfirm.setOnClickListener(Onclick);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null bean sets both texts to null, which clears any earlier values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdcardNo, (Bean == null) ? null : Bean.sfzh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, (Bean == null) ? null : Bean.xm);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, (CardBean == null) ? null : CardBean.getAac080MC());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardState, (CardBean == null) ? null : CardBean.getAaz502());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, (CardBean == null) ? null : CardBean.getAab301MC());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
