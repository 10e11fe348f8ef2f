/*
 * Declares the typed view references and the nullable LossReasonBean slot for the
 * activity_temporary_loss_result layout, along with the static entry points that inflate or bind
 * that layout. The inflate and bind overloads that take no component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads pass the layout id on
 * to ViewDataBinding. setData is abstract: the concrete subclass implements it, and calling it
 * (not writing mData directly) is what marks the bindings dirty and schedules a rebind.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.LossReasonBean;

public abstract class ActivityTemporaryLossResultBinding extends ViewDataBinding {
    @NonNull
    public final Button btHomePage;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView reason;
    @NonNull
    public final TextView sfzh;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView tvIdcardNo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvTime;
    /**
     * Holds the last bean passed to setData; getData returns it as is, and it may be null.
     */
    @Bindable
    protected LossReasonBean mData;

    /**
     * The view arguments are matched by position, so their order must stay aligned with the order
     * the subclass reads them out of its bindings array.
     */
    protected ActivityTemporaryLossResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btHomePage
        , TextView name
        , TextView reason
        , TextView sfzh
        , TextView time
        , TextView tvIdcardNo
        , TextView tvName
        , TextView tvReason
        , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btHomePage = btHomePage;
        this.name = name;
        this.reason = reason;
        this.sfzh = sfzh;
        this.time = time;
        this.tvIdcardNo = tvIdcardNo;
        this.tvName = tvName;
        this.tvReason = tvReason;
        this.tvTime = tvTime;
    }
    /**
     * The implementation stores the bean, sets a dirty bit and requests a rebind; null is accepted
     * and empties the bean-derived texts.
     */
    public abstract void setData(@Nullable LossReasonBean Data);
    @Nullable
    public LossReasonBean getData() {
        return mData;
    }
    @NonNull
    public static ActivityTemporaryLossResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTemporaryLossResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTemporaryLossResultBinding>inflateInternal(inflater, R.layout.activity_temporary_loss_result, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTemporaryLossResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTemporaryLossResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<ActivityTemporaryLossResultBinding>inflateInternal(inflater, R.layout.activity_temporary_loss_result, null, false, component);
    }
    @NonNull
    public static ActivityTemporaryLossResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTemporaryLossResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to activity_temporary_loss_result, the layout id
        // passed to the lookup.
        return (ActivityTemporaryLossResultBinding)bind(component, view, R.layout.activity_temporary_loss_result);
    }
}
