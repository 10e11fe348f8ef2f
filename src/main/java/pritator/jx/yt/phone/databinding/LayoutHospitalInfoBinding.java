/*
 * Holds the views and variables for R.layout.layout_hospital_info: each view that has an id is a
 * final non-null field, and two bindable values sit beside them, a click listener and a
 * GetHospitalDetailBean. Every static inflate and bind overload ends in the data-binding library
 * and casts the result to this type, so callers get the view tree and its fields together. The
 * setters are abstract, so a subclass decides how a new value reaches the views. The getters read
 * the protected fields directly.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetHospitalDetailBean;

public abstract class LayoutHospitalInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final ImageView hospitalIcon;
    @NonNull
    public final TextView hospitalname;
    @NonNull
    public final TextView level;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView phone;
    @NonNull
    public final RelativeLayout rlHos;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView tvHospitalDesc;
    @NonNull
    public final TextView tvHospitalJianjie;
    /**
     * The last listener given to setOnclick; null until one is set.
     */
    @Bindable
    protected View.OnClickListener mOnclick;
    /**
     * The last bean given to setData; null until set, and null is also a legal value.
     */
    @Bindable
    protected GetHospitalDetailBean mData;

    /**
     * Takes views already found in the inflated layout and stores each one unchanged; the
     * component, root and count of observed local fields go to ViewDataBinding.
     */
    protected LayoutHospitalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView address, ImageView hospitalIcon, TextView hospitalname, TextView level,
            LinearLayout llContent, LinearLayout llItem, TextView phone, RelativeLayout rlHos,
            TextView time, TextView tvHospitalDesc, TextView tvHospitalJianjie) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.hospitalIcon = hospitalIcon;
        this.hospitalname = hospitalname;
        this.level = level;
        this.llContent = llContent;
        this.llItem = llItem;
        this.phone = phone;
        this.rlHos = rlHos;
        this.time = time;
        this.tvHospitalDesc = tvHospitalDesc;
        this.tvHospitalJianjie = tvHospitalJianjie;
    }

    /**
     * The implementation shown stores the value in mOnclick and schedules a rebind, so getOnclick
     * returns it at once, before any view changes.
     */
    public abstract void setOnclick(@Nullable View.OnClickListener onclick);

    @Nullable
    public View.OnClickListener getOnclick() {
        return mOnclick;
    }

    public abstract void setData(@Nullable GetHospitalDetailBean data);

    @Nullable
    public GetHospitalDetailBean getData() {
        return mData;
    }

    /**
     * Uses the default binding component; with attachToRoot true the new tree is added to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static LayoutHospitalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHospitalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (LayoutHospitalInfoBinding) ViewDataBinding.<LayoutHospitalInfoBinding>inflateInternal(inflater, R.layout.layout_hospital_info, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHospitalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root has no layout parameters until a caller adds it
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHospitalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutHospitalInfoBinding) ViewDataBinding.<LayoutHospitalInfoBinding>inflateInternal(inflater, R.layout.layout_hospital_info, null, false, component);
    }

    /**
     * Wraps a tree already inflated from this layout instead of inflating a new one.
     */
    public static LayoutHospitalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHospitalInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create for the given view.
        return (LayoutHospitalInfoBinding)bind(component, view, R.layout.layout_hospital_info);
    }
}
