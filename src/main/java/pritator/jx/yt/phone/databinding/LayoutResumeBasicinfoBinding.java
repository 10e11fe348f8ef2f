/*
 * Declares the typed handle over the resume basic-info layout: seventeen public view fields, a
 * BasicMsgBean and a click listener. The static inflate and bind methods pass this layout's id to
 * the ViewDataBinding helpers. Those helpers create the concrete subclass, which locates the views
 * and hands them to the protected constructor. Callers then supply values through setBean and
 * setOnClick. Their bodies are in the subclass, and they push the values into the views on the
 * next binding pass.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.BasicMsgBean;

public abstract class LayoutResumeBasicinfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView age;
    @NonNull
    public final TextView city;
    @NonNull
    public final TextView education;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final TextView mail;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView sex;
    @NonNull
    public final TextView tel;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvEducation;
    @NonNull
    public final TextView tvMail;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvTel;
    @NonNull
    public final TextView tvYear;
    @NonNull
    public final TextView year;
    /**
     * Holds the last value given to setBean and may be null; getBean returns it and the subclass
     * reads it when binding.
     */
    @Bindable
    protected BasicMsgBean mBean;
    /**
     * Holds the last listener given to setOnClick; a null here is applied as is to the header
     * image on the next pass.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * The views arrive already located by the subclass. _localFieldCount tells the base class how
     * many observable fields to track, and the subclass passes 0.
     */
    protected LayoutResumeBasicinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView age, TextView city, TextView education, ImageView ivHeader, TextView mail, TextView name,
        TextView sex, TextView tel, TextView tvAge, TextView tvCity, TextView tvEducation, TextView tvMail,
        TextView tvName, TextView tvSex, TextView tvTel, TextView tvYear, TextView year) {
        super(_bindingComponent, _root, _localFieldCount);
        this.age = age;
        this.city = city;
        this.education = education;
        this.ivHeader = ivHeader;
        this.mail = mail;
        this.name = name;
        this.sex = sex;
        this.tel = tel;
        this.tvAge = tvAge;
        this.tvCity = tvCity;
        this.tvEducation = tvEducation;
        this.tvMail = tvMail;
        this.tvName = tvName;
        this.tvSex = tvSex;
        this.tvTel = tvTel;
        this.tvYear = tvYear;
        this.year = year;
    }

    /**
     * Abstract so that the subclass can also mark the bean dirty and schedule a rebind; assigning
     * mBean directly would not refresh any view.
     */
    public abstract void setBean(@Nullable BasicMsgBean bean);

    @Nullable
    public BasicMsgBean getBean() {
        return mBean;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static LayoutResumeBasicinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutResumeBasicinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout id and returns the binding object created for it.
        return ViewDataBinding.<LayoutResumeBasicinfoBinding>inflateInternal(inflater, R.layout.layout_resume_basicinfo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutResumeBasicinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutResumeBasicinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutResumeBasicinfoBinding>inflateInternal(inflater, R.layout.layout_resume_basicinfo, null, false, bindingComponent);
    }

    public static LayoutResumeBasicinfoBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated from this layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutResumeBasicinfoBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base bind looks up the binding for this layout id against the given view.
        return ((LayoutResumeBasicinfoBinding)bind(bindingComponent, view, R.layout.layout_resume_basicinfo));
    }
}
