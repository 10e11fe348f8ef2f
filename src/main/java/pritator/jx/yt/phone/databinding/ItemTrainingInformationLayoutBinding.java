/*
 * Typed base for the item_training_information_layout binding, exposing six TextViews and a
 * bindable SelectMessageListBean. A subclass supplies the views through the protected constructor
 * and implements setBean, which decides how the bean is shown. Callers get an instance through the
 * static inflate or bind methods. The forms without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass
 * R.layout.item_training_information_layout to ViewDataBinding.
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
import pritator.jx.yt.phone.bean.SelectMessageListBean;

public abstract class ItemTrainingInformationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvOrganName;

  @NonNull
  public final TextView tvPeriods;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvRegistration;

  /**
   * Holds the last bean given to setBean, and getBean returns it as is; it is null until one is
   * set.
   */
  @Bindable
  protected SelectMessageListBean mBean;

  /**
   * The parameters arrive in name order rather than layout order; the subclass maps each one to
   * its slot in the bindings array.
   */
  protected ItemTrainingInformationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClassTime,
      TextView tvGrade,
      TextView tvOrganName,
      TextView tvPeriods,
      TextView tvProfession,
      TextView tvRegistration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClassTime = tvClassTime;
    this.tvGrade = tvGrade;
    this.tvOrganName = tvOrganName;
    this.tvPeriods = tvPeriods;
    this.tvProfession = tvProfession;
    this.tvRegistration = tvRegistration;
  }

  public abstract void setBean(@Nullable SelectMessageListBean bean);

  @Nullable
  public SelectMessageListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTrainingInformationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainingInformationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrainingInformationLayoutBinding>inflateInternal(inflater, R.layout.item_training_information_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainingInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainingInformationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root gets no layout params from a parent.
    return ViewDataBinding.<ItemTrainingInformationLayoutBinding>inflateInternal(inflater, R.layout.item_training_information_layout, null, false, component);
  }

  @NonNull
  public static ItemTrainingInformationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainingInformationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view; the base bind is keyed by the layout id, and its
    // result is cast to this type.
    return (ItemTrainingInformationLayoutBinding)bind(component, view, R.layout.item_training_information_layout);
  }
}
