/*
 * Binds the certification record screen. The constructor places the inflated views into fields,
 * and one dirty mask decides when the shared click listener is reattached. setOnClick stores the
 * listener, sets bit 0x1, notifies observers and requests a rebind. invalidateAll sets bit 0x2.
 * executeBindings takes a snapshot of the mask, clears it under the object's lock, and attaches
 * the listener to the three text views whenever either bit was set.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityCeritificationRecordBindingImpl extends ActivityCeritificationRecordBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to nest.
        sIncludes = null;
        // Views that have only an id fill slots 4 to 8. Slots 1 to 3 are the text views that carry
        // the click expression, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.title_bar, 4);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.ll_record, 5);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.xrv_refresh, 6);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.lv, 7);
        sViewsWithIds.put(pritator.jx.yt.phone.R.id.llt_empty, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with all bits set, so work is pending until the first executeBindings clears the
     * mask.
     */
    private long mDirtyFlags = -1L;
    public ActivityCeritificationRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in total: root, three bound text views and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCeritificationRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are reserved, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ListView) bindings[7]
            , (com.pritator.base.view.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.andview.refreshview.XRefreshView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to locate these views, then ties the root to this
        // binding.
        this.tvEmpty.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call sets 0x2, so the first pass attaches the listener even if
                // setOnClick was never called. In that case it attaches null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask matters, since there is no included binding.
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
        // Id 9 matches the one setOnClick passes to notifyPropertyChanged. Any other id returns
        // false.
        if (9 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // The view updates later, in executeBindings, not in this method.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever requests a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Either a new listener (0x1) or an invalidate (0x2) passes the 0x3 test. With a mask of 0
        // the listeners are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvEmpty.setOnClickListener(onClick);
            this.tvEndTime.setOnClickListener(onClick);
            this.tvStartTime.setOnClickListener(onClick);
        }
    }
}
