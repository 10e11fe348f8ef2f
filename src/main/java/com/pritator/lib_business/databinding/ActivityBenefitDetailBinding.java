/*
 * Exposes the views of the activity_benefit_detail layout as final fields and holds a bindable
 * click listener that a subclass stores through setOnclick. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads go through
 * ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.pritator.lib_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritator.lib_business.R;
import com.pritator.lib_other.widget.AlwaysMarqueeTextView;

public abstract class ActivityBenefitDetailBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setOnclick; getOnclick returns the listener as last set, or null
   * before any call.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  public final TextView tvSource;

  public final TextView tvTime;

  public final AlwaysMarqueeTextView tvTitle;

  public final WebView webView;

  /**
   * The four view references are assigned once here and cannot be replaced afterwards, so they
   * stay tied to the views passed in at construction.
   */
  protected ActivityBenefitDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSource, TextView tvTime, AlwaysMarqueeTextView tvTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ActivityBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, the attachToRoot flag has no effect and the inflated view comes back
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBenefitDetailBinding>inflateInternal(inflater, R.layout.activity_benefit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBenefitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated without parent layout params and is
    // not attached anywhere.
    return ViewDataBinding.<ActivityBenefitDetailBinding>inflateInternal(inflater, R.layout.activity_benefit_detail, null, false, component);
  }

  public static ActivityBenefitDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBenefitDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_benefit_detail; the layout id is passed
    // so the matching binding class is chosen.
    return (ActivityBenefitDetailBinding)bind(component, view, R.layout.activity_benefit_detail);
  }
}
