/*
 * Wires one click listener to three RelativeLayout rows inside a LinearLayout root. The public
 * constructor maps the view tree into a 13-slot array, passes the slots to the parent and marks
 * everything dirty. setOnclick stores the listener and sets a dirty bit. executeBindings later
 * takes and clears the bits under the object lock and, if a relevant bit was set, gives the same
 * listener to all three rows. The methods read and write mDirtyFlags only inside
 * synchronized(this).
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityIndividualLaborBindingImpl extends ActivityIndividualLaborBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 12 of the bindings array. Slots 0 to 3 are left out because they
     * hold the root and the three rows, which are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv1, 4);
        sViewsWithIds.put(R.id.tv_nearby_worker, 5);
        sViewsWithIds.put(R.id.tv_nearby_worker_tip, 6);
        sViewsWithIds.put(R.id.iv2, 7);
        sViewsWithIds.put(R.id.tv_hire_worker, 8);
        sViewsWithIds.put(R.id.tv_hire_worker_tip, 9);
        sViewsWithIds.put(R.id.iv3, 10);
        sViewsWithIds.put(R.id.tv_hire_worker_record, 11);
        sViewsWithIds.put(R.id.tv_hire_worker_record_tip, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIndividualLaborBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityIndividualLaborBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHireWorker.setTag(null);
        this.rlHireWorkerRecord.setTag(null);
        this.rlNearbyWork.setTag(null);
        setRootTag(root);
        // Field initialisers have already set mDirtyFlags to all ones. invalidateAll replaces that
        // with 0x2 and schedules the first pass, so the rows get the listener, or null if
        // setOnclick was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops a pending bit 0, which changes nothing because
            // 0x2 alone passes the 0x3 test in executeBindings.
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
        // Any other id returns false without casting. For id 10, a value that is not an
        // OnClickListener throws ClassCastException.
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setOnclick that runs while listeners are being
            // applied sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;

        // Example: after only setOnclick the flags are 0x1, and 0x1 & 0x3 = 1, so all three rows
        // are updated. With flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rlHireWorker.setOnClickListener(onclick);
            this.rlHireWorkerRecord.setOnClickListener(onclick);
            this.rlNearbyWork.setOnClickListener(onclick);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onclick
        flag 1 (0x2L): null
    flag mapping end*/
}
