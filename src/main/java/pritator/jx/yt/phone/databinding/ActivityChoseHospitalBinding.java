/*
 * Gives typed access to the activity_chose_hospital layout. The static inflate and bind methods
 * have the data binding library build a binding for that layout, then cast the result to this
 * type. Each overload without a component gets the default one from DataBindingUtil and passes it
 * to the matching explicit-component overload, so both routes end in the same library call. No
 * views or variables are exposed here; a subclass passes the component, root view and local field
 * count up through the protected constructor.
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

public abstract class ActivityChoseHospitalBinding extends ViewDataBinding {
  @NonNull
  public static ActivityChoseHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component, so the root is inflated with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoseHospitalBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attach false leaves the inflated root unattached; the caller must add it
    // to a hierarchy itself.
    return (ActivityChoseHospitalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chose_hospital, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityChoseHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
      boolean attachToParent) {
    // Forwards the caller's parent and attach flag unchanged and adds only the default component.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoseHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
      boolean attachToParent, Object bindingComponent) {
    return (ActivityChoseHospitalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chose_hospital, viewGroup, attachToParent, bindingComponent);
  }

  public static ActivityChoseHospitalBinding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoseHospitalBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The layout id tells the library which binding to build for the existing view before it is
    // cast to this type.
    return (ActivityChoseHospitalBinding)bind(bindingComponent, view, R.layout.activity_chose_hospital);
  }

  protected ActivityChoseHospitalBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
