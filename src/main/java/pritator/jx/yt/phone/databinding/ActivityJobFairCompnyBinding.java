/*
 * Exposes three views of the activity_job_fair_compny layout: a ListView, a RelativeLayout and an
 * XRefreshView from the andview refreshview library. It declares no bindable variables. Callers
 * get an instance through inflate or bind. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that name
 * R.layout.activity_job_fair_compny. The fields are final and set once in the constructor.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andview.refreshview.XRefreshView;
import pritator.jx.yt.phone.R;

public abstract class ActivityJobFairCompnyBinding extends ViewDataBinding {
  @NonNull
  public final ListView lv;

  @NonNull
  public final RelativeLayout rlNo;

  @NonNull
  public final XRefreshView xrvRefresh;

  /**
   * Stores each view argument in the field of the same name, so callers must pass lv, rlNo and
   * xrvRefresh in this order.
   */
  protected ActivityJobFairCompnyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lv,
      RelativeLayout rlNo,
      XRefreshView xrvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lv = lv;
    this.rlNo = rlNo;
    this.xrvRefresh = xrvRefresh;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ActivityJobFairCompnyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobFairCompnyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobFairCompnyBinding>inflateInternal(inflater, R.layout.activity_job_fair_compny, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached; the caller places the returned root view itself.
   */
  @NonNull
  public static ActivityJobFairCompnyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobFairCompnyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobFairCompnyBinding>inflateInternal(inflater, R.layout.activity_job_fair_compny, null, false, component);
  }

  /**
   * The cast in the overload below assumes view is the root of an activity_job_fair_compny layout.
   */
  @NonNull
  public static ActivityJobFairCompnyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobFairCompnyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJobFairCompnyBinding)bind(component, view, R.layout.activity_job_fair_compny);
  }
}
