/*
 * Typed entry point for the activity_voice_ceritification layout. The static inflate and bind
 * methods create or wrap that layout, and use DataBindingUtil's default component unless one is
 * given. The object they return exposes eight of the layout's views as final public fields and
 * holds one bindable click listener. The concrete subclass supplies the views in constructor order
 * and implements setOnclick to store the listener and schedule a rebind.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVoiceCeritificationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iv1;
    @NonNull
    public final android.widget.ImageView iv2;
    @NonNull
    public final android.widget.RelativeLayout rlHireWorker;
    @NonNull
    public final android.widget.RelativeLayout rlNearbyWork;
    @NonNull
    public final android.widget.TextView tvHireWorker;
    @NonNull
    public final android.widget.TextView tvHireWorkerTip;
    @NonNull
    public final android.widget.TextView tvNearbyWorker;
    @NonNull
    public final android.widget.TextView tvNearbyWorkerTip;
    /**
     * Written by the subclass setter and read back by getOnclick; stays null until setOnclick is
     * called.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnclick;

    /**
     * The subclass fills these parameters from fixed slots of its bindings array, so their order
     * must stay in step with those casts.
     */
    protected ActivityVoiceCeritificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iv1
        , android.widget.ImageView iv2
        , android.widget.RelativeLayout rlHireWorker
        , android.widget.RelativeLayout rlNearbyWork
        , android.widget.TextView tvHireWorker
        , android.widget.TextView tvHireWorkerTip
        , android.widget.TextView tvNearbyWorker
        , android.widget.TextView tvNearbyWorkerTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.rlHireWorker = rlHireWorker;
        this.rlNearbyWork = rlNearbyWork;
        this.tvHireWorker = tvHireWorker;
        this.tvHireWorkerTip = tvHireWorkerTip;
        this.tvNearbyWorker = tvNearbyWorker;
        this.tvNearbyWorkerTip = tvNearbyWorkerTip;
    }
    /**
     * Abstract so the implementation can mark the listener dirty and request a rebind as well as
     * store it.
     */
    public abstract void setOnclick(@Nullable android.view.View.OnClickListener Onclick);
    @Nullable
    public android.view.View.OnClickListener getOnclick() {
        return mOnclick;
    }

    @NonNull
    public static ActivityVoiceCeritificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceCeritificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is needed because inflateInternal returns the base binding type for the given
        // layout id.
        return (ActivityVoiceCeritificationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_voice_ceritification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVoiceCeritificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceCeritificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityVoiceCeritificationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_voice_ceritification, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityVoiceCeritificationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceCeritificationBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityVoiceCeritificationBinding)bind(bindingComponent, view, pritator.jx.yt.phone.R.layout.activity_voice_ceritification);
    }
}
