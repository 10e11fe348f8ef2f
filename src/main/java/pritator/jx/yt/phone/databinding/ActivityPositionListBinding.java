/*
 * Gives typed access to the activity_position_list layout, exposing its ListView as lv with no
 * variables or listeners. The constructor stores the view that ActivityPositionListBindingImpl
 * maps. The static inflate and bind overloads end in ViewDataBinding calls with
 * R.layout.activity_position_list, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ActivityPositionListBinding extends ViewDataBinding {
  /**
   * Final and non-null; set once in the constructor and never rebound.
   */
  @NonNull
  public final ListView lv;

  /**
   * Subclasses pass the ListView found in slot 1.
   */
  protected ActivityPositionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lv = lv;
  }

  @NonNull
  public static ActivityPositionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether root receives the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPositionListBinding>inflateInternal(inflater, R.layout.activity_position_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPositionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is not attached.
    return ViewDataBinding.<ActivityPositionListBinding>inflateInternal(inflater, R.layout.activity_position_list, null, false, component);
  }

  @NonNull
  public static ActivityPositionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from activity_position_list.
    return (ActivityPositionListBinding)bind(component, view, R.layout.activity_position_list);
  }
}
