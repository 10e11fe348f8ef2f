/*
 * Binds GetCoPosListBean fields to text views of item_fair_position_list. The constructor maps
 * seven views into an array, passes five to the parent and keeps the root and one more text view
 * privately, then marks everything dirty. setData and invalidateAll set bits in a long and request
 * a rebind. executeBindings later takes and clears those bits under the lock and copies address,
 * name and hireNum into three text views.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetCoPosListBean;

public class ItemFairPositionListBindingImpl extends ItemFairPositionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, with their slot in the bindings
        // array: slots 4, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_salary, 4);
        sViewsWithIds.put(R.id.num, 5);
        sViewsWithIds.put(R.id.address, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemFairPositionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a seven-slot array: slot 0 is the root, slots 1 to
        // 3 are the bound text views, and slots 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFairPositionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent's parameters: address is 6, num is 5, tvJobname is
        // 1, tvNum is 2 and tvSalary is 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag only marked the view for mapBindings. Clearing it leaves the view's tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvJobname.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // Runs during construction, so the first pass sets all three texts even if setData is
        // never called; they are then set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "rebind everything". Assigning it replaces any earlier bits,
                // and it alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setData or invalidateAll until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the variable routed to setData. Any other id returns false and leaves the
        // binding unchanged.
        if (3 == variableId) {
            setData((GetCoPosListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable GetCoPosListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so an earlier invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and a field change never
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags in one lock means a setData that arrives during the
            // pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHireNum = null;
        java.lang.String dataAddress = null;
        pritator.jx.yt.phone.bean.GetCoPosListBean data = mData;
        java.lang.String dataName = null;

        // Example: after only setData, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the fields are
        // read. When nothing is dirty, the views are not touched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.hireNum
                    dataHireNum = data.hireNum;
                    // read data.address
                    dataAddress = data.address;
                    // read data.name
                    dataName = data.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView3, slot 3, receives the address. The public address field is slot 6, a
            // different view, and is not written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobname, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, dataHireNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
