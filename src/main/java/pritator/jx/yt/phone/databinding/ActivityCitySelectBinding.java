/*
 * Gives typed access to the activity_city_select layout and exposes its list, side bar and dialog
 * text view as public final fields. The static inflate and bind methods hand the layout id to the
 * data binding library and cast the binding it returns to this type. Each overload without a
 * component gets the default one from DataBindingUtil and passes it to the matching
 * explicit-component overload. A subclass finds the three views and passes them, with the root and
 * field count, to the protected constructor, which stores them once.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.cityselect.SideBar;

public abstract class ActivityCitySelectBinding extends ViewDataBinding {
  /**
   * Set only in the constructor and never reassigned, so it is the same view instance for the
   * whole life of the binding.
   */
  @NonNull
  public final ListView lvCountry;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TextView tvDialog;

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent and attach false return an unattached root, which the caller must add to a
    // view hierarchy.
    return (ActivityCitySelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_select, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
      boolean attachToParent) {
    // Keeps the caller's parent and attach flag and only fills in the default component.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
      boolean attachToParent, Object bindingComponent) {
    return (ActivityCitySelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_select, viewGroup, attachToParent, bindingComponent);
  }

  public static ActivityCitySelectBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCitySelectBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The layout id selects the binding the library builds for the view before the cast to this
    // type.
    return (ActivityCitySelectBinding)bind(bindingComponent, view, R.layout.activity_city_select);
  }

  /**
   * The view parameters come in the order list, side bar, dialog text, and a subclass must pass
   * them in that order.
   */
  protected ActivityCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvCountry, SideBar sidebar, TextView tvDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvCountry = lvCountry;
    this.sidebar = sidebar;
    this.tvDialog = tvDialog;
  }
}
