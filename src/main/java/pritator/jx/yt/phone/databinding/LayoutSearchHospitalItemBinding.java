/*
 * Typed handle over the search hospital item layout, which has a delete text view, a text view for
 * the entry and a String as its bound data. The static methods inflate or wrap the layout through
 * ViewDataBinding, and setData in the subclass later shows the string.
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

public abstract class LayoutSearchHospitalItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvSearchHospital;
    /**
     * Holds the last string given to setData and may be null.
     */
    @Bindable
    protected String mData;

    /**
     * The views arrive already located by the subclass, with 0 observed fields.
     */
    protected LayoutSearchHospitalItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvDelete, TextView tvSearchHospital) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDelete = tvDelete;
        this.tvSearchHospital = tvSearchHospital;
    }

    /**
     * Abstract so that the subclass can set the dirty bit and request a rebind.
     */
    public abstract void setData(@Nullable String data);

    @Nullable
    public String getData() {
        return mData;
    }

    @NonNull
    public static LayoutSearchHospitalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSearchHospitalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.layout_search_hospital_item and returns the binding made for it.
        return ViewDataBinding.<LayoutSearchHospitalItemBinding>inflateInternal(inflater, R.layout.layout_search_hospital_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutSearchHospitalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSearchHospitalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is returned detached.
        return ViewDataBinding.<LayoutSearchHospitalItemBinding>inflateInternal(inflater, R.layout.layout_search_hospital_item, null, false, bindingComponent);
    }

    public static LayoutSearchHospitalItemBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSearchHospitalItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return ((LayoutSearchHospitalItemBinding)bind(bindingComponent, view, R.layout.layout_search_hospital_item));
    }
}
