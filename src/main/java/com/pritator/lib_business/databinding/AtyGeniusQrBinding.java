/*
 * Declares typed references to the views of the aty_genius_qr layout and its onclick variable,
 * plus static factories that inflate or bind that layout. Each inflate and bind overload without a
 * component argument forwards to the overload that takes one, passing
 * DataBindingUtil.getDefaultComponent(). That overload delegates to ViewDataBinding with
 * R.layout.aty_genius_qr. The concrete subclass resolves the views and implements setOnclick.
 */
package com.pritator.lib_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritator.lib_business.R;

public abstract class AtyGeniusQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgTitle;

  @NonNull
  public final FrameLayout flId;

  @NonNull
  public final ImageView imageQr;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvGeniusType;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQrTime;

  /**
   * Stored listener for the onclick variable; the subclass's setOnclick writes it and getOnclick
   * reads it back.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnclick;

  /**
   * Views arrive already resolved by the subclass in this parameter order; _localFieldCount is the
   * number of observable fields the subclass tracks, 0 for the Impl.
   */
  protected AtyGeniusQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgTitle, FrameLayout flId, ImageView imageQr, LinearLayout ll1,
      LinearLayout llBack, LinearLayout llTime, RelativeLayout rlContent, TextView tvGeniusType,
      TextView tvId, TextView tvName, TextView tvQrTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTitle = bgTitle;
    this.flId = flId;
    this.imageQr = imageQr;
    this.ll1 = ll1;
    this.llBack = llBack;
    this.llTime = llTime;
    this.rlContent = rlContent;
    this.tvGeniusType = tvGeniusType;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvQrTime = tvQrTime;
  }

  public abstract void setOnclick(@Nullable android.view.View.OnClickListener onclick);

  @Nullable
  public android.view.View.OnClickListener getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static AtyGeniusQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyGeniusQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is attached to root only when attachToRoot is true and root is
    // non-null.
    return ViewDataBinding.<AtyGeniusQrBinding>inflateInternal(inflater, R.layout.aty_genius_qr, root, attachToRoot, component);
  }

  @NonNull
  public static AtyGeniusQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyGeniusQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<AtyGeniusQrBinding>inflateInternal(inflater, R.layout.aty_genius_qr, null, false, component);
  }

  @NonNull
  public static AtyGeniusQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyGeniusQrBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the registered mapper, which for this layout id checks the view tag and
    // throws on a mismatch before the cast is reached.
    return (AtyGeniusQrBinding)bind(component, view, R.layout.aty_genius_qr);
  }
}
