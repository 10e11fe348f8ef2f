/*
 * Binds a ProExpBean into the item_project_layout views. setBean, or setVariable with id 1, stores
 * the bean, marks bit 0x1 dirty and requests a rebind. executeBindings then copies bean.name into
 * mboundView1 and bean.position into mboundView2. mDirtyFlags holds the pending work under the
 * instance lock, and 0x2 marks a full invalidation from invalidateAll. The TextView found by
 * R.id.tv_time is handed to the base class but never written here.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ItemProjectLayoutBindingImpl extends ItemProjectLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // R.id.tv_time is located by id and stored in slot 3 of the bindings array, after the three
    // tagged views in slots 0 to 2, which is why mapBindings is asked for four slots.
    sViewsWithIds.put(R.id.tv_time, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemProjectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemProjectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setBean((pritator.jx.yt.phone.bean.ProExpBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable pritator.jx.yt.phone.bean.ProExpBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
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
      // The flags are read and cleared together under the lock, so a setBean that lands after this
      // point leaves 0x1 set and causes another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    pritator.jx.yt.phone.bean.ProExpBean bean = mBean;
    java.lang.String beanName = null;
    java.lang.String beanPosition = null;
    // Either bit triggers the copy: after setBean the flags are 0x1 and 0x1 & 0x3 = 1; after
    // invalidateAll they are 0x2 and 0x2 & 0x3 = 2. A null bean pushes null to both views.
    if ((dirtyFlags & 0x3L) != 0) {
      if (bean != null) {
        beanName = bean.name;
        beanPosition = bean.position;
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanPosition);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
