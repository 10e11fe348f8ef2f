/*
 * Gives typed access to the activity_position_apply_record layout: a ListView, a RelativeLayout, a
 * TextView and an XRefreshView, plus a bindable click listener. Subclasses implement setOnclick to
 * store the listener and schedule a rebind that applies it; getOnclick returns the stored value.
 * The inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated forms, which call ViewDataBinding with R.layout.activity_position_apply_record.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityPositionApplyRecordBinding extends ViewDataBinding {
  /**
   * lv, rlNo and xrvRefresh are only exposed; no binding code touches them after construction.
   */
  @NonNull
  public final ListView lv;

  @NonNull
  public final RelativeLayout rlNo;

  /**
   * tvUp is the only view here that receives mOnclick, in ActivityPositionApplyRecordBindingImpl.
   */
  @NonNull
  public final TextView tvUp;

  @NonNull
  public final XRefreshView xrvRefresh;

  /**
   * Stored here when set; the view sees it only after executeBindings runs.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  /**
   * The parameter order lv, rlNo, tvUp, xrvRefresh differs from the slot order; the subclass
   * passes slots 3, 4, 1 and 2.
   */
  protected ActivityPositionApplyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lv,
      RelativeLayout rlNo,
      TextView tvUp,
      XRefreshView xrvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lv = lv;
    this.rlNo = rlNo;
    this.tvUp = tvUp;
    this.xrvRefresh = xrvRefresh;
  }

  /**
   * ActivityPositionApplyRecordBindingImpl stores the listener, marks dirty bit 0x1 and requests a
   * rebind, so tvUp gets it on a later pass.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    // May be null, and it may not have been applied to tvUp yet.
    return mOnclick;
  }

  @NonNull
  public static ActivityPositionApplyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionApplyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPositionApplyRecordBinding>inflateInternal(inflater, R.layout.activity_position_apply_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPositionApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionApplyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached tree.
    return ViewDataBinding.<ActivityPositionApplyRecordBinding>inflateInternal(inflater, R.layout.activity_position_apply_record, null, false, component);
  }

  @NonNull
  public static ActivityPositionApplyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionApplyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_position_apply_record.
    return (ActivityPositionApplyRecordBinding)bind(component, view, R.layout.activity_position_apply_record);
  }
}
