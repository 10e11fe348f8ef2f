/*
 * Gives typed access to the ListView and LinearLayout of view_popwindow_top_layout, plus static
 * factories that inflate that layout or wrap a tree built from it. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_popwindow_top_layout.
 * A subclass supplies both views through the protected constructor, and they stay fixed in final
 * fields.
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

public abstract class ViewPopwindowTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvPopWindow;

  @NonNull
  public final LinearLayout popLayout;

  /**
   * Stores the list and the container in parameter order after passing the first three arguments
   * to ViewDataBinding.
   */
  protected ViewPopwindowTopLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView lvPopWindow, LinearLayout popLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvPopWindow = lvPopWindow;
    this.popLayout = popLayout;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated tree joins root; otherwise
   * root, which may be null, only supplies layout parameters.
   */
  @NonNull
  public static ViewPopwindowTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopwindowTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPopwindowTopLayoutBinding>inflateInternal(inflater, R.layout.view_popwindow_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPopwindowTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopwindowTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned view has no parent.
    return ViewDataBinding.<ViewPopwindowTopLayoutBinding>inflateInternal(inflater, R.layout.view_popwindow_top_layout, null, false, component);
  }

  public static ViewPopwindowTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPopwindowTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that ViewDataBinding.bind returns for this fixed layout id.
    return (ViewPopwindowTopLayoutBinding)bind(component, view, R.layout.view_popwindow_top_layout);
  }
}
