/*
 * Typed handle for layout_position_item. It exposes one TextView and a bindable
 * GetPositionListBean. The abstract setData must be supplied by a concrete subclass, and getData
 * returns whatever that setter last stored in mData. Instances come from the static inflate or
 * bind methods, which pass the layout resource to the data binding library.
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
import pritator.jx.yt.phone.bean.GetPositionListBean;

public abstract class LayoutPositionItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSelectContent;
    /**
     * Nullable, and holds the value last stored through setData.
     */
    @Bindable
    protected GetPositionListBean mData;

    /**
     * The concrete subclass supplies the field count and the TextView in this order.
     */
    protected LayoutPositionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView tvSelectContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSelectContent = tvSelectContent;
    }

    public abstract void setData(@Nullable GetPositionListBean data);

    @Nullable
    public GetPositionListBean getData() {
        return mData;
    }

    @NonNull
    public static LayoutPositionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPositionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPositionItemBinding>inflateInternal(inflater, R.layout.layout_position_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPositionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutPositionItemBinding>inflateInternal(inflater, R.layout.layout_position_item, null, false, component);
    }

    /**
     * Expects the root view of an already-inflated layout_position_item.
     */
    public static LayoutPositionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPositionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPositionItemBinding)bind(component, view, R.layout.layout_position_item);
    }
}
