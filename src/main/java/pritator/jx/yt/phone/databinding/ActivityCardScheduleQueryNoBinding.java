/*
 * Declares the view handles and the click listener variable for the query-number layout, plus
 * static inflate and bind entry points that all use the activity_card_schedule_query_no layout id.
 * The constructor keeps the two views located by the implementation in final fields. The listener
 * lives in a protected field that the setter's implementation writes and getOnclick reads back.
 * When this layout is included in the card-progress layout, the parent binding sets the listener
 * on it.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCardScheduleQueryNoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoInfo;

  /**
   * Text view that receives the click listener when the implementation's bindings run.
   */
  @NonNull
  public final TextView tvSbNum;

  @Bindable
  protected View.OnClickListener mOnclick;

  protected ActivityCardScheduleQueryNoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNoInfo, TextView tvSbNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoInfo = llNoInfo;
    this.tvSbNum = tvSbNum;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind that applies it.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ActivityCardScheduleQueryNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardScheduleQueryNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityCardScheduleQueryNoBinding)ViewDataBinding.inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_card_schedule_query_no, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardScheduleQueryNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardScheduleQueryNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the returned root stays detached until the caller adds it.
    return (ActivityCardScheduleQueryNoBinding)ViewDataBinding.inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_card_schedule_query_no, null, false, component);
  }

  @NonNull
  public static ActivityCardScheduleQueryNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardScheduleQueryNoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_card_schedule_query_no, which is what makes
    // the cast valid.
    return (ActivityCardScheduleQueryNoBinding)bind(component, view, pritator.jx.yt.phone.R.layout.activity_card_schedule_query_no);
  }
}
