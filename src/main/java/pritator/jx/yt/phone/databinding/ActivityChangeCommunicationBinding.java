/*
 * Holds typed handles to the activity_change_communication layout: cancel and confirm buttons, a
 * ClearEditText input, and one bindable click listener. It also provides static inflate and bind
 * factories. The overloads without a binding component forward DataBindingUtil's default component
 * to the deprecated overloads. Those call inflateInternal or bind with
 * R.layout.activity_change_communication and cast the result. The subclass implements setOnclick
 * and decides which views receive the listener.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.widget.ClearEditText;

/**
 * One type for this layout, whose three view fields are final and are set once in the constructor.
 */
public abstract class ActivityChangeCommunicationBinding extends ViewDataBinding {
    @NonNull
    public final Button btnChangeCommunicationCancel;
    @NonNull
    public final Button btnChangeCommunicationConfirm;
    @NonNull
    public final ClearEditText etChangeCommunication;
    /**
     * Listener that ActivityChangeCommunicationBindingImpl attaches to both buttons, so the
     * handler has to tell them apart by the view it receives.
     */
    @Bindable
    protected View.OnClickListener mOnclick;
    /**
     * Takes views the caller has already located, and passes _localFieldCount to the base class to
     * size its observed-field slots.
     */
    protected ActivityChangeCommunicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnChangeCommunicationCancel, Button btnChangeCommunicationConfirm,
        ClearEditText etChangeCommunication) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangeCommunicationCancel = btnChangeCommunicationCancel;
        this.btnChangeCommunicationConfirm = btnChangeCommunicationConfirm;
        this.etChangeCommunication = etChangeCommunication;
    }
    /**
     * getOnclick returns the last value given to setOnclick, or null before any call.
     */
    public abstract void setOnclick(@Nullable View.OnClickListener onclick);
    @Nullable
    public View.OnClickListener getOnclick() {
        return mOnclick;
    }
    /**
     * As with LayoutInflater, root supplies layout parameters, and attachToRoot also adds the
     * inflated view to root.
     */
    @NonNull
    public static ActivityChangeCommunicationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeCommunicationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_change_communication, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned root view is detached.
     */
    @NonNull
    public static ActivityChangeCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeCommunicationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_change_communication, null, false, bindingComponent);
    }
    /**
     * The view must come from activity_change_communication, since that layout id selects the
     * binding.
     */
    @NonNull
    public static ActivityChangeCommunicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeCommunicationBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityChangeCommunicationBinding)bind(bindingComponent, view, R.layout.activity_change_communication);
    }
}
