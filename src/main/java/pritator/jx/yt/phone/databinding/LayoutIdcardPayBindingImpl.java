/*
 * Sets one click listener on the three pay rows of the id-card pay layout. setOnclick stores the
 * listener, sets bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2. executeBindings clears
 * the mask under the lock and, if either bit was set, assigns the same listener to all three rows.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutIdcardPayBindingImpl extends LayoutIdcardPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are reached only by id; every captured view is tagged.
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout, kept privately so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutIdcardPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the root and the three rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutIdcardPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes rlContryMedicalPay, bindings[1] rlContryOldPay and bindings[3]
        // rlWorkPay; the order must match the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlContryMedicalPay.setTag(null);
        this.rlContryOldPay.setTag(null);
        this.rlWorkPay.setTag(null);
        setRootTag(root);
        // The first pass runs at once, so the rows get the current listener, or null, right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test in executeBindings, forcing the listener onto every row.
                mDirtyFlags = 0x2L;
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
        // 10 is the onclick variable id; other ids return false, and a non-listener value fails
        // the cast.
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so nothing reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is swapped out under the lock so that a setOnclick racing with this pass
            // still sets its bit for the next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Onclick = mOnclick;

        // A null listener clears the click handler on all three rows at once.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rlContryMedicalPay.setOnClickListener(Onclick);
            this.rlContryOldPay.setOnClickListener(Onclick);
            this.rlWorkPay.setOnClickListener(Onclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onclick
        flag 1 (0x2L): null
    flag mapping end*/
}
