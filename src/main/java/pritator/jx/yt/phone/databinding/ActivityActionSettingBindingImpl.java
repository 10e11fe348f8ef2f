/*
 * Concrete binding for the action-setting layout. The constructor maps the root and its seven id'd
 * views into an eight-slot array, hands slots 1 to 7 to the parent's fields, and keeps slot 0 as
 * the root LinearLayout. With nothing to bind, invalidation sets one dirty bit that
 * executeBindings clears.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityActionSettingBindingImpl extends ActivityActionSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order the views appear here, from 1 to 7; 0 is left for the root.
        sViewsWithIds.put(R.id.cb_taitou, 1);
        sViewsWithIds.put(R.id.cb_yaotou, 2);
        sViewsWithIds.put(R.id.cb_mouth, 3);
        sViewsWithIds.put(R.id.cb_eye, 4);
        sViewsWithIds.put(R.id.cb_suiji, 5);
        sViewsWithIds.put(R.id.cb_shunxu, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityActionSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityActionSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to fit the parent's alphabetical parameters. For example,
        // btn_confirm sits in slot 7 but goes first, and cb_eye in slot 4 goes second.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[1]
            , (CheckBox) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id and reports it as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
