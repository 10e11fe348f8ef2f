/*
 * Fills a job fair item from a GetJobFairListBean: name, status, phone and address go to four text
 * views. setData or setVariable id 3 stores the bean, sets bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2. executeBindings snapshots and clears the bits under the lock and writes
 * all four views when either bit is set. The time, tvTime, tvPhone and tvAddress views are found
 * only by id and passed to the base class; nothing here writes to them.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ItemJobFairBindingImpl extends ItemJobFairBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These four views have no binding tag, so they are mapped by id into slots 5 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvTel;
    @NonNull
    private final android.widget.TextView tvAddressLabel;
    // variables
    private long mDirtyFlags = -1L;

    public ItemJobFairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 4 are the tagged views, and 5 to 8 are the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemJobFairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: time from slot 6, tvAddress 8, tvName 1, tvPhone
        // 7, tvStatus 2 and tvTime 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 3 and 4 are kept privately. They receive the phone and the address, while the base
        // class's tvPhone and tvAddress fields stay unwritten.
        this.tvTel = (android.widget.TextView) bindings[3];
        this.tvTel.setTag(null);
        this.tvAddressLabel = (android.widget.TextView) bindings[4];
        this.tvAddressLabel.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1L start value with only the full-rebind bit.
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
        // Only variable id 3 maps to the data. Other ids return false.
        if (3 == variableId) {
            setData((pritator.jx.yt.phone.bean.GetJobFairListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable pritator.jx.yt.phone.bean.GetJobFairListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setData made during the pass triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String address = null;
        java.lang.String jobFairName = null;
        java.lang.String jobFairStatus = null;
        java.lang.String phone = null;
        // Data
        pritator.jx.yt.phone.bean.GetJobFairListBean Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Data, all four strings stay null and are still passed to the views.
                if (Data != null) {
                    // read Data.tel
                    phone = Data.tel;
                    // read Data.name
                    jobFairName = Data.name;
                    // read Data.status
                    jobFairStatus = Data.status;
                    // read Data.address
                    address = Data.address;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The tel field goes to tvTel and the address field goes to tvAddressLabel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTel, phone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressLabel, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, jobFairName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, jobFairStatus);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
