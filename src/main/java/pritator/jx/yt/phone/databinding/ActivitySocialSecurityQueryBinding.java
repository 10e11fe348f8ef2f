/*
 * Exposes twelve views of activity_social_security_query as final fields: three images, one linear
 * layout, seven text views and a view pager. Static factories inflate the layout or bind to an
 * existing root of it. Each overload lacking a component fetches
 * DataBindingUtil.getDefaultComponent() and calls the matching deprecated overload. That overload
 * hands R.layout.activity_social_security_query to ViewDataBinding. The subclass supplies where
 * each view sits in the inflated tree and the rebind logic.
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

public abstract class ActivitySocialSecurityQueryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cursor;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivUserPic;

  @NonNull
  public final LinearLayout llSelectPersonalNumber;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvCbInfo;

  @NonNull
  public final TextView tvLosejobInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonNumber;

  @NonNull
  public final TextView tvSearchData;

  @NonNull
  public final TextView tvSfzh;

  @NonNull
  public final ViewPager vPager;

  /**
   * Parameters are in alphabetical field order, not layout order, and the subclass reorders its
   * mapped views to match. Adding a view therefore means updating both lists together.
   */
  protected ActivitySocialSecurityQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cursor,
      ImageView ivBg,
      ImageView ivUserPic,
      LinearLayout llSelectPersonalNumber,
      TextView tvBaseInfo,
      TextView tvCbInfo,
      TextView tvLosejobInfo,
      TextView tvName,
      TextView tvPersonNumber,
      TextView tvSearchData,
      TextView tvSfzh,
      ViewPager vPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cursor = cursor;
    this.ivBg = ivBg;
    this.ivUserPic = ivUserPic;
    this.llSelectPersonalNumber = llSelectPersonalNumber;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCbInfo = tvCbInfo;
    this.tvLosejobInfo = tvLosejobInfo;
    this.tvName = tvName;
    this.tvPersonNumber = tvPersonNumber;
    this.tvSearchData = tvSearchData;
    this.tvSfzh = tvSfzh;
    this.vPager = vPager;
  }

  @NonNull
  public static ActivitySocialSecurityQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialSecurityQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root, if given, is
    // only used for the layout parameters.
    return ViewDataBinding.<ActivitySocialSecurityQueryBinding>inflateInternal(inflater, R.layout.activity_social_security_query, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocialSecurityQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialSecurityQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivitySocialSecurityQueryBinding>inflateInternal(inflater, R.layout.activity_social_security_query, null, false, component);
  }

  @NonNull
  public static ActivitySocialSecurityQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialSecurityQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of activity_social_security_query and casts the binding found or
    // created for it.
    return (ActivitySocialSecurityQueryBinding)bind(component, view, R.layout.activity_social_security_query);
  }
}
