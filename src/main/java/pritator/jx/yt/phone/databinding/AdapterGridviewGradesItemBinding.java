/*
 * Gives typed access to the two text views of the grades grid item layout, either by inflating
 * that layout or by attaching to a view already inflated from it. Each inflate or bind overload
 * without a component argument gets DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload passes the layout id to ViewDataBinding's inflate or bind
 * helper, which returns the concrete subclass that fills the final fields through the protected
 * constructor.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class AdapterGridviewGradesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGradesAmount;

  @NonNull
  public final TextView tvGradesName;

  protected AdapterGridviewGradesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGradesAmount,
      TextView tvGradesName) {
    // The local field count goes to ViewDataBinding unchanged, which uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGradesAmount = tvGradesAmount;
    this.tvGradesName = tvGradesName;
  }

  @NonNull
  public static AdapterGridviewGradesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the new view is added to root, and when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGridviewGradesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterGridviewGradesItemBinding>inflateInternal(inflater, R.layout.adapter_gridview_grades_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGridviewGradesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGridviewGradesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterGridviewGradesItemBinding>inflateInternal(inflater, R.layout.adapter_gridview_grades_item, null, false, component);
  }

  @NonNull
  public static AdapterGridviewGradesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGridviewGradesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterGridviewGradesItemBinding)bind(component, view, R.layout.adapter_gridview_grades_item);
  }
}
