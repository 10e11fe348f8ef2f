/*
 * Typed handle over the resume-exp layout, with ten text views and one ExceptJobBean. The static
 * inflate and bind methods pass this layout's id to the ViewDataBinding helpers. Those helpers
 * create the subclass, which hands the located views to the protected constructor. setData,
 * implemented in the subclass, later pushes the bean's fields into the views.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.ExceptJobBean;

public abstract class LayoutResumeExpBinding extends ViewDataBinding {
    @NonNull
    public final TextView city;
    @NonNull
    public final TextView education;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView tel;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvEducation;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTel;
    @NonNull
    public final TextView tvYear;
    @NonNull
    public final TextView year;
    /**
     * Holds the last bean given to setData and may be null; getData returns it and the subclass
     * reads it when binding.
     */
    @Bindable
    protected ExceptJobBean mData;

    /**
     * The views arrive already located by the subclass, which passes 0 for _localFieldCount
     * because nothing here is observed.
     */
    protected LayoutResumeExpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView city, TextView education, TextView name, TextView tel, TextView tvCity,
        TextView tvEducation, TextView tvName, TextView tvTel, TextView tvYear, TextView year) {
        super(_bindingComponent, _root, _localFieldCount);
        this.city = city;
        this.education = education;
        this.name = name;
        this.tel = tel;
        this.tvCity = tvCity;
        this.tvEducation = tvEducation;
        this.tvName = tvName;
        this.tvTel = tvTel;
        this.tvYear = tvYear;
        this.year = year;
    }

    /**
     * Abstract so that the subclass can set its dirty bit and request a rebind as well as store
     * the value.
     */
    public abstract void setData(@Nullable ExceptJobBean data);

    @Nullable
    public ExceptJobBean getData() {
        return mData;
    }

    @NonNull
    public static LayoutResumeExpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutResumeExpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.layout_resume_exp and returns the binding created for it.
        return ViewDataBinding.<LayoutResumeExpBinding>inflateInternal(inflater, R.layout.layout_resume_exp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutResumeExpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutResumeExpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the result is never attached.
        return ViewDataBinding.<LayoutResumeExpBinding>inflateInternal(inflater, R.layout.layout_resume_exp, null, false, bindingComponent);
    }

    public static LayoutResumeExpBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutResumeExpBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Looks up the binding for this layout id against the given view.
        return ((LayoutResumeExpBinding)bind(bindingComponent, view, R.layout.layout_resume_exp));
    }
}
