/*
 * Typed binding for the activity_jobfair layout, holding final references to five views found by
 * id, among them an XRefreshView and a RelativeLayout. It declares no bindable variables, so it
 * only gives typed access to those views. The static inflate methods build the view tree from the
 * layout, and the bind methods wrap an existing root; both go through the library's
 * ViewDataBinding helpers.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andview.refreshview.XRefreshView;

import pritator.jx.yt.phone.R;

public abstract class ActivityJobfairBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoNews;

  @NonNull
  public final ListView lv;

  @NonNull
  public final RelativeLayout rlNo;

  @NonNull
  public final TextView tvNoNews;

  @NonNull
  public final XRefreshView xrvRefresh;

  /**
   * Views arrive in alphabetical order of field name, and the implementing class casts each one
   * from its own slot of the mapped array, so that order and these parameters must agree.
   */
  protected ActivityJobfairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoNews, ListView lv, RelativeLayout rlNo, TextView tvNoNews,
      XRefreshView xrvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoNews = ivNoNews;
    this.lv = lv;
    this.rlNo = rlNo;
    this.tvNoNews = tvNoNews;
    this.xrvRefresh = xrvRefresh;
  }

  @NonNull
  public static ActivityJobfairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobfairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityJobfairBinding>inflateInternal(inflater, R.layout.activity_jobfair, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobfairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobfairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJobfairBinding>inflateInternal(inflater, R.layout.activity_jobfair, null, false, component);
  }

  public static ActivityJobfairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobfairBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_jobfair.
    return (ActivityJobfairBinding)bind(component, view, R.layout.activity_jobfair);
  }
}
