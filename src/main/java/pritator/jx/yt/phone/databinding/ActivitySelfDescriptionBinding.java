/*
 * Declares the base for the self-description screen's binding. It holds a save button, a summary
 * edit text and a words text view from the activity_self_description layout, and one bindable
 * click listener with its getter. Static factories inflate that layout or bind an inflated view.
 * The listener setter is abstract and implemented by the subclass.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class ActivitySelfDescriptionBinding extends ViewDataBinding {
    public final android.widget.Button btnSave;
    /**
     * No method of this binding writes the text of this field or of tvWords; only btnSave receives
     * anything, the listener.
     */
    public final android.widget.EditText etSummary;
    public final android.widget.TextView tvWords;
    @Bindable
    protected View.OnClickListener mOnclick;

    protected ActivitySelfDescriptionBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button btnSave
        , android.widget.EditText etSummary
        , android.widget.TextView tvWords
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnSave = btnSave;
        this.etSummary = etSummary;
        this.tvWords = tvWords;
    }
    public abstract void setOnclick(android.view.View.OnClickListener Onclick);
    /**
     * Returns the last listener passed to setOnclick, or null before any call.
     */
    public android.view.View.OnClickListener getOnclick() {
        return mOnclick;
    }

    public static ActivitySelfDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default data binding component; the deprecated overload lets the caller pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelfDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (ActivitySelfDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_self_description, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelfDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelfDescriptionBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view to a
        // hierarchy.
        return (ActivitySelfDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_self_description, null, false, bindingComponent);
    }
    public static ActivitySelfDescriptionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelfDescriptionBinding bind(View view, Object bindingComponent) {
        // Binds a view already inflated from activity_self_description.
        return (ActivitySelfDescriptionBinding)bind(bindingComponent, view, R.layout.activity_self_description);
    }
}
