/*
 * Holds the single RecyclerView of the location-select layout as a final public field. It declares
 * no bindable variables, so whatever the list shows is set up on rvLocationSelect directly. The
 * inflate and bind factories resolve to R.layout.activity_apply_insured_location.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pritator.jx.yt.phone.R;

public abstract class ActivityApplyInsuredLocationBinding extends ViewDataBinding {
  /**
   * The subclass takes it from slot 1 of the mapped views.
   */
  @NonNull
  public final RecyclerView rvLocationSelect;

  protected ActivityApplyInsuredLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLocationSelect) {
    // No observable fields are tracked for this layout, as the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLocationSelect = rvLocationSelect;
  }

  @NonNull
  public static ActivityApplyInsuredLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyInsuredLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyInsuredLocationBinding>inflateInternal(inflater, R.layout.activity_apply_insured_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyInsuredLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyInsuredLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parentless overload but with an explicit binding component.
    return ViewDataBinding.<ActivityApplyInsuredLocationBinding>inflateInternal(inflater, R.layout.activity_apply_insured_location, null, false, component);
  }

  @NonNull
  public static ActivityApplyInsuredLocationBinding bind(@NonNull View view) {
    // The view must be the root of the location-select layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyInsuredLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyInsuredLocationBinding)bind(component, view, R.layout.activity_apply_insured_location);
  }
}
