/*
 * Holds the views of the layout_location_mapp layout, a map view, a check box and six text views,
 * plus the branch bean that supplies four of those texts. The bean lives in a bindable field with
 * an abstract setter so the implementation controls change tracking, and the getter just returns
 * it. Static inflate and bind methods build or wrap the view tree from that layout; the short
 * overloads pass the default binding component to the deprecated ones. The framework then returns
 * the implementation class.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetBranchBean;

public abstract class LayoutLocationMappBinding extends ViewDataBinding {
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView station;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final CheckBox tvContraction;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvTelephone;

  /**
   * Bindable so changes can be announced to observers; may be null, in which case the
   * implementation clears the four bean texts.
   */
  @Bindable
  protected GetBranchBean mBean;

  /**
   * Receives every view already cast to its type by the implementation, in the order declared
   * here, and stores each in its final field.
   */
  protected LayoutLocationMappBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView map,
      TextView station,
      TextView tvAddress,
      CheckBox tvContraction,
      TextView tvDistance,
      TextView tvName,
      TextView tvNavigation,
      TextView tvTelephone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.station = station;
    this.tvAddress = tvAddress;
    this.tvContraction = tvContraction;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvNavigation = tvNavigation;
    this.tvTelephone = tvTelephone;
  }

  /**
   * The implementation stores the bean, raises dirty bit 0x1, notifies observers of id 1 and
   * requests a rebind.
   */
  public abstract void setBean(@Nullable GetBranchBean bean);

  @Nullable
  public GetBranchBean getBean() {
    return mBean;
  }

  @NonNull
  public static LayoutLocationMappBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree under root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationMappBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLocationMappBinding>inflateInternal(inflater, R.layout.layout_location_mapp, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLocationMappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationMappBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the returned tree stands alone.
    return ViewDataBinding.<LayoutLocationMappBinding>inflateInternal(inflater, R.layout.layout_location_mapp, null, false, component);
  }

  @NonNull
  public static LayoutLocationMappBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationMappBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the framework's base-class result to this binding type.
    return (LayoutLocationMappBinding)bind(component, view, R.layout.layout_location_mapp);
  }
}
