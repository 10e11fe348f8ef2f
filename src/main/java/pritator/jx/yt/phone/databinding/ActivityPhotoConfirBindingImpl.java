/*
 * Concrete binding for the photo confirmation screen whose only job is to copy the click listener
 * onto the confirm and reset buttons. setOnclick stores the listener, sets bit 0x1 and requests a
 * rebind. executeBindings clears the mask and applies the listener when bit 0x1 or the
 * full-refresh bit 0x2 is set.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ActivityPhotoConfirBindingImpl extends ActivityPhotoConfirBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There are no included layouts; the image and the rotate text view have ids but no
    // expressions and sit in slots 3 and 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_confirm_photo, 3);
    sViewsWithIds.put(R.id.tv_rotate, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityPhotoConfirBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root in 0, the reset button in 1, the confirm button in 2, then slots 3 and
    // 4 from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPhotoConfirBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[2]
      , (android.widget.Button) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    // Clears the marker tags mapBindings relied on for the two buttons and the root container.
    this.btnConfirm.setTag(null);
    this.btnResetPhoto.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone forces the listener branch on the next pass.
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
    // Only variable id 10 is accepted; other ids return false.
    if (10 == variableId) {
      setOnclick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOnclick(@Nullable View.OnClickListener Onclick) {
    this.mOnclick = Onclick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener Onclick = mOnclick;
    // 0x3 covers both the listener bit and the full-refresh bit; a null listener clears any
    // previous one on both buttons.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnConfirm.setOnClickListener(Onclick);
      this.btnResetPhoto.setOnClickListener(Onclick);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Onclick
      flag 1 (0x2L): null
    flag mapping end*/
}
