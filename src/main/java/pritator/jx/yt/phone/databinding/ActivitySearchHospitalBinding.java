/*
 * Gives a binding for the activity_search_hospital layout that exposes no named views and no
 * variables; only the root view is available through the base class. The inflate and bind
 * overloads without a component forward to those that take DataBindingUtil.getDefaultComponent(),
 * and those call ViewDataBinding with R.layout.activity_search_hospital.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ActivitySearchHospitalBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since the layout has no views with ids or binding expressions.
   */
  protected ActivitySearchHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySearchHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ActivitySearchHospitalBinding>inflateInternal(inflater, R.layout.activity_search_hospital, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent.
    return ViewDataBinding.<ActivitySearchHospitalBinding>inflateInternal(inflater, R.layout.activity_search_hospital, null, false, component);
  }

  @NonNull
  public static ActivitySearchHospitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchHospitalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_search_hospital layout for the cast to
    // succeed.
    return (ActivitySearchHospitalBinding)bind(component, view, R.layout.activity_search_hospital);
  }
}
