/*
 * Gives typed access to the ListView and LinearLayout of view_popwindow_layout, with static
 * factories that inflate that layout or bind an existing tree of it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_popwindow_layout. The
 * concrete subclass passes the two resolved views to the protected constructor, which stores them
 * in final fields that never change afterwards.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ViewPopwindowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvPopWindow;

  @NonNull
  public final LinearLayout popLayout;

  /**
   * Assigns the list, then the container, in parameter order.
   */
  protected ViewPopwindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvPopWindow, LinearLayout popLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvPopWindow = lvPopWindow;
    this.popLayout = popLayout;
  }

  /**
   * Falls back to the default component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPopwindowLayoutBinding>inflateInternal(inflater, R.layout.view_popwindow_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ViewPopwindowLayoutBinding>inflateInternal(inflater, R.layout.view_popwindow_layout, null, false, component);
  }

  /**
   * Binds a tree already inflated from this layout, using the default component.
   */
  public static ViewPopwindowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPopwindowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for the fixed layout id.
    return (ViewPopwindowLayoutBinding)bind(component, view, R.layout.view_popwindow_layout);
  }
}
