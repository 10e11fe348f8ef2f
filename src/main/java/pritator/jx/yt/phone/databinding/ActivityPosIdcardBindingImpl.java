/*
 * Binds the activity_pos_idcard layout to the fields of ActivityPosIdcardBinding. It passes ten
 * mapped views to the base constructor in the order that constructor declares them: the root at
 * index 0 and nine views found by id. The layout has no variables, so setVariable rejects every
 * id. executeBindings only clears the dirty flags that invalidateAll sets.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityPosIdcardBindingImpl extends ActivityPosIdcardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the bindings array, filling slots 1 to 9; slot 0 is
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lin_title, 1);
    sViewsWithIds.put(R.id.line_back, 2);
    sViewsWithIds.put(R.id.rel_idcard, 3);
    sViewsWithIds.put(R.id.et_xm, 4);
    sViewsWithIds.put(R.id.tv_idcard, 5);
    sViewsWithIds.put(R.id.tv_idcard_err, 6);
    sViewsWithIds.put(R.id.lin_buttom, 7);
    sViewsWithIds.put(R.id.pos_gridview, 8);
    sViewsWithIds.put(R.id.lin_clear, 9);
  }

  public ActivityPosIdcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 is one slot for the root plus the nine ids above. It must stay one more than
    // the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityPosIdcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the base constructor's parameters, not the slot order. For
    // example, slot 4 goes first and must hold the ClearEditText, or the cast throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (pritator.jx.yt.phone.widget.ClearEditText) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.GridView) bindings[8]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // relAll is declared in the base class; only its tag is cleared here, after mapping.
    this.relAll.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 0x1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variable id is accepted, so callers get false every time.
    variableSet = false;
    return variableSet;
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
      // Reading and clearing the flags under the lock keeps hasPendingBindings consistent. No view
      // is updated.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
