/*
 * Declares the face-collection search screen's views and three bindable inputs: a query-result
 * bean, a person bean and a click listener. One of the views is an embedded
 * ItemCollectedSearchBinding for the result row. A subclass implements the three setters and
 * pushes the values into the embedded binding and the search view; the getters only return the
 * stored fields. Static inflate and bind factories create or attach the binding for the
 * activity_face_collected layout, and the overloads without a component forward the default one.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFaceCollectedBinding extends ViewDataBinding {
    @NonNull
    public final pritator.jx.yt.phone.widget.ClearEditText etSfzh;
    @NonNull
    public final pritator.jx.yt.phone.widget.ClearEditText etXm;
    /**
     * rlInfo is a full child binding, not a plain view, so its own variables are set through it.
     */
    @NonNull
    public final pritator.jx.yt.phone.databinding.ItemCollectedSearchBinding rlInfo;
    @NonNull
    public final android.widget.TextView tvSearch;
    /**
     * mInfo, mOnclick and mBean are written by the subclass setters and read by the getters below.
     */
    @Bindable
    protected pritator.jx.yt.phone.bean.QueryCollectInfoBean mInfo;
    @Bindable
    protected android.view.View.OnClickListener mOnclick;
    @Bindable
    protected pritator.jx.yt.phone.bean.TreatPersonInfoBean mBean;

    protected ActivityFaceCollectedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , pritator.jx.yt.phone.widget.ClearEditText etSfzh
        , pritator.jx.yt.phone.widget.ClearEditText etXm
        , pritator.jx.yt.phone.databinding.ItemCollectedSearchBinding rlInfo
        , android.widget.TextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSfzh = etSfzh;
        this.etXm = etXm;
        this.rlInfo = rlInfo;
        // Links the child binding to this one, so a rebind the child requests is routed through
        // this binding rather than run alone.
        setContainedBinding(this.rlInfo);
        this.tvSearch = tvSearch;
    }

    /**
     * The abstract setters are where a subclass schedules the view update. Assigning the protected
     * fields directly stores the value without scheduling that update.
     */
    public abstract void setInfo(@Nullable pritator.jx.yt.phone.bean.QueryCollectInfoBean info);

    @Nullable
    public pritator.jx.yt.phone.bean.QueryCollectInfoBean getInfo() {
        return mInfo;
    }

    public abstract void setOnclick(@Nullable android.view.View.OnClickListener Onclick);

    @Nullable
    public android.view.View.OnClickListener getOnclick() {
        return mOnclick;
    }

    public abstract void setBean(@Nullable pritator.jx.yt.phone.bean.TreatPersonInfoBean Bean);

    @Nullable
    public pritator.jx.yt.phone.bean.TreatPersonInfoBean getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityFaceCollectedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceCollectedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; the returned binding still refers to
        // the layout's own root.
        return (ActivityFaceCollectedBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_face_collected, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFaceCollectedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceCollectedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent, so the caller decides where the view is attached.
        return (ActivityFaceCollectedBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_face_collected, null, false, component);
    }
    @NonNull
    public static ActivityFaceCollectedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceCollectedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches to a view already inflated from activity_face_collected instead of creating new
        // views.
        return (ActivityFaceCollectedBinding)bind(component, view, pritator.jx.yt.phone.R.layout.activity_face_collected);
    }
}
