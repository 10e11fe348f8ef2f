/*
 * Binds a SelectMessageListBean into four TextViews of item_train_record_layout. setBean, or
 * setVariable with id 1, stores the bean, ORs 0x1 into mDirtyFlags and asks for a rebind;
 * invalidateAll sets 0x2 instead. executeBindings takes and clears those flags under the lock. If
 * either bit was set, it copies profession, organName, classTime and applyTime from the bean into
 * the matching views.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class ItemTrainRecordLayoutBindingImpl extends ItemTrainRecordLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemTrainRecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root LinearLayout in slot 0 and the four tagged TextViews in slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemTrainRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order, so slot 4 becomes tvApplyTime, 3
    // tvClassTime, 2 tvOrganName and 1 tvProfession.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvProfession.setTag(null);
    this.tvOrganName.setTag(null);
    this.tvClassTime.setTag(null);
    this.tvApplyTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing into them; the value still passes the 0x3 mask in
      // executeBindings, so every view is rewritten from whatever bean is current.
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
      setBean((pritator.jx.yt.phone.bean.SelectMessageListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable pritator.jx.yt.phone.bean.SelectMessageListBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property id 1, the same id setVariable accepts, before the rebind is
    // requested.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    pritator.jx.yt.phone.bean.SelectMessageListBean bean = mBean;
    java.lang.String beanProfession = null;
    java.lang.String beanOrganName = null;
    java.lang.String beanClassTime = null;
    java.lang.String beanApplyTime = null;
    // With a null bean, all four strings stay null and are still written, so each view is updated
    // with null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (bean != null) {
        beanProfession = bean.profession;
        beanOrganName = bean.organName;
        beanClassTime = bean.classTime;
        beanApplyTime = bean.applyTime;
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfession, beanProfession);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrganName, beanOrganName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassTime, beanClassTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyTime, beanApplyTime);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
