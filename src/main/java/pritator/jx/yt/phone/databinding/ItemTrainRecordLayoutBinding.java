/*
 * Typed base for the item_train_record_layout binding. It exposes four TextViews and a bindable
 * SelectMessageListBean, and leaves setBean to a subclass that decides how the bean reaches the
 * views. Instances come from the static inflate and bind methods. The forms without a component
 * argument use DataBindingUtil's default component and forward to the deprecated overloads, which
 * call into ViewDataBinding with R.layout.item_train_record_layout.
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

public abstract class ItemTrainRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final TextView tvOrganName;

  @NonNull
  public final TextView tvProfession;

  /**
   * Read by getBean; only subclass code assigns it, as the implementation's setBean does before it
   * schedules a rebind.
   */
  @Bindable
  protected SelectMessageListBean mBean;

  /**
   * The four views are set once here from views the subclass has already located in its bindings
   * array, and the fields are final afterwards.
   */
  protected ItemTrainRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvApplyTime,
      TextView tvClassTime,
      TextView tvOrganName,
      TextView tvProfession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvApplyTime = tvApplyTime;
    this.tvClassTime = tvClassTime;
    this.tvOrganName = tvOrganName;
    this.tvProfession = tvProfession;
  }

  public abstract void setBean(@Nullable SelectMessageListBean bean);

  @Nullable
  public SelectMessageListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTrainRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrainRecordLayoutBinding>inflateInternal(inflater, R.layout.item_train_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<ItemTrainRecordLayoutBinding>inflateInternal(inflater, R.layout.item_train_record_layout, null, false, component);
  }

  @NonNull
  public static ItemTrainRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrainRecordLayoutBinding)bind(component, view, R.layout.item_train_record_layout);
  }
}
