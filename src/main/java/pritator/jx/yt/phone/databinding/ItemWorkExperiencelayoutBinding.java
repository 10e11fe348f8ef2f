/*
 * Gives typed access to the time text view of the work-experience list layout and to the
 * WorkExpBean it displays, while the other views in the layout are held only by the concrete
 * subclass. The inflate overloads create item_work_experiencelayout with or without a parent. The
 * bind overloads wrap an existing view of that layout. Each variant without a component argument
 * forwards with DataBindingUtil's default component.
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
import pritator.jx.yt.phone.bean.WorkExpBean;

public abstract class ItemWorkExperiencelayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  /**
   * Written only through setBean in the subclass; null until then.
   */
  @Bindable
  protected WorkExpBean mBean;

  protected ItemWorkExperiencelayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  public abstract void setBean(@Nullable WorkExpBean Bean);

  @Nullable
  public WorkExpBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemWorkExperiencelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkExperiencelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters but the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ItemWorkExperiencelayoutBinding>inflateInternal(inflater, R.layout.item_work_experiencelayout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkExperiencelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkExperiencelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return ViewDataBinding.<ItemWorkExperiencelayoutBinding>inflateInternal(inflater, R.layout.item_work_experiencelayout, null, false, component);
  }

  public static ItemWorkExperiencelayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkExperiencelayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of item_work_experiencelayout.
    return (ItemWorkExperiencelayoutBinding)bind(component, view, R.layout.item_work_experiencelayout);
  }
}
