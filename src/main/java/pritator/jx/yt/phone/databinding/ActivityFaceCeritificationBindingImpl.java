/*
 * Connects one click listener to the two RelativeLayout rows of the face-certification screen.
 * setOnclick stores the listener and marks bit 0, and invalidateAll marks bit 1. executeBindings
 * later reads and clears both bits and assigns the listener to both rows if either bit was set. No
 * layout field is observed, so these two bits are the only inputs that trigger a rebind.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFaceCeritificationBindingImpl extends ActivityFaceCeritificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views are located by id into slots 3 to 8 of the 9-slot array. Slots 0 to 2 are the
        // tagged root and the two rows whose tags the constructor clears.
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.iv1, 3);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_nearby_worker, 4);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_nearby_worker_tip, 5);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.iv2, 6);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_hire_worker, 7);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_hire_worker_tip, 8);
    }
    /**
     * The root LinearLayout is held here because the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0: onclick, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityFaceCeritificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private ActivityFaceCeritificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 6 are the ImageViews, 2 and 1 the hire and nearby rows, and 7, 8, 4, 5 the
        // four TextViews, in the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[6], (android.widget.RelativeLayout) bindings[2], (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHireWorker.setTag(null);
        this.rlNearbyWork.setTag(null);
        setRootTag(root);
        // The first pass writes the listener even if setOnclick is never called, which leaves the
        // rows with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted; every other id returns false.
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Onclick = mOnclick;

        // 0x3 covers both bits, so either a new listener or a full invalidation reassigns it; a
        // null listener is assigned as well.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rlHireWorker.setOnClickListener(Onclick);
            this.rlNearbyWork.setOnClickListener(Onclick);
        }
    }
}
