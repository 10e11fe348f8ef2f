/*
 * Binds the item_project_layout layout, exposing its tvTime text view and a bindable ProExpBean.
 * Instances come from the static inflate and bind methods. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which inflate or bind
 * R.layout.item_project_layout. setBean is abstract, so the subclass decides which views follow
 * the bean.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.ProExpBean;

public abstract class ItemProjectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  /**
   * getBean returns this field as stored; setBean is left to the subclass.
   */
  @Bindable
  protected ProExpBean mBean;

  /**
   * Only one view reference is kept here; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemProjectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  public abstract void setBean(@Nullable ProExpBean bean);

  @Nullable
  public ProExpBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemProjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectLayoutBinding>inflateInternal(inflater, R.layout.item_project_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
   * from a parent.
   */
  @NonNull
  @Deprecated
  public static ItemProjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProjectLayoutBinding>inflateInternal(inflater, R.layout.item_project_layout, null, false, component);
  }

  public static ItemProjectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_project_layout, because the result is cast to this type.
   */
  @Deprecated
  public static ItemProjectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProjectLayoutBinding)bind(component, view, R.layout.item_project_layout);
  }
}
