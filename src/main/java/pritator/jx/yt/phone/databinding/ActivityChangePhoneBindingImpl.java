/*
 * Fills the six view fields of the change-phone binding from slots that mapBindings finds by view
 * id, with the root LinearLayout in slot 0. The layout has no variables, so no flag gates any view
 * update and executeBindings only clears the mask. The constructor's invalidateAll still schedules
 * one pass. After that pass, hasPendingBindings returns false until invalidateAll is called again.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indices the private constructor casts; the 7 slots cover the
    // root plus these six ids.
    sViewsWithIds.put(R.id.textView3, 1);
    sViewsWithIds.put(R.id.et_change_phone_num, 2);
    sViewsWithIds.put(R.id.et_change_phone_code, 3);
    sViewsWithIds.put(R.id.tv_change_phone_get_code, 4);
    sViewsWithIds.put(R.id.btn_change_phone_cancel, 5);
    sViewsWithIds.put(R.id.btn_change_phone_determine, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityChangePhoneBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (pritator.jx.yt.phone.widget.ClearEditText) bindings[3]
        , (pritator.jx.yt.phone.widget.ClearEditText) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used here and stands for a full rebind.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing bound, clearing the mask is the whole pass and marks the binding up to date.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
