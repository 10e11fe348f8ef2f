/*
 * Declares the typed binding for the second web page layout, activity_web_page_load_two. It
 * exposes the WebView wbSoftShare and a bindable click listener that subclasses store through
 * setOnclick. The static inflate and bind overloads without a component argument add the default
 * binding component. They then call the deprecated forms, which hand the work to ViewDataBinding
 * and cast the result to this type.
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

public abstract class ActivityWebPageLoadTwoBinding extends ViewDataBinding {

    @NonNull
    public final WebView wbSoftShare;
    @Bindable
    protected View.OnClickListener mOnclick;

    /**
     * The subclass resolves and passes in the WebView; _localFieldCount is the number of
     * observable fields the base class will watch.
     */
    protected ActivityWebPageLoadTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView wbSoftShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wbSoftShare = wbSoftShare;
    }

    public abstract void setOnclick(@Nullable android.view.View.OnClickListener Onclick);

    @Nullable
    public android.view.View.OnClickListener getOnclick() { return mOnclick;}



    @NonNull
    public static ActivityWebPageLoadTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebPageLoadTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on activity_web_page_load_two being mapped to this binding class; the
        // parent and attach flag are forwarded unchanged.
        return (ActivityWebPageLoadTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_page_load_two, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebPageLoadTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebPageLoadTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the new root is left detached for the
        // caller to place.
        return (ActivityWebPageLoadTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_page_load_two, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityWebPageLoadTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebPageLoadTwoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps views that are already inflated; they must come from activity_web_page_load_two,
        // or the cast fails.
        return (ActivityWebPageLoadTwoBinding)bind(bindingComponent, view, R.layout.activity_web_page_load_two);
    }
}
