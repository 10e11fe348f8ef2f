/*
 * Holds typed references to the views of the activity_cancel_loss_result layout, plus one bindable
 * LossReasonBean that the layout reads. Callers get an instance from an inflate or bind overload,
 * and every one of them passes the same layout id to the data binding library. They then hand the
 * bean to setData, which a concrete subclass implements to fill the text views.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.LossReasonBean;

public abstract class ActivityCancelLossResultBinding extends ViewDataBinding {
    public final Button btHomePage;
    public final TextView name;
    public final TextView reason;
    public final TextView sfzh;
    public final TextView time;
    public final TextView tvIdcardNo;
    public final TextView tvName;
    public final TextView tvReason;
    public final TextView tvTime;
    @Bindable
    protected LossReasonBean mData;

    /**
     * Reached only through the library's inflate and bind paths; views arrive in the order the
     * library resolves them from the layout, and _localFieldCount tells the base class how many
     * observable locals to track.
     */
    protected ActivityCancelLossResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              Button btHomePage,
                                              TextView name,
                                              TextView reason,
                                              TextView sfzh,
                                              TextView time,
                                              TextView tvIdcardNo,
                                              TextView tvName,
                                              TextView tvReason,
                                              TextView tvTime) {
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

    public LossReasonBean getData() {
        return mData;
    }

    /**
     * Goes through the two-argument component overload, so the root is inflated with no parent and
     * not attached; the caller must add binding.getRoot() to a container.
     */
    public static ActivityCancelLossResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCancelLossResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component instead of the default one; the fixed layout id is what
     * makes inflateInternal produce a binding of this type.
     */
    @Deprecated
    public static ActivityCancelLossResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityCancelLossResultBinding>inflateInternal(inflater, R.layout.activity_cancel_loss_result, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityCancelLossResultBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityCancelLossResultBinding>inflateInternal(inflater, R.layout.activity_cancel_loss_result, null, false, component);
    }

    public static ActivityCancelLossResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view is the root of activity_cancel_loss_result, because bind
     * looks up the binding registered for that layout id.
     */
    @Deprecated
    public static ActivityCancelLossResultBinding bind(View view, Object component) {
        return (ActivityCancelLossResultBinding)bind(component, view, R.layout.activity_cancel_loss_result);
    }

    public abstract void setData(LossReasonBean data);
}
