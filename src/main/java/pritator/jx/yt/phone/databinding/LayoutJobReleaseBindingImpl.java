/*
 * Fills LayoutJobReleaseBinding from an eight-slot array and attaches the click listener held in
 * mOnclick to tvAdd. setOnclick, or setVariable with id 10, stores the listener, sets dirty bit
 * 0x1 and schedules a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the
 * bits under the lock and, if either is set, calls tvAdd.setOnClickListener with the current
 * listener, null included.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutJobReleaseBindingImpl extends LayoutJobReleaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids fill slots 2 to 7; slot 1, tvAdd, has no entry and is found by its binding tag, and
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.xrv_refresh, 2);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.lv_job_release, 3);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.rl_no, 4);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.iv_no_news, 5);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_no_news, 6);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.tv_up, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutJobReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutJobReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; tvAdd is read from slot 1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ListView) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (com.andview.refreshview.XRefreshView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag on tvAdd, the only view this class writes to.
        this.tvAdd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes the 0x3 mask in executeBindings, so the first pass sets tvAdd's listener
            // even before setOnclick is called, passing null in that case.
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
        // Id 10 matches the id that setOnclick passes to notifyPropertyChanged; any other id
        // returns false.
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
            // The OR keeps a pending 0x2; setting the bit here and reading it in executeBindings
            // share the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners hear about id 10 on every call, even when the same listener is
        // set again.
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
        // Copying and clearing under the lock means a setOnclick during the pass sets a fresh bit
        // and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; a listener set after this line is applied by the next pass its
        // dirty bit triggers.
        android.view.View.OnClickListener onclick = mOnclick;

        if ((dirtyFlags & 0x3L) != 0) {

            this.tvAdd.setOnClickListener(onclick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onclick
        flag 1 (0x2L): null
    flag mapping end*/
}
