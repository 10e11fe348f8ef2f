/*
 * Holds typed references to the views of the activity_job_infor layout and one bindable click
 * listener. It offers static factories that either inflate that layout or bind a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or the base bind method
 * with R.layout.activity_job_infor. Subclasses implement setOnclick and apply the stored listener
 * to the views.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andview.refreshview.XRefreshView;

import pritator.jx.yt.phone.R;

/**
 * The public fields are fixed at construction and never reassigned, so callers can keep them for
 * the binding's whole life.
 */
public abstract class ActivityJobInforBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoNews;

  @NonNull
  public final ListView lv;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlNo;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNoNews;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final XRefreshView xrvRefresh;

  /**
   * Holds the listener last passed to setOnclick and read back by getOnclick; it is null until the
   * first call.
   */
  @Bindable
  protected OnClickListener mOnclick;

  /**
   * Stores each view the subclass has already looked up, and passes the binding component, root
   * view and local field count on to ViewDataBinding; the parameter order must match the subclass
   * call.
   */
  protected ActivityJobInforBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoNews, ListView lv, RelativeLayout rl, RelativeLayout rlNo, TextView tvMore,
      TextView tvNoNews, TextView tvPosition, TextView tvSalary, TextView tvUp,
      XRefreshView xrvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoNews = ivNoNews;
    this.lv = lv;
    this.rl = rl;
    this.rlNo = rlNo;
    this.tvMore = tvMore;
    this.tvNoNews = tvNoNews;
    this.tvPosition = tvPosition;
    this.tvSalary = tvSalary;
    this.tvUp = tvUp;
    this.xrvRefresh = xrvRefresh;
  }

  /**
   * The subclass stores the listener, marks it dirty and schedules a rebind, so the views change
   * on the next binding pass rather than at once.
   */
  public abstract void setOnclick(@Nullable OnClickListener onclick);

  @Nullable
  public OnClickListener getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ActivityJobInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; when attachToRoot is true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This variant takes an explicit binding component, and it and all the other inflate overloads
    // resolve to the same layout resource.
    return ViewDataBinding.<ActivityJobInforBinding>inflateInternal(inflater, R.layout.activity_job_infor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobInforBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached and no parent
    // layout params are applied.
    return ViewDataBinding.<ActivityJobInforBinding>inflateInternal(inflater, R.layout.activity_job_infor, null, false, component);
  }

  public static ActivityJobInforBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobInforBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base bind returns for a view of the activity_job_infor layout.
    return (ActivityJobInforBinding)bind(component, view, R.layout.activity_job_infor);
  }
}
