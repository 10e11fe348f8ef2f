/*
 * Abstract binding for the activity_train_record layout, exposing five views by id and declaring
 * no bindable variables. Its static inflate and bind factories fill in DataBindingUtil's default
 * component where none is given and delegate to ViewDataBinding with this layout id, casting the
 * result to this type.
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

public abstract class ActivityTrainRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoNews;

  @NonNull
  public final ListView lvTrain;

  @NonNull
  public final RelativeLayout rlNo;

  @NonNull
  public final TextView tvNoNews;

  @NonNull
  public final XRefreshView xrvRefresh;

  /**
   * _localFieldCount is the number of observable fields tracked; the five views are stored exactly
   * as passed.
   */
  protected ActivityTrainRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoNews, ListView lvTrain, RelativeLayout rlNo, TextView tvNoNews,
      XRefreshView xrvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoNews = ivNoNews;
    this.lvTrain = lvTrain;
    this.rlNo = rlNo;
    this.tvNoNews = tvNoNews;
    this.xrvRefresh = xrvRefresh;
  }

  @NonNull
  public static ActivityTrainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityTrainRecordBinding)ViewDataBinding.<ActivityTrainRecordBinding>inflateInternal(inflater, R.layout.activity_train_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTrainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with a null parent, so no parent layout params are applied.
    return (ActivityTrainRecordBinding)ViewDataBinding.<ActivityTrainRecordBinding>inflateInternal(inflater, R.layout.activity_train_record, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTrainRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainRecordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that was already inflated from activity_train_record.
    return (ActivityTrainRecordBinding)bind(bindingComponent, view, R.layout.activity_train_record);
  }
}
