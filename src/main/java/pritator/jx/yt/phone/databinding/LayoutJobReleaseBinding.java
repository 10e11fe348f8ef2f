/*
 * Declares the job release layout's binding: seven view fields (a ListView, an XRefreshView, a
 * RelativeLayout, an ImageView and three text views), a bindable click listener in mOnclick, and
 * static factories for layout_job_release. The subclass implements setOnclick and attaches the
 * listener to tvAdd, while getOnclick returns the last one set. Factory overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which go
 * through ViewDataBinding.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andview.refreshview.XRefreshView;

public abstract class LayoutJobReleaseBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected View.OnClickListener mOnclick;
    /**
     * View fields are final and set only in the constructor, from the subclass's bindings slots.
     */
    @NonNull
    public final ImageView ivNoNews;
    @NonNull
    public final ListView lvJobRelease;
    @NonNull
    public final RelativeLayout rlNo;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvNoNews;
    @NonNull
    public final TextView tvUp;
    @NonNull
    public final XRefreshView xrvRefresh;

    /**
     * Arguments are matched by position, so the subclass must pass its slots in exactly this
     * order.
     */
    protected LayoutJobReleaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivNoNews
            , ListView lvJobRelease
            , RelativeLayout rlNo
            , TextView tvAdd
            , TextView tvNoNews
            , TextView tvUp
            , XRefreshView xrvRefresh
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivNoNews = ivNoNews;
        this.lvJobRelease = lvJobRelease;
        this.rlNo = rlNo;
        this.tvAdd = tvAdd;
        this.tvNoNews = tvNoNews;
        this.tvUp = tvUp;
        this.xrvRefresh = xrvRefresh;
    }

    /**
     * Implementations store the listener, mark it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setOnclick(@Nullable android.view.View.OnClickListener Onclick);

    /**
     * Returns the last listener set, or null if none was.
     */
    @Nullable
    public android.view.View.OnClickListener getOnclick() {
        return mOnclick;
    }

    /**
     * With attachToRoot true the inflated layout is added to root, which may be null.
     */
    @NonNull
    public static LayoutJobReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutJobReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutJobReleaseBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.layout_job_release, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutJobReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place binding.getRoot()
     * itself.
     */
    @NonNull
    @Deprecated
    public static LayoutJobReleaseBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LayoutJobReleaseBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.layout_job_release, null, false, component);
    }

    /**
     * Wraps an already inflated layout_job_release view instead of inflating a new one.
     */
    public static LayoutJobReleaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutJobReleaseBinding bind(@NonNull View view, Object component) {
        return (LayoutJobReleaseBinding) bind(component, view, pritator.jx.yt.phone.R.layout.layout_job_release);
    }
}
