/*
 * Declares typed references to the views of the activity_train_detail layout, together with a
 * bindable click listener and a bindable SelectMessageDetailBean, both starting null. The setters
 * are abstract, so a concrete subclass decides how each value reaches the views and when a rebind
 * is requested. The getters only return the stored fields. The static inflate and bind methods
 * either take an explicit component or fall back to DataBindingUtil's default one. They always use
 * R.layout.activity_train_detail, so the returned binding matches this class's view fields.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.SelectMessageDetailBean;

/**
 * Each public view field is final and set once in the constructor, so a view reference cannot
 * change for the life of the binding.
 */
public abstract class ActivityTrainDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnTemporaryConfirm;
    @NonNull
    public final TextView classDate;
    @NonNull
    public final TextView grade;
    @NonNull
    public final LinearLayout llTrainDetail;
    @NonNull
    public final TextView organName;
    @NonNull
    public final TextView periods;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView profession;
    @NonNull
    public final TextView pubDate;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final TextView trainAddress;
    @NonNull
    public final TextView tvClassDate;
    @NonNull
    public final TextView tvOrganName;
    @NonNull
    public final TextView tvPeriods;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPubDate;
    @NonNull
    public final TextView tvTrainAddress;
    /**
     * Stored by the subclass's setOnclick; getOnclick returns it unchanged and may return null.
     */
    @Bindable
    protected View.OnClickListener mOnclick;
    /**
     * Stored by the subclass's setBean; getBean returns it unchanged, and null is allowed.
     */
    @Bindable
    protected SelectMessageDetailBean mBean;

    /**
     * The views are matched by position, so the subclass must pass them in exactly this order or
     * the fields will point at the wrong views.
     */
    protected ActivityTrainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnTemporaryConfirm
        , TextView classDate
        , TextView grade
        , LinearLayout llTrainDetail
        , TextView organName
        , TextView periods
        , TextView phone
        , TextView profession
        , TextView pubDate
        , RelativeLayout rl1
        , TextView trainAddress
        , TextView tvClassDate
        , TextView tvOrganName
        , TextView tvPeriods
        , TextView tvPhone
        , TextView tvPubDate
        , TextView tvTrainAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTemporaryConfirm = btnTemporaryConfirm;
        this.classDate = classDate;
        this.grade = grade;
        this.llTrainDetail = llTrainDetail;
        this.organName = organName;
        this.periods = periods;
        this.phone = phone;
        this.profession = profession;
        this.pubDate = pubDate;
        this.rl1 = rl1;
        this.trainAddress = trainAddress;
        this.tvClassDate = tvClassDate;
        this.tvOrganName = tvOrganName;
        this.tvPeriods = tvPeriods;
        this.tvPhone = tvPhone;
        this.tvPubDate = tvPubDate;
        this.tvTrainAddress = tvTrainAddress;
    }
    /**
     * Writing through this setter rather than the field is what lets the subclass record the
     * change and schedule a rebind.
     */
    public abstract void setOnclick(@Nullable View.OnClickListener Onclick);
    @Nullable
    public View.OnClickListener getOnclick() {
        return mOnclick;
    }
    public abstract void setBean(@Nullable SelectMessageDetailBean Bean);
    @Nullable
    public SelectMessageDetailBean getBean() {
        return mBean;
    }
    @NonNull
    public static ActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root may be null, and attachToRoot decides
        // whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTrainDetailBinding>inflateInternal(inflater, R.layout.activity_train_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view in a hierarchy.
        return ViewDataBinding.<ActivityTrainDetailBinding>inflateInternal(inflater, R.layout.activity_train_detail, null, false, component);
    }
    @NonNull
    public static ActivityTrainDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTrainDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to activity_train_detail, the layout id passed to the
        // lookup.
        return (ActivityTrainDetailBinding)bind(component, view, R.layout.activity_train_detail);
    }
}
