/*
 * Writes the subInsureName of a payment-list entry into the checkbox text of a grade-choice item.
 * setData stores the entry, raises flag 0x1 and schedules a rebind. executeBindings takes and
 * clears the flags under the instance lock and, if the data flag or the invalidate flag 0x2 is
 * set, updates the text. The grid and the container are only located here; nothing is bound into
 * them.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChoseGradeBindingImpl extends ItemChoseGradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.ll_grades, 2);
        // ll_grades and gv_grades are found by id in slots 2 and 3; the checkbox in slot 1 and the
        // root in slot 0 come from binding tags.
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.gv_grades, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChoseGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexed as above, are returned by a single walk of the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChoseGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (pritator.jx.yt.phone.widget.MyGridView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.cbType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flag 0x2, set by invalidateAll, makes the first pass run even before setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 3 is accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setData((pritator.jx.yt.phone.bean.GetToPayListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable pritator.jx.yt.phone.bean.GetToPayListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Nothing is observed, so field changes never trigger a rebind.
        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock keeps a flag raised by a concurrent
            // setData for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataSubInsureName = null;
        pritator.jx.yt.phone.bean.GetToPayListBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves the name null and clears the checkbox text.
                if (data != null) {
                    // read data.subInsureName
                    dataSubInsureName = data.subInsureName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets only the label; the checked state is not touched here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbType, dataSubInsureName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
