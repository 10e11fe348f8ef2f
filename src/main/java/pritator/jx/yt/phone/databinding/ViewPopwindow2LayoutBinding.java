/*
 * Gives typed access to the two named views of view_popwindow2_layout: a ListView and a
 * LinearLayout. Static factories either inflate that layout or bind an existing tree of it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_popwindow2_layout, so the layout is fixed here while a concrete subclass supplies
 * the views.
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

public abstract class ViewPopwindow2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvPopWindow;

  @NonNull
  public final LinearLayout popLayout;

  /**
   * Assigns each final field once, in parameter order: the list first, then the container.
   */
  protected ViewPopwindow2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvPopWindow, LinearLayout popLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvPopWindow = lvPopWindow;
    this.popLayout = popLayout;
  }

  /**
   * Uses the default component; root may be null when attachToRoot is false.
   */
  @NonNull
  public static ViewPopwindow2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopwindow2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPopwindow2LayoutBinding>inflateInternal(inflater, R.layout.view_popwindow2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPopwindow2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopwindow2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view comes back detached from any
    // parent.
    return ViewDataBinding.<ViewPopwindow2LayoutBinding>inflateInternal(inflater, R.layout.view_popwindow2_layout, null, false, component);
  }

  public static ViewPopwindow2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPopwindow2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that ViewDataBinding.bind returns for this fixed layout id.
    return (ViewPopwindow2LayoutBinding)bind(component, view, R.layout.view_popwindow2_layout);
  }
}
