/*
 * Exposes tvKey and tvValue, the two text views of the item_person_news layout, together with a
 * bindable PersonNewsBean.DataBean.InfoBean. Instances come from the static inflate and bind
 * methods. Their short overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which inflate or bind R.layout.item_person_news. The subclass implements setBean and fills
 * the views.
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
import pritator.jx.yt.phone.bean.PersonNewsBean;

public abstract class ItemPersonNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * getBean returns this field, and the subclass's setBean assigns it and schedules a rebind.
   */
  @Bindable
  protected PersonNewsBean.DataBean.InfoBean mBean;

  protected ItemPersonNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKey, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  public abstract void setBean(@Nullable PersonNewsBean.DataBean.InfoBean bean);

  @Nullable
  public PersonNewsBean.DataBean.InfoBean getBean() {
    return mBean;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the row is also
   * added to root.
   */
  @NonNull
  public static ItemPersonNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonNewsBinding>inflateInternal(inflater, R.layout.item_person_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonNewsBinding>inflateInternal(inflater, R.layout.item_person_news, null, false, component);
  }

  /**
   * The view must come from item_person_news, because the result is cast to this type.
   */
  public static ItemPersonNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPersonNewsBinding)bind(component, view, R.layout.item_person_news);
  }
}
