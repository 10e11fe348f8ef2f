/*
 * Holds typed references to the views of the location list layout: a list view, a relative layout,
 * a text view and a pull-to-refresh container. It also offers static ways to create such a holder.
 * The inflate overloads build the view tree from the layout resource, and the bind overloads wrap
 * a tree already inflated from it. The shorter forms fetch the default binding component and pass
 * it to the deprecated forms that take one explicitly. Those forms call the framework, which
 * returns the implementation class for this layout.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andview.refreshview.XRefreshView;
import pritator.jx.yt.phone.R;

public abstract class LayoutLocationListBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvLocation;

  @NonNull
  public final RelativeLayout rlNo;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final XRefreshView xrvRefresh;

  /**
   * Stores the four views the implementation found; the local field count goes to the base class
   * unchanged.
   */
  protected LayoutLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvLocation,
      RelativeLayout rlNo,
      TextView tvUp,
      XRefreshView xrvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvLocation = lvLocation;
    this.rlNo = rlNo;
    this.tvUp = tvUp;
    this.xrvRefresh = xrvRefresh;
  }

  @NonNull
  public static LayoutLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added under root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLocationListBinding>inflateInternal(inflater, R.layout.layout_location_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned tree is detached and receives no layout parameters from
    // a parent.
    return ViewDataBinding.<LayoutLocationListBinding>inflateInternal(inflater, R.layout.layout_location_list, null, false, component);
  }

  @NonNull
  public static LayoutLocationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this layout's binding type.
    return (LayoutLocationListBinding)bind(component, view, R.layout.layout_location_list);
  }
}
