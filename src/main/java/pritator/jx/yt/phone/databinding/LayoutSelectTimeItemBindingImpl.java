/*
 * Concrete binding for layout_select_time_item: it collects the item's views, keeps a set of dirty
 * bits, and on each rebind copies the bean's clinicDate and timeInterval into two TextViews.
 * setData and invalidateAll set bits and request a rebind. executeBindings runs later through
 * ViewDataBinding, reads and clears the bits under the same lock, and updates the views only when
 * one of its bits is set. The appointment-amount and clinic-label views are handed to the parent
 * but never written here.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class LayoutSelectTimeItemBindingImpl extends LayoutSelectTimeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These are views with ids but no expressions: their ids map to binding slots 3 and 4, which
    // the constructor passes to the parent's public fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_apporintAmount, 3);
    sViewsWithIds.put(R.id.tv_clinicLabel, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public LayoutSelectTimeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are five slots: 0 is the root LinearLayout, 1 and 2 are the two bound TextViews, and 3
    // and 4 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutSelectTimeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag data binding placed on each bound view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks everything dirty and asks for a first bind, so the texts are set even if setData is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means invalidate-all and bit 0x1 means the data changed. Assigning replaces the
      // initial all-ones value with this bit alone.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings clears the flags, whichever bit is set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 3 is handled, and it is routed to setData. Any other id returns false so
    // the caller knows it was ignored. An object of another type passed with id 3 fails the cast.
    if (3 == variableId) {
      setData((pritator.jx.yt.phone.bean.DoctorScheduleBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable pritator.jx.yt.phone.bean.DoctorScheduleBean Data) {
    this.mData = Data;
    synchronized(this) {
      // Or-ing keeps any pending 0x2, so a setData before the first bind still leads to a full
      // bind.
      mDirtyFlags |= 0x1L;
    }
    // Listeners of property 3 hear about the change here, but the views change only when
    // executeBindings runs.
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
      // The flags are copied and cleared under the lock, so a setData arriving during the update
      // sets a fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    pritator.jx.yt.phone.bean.DoctorScheduleBean data = mData;
    java.lang.String dataClinicDate = null;
    java.lang.String dataTimeInterval = null;
    // Mask 0x3 covers both bits: after setData the flags are 0x1 (0x1 & 0x3 = 1), and after
    // invalidateAll they are 0x2 (result 2). Either way both texts are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      // With null data both locals stay null, and the two TextViews are given null text.
      if (data != null) {
        dataClinicDate = data.clinicDate;
        dataTimeInterval = data.timeInterval;
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataClinicDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTimeInterval);
    }
  }

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
