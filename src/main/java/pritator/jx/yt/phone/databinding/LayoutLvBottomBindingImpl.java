/*
 * Concrete binding for layout_lv_bottom that maps the inflated tree into the parent's four view
 * fields and does no other work, since there are no variables. invalidateAll sets mDirtyFlags to
 * 0x1 and schedules a pass, and executeBindings only clears it again, so hasPendingBindings is
 * true only between those two steps.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import pritator.jx.yt.phone.R;

public class LayoutLvBottomBindingImpl extends LayoutLvBottomBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three views are found by id in slots 1 to 3; slot 0 is the root, which becomes
        // xrefreshviewFooterContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xrefreshview_footer_hint_textview, 1);
        sViewsWithIds.put(R.id.line_left, 2);
        sViewsWithIds.put(R.id.line_right, 3);
    }

    public LayoutLvBottomBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLvBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The root is the one view not listed by id; its tag is cleared after mapping.
        this.xrefreshviewFooterContent.setTag(null);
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
            // Returns true for any id and value without storing anything.
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
