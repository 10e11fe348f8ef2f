/*
 * Wires one click listener to the two RelativeLayout rows of the voice certification layout.
 * Construction maps nine views into slots, clears the marker tags on the root and the two rows,
 * and requests a full first pass. setOnclick stores the listener, raises bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the object lock, and if bit 0x1 or 0x2
 * was set it attaches the listener to both rows.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityVoiceCeritificationBindingImpl extends ActivityVoiceCeritificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 8 are views with an id and no expression; slots 1 and 2, the rows, are found
        // through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv1, 3);
        sViewsWithIds.put(R.id.tv_nearby_worker, 4);
        sViewsWithIds.put(R.id.tv_nearby_worker_tip, 5);
        sViewsWithIds.put(R.id.iv2, 6);
        sViewsWithIds.put(R.id.tv_hire_worker, 7);
        sViewsWithIds.put(R.id.tv_hire_worker_tip, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVoiceCeritificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceCeritificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters fill in the parent's order, so rlHireWorker comes from slot 2 and
        // rlNearbyWork from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHireWorker.setTag(null);
        this.rlNearbyWork.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is tied to no variable but 0x2 & 0x3 is nonzero, so the first pass attaches
                // the listener even if setOnclick was never called, and then attaches null.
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
        // 10 matches the id sent in notifyPropertyChanged; any other id returns false.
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
        // The field is set before the bit, and the binding pass reads mOnclick after taking the
        // flags.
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
            // Resetting under the lock means a setter that runs during the pass raises its bit
            // again for a later pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;

        // Example: after setOnclick, dirtyFlags is 0x1; 0x1 & 0x3 is 1, so both rows receive the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rlHireWorker.setOnClickListener(onclick);
            this.rlNearbyWork.setOnClickListener(onclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onclick
        flag 1 (0x2L): null
    flag mapping end*/
}
