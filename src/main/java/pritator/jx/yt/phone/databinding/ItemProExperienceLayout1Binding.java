/*
 * Holds references to the views of item_pro_experience_layout1: a Guideline, an ImageView, three
 * TextViews and two plain Views, plus a bindable ProExpBean. The static inflate and bind methods
 * are the way to obtain an instance. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which inflate or bind
 * R.layout.item_pro_experience_layout1. The subclass implements setBean and decides which views
 * reflect the bean.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.ProExpBean;

public abstract class ItemProExperienceLayout1Binding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * getBean reads this field back, and the subclass's setBean assigns it and requests a rebind.
   */
  @Bindable
  protected ProExpBean mBean;

  /**
   * All seven view references arrive cast by the subclass from its bindings array;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemProExperienceLayout1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ImageView iv, TextView tvName, TextView tvSummary,
      TextView tvTime, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.iv = iv;
    this.tvName = tvName;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
    this.view = view;
    this.view1 = view1;
  }

  public abstract void setBean(@Nullable ProExpBean bean);

  @Nullable
  public ProExpBean getBean() {
    return mBean;
  }

  /**
   * When root is set and attachToRoot is false, root only supplies layout parameters and the view
   * is not added to it.
   */
  @NonNull
  public static ItemProExperienceLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProExperienceLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProExperienceLayout1Binding>inflateInternal(inflater, R.layout.item_pro_experience_layout1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProExperienceLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProExperienceLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProExperienceLayout1Binding>inflateInternal(inflater, R.layout.item_pro_experience_layout1, null, false, component);
  }

  /**
   * The view must be inflated from item_pro_experience_layout1, because the result is cast to this
   * type.
   */
  public static ItemProExperienceLayout1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProExperienceLayout1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProExperienceLayout1Binding)bind(component, view, R.layout.item_pro_experience_layout1);
  }
}
