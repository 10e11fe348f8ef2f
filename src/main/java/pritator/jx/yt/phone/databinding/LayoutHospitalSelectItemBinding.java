/*
 * Holds the views and the one bindable GetAllHisInfoBean for R.layout.layout_hospital_select_item.
 * The inflate and bind overloads all go through the data-binding library with this layout id and
 * cast the result to this type. setData is abstract, and getData returns whatever value was last
 * stored.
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
import pritator.jx.yt.phone.bean.GetAllHisInfoBean;

public abstract class LayoutHospitalSelectItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView hospital;
    @NonNull
    public final ImageView ivHospitalIcon;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView tvHospitalPhone;
    /**
     * The bean last given to setData; null until set.
     */
    @Bindable
    protected GetAllHisInfoBean mData;

    /**
     * Takes views already found in the layout and stores them unchanged; the other arguments go to
     * ViewDataBinding.
     */
    protected LayoutHospitalSelectItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView address, TextView hospital, ImageView ivHospitalIcon,
            TextView phone, TextView tvHospitalPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.hospital = hospital;
        this.ivHospitalIcon = ivHospitalIcon;
        this.phone = phone;
        this.tvHospitalPhone = tvHospitalPhone;
    }

    /**
     * The implementation shown stores the bean and schedules a rebind, so getData reflects the
     * call before the views change.
     */
    public abstract void setData(@Nullable GetAllHisInfoBean data);

    @Nullable
    public GetAllHisInfoBean getData() {
        return mData;
    }

    @NonNull
    public static LayoutHospitalSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the new tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHospitalSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (LayoutHospitalSelectItemBinding) ViewDataBinding.<LayoutHospitalSelectItemBinding>inflateInternal(inflater, R.layout.layout_hospital_select_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHospitalSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view has no layout parameters until it is added to
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHospitalSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (LayoutHospitalSelectItemBinding) ViewDataBinding.<LayoutHospitalSelectItemBinding>inflateInternal(inflater, R.layout.layout_hospital_select_item, null, false, component);
    }

    /**
     * Binds a tree already inflated from this layout rather than creating a new one.
     */
    public static LayoutHospitalSelectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHospitalSelectItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects which binding class the library creates for the view.
        return (LayoutHospitalSelectItemBinding)bind(component, view, R.layout.layout_hospital_select_item);
    }
}
