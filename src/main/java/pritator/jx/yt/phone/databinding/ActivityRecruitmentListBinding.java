/*
 * Exposes the views of the activity_recruitment_list layout as final fields and holds one bindable
 * variable, a click listener, which the concrete subclass applies to views. Instances come only
 * from the static inflate and bind methods, which pass R.layout.activity_recruitment_list and a
 * binding component to ViewDataBinding. The subclass supplies the mapped views to the protected
 * constructor and implements setOnclick, which stores the listener in mOnclick and schedules a
 * rebind. getOnclick reads that field back.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityRecruitmentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoNews;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final ListView lvRecruitmentList;

  @NonNull
  public final ListView lvTown;

  @NonNull
  public final ListView lvVilige;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlNo;

  @NonNull
  public final RelativeLayout rlRecruitment;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoNews;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final XRefreshView xrvRefresh;

  /**
   * Null until setOnclick is called. It is protected so the subclass can read it when it binds.
   */
  @Bindable
  protected OnClickListener mOnclick;

  /**
   * Each view is assigned once. The subclass must pass the views in this exact parameter order:
   * several share a type, so a swap would still compile and would put a view in the wrong field.
   */
  protected ActivityRecruitmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoNews, LinearLayout llAdd, ListView lvRecruitmentList,
      ListView lvTown, ListView lvVilige, RelativeLayout rl, RelativeLayout rlLocation,
      RelativeLayout rlNo, RelativeLayout rlRecruitment, TextView tvAdd, TextView tvLocation,
      TextView tvNoNews, TextView tvPayWay, TextView tvPosition, TextView tvUp,
      XRefreshView xrvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoNews = ivNoNews;
    this.llAdd = llAdd;
    this.lvRecruitmentList = lvRecruitmentList;
    this.lvTown = lvTown;
    this.lvVilige = lvVilige;
    this.rl = rl;
    this.rlLocation = rlLocation;
    this.rlNo = rlNo;
    this.rlRecruitment = rlRecruitment;
    this.tvAdd = tvAdd;
    this.tvLocation = tvLocation;
    this.tvNoNews = tvNoNews;
    this.tvPayWay = tvPayWay;
    this.tvPosition = tvPosition;
    this.tvUp = tvUp;
    this.xrvRefresh = xrvRefresh;
  }

  /**
   * The subclass implements this so that storing the listener also marks the binding dirty and
   * requests a rebind.
   */
  public abstract void setOnclick(@Nullable OnClickListener onclick);

  @Nullable
  public OnClickListener getOnclick() {
    // Returns the last listener set, or null if none has been set.
    return mOnclick;
  }

  @NonNull
  public static ActivityRecruitmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecruitmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root's layout parameters; with attachToRoot true the new tree is also added
    // to root.
    return ViewDataBinding.<ActivityRecruitmentListBinding>inflateInternal(inflater, R.layout.activity_recruitment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecruitmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecruitmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is never attached.
    return ViewDataBinding.<ActivityRecruitmentListBinding>inflateInternal(inflater, R.layout.activity_recruitment_list, null, false, component);
  }

  public static ActivityRecruitmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecruitmentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_recruitment_list tree.
    return (ActivityRecruitmentListBinding)bind(component, view, R.layout.activity_recruitment_list);
  }
}
