/*
 * Binds the change-password layout: mapBindings fills seven slots, the base constructor takes the
 * buttons, fields and label from them, and a dirty mask records what executeBindings must push.
 * setOnclick and invalidateAll each set a bit and request a rebind. executeBindings snapshots and
 * clears the mask under the lock, then installs the listener on both buttons if either bit is set.
 * As a result, the first pass after construction installs it.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityChangePwdBindingImpl extends ActivityChangePwdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_change_old_pwd, 3);
    sViewsWithIds.put(R.id.textView2, 4);
    sViewsWithIds.put(R.id.et_change_new_pwd, 5);
    sViewsWithIds.put(R.id.et_change_confirm_pwd, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;
  // bit 0x1: onclick changed, bit 0x2: full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityChangePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityChangePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow slot numbers, not field order: the confirm field is slot 6, new is 5, old is 3
    // and the label is 4, while the buttons take slots 1 and 2.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (pritator.jx.yt.phone.widget.ClearEditText) bindings[6]
        , (pritator.jx.yt.phone.widget.ClearEditText) bindings[5]
        , (pritator.jx.yt.phone.widget.ClearEditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.btnChangePwdCancel.setTag(null);
    this.btnChangePwdConfirm.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 10 matches the id setOnclick passes to notifyPropertyChanged. Other ids return false, and a
    // value that is not a listener throws ClassCastException.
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
    // Snapshot-and-clear under the lock lets a setter running during this pass re-mark its bit for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onclick = mOnclick;

    // Example: setOnclick(null) leaves 0x1, and 0x1 & 0x3 is 1, so both buttons lose their click
    // handler.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnChangePwdCancel.setOnClickListener(onclick);
      this.btnChangePwdConfirm.setOnClickListener(onclick);
    }
  }
}
