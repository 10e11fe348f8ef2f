/*
 * Declares the fuzzy-query screen's views (a search title bar, a refreshable list and an
 * empty-state panel) and one bindable click listener. The static inflate and bind methods create
 * the binding, either from activity_business_fuzzy_query or from a view that already exists. The
 * subclass decides how setting the listener updates the views.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views are final public fields set once by the constructor.
 */
public abstract class ActivityBusinessFuzzyQueryBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mOnclick;

    /**
     * The subclass passes in the views it found in the inflated layout, in parameter order.
     */
    protected ActivityBusinessFuzzyQueryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout lltEmpty, android.widget.ListView lv, com.pritator.base.view.TitleBarForSearch titleBar, android.widget.TextView tvEmpty, com.andview.refreshview.XRefreshView xrvRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lltEmpty = lltEmpty;
        this.lv = lv;
        this.titleBar = titleBar;
        this.tvEmpty = tvEmpty;
        this.xrvRefresh = xrvRefresh;
    }
    /**
     * The setter is abstract, and the getter returns whatever was last stored.
     */
    public abstract void setOnclick(View.OnClickListener Onclick);
    public View.OnClickListener getOnclick() {
        return mOnclick;
    }
    public final android.widget.LinearLayout lltEmpty;
    public final android.widget.ListView lv;
    public final com.pritator.base.view.TitleBarForSearch titleBar;
    public final android.widget.TextView tvEmpty;
    public final com.andview.refreshview.XRefreshView xrvRefresh;

    /**
     * Uses the default binding component. When attachToRoot is true the inflated view is added to
     * root.
     */
    public static ActivityBusinessFuzzyQueryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBusinessFuzzyQueryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityBusinessFuzzyQueryBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_business_fuzzy_query, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static ActivityBusinessFuzzyQueryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBusinessFuzzyQueryBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityBusinessFuzzyQueryBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_business_fuzzy_query, null, false, component);
    }

    /**
     * Wraps an existing view from this layout, and casts because the general bind returns the base
     * type.
     */
    public static ActivityBusinessFuzzyQueryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBusinessFuzzyQueryBinding bind(View view, Object component) {
        return (ActivityBusinessFuzzyQueryBinding)bind(component, view, pritator.jx.yt.phone.R.layout.activity_business_fuzzy_query);
    }

}
