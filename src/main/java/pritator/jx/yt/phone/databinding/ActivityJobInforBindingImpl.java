/*
 * Concrete binding for activity_job_infor: construction maps the layout's views into an 11-slot
 * array, passes them to the base class and keeps the root. A single dirty-flag word records what
 * changed. setOnclick and invalidateAll set bits and request a rebind. executeBindings later takes
 * and clears the word and, if a relevant bit was set, installs the current listener on four text
 * views. Each read and write of the flags holds the object's monitor.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityJobInforBindingImpl extends ActivityJobInforBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that have no bound expression to their slots in the bindings array;
        // slots 1–4 are the clickable text views and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl, 5);
        sViewsWithIds.put(R.id.xrv_refresh, 6);
        sViewsWithIds.put(R.id.lv, 7);
        sViewsWithIds.put(R.id.rl_no, 8);
        sViewsWithIds.put(R.id.iv_no_news, 9);
        sViewsWithIds.put(R.id.tv_no_news, 10);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityJobInforBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array length: the root is in slot 0, the bound views in 1–4 and the
        // id-only views in 5–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityJobInforBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must match its slot in the map above or in the layout, otherwise the
        // cast fails during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ListView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.andview.refreshview.XRefreshView) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and the four bound views once they have been mapped.
        this.rootLayout.setTag(null);
        this.tvMore.setTag(null);
        this.tvPosition.setTag(null);
        this.tvSalary.setTag(null);
        this.tvUp.setTag(null);
        setRootTag(root);
        // Starts with everything pending, so the first executeBindings sets the listeners, which
        // are still null at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x2 is the full-invalidation bit, and the
                // 0x3 test in executeBindings also matches it.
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
        // Variable id 10 is the only id this binding accepts; any other id leaves everything
        // unchanged and returns false.
        if (10 == variableId) {
            setOnclick((OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclick(@Nullable OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            // Bit 0x1 marks the listener dirty, and it is set before the rebind request so the
            // pending pass sees it.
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
            // Taking and clearing the flags under the lock means a setter that runs during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;
        // Example: after setOnclick alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so all four
        // views get the listener; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvMore.setOnClickListener(onclick);
            this.tvPosition.setOnClickListener(onclick);
            this.tvSalary.setOnClickListener(onclick);
            this.tvUp.setOnClickListener(onclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Onclick
        flag 1 (0x2L): null
    flag mapping end*/
}
