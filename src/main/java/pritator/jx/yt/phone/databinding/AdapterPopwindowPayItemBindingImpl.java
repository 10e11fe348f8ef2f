/*
 * Fills the pay item's two text views from a GradesBean. setData stores the bean and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. Either call then requests a rebind. executeBindings
 * later takes the bits under a lock, clears them, and writes gradeCode and gradeAmount into the
 * views when either bit is present. All reads and writes of mDirtyFlags lock on this binding, so a
 * setData on another thread cannot lose a bit that executeBindings is clearing.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pritator.jx.yt.phone.bean.GradesBean;

public class AdapterPopwindowPayItemBindingImpl extends AdapterPopwindowPayItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id map, so mapBindings finds the views only through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public AdapterPopwindowPayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, then the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterPopwindowPayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags are removed once mapBindings has located the views, leaving the view
        // tags free for other uses.
        this.mboundView0.setTag(null);
        this.tvSelectContent.setTag(null);
        this.tvSelectText.setTag(null);
        setRootTag(root);
        // Marks bit 0x2 so that the first rebind fills the views even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones value that the field starts with, so after
                // construction only bit 0x2 is pending.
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
        // 3 is the only variable id accepted here. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setData((GradesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable GradesBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is ORed into the flags so that a pending invalidate bit (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that property 3 changed before the views are
        // refreshed.
        notifyPropertyChanged(3);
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
            // The flags are copied and zeroed inside one lock, so a setData that arrives during
            // binding sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field mData
        GradesBean data = mData;
        String dataGradeAmountData = null;
        String dataGradeCodeData = null;

        // The mask 0x3 covers both bits. For example, setData alone gives 0x1, and 0x1 & 0x3 = 1,
        // so the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // If data is null, both strings stay null, which clears the two views.
                if (data != null) {
                    // read Data.gradeAmount
                    dataGradeAmountData = data.gradeAmount;
                    // read Data.gradeCode
                    dataGradeCodeData = data.gradeCode;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvSelectContent shows gradeCode and tvSelectText shows gradeAmount.
            TextViewBindingAdapter.setText(this.tvSelectContent, dataGradeCodeData);
            TextViewBindingAdapter.setText(this.tvSelectText, dataGradeAmountData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
