/*
 * Exposes typed handles to the two text views of the week-day item layout and to the WeekDay value
 * bound to it. It also provides static factories that inflate that layout or attach to a view that
 * is already inflated. The concrete subclass supplies setData and the actual view updates. Callers
 * obtain instances only through inflate or bind, which go through ViewDataBinding with the layout
 * id item_week_day.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.WeekDay;

public abstract class ItemWeekDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeek;

  /**
   * Held here but written only by the subclass's setData; getData returns it unchanged, so it is
   * null until a value is set.
   */
  @Bindable
  protected WeekDay mData;

  protected ItemWeekDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDay, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
  }

  public abstract void setData(@Nullable WeekDay Data);

  @Nullable
  public WeekDay getData() {
    return mData;
  }

  @NonNull
  public static ItemWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemWeekDayBinding>inflateInternal(inflater, R.layout.item_week_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeekDayBinding>inflateInternal(inflater, R.layout.item_week_day, null, false, component);
  }

  public static ItemWeekDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeekDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_week_day layout.
    return (ItemWeekDayBinding)bind(component, view, R.layout.item_week_day);
  }
}
