/*
 * Holds a cursor image, a linear layout, two text views and the view pager of the
 * activity_select_branch layout. Static factories inflate that layout or bind an existing root of
 * it. Calls without a component obtain DataBindingUtil.getDefaultComponent() and forward it to the
 * deprecated overloads. Those overloads pass R.layout.activity_select_branch to ViewDataBinding.
 * The concrete subclass resolves where each view sits and handles rebinds.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import pritator.jx.yt.phone.R;

public abstract class ActivitySelectBranchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cursor;

  /**
   * In the concrete subclass this field holds the layout's root view, index 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvCbInfo;

  @NonNull
  public final ViewPager vPager;

  /**
   * Arguments arrive in field order, each taken by the subclass from a fixed slot of the mapped
   * view array.
   */
  protected ActivitySelectBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cursor,
      LinearLayout llPay,
      TextView tvBaseInfo,
      TextView tvCbInfo,
      ViewPager vPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cursor = cursor;
    this.llPay = llPay;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCbInfo = tvCbInfo;
    this.vPager = vPager;
  }

  @NonNull
  public static ActivitySelectBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; either way the binding is tied to the new
    // layout root.
    return ViewDataBinding.<ActivitySelectBranchBinding>inflateInternal(inflater, R.layout.activity_select_branch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBranchBinding>inflateInternal(inflater, R.layout.activity_select_branch, null, false, component);
  }

  @NonNull
  public static ActivitySelectBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of activity_select_branch; the result is cast to this
    // type.
    return (ActivitySelectBranchBinding)bind(component, view, R.layout.activity_select_branch);
  }
}
