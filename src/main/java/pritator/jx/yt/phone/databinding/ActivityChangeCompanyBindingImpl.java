/*
 * Fills the base class's view fields from slots that mapBindings finds in the inflated tree, then
 * tracks pending work in a bit mask. setOnclick sets a bit and requests a rebind. executeBindings
 * later copies and clears the mask under the lock, and installs the listener on both buttons when
 * the listener bit or the full-rebind bit is set. Because the constructor ends with invalidateAll,
 * the first pass sets the listeners even if setOnclick was never called.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityChangeCompanyBindingImpl extends ActivityChangeCompanyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_change_company, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;
  // bit 0x1: onclick changed, bit 0x2: full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityChangeCompanyBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityChangeCompanyBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (pritator.jx.yt.phone.widget.ClearEditText) bindings[3]
        );
    this.btnChangeCompanyCancel.setTag(null);
    this.btnChangeCompanyConfirm.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with the full-rebind bit alone; 0x2 & 0x3 is nonzero,
        // so the next pass sets both listeners.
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
    if (10 == variableId) {
      setOnclick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnclick(@Nullable View.OnClickListener onclick) {
    this.mOnclick = onclick;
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
    // Copying and clearing in one locked step means a setOnclick arriving during this pass sets
    // its bit afresh and is applied on the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onclick = mOnclick;

    // Example: after setOnclick alone the mask is 0x1, and 0x1 & 0x3 is 1, so both buttons get the
    // listener; a null listener leaves them with no click handler.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnChangeCompanyCancel.setOnClickListener(onclick);
      this.btnChangeCompanyConfirm.setOnClickListener(onclick);
    }
  }
}
