/*
 * Gives typed access to the image, two text views and two plain views of the first education
 * experience item layout, and holds the EduExpBean bound to it. setBean is abstract, so a subclass
 * decides how the bean reaches the views. Instances come from the inflate or bind overloads. Those
 * without a component use DataBindingUtil's default component and pass the layout id to
 * ViewDataBinding's helpers, which build the subclass and fill the fields through the protected
 * constructor.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.EduExpBean;

public abstract class ItemEduExperienceLayout1Binding extends ViewDataBinding {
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
   * Last bean passed to setBean, or null before any call; getBean returns it.
   */
  @Bindable
  protected EduExpBean mBean;

  /**
   * The view arguments are stored as final fields in the order given, so the subclass must pass
   * them in this order to match the names.
   */
  protected ItemEduExperienceLayout1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      TextView tvName,
      TextView tvTime,
      View view,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * The subclass implementation is responsible for storing the bean in mBean; getBean reads only
   * that field.
   */
  public abstract void setBean(@Nullable EduExpBean bean);

  @Nullable
  public EduExpBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemEduExperienceLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEduExperienceLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemEduExperienceLayout1Binding>inflateInternal(inflater, R.layout.item_edu_experience_layout1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEduExperienceLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEduExperienceLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEduExperienceLayout1Binding>inflateInternal(inflater, R.layout.item_edu_experience_layout1, null, false, component);
  }

  @NonNull
  public static ItemEduExperienceLayout1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEduExperienceLayout1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of item_edu_experience_layout1, since that layout id is what
    // this binding is looked up by.
    return (ItemEduExperienceLayout1Binding)bind(component, view, R.layout.item_edu_experience_layout1);
  }
}
