/*
 * Binds the fuzzy-query screen's one variable, a click listener, to the empty-state text.
 * setOnclick marks a bit and schedules a rebind, and executeBindings then attaches the listener.
 * The other views are only looked up and exposed.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public  class ActivityBusinessFuzzyQueryBindingImpl extends ActivityBusinessFuzzyQueryBinding {



    /**
     * No includes. The title bar, refresh view, list and empty panel are found by id at slots 2 to
     * 5, and slots 0 and 1 hold the root and tvEmpty.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.xrv_refresh, 3);
        sViewsWithIds.put(R.id.lv, 4);
        sViewsWithIds.put(R.id.llt_empty, 5);
    }

    /**
     * Bit 0x1 marks a new listener and 0x2 a full rebind. Starting at -1 keeps every bit set until
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBusinessFuzzyQueryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the highest index, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityBusinessFuzzyQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
                 ) {
        // The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ListView) bindings[4]
            , (com.pritator.base.view.TitleBarForSearch) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.andview.refreshview.XRefreshView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still passes the 0x3 mask, so the first pass attaches the
                // listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 10 is known here. Any other id returns false.
        if (10 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclick(android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a setter called during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;

        // Either bit triggers this. A null listener is passed through as it is and replaces any
        // earlier one.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvEmpty.setOnClickListener(onclick);
        }
    }
}
