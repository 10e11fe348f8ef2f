/*
 * Typed handle over the salary item layout, whose only view is a CheckBox at the root, with a
 * String as its bound data. The static methods inflate or wrap that layout through
 * ViewDataBinding, and the subclass's setData later writes the string into the check box's text.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class LayoutSalaryItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox tvSelectContent;
    /**
     * Holds the last string given to setData and may be null.
     */
    @Bindable
    protected String mData;

    /**
     * The subclass passes the root view itself as tvSelectContent and 0 as the observed-field
     * count.
     */
    protected LayoutSalaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox tvSelectContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSelectContent = tvSelectContent;
    }

    /**
     * Abstract so that the subclass can mark the data dirty and schedule the text update.
     */
    public abstract void setData(@Nullable String data);

    @Nullable
    public String getData() {
        return mData;
    }

    @NonNull
    public static LayoutSalaryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSalaryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.layout_salary_item and returns its binding.
        return ViewDataBinding.<LayoutSalaryItemBinding>inflateInternal(inflater, R.layout.layout_salary_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutSalaryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSalaryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view comes back detached.
        return ViewDataBinding.<LayoutSalaryItemBinding>inflateInternal(inflater, R.layout.layout_salary_item, null, false, bindingComponent);
    }

    public static LayoutSalaryItemBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSalaryItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return ((LayoutSalaryItemBinding)bind(bindingComponent, view, R.layout.layout_salary_item));
    }
}
