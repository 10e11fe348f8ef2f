/*
 * Concrete binding for the welfare grid item: the string given to setData is shown in tvWelfare.
 * setData and setVariable with id 3 store the value, set the data bit in a synchronized flag word
 * and request a rebind. executeBindings takes and clears the word, and it updates the text only if
 * the data bit or the invalidate-all bit was set.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class AdapterGridviewWelfareItemBindingImpl extends AdapterGridviewWelfareItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id-mapped views: tvWelfare is found through its binding tag at slot 1 and the root at
    // slot 0, giving an array of two.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AdapterGridviewWelfareItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AdapterGridviewWelfareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the marker tag the layout placed on tvWelfare once mapping has picked the view up.
    this.tvWelfare.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the invalidate-all bit 0x2; executeBindings treats it like a data change because
      // its mask includes both bits.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 3 is the only variable handled; other ids return false and leave the binding unchanged.
    if (3 == variableId) {
      setData((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Each call sets bit 0x1 and requests a rebind even when the value is unchanged.
   */
  public void setData(@Nullable java.lang.String Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String data = mData;
    java.lang.String textValue1 = null;
    // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so tvWelfare receives the
    // current data, or null if none was set.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        textValue1 = data;
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelfare, textValue1);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
