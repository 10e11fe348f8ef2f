/*
 * Concrete binding for activity_department_detail that writes the bound bean's deptName into the
 * name TextView. The description view is found by resource id and only exposed, never written
 * here. setData stores the bean, sets dirty bit 0x1, notifies listeners and asks for a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes a snapshot of the flags and clears them
 * under the lock, then sets the name text if either bit was set. A null bean gives null text.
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

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetDeptmentDetailBean;

public class ActivityDepartmentDetailBindingImpl extends ActivityDepartmentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the description view is mapped by resource id; the name view fills slot 1 during
        // mapping without an entry in this table.
        sViewsWithIds.put(R.id.deptDes, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDepartmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root in slot 0, the name view in slot 1 and the description view
        // in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDepartmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the description first, so it reads bindings[2], and the name
        // second, reading bindings[1].
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        // Only the name view has its tag cleared here; the id-mapped description view is left as
        // it is.
        this.deptName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full invalidate, separate from the 0x1 data bit.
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
        // Id 3 is the only one accepted; other ids return false and leave mData unchanged.
        if (3 == variableId) {
            setData((GetDeptmentDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable GetDeptmentDetailBean Data) {
        // The bean is stored before the dirty bit is set, so the pass that follows reads the new
        // value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's observers that property 3 changed, then schedules the view update.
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
            // Copying and clearing under the lock keeps changes that arrive during the update
            // pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataDeptName = null;

        long dirtyFlagsLocal = dirtyFlags & 0x3L;
        // When mData is null the name stays null and the view gets null text.
        if (dirtyFlagsLocal != 0 && mData != null) {


            // read data.deptName
            dataDeptName = mData.deptName;
        }
        // Example: setData leaves 0x1 and invalidateAll leaves 0x2; each ANDed with 0x3 is
        // nonzero, so the name updates, while 0 means no write.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.deptName, dataDeptName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
