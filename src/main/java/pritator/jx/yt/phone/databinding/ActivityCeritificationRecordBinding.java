/*
 * Holds typed handles to the views of the activity_ceritification_record layout, one bindable
 * click listener, and static factories that inflate or bind that layout. The views include the
 * start and end time text, a list inside a refresh view, empty-state views and a title bar. The
 * overloads that take no binding component pass DataBindingUtil's default component to the
 * deprecated overloads. Those call inflateInternal or bind with
 * R.layout.activity_ceritification_record and cast the result. setOnClick is abstract, and the
 * subclass decides which views receive the listener.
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

/**
 * Lets callers use one type for this layout. Each view field is final and is set once in the
 * constructor.
 */
public abstract class ActivityCeritificationRecordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRecord;
    @NonNull
    public final LinearLayout lltEmpty;
    @NonNull
    public final ListView lv;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final XRefreshView xrvRefresh;
    /**
     * Listener that ActivityCeritificationRecordBindingImpl attaches to tvStartTime, tvEndTime and
     * tvEmpty.
     */
    @Bindable
    protected View.OnClickListener mOnClick;
    /**
     * Takes views the caller has already located. _localFieldCount is passed on so the base class
     * can size its observed-field slots.
     */
    protected ActivityCeritificationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llRecord, LinearLayout lltEmpty, ListView lv, TitleBar titleBar,
        TextView tvEmpty, TextView tvEndTime, TextView tvStartTime, XRefreshView xrvRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRecord = llRecord;
        this.lltEmpty = lltEmpty;
        this.lv = lv;
        this.titleBar = titleBar;
        this.tvEmpty = tvEmpty;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.xrvRefresh = xrvRefresh;
    }
    /**
     * getOnClick returns the last value given to setOnClick, or null before any call.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * As with LayoutInflater, root supplies layout parameters, and attachToRoot also adds the
     * inflated view to root.
     */
    @NonNull
    public static ActivityCeritificationRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCeritificationRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_ceritification_record, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses a null parent and attachToRoot false, so the returned root view is detached.
     */
    @NonNull
    public static ActivityCeritificationRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCeritificationRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_ceritification_record, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an activity_ceritification_record inflation, because that
     * layout id is what selects the binding.
     */
    @NonNull
    public static ActivityCeritificationRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCeritificationRecordBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityCeritificationRecordBinding)bind(bindingComponent, view, R.layout.activity_ceritification_record);
    }
}
