/*
 * Declares the view fields and the single bindable click listener for the face-certification
 * layout, plus static factories that inflate that layout or attach to a view already inflated from
 * it. A subclass supplies setOnclick and decides which views receive the listener. Callers reach
 * the views through the public final fields once a factory returns. Each factory without a
 * component argument forwards the library's default component, so both overloads end in the same
 * inflateInternal or bind call.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFaceCeritificationBinding extends ViewDataBinding {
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
    @Bindable
    protected android.view.View.OnClickListener mOnclick;

    /**
     * Callers pass the mapped views in exactly this order. The two ImageViews, two RelativeLayouts
     * and four TextViews share types, so swapping two of the same kind compiles but wires the
     * wrong view to a field.
     */
    protected ActivityFaceCeritificationBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * getOnclick returns whatever the implementation last stored in mOnclick.
     */
    public abstract void setOnclick(@Nullable android.view.View.OnClickListener Onclick);

    @Nullable
    public android.view.View.OnClickListener getOnclick() {
        return mOnclick;
    }

    @NonNull
    public static ActivityFaceCeritificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so the result matches DataBindingUtil inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceCeritificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate. The result is cast to this
        // type for the activity_face_ceritification layout.
        return (ActivityFaceCeritificationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_face_ceritification, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFaceCeritificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceCeritificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the view
        // goes.
        return (ActivityFaceCeritificationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_face_ceritification, null, false, component);
    }
    @NonNull
    public static ActivityFaceCeritificationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceCeritificationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an existing view hierarchy instead of inflating a new one; the view must be the
        // root of activity_face_ceritification.
        return (ActivityFaceCeritificationBinding)bind(component, view, pritator.jx.yt.phone.R.layout.activity_face_ceritification);
    }
}
