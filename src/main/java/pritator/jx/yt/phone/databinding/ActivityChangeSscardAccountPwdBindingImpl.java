package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityChangeSscardAccountPwdBindingImpl extends ActivityChangeSscardAccountPwdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views located by id and their slots. The buttons at slots 1 and 2 are missing here because
    // they are mapped through their binding tags.
    sViewsWithIds.put(R.id.et_change_account_old_pwd, 3);
    sViewsWithIds.put(R.id.textView2, 4);
    sViewsWithIds.put(R.id.et_change_account_new_pwd, 5);
    sViewsWithIds.put(R.id.textView3, 6);
    sViewsWithIds.put(R.id.et_change_account_confirm_pwd, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;
  // bit 0x1: onclick changed, bit 0x2: full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityChangeSscardAccountPwdBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at 0, the buttons at 1 and 2, and the five id-mapped views at 3 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityChangeSscardAccountPwdBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the superclass constructor. Confirm is slot 7, new is 5, old is 3, and the
    // labels are 4 and 6.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (pritator.jx.yt.phone.widget.ClearEditText) bindings[7]
        , (pritator.jx.yt.phone.widget.ClearEditText) bindings[5]
        , (pritator.jx.yt.phone.widget.ClearEditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the binding tags after mapping, so the buttons carry no leftover tag.
    this.btnChangeAccountPwdCancel.setTag(null);
    this.btnChangeAccountPwdConfirm.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with the full-rebind bit, so the first pass installs the
    // listener.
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
    // 10 is the only accepted variable id and must match notifyPropertyChanged below. Other ids
    // return false. A non-listener value throws ClassCastException; null is accepted.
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
    // The field is written before the dirty bit is set, so the pass that sees the bit reads the
    // new listener.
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
    synchronized(this) {
      // Snapshot and clear under the lock. A setOnclick racing with this sets the bit again and
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onclick = mOnclick;

    // The 0x3 mask covers the onclick bit and the full-rebind bit. A null listener leaves both
    // buttons with no click handler.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnChangeAccountPwdCancel.setOnClickListener(onclick);
      this.btnChangeAccountPwdConfirm.setOnClickListener(onclick);
    }
  }
}
