/*
 * Declares the base for the select-time screen's binding. It holds twelve view fields from the
 * activity_select_time layout, plus a bindable click listener and a doctor-detail bean, each with
 * a getter. Static factories inflate that layout or bind an inflated view. The setters are
 * abstract; the subclass stores each value, marks it dirty and pushes it to the views.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetDoctorDetailBean;

public abstract class ActivitySelectTimeBinding extends ViewDataBinding {
    /**
     * Filled by the subclass with the bean's doctorTitle field.
     */
    public final android.widget.TextView doctorTitle;
    public final pritator.jx.yt.phone.widget.RoundImageView hospitalIcon;
    /**
     * The subclass fills this view with the bean's doctorName field, not a hospital name.
     */
    public final android.widget.TextView hospitalname;
    /**
     * Both arrows share the one bound click listener with rlDoctor, so the listener must tell them
     * apart by the clicked view.
     */
    public final android.widget.ImageView ivArrowLeft;
    public final android.widget.ImageView ivArrowRight;
    public final android.widget.TextView level;
    public final android.widget.LinearLayout linearLayout;
    /**
     * No method of this binding gives the list or the week recycler data or listeners.
     */
    public final android.widget.ListView lvSelectTime;
    public final android.widget.RelativeLayout rlDoctor;
    public final com.pritator.base.widget.MyRecyclerView rvWeek;
    public final android.widget.TextView tvDec;
    public final android.widget.TextView tvHospitalDesc;
    @Bindable
    protected View.OnClickListener mOnclick;
    /**
     * Bean read by the subclass for doctor title, department name and doctor name; it may be null.
     */
    @Bindable
    protected GetDoctorDetailBean mData;

    /**
     * Views arrive already cast from the subclass's bindings array; the order of parameters must
     * match the order of the casts there.
     */
    protected ActivitySelectTimeBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView doctorTitle
        , pritator.jx.yt.phone.widget.RoundImageView hospitalIcon
        , android.widget.TextView hospitalname
        , android.widget.ImageView ivArrowLeft
        , android.widget.ImageView ivArrowRight
        , android.widget.TextView level
        , android.widget.LinearLayout linearLayout
        , android.widget.ListView lvSelectTime
        , android.widget.RelativeLayout rlDoctor
        , com.pritator.base.widget.MyRecyclerView rvWeek
        , android.widget.TextView tvDec
        , android.widget.TextView tvHospitalDesc
        ) {
        super(bindingComponent, root, localFieldCount);
        this.doctorTitle = doctorTitle;
        this.hospitalIcon = hospitalIcon;
        this.hospitalname = hospitalname;
        this.ivArrowLeft = ivArrowLeft;
        this.ivArrowRight = ivArrowRight;
        this.level = level;
        this.linearLayout = linearLayout;
        this.lvSelectTime = lvSelectTime;
        this.rlDoctor = rlDoctor;
        this.rvWeek = rvWeek;
        this.tvDec = tvDec;
        this.tvHospitalDesc = tvHospitalDesc;
    }
    public abstract void setOnclick(android.view.View.OnClickListener Onclick);
    public android.view.View.OnClickListener getOnclick() {
        return mOnclick;
    }
    public abstract void setData(GetDoctorDetailBean Data);
    /**
     * Returns the last value passed to setData, or null before any call.
     */
    public GetDoctorDetailBean getData() {
        return mData;
    }

    public static ActivitySelectTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default data binding component; the deprecated overload lets the caller pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivitySelectTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_time, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectTimeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view to a
        // hierarchy.
        return (ActivitySelectTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_time, null, false, bindingComponent);
    }
    public static ActivitySelectTimeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectTimeBinding bind(View view, Object bindingComponent) {
        // Binds a view already inflated from activity_select_time.
        return (ActivitySelectTimeBinding)bind(bindingComponent, view, R.layout.activity_select_time);
    }
}
