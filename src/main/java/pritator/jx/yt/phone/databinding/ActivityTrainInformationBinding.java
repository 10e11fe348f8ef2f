/*
 * Abstract binding for the activity_train_information layout. It exposes that layout's views as
 * final public fields, holds the bindable click listener, and offers static inflate and bind
 * factories. The non-deprecated overloads fill in DataBindingUtil's default component and delegate
 * to the deprecated ones, which call ViewDataBinding with this layout id. A concrete subclass
 * implements setOnclick and writes the listener to the views.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andview.refreshview.XRefreshView;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.widget.MyGridView;

public abstract class ActivityTrainInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComfir;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final MyGridView gv1;

  @NonNull
  public final MyGridView gv2;

  @NonNull
  public final MyGridView gv3;

  @NonNull
  public final ImageView ivNoNews;

  @NonNull
  public final ScrollView ll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llTrain;

  @NonNull
  public final ListView lvTrain;

  @NonNull
  public final RelativeLayout rlNo;

  @NonNull
  public final TextView tvNoNews;

  @NonNull
  public final XRefreshView xrvRefresh;

  /**
   * Holds the listener last passed to setOnclick; it stays null until that setter runs.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  /**
   * Views arrive already cast, in the order the concrete subclass passes them; _localFieldCount is
   * how many observable fields the base class tracks.
   */
  protected ActivityTrainInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnComfir, Button btnReset, MyGridView gv1, MyGridView gv2,
      MyGridView gv3, ImageView ivNoNews, ScrollView ll, LinearLayout llBottom,
      RelativeLayout llTrain, ListView lvTrain, RelativeLayout rlNo, TextView tvNoNews,
      XRefreshView xrvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComfir = btnComfir;
    this.btnReset = btnReset;
    this.gv1 = gv1;
    this.gv2 = gv2;
    this.gv3 = gv3;
    this.ivNoNews = ivNoNews;
    this.ll = ll;
    this.llBottom = llBottom;
    this.llTrain = llTrain;
    this.lvTrain = lvTrain;
    this.rlNo = rlNo;
    this.tvNoNews = tvNoNews;
    this.xrvRefresh = xrvRefresh;
  }

  /**
   * Implementations store the listener and schedule a rebind that applies it to the views.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener Onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ActivityTrainInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result is cast to this type because the layout id selects the matching binding subclass.
    return (ActivityTrainInformationBinding)ViewDataBinding.<ActivityTrainInformationBinding>inflateInternal(inflater, R.layout.activity_train_information, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTrainInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so a parent's layout params are not applied.
    return (ActivityTrainInformationBinding)ViewDataBinding.<ActivityTrainInformationBinding>inflateInternal(inflater, R.layout.activity_train_information, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTrainInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainInformationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that was already inflated from activity_train_information.
    return (ActivityTrainInformationBinding)bind(bindingComponent, view, R.layout.activity_train_information);
  }
}
