/*
 * Gives typed access to the views of the first work-experience item layout, which are a guideline,
 * an image, two text views and two plain views, along with the WorkExpBean shown in it. Static
 * inflate overloads create the layout, either with a parent and an attach choice or standalone.
 * The bind overloads wrap a view already inflated from item_work_experience_layout1. Each factory
 * passes the binding component on to ViewDataBinding, and the concrete subclass implements setBean
 * and pushes bean fields into the views.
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
import pritator.jx.yt.phone.bean.WorkExpBean;

public abstract class ItemWorkExperienceLayout1Binding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Null until setBean runs; getBean returns exactly what was last set.
   */
  @Bindable
  protected WorkExpBean mBean;

  protected ItemWorkExperienceLayout1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ImageView iv, TextView tvName, TextView tvTime,
      View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.iv = iv;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.view = view;
    this.view1 = view1;
  }

  public abstract void setBean(@Nullable WorkExpBean Bean);

  @Nullable
  public WorkExpBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemWorkExperienceLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkExperienceLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new views join root or only borrow its layout parameters.
    return ViewDataBinding.<ItemWorkExperienceLayout1Binding>inflateInternal(inflater, R.layout.item_work_experience_layout1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkExperienceLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkExperienceLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkExperienceLayout1Binding>inflateInternal(inflater, R.layout.item_work_experience_layout1, null, false, component);
  }

  public static ItemWorkExperienceLayout1Binding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkExperienceLayout1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemWorkExperienceLayout1Binding)bind(component, view, R.layout.item_work_experience_layout1);
  }
}
