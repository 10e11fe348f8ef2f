/*
 * Declares the typed view holder for the activity_select_doctor layout. It holds hospital icon,
 * name, level and description views, a department row and the doctor list, plus a bindable
 * department detail bean and click listener that the implementing subclass applies. inflate and
 * bind resolve the layout resource through the Data Binding Library and cast the result to this
 * type, using DataBindingUtil's default component when none is passed. The view fields are final
 * and set once in the constructor, so they refer to the same views for the life of the binding.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetDeptmentDetailBean;

/**
 * A Data Binding Library helper class.
 * <p>
 * This class is a subclass of {@link androidx.databinding.ViewDataBinding}
 * to provide convenient binding between the views and data.
 */
public abstract class ActivitySelectDoctorBinding extends ViewDataBinding {

    public final ImageView hospitalIcon;
    public final TextView hospitalname;
    public final TextView level;
    public final ListView lvDoctor;
    public final RelativeLayout rlDepart;
    public final TextView tvDec;
    public final TextView tvHospitalDesc;

    @Bindable
    protected GetDeptmentDetailBean mData;
    @Bindable
    protected View.OnClickListener mOnclick;

    /**
     * Receives views already located by the implementing class, in parameter order; nothing here
     * checks them for null.
     */
    protected ActivitySelectDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView hospitalIcon
        , TextView hospitalname
        , TextView level
        , ListView lvDoctor
        , RelativeLayout rlDepart
        , TextView tvDec
        , TextView tvHospitalDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hospitalIcon = hospitalIcon;
        this.hospitalname = hospitalname;
        this.level = level;
        this.lvDoctor = lvDoctor;
        this.rlDepart = rlDepart;
        this.tvDec = tvDec;
        this.tvHospitalDesc = tvHospitalDesc;
    }

    /**
     * Setters are abstract so the subclass can record which value changed and schedule a rebind;
     * the getters return the stored value, null until set.
     */
    public abstract void setData(GetDeptmentDetailBean data);

    public GetDeptmentDetailBean getData() { return mData; }

    public abstract void setOnclick(View.OnClickListener onclick);

    public View.OnClickListener getOnclick() { return mOnclick; }

    public static ActivitySelectDoctorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectDoctorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // params, if it is non-null.
        return (ActivitySelectDoctorBinding)inflateInternal(inflater, R.layout.activity_select_doctor, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectDoctorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectDoctorBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent, leaving the caller to attach the root view.
        return (ActivitySelectDoctorBinding)inflateInternal(inflater, R.layout.activity_select_doctor, null, false, bindingComponent);
    }
    public static ActivitySelectDoctorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectDoctorBinding bind(View view, Object bindingComponent) {
        // Assumes the view was inflated from activity_select_doctor.
        return (ActivitySelectDoctorBinding)bind(bindingComponent, view, R.layout.activity_select_doctor);
    }
}
