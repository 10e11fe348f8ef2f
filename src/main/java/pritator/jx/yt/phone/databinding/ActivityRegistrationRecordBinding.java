/*
 * Declares the binding for the registration-record screen. It exposes public handles to a record
 * container, a list view, a title bar, start and end time text views and a pull-to-refresh
 * container. It also holds one bindable click listener, whose setter the subclass supplies and
 * whose getter returns the last stored value. The static inflate overloads build the layout and
 * return its binding, and the bind overloads attach to an existing view. The overloads without a
 * component argument forward with the default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andview.refreshview.XRefreshView;
import com.pritator.base.view.TitleBar;

import pritator.jx.yt.phone.R;

public abstract class ActivityRegistrationRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final XRefreshView xrvRefresh;

  /**
   * Holds the listener from the last setOnClick. The subclass applies it to the two time text
   * views only.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityRegistrationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRecord, ListView lv, TitleBar titleBar,
      TextView tvEndTime, TextView tvStartTime, XRefreshView xrvRefresh) {
    // No included binding is passed in, so no child binding is registered here.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRecord = llRecord;
    this.lv = lv;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.xrvRefresh = xrvRefresh;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityRegistrationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the registration-record layout resource and casts the result to this binding type.
    return ViewDataBinding.<ActivityRegistrationRecordBinding>inflateInternal(inflater, R.layout.activity_registration_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached root view with no parent layout parameters.
    return ViewDataBinding.<ActivityRegistrationRecordBinding>inflateInternal(inflater, R.layout.activity_registration_record, null, false, component);
  }

  public static ActivityRegistrationRecordBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRegistrationRecordBinding)bind(component, view, R.layout.activity_registration_record);
  }
}
