/*
 * Exposes four views of the activity_more_function layout: an empty-state LinearLayout and
 * TextView, a ListView and an XRefreshView from the andview refreshview library. It declares no
 * bindable variables. Callers get an instance through inflate or bind. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * overloads that pass R.layout.activity_more_function to ViewDataBinding's inflateInternal or
 * bind. The fields are final and assigned once in the constructor.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andview.refreshview.XRefreshView;
import pritator.jx.yt.phone.R;

public abstract class ActivityMoreFunctionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lltEmpty;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final XRefreshView xrvRefresh;

  /**
   * Each view argument is stored in the field of the same name, so callers must pass lltEmpty, lv,
   * tvEmpty and xrvRefresh in this order.
   */
  protected ActivityMoreFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lltEmpty,
      ListView lv,
      TextView tvEmpty,
      XRefreshView xrvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lltEmpty = lltEmpty;
    this.lv = lv;
    this.tvEmpty = tvEmpty;
    this.xrvRefresh = xrvRefresh;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ActivityMoreFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreFunctionBinding>inflateInternal(inflater, R.layout.activity_more_function, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a parent.
   */
  @NonNull
  public static ActivityMoreFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreFunctionBinding>inflateInternal(inflater, R.layout.activity_more_function, null, false, component);
  }

  /**
   * The cast in the overload below assumes view is the root of an activity_more_function layout.
   */
  @NonNull
  public static ActivityMoreFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoreFunctionBinding)bind(component, view, R.layout.activity_more_function);
  }
}
