/*
 * Binds a GetBranchBean to the map layout. setBean stores the bean and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings copies the bean's name, address, telephone and
 * distance into four text views when either bit is set. The map view and the info panel are only
 * looked up by ID and receive no values. Flags are read and cleared under the object lock, and the
 * text writes happen in the pass that requestRebind schedules.
 */
package pritator.jx.yt.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public class LayoutLocationMapBindingImpl extends LayoutLocationMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the map and the info panel are found by ID, in slots 5 and 6; slot 0 is the root and
    // slots 1 to 4 hold the four text views that executeBindings fills.
    sViewsWithIds.put(R.id.map, 5);
    sViewsWithIds.put(R.id.rl_map_info, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutLocationMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, four bound text views and the two views found by ID.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutLocationMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.amap.api.maps.MapView) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The four bound text views have their tags cleared once found, as the root does.
    this.tvName.setTag(null);
    this.tvAddress.setTag(null);
    this.tvTelephone.setTag(null);
    this.tvDistance.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit; bit 0x1 belongs to the bean.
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
    // Id 1 is the bean's id, matching setBean's notifyPropertyChanged(1); any other id changes
    // nothing and returns false. A value that is not a GetBranchBean fails the cast with a
    // ClassCastException.
    if (1 == variableId) {
      setBean((pritator.jx.yt.phone.bean.GetBranchBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable pritator.jx.yt.phone.bean.GetBranchBean Bean) {
    // The field is written before the flag so the scheduled pass reads the new bean.
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers of id 1 before the rebind is requested.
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
    pritator.jx.yt.phone.bean.GetBranchBean bean = mBean;
    java.lang.String beanName = null;
    java.lang.String beanAddress = null;
    java.lang.String beanTelephone = null;
    java.lang.String beanDistance = null;
    // Either bit triggers the update: after setBean the flags are 0x1 and 0x1 & 0x3 is 1, and
    // after invalidateAll they are 0x2 and 0x2 & 0x3 is 2.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null bean leaves all four strings null, so each text view is given null text and shows
      // nothing instead of keeping old values.
      if (bean != null) {
        beanName = bean.name;
        beanAddress = bean.address;
        beanTelephone = bean.telephone;
        beanDistance = bean.distance;
      }
      // The adapter skips the write when the new text matches what the view already shows.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, beanAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTelephone, beanTelephone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, beanDistance);
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces that with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
