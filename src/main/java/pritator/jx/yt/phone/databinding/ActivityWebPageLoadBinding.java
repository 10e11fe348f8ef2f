/*
 * Declares the typed binding for the web page layout, holding the WebView wbSoftShare and a
 * bindable click listener. It offers static entry points that inflate or bind
 * activity_web_page_load. Each non-deprecated overload fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated one, which calls into
 * ViewDataBinding and casts the result. Subclasses decide what setOnclick does with the listener.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ActivityWebPageLoadBinding extends ViewDataBinding {

    @NonNull
    public final WebView wbSoftShare;
    @Bindable
    protected View.OnClickListener mOnclick;

    /**
     * The subclass passes the WebView in already resolved; _localFieldCount tells the base class
     * how many observable fields it tracks.
     */
    protected ActivityWebPageLoadBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView wbSoftShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wbSoftShare = wbSoftShare;
    }

    public abstract void setOnclick(@Nullable android.view.View.OnClickListener Onclick);

    @Nullable
    public android.view.View.OnClickListener getOnclick() { return mOnclick;}



    @NonNull
    public static ActivityWebPageLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebPageLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent and the attach flag pass through unchanged; the cast holds only because this
        // layout resource maps to this binding type.
        return (ActivityWebPageLoadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_page_load, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebPageLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebPageLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ActivityWebPageLoadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_page_load, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityWebPageLoadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebPageLoadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree instead of inflating a new one; the view must come from
        // activity_web_page_load for the cast to succeed.
        return (ActivityWebPageLoadBinding)bind(bindingComponent, view, R.layout.activity_web_page_load);
    }
}
