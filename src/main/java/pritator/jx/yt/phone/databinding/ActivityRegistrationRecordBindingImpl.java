/*
 * Implements the registration-record binding with a two-bit mask: 0x1 marks a new click listener
 * and 0x2 a full refresh. setOnClick stores the listener, sets its bit and requests a rebind.
 * executeBindings takes and clears the mask, and if either bit was set it gives the listener to
 * the start and end time views. There are no included layouts and no observed fields, so the
 * change callback always reports nothing.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityRegistrationRecordBindingImpl extends ActivityRegistrationRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views are matched by id into slots 3 to 6. Slot 0 is the root RelativeLayout, and
        // slots 1 and 2 are the start and end time views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.ll_record, 4);
        sViewsWithIds.put(R.id.xrv_refresh, 5);
        sViewsWithIds.put(R.id.lv, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRegistrationRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of slots, 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ListView) bindings[6]
            , (com.pritator.base.view.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.andview.refreshview.XRefreshView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass applies the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings accepts.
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
        // There are no child bindings to ask, so only this mask decides.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is known. Any other id returns false and leaves the listener
        // unchanged.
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
        // The listener is stored before bit 0x1 is set, so the next pass reads the new one. Id 9
        // is then announced and a rebind requested.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a setter racing this pass marks the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x3 covers onClick (0x1) and full refresh (0x2). For example, a mask of 0x1 gives 0x1 &
        // 0x3 = 0x1, so both views receive the listener, a null one included.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvEndTime.setOnClickListener(onClick);
            this.tvStartTime.setOnClickListener(onClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
