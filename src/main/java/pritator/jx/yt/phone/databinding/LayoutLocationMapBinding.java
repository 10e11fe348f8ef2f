/*
 * Exposes the views of the layout_location_map layout, namely a map view, an info panel and four
 * text views, together with the branch bean whose fields fill those texts. setBean is abstract so
 * the implementation can record the change and schedule a rebind, while getBean only reads the
 * stored value. The static inflate and bind methods create or wrap the view tree and return that
 * implementation. The shorter forms supply the default binding component.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetBranchBean;

public abstract class LayoutLocationMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout rlMapInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTelephone;

  /**
   * Bindable so that observers can be told when it changes; null is accepted and leads to empty
   * texts in the implementation.
   */
  @Bindable
  protected GetBranchBean mBean;

  /**
   * Receives the six views already cast by the implementation and keeps each in its final field.
   */
  protected LayoutLocationMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView map,
      RelativeLayout rlMapInfo,
      TextView tvAddress,
      TextView tvDistance,
      TextView tvName,
      TextView tvTelephone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.rlMapInfo = rlMapInfo;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvTelephone = tvTelephone;
  }

  /**
   * The implementation stores the bean, sets its dirty bit, notifies observers and requests a
   * rebind.
   */
  public abstract void setBean(@Nullable GetBranchBean bean);

  @Nullable
  public GetBranchBean getBean() {
    return mBean;
  }

  @NonNull
  public static LayoutLocationMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLocationMapBinding>inflateInternal(inflater, R.layout.layout_location_map, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the result is not attached anywhere.
    return ViewDataBinding.<LayoutLocationMapBinding>inflateInternal(inflater, R.layout.layout_location_map, null, false, component);
  }

  @NonNull
  public static LayoutLocationMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast narrows the framework's result to this type.
    return (LayoutLocationMapBinding)bind(component, view, R.layout.layout_location_map);
  }
}
