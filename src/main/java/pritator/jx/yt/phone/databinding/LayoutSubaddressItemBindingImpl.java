/*
 * Concrete binding for layout_subaddress_item, whose root is the TextView that shows the bean's
 * areaName. It keeps two dirty bits: setData sets 0x1 and invalidateAll sets 0x2, and each
 * requests a rebind. executeBindings later takes and clears the bits under the lock and rewrites
 * the text whenever either bit was set.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class LayoutSubaddressItemBindingImpl extends LayoutSubaddressItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public LayoutSubaddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One binding slot, index 0, which is the root TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutSubaddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    // Removes the binding marker tag from the root view.
    this.tvSelectContent.setTag(null);
    setRootTag(root);
    // Ensures a first bind runs, so the text is set without waiting for setData.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial all-ones value with the invalidate-all bit only.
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
    // Accepts only id 3, sending it to setData; other ids report false.
    if (3 == variableId) {
      setData((pritator.jx.yt.phone.bean.GetPositionListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable pritator.jx.yt.phone.bean.GetPositionListBean Data) {
    this.mData = Data;
    synchronized(this) {
      // Keeps any pending invalidate-all bit while adding the data bit.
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
      // Taking and clearing the flags under the lock lets a concurrent setData schedule a further
      // pass rather than be lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    pritator.jx.yt.phone.bean.GetPositionListBean data = mData;
    java.lang.String dataAreaName = null;
    // Passes for 0x1, 0x2 or both, because each result is non-zero under mask 0x3.
    if ((dirtyFlags & 0x3L) != 0) {
      // With no bean, the text is set to null.
      if (data != null) {
        dataAreaName = data.areaName;
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectContent, dataAreaName);
    }
  }

  /**
   * All bits set until the constructor's invalidateAll replaces them.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
