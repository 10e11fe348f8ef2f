/*
 * Typed handle for layout_lv_bottom. It exposes that layout's content RelativeLayout, hint
 * TextView and two plain views. It declares no bindable variables, so callers change these views
 * only through the fields. Instances come from the static inflate or bind methods, which pass the
 * layout resource to the data binding library, and the Impl subclass supplies the view references.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class LayoutLvBottomBinding extends ViewDataBinding {
    @NonNull
    public final View lineLeft;
    @NonNull
    public final View lineRight;
    @NonNull
    public final RelativeLayout xrefreshviewFooterContent;
    @NonNull
    public final TextView xrefreshviewFooterHintTextview;

    /**
     * Order must match the Impl's call, which passes bindings[2], [3], [0] and [1]; reordering
     * here alone would assign the wrong views.
     */
    protected LayoutLvBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    View lineLeft, View lineRight, RelativeLayout xrefreshviewFooterContent,
                                    TextView xrefreshviewFooterHintTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        // xrefreshviewFooterContent receives slot 0, which is the layout's root view.
        this.xrefreshviewFooterContent = xrefreshviewFooterContent;
        this.xrefreshviewFooterHintTextview = xrefreshviewFooterHintTextview;
    }

    @NonNull
    public static LayoutLvBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLvBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutLvBottomBinding>inflateInternal(inflater, R.layout.layout_lv_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLvBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLvBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutLvBottomBinding>inflateInternal(inflater, R.layout.layout_lv_bottom, null, false, component);
    }

    /**
     * Expects the root view of an already-inflated layout_lv_bottom.
     */
    public static LayoutLvBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLvBottomBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutLvBottomBinding)bind(component, view, R.layout.layout_lv_bottom);
    }
}
