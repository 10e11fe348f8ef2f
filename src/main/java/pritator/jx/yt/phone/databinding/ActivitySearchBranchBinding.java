/*
 * Gives typed access to the activity_search_branch layout's ListView (lvSearchHospital) and two
 * TextViews, tvClear and tvMyLocation. The layout has no bindable variables. The inflate and bind
 * overloads without a component forward to the ones that take
 * DataBindingUtil.getDefaultComponent(). Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_search_branch, so every path yields the same binding type.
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

public abstract class ActivitySearchBranchBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvSearchHospital;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvMyLocation;

  /**
   * The subclass casts each view from its mapped-view array and passes them in the order list,
   * clear, my-location.
   */
  protected ActivitySearchBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvSearchHospital,
      TextView tvClear,
      TextView tvMyLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvSearchHospital = lvSearchHospital;
    this.tvClear = tvClear;
    this.tvMyLocation = tvMyLocation;
  }

  @NonNull
  public static ActivitySearchBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ActivitySearchBranchBinding>inflateInternal(inflater, R.layout.activity_search_branch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and does not attach.
    return ViewDataBinding.<ActivitySearchBranchBinding>inflateInternal(inflater, R.layout.activity_search_branch, null, false, component);
  }

  @NonNull
  public static ActivitySearchBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an activity_search_branch layout, because the
    // result is cast to this type.
    return (ActivitySearchBranchBinding)bind(component, view, R.layout.activity_search_branch);
  }
}
