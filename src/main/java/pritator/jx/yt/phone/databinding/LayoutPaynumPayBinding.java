/*
 * Typed handle for layout_paynum_pay. It exposes a confirm Button, three TextViews and a
 * ClearEditText, plus one bindable click listener. The Impl installs that listener on both
 * btnTemporaryConfirm and tvXz, so a single handler receives clicks from both and must tell them
 * apart, for example by view id. Instances come from the static inflate or bind methods.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.widget.ClearEditText;

public abstract class LayoutPaynumPayBinding extends ViewDataBinding {
    @NonNull
    public final Button btnTemporaryConfirm;
    @NonNull
    public final TextView idcardNo;
    @NonNull
    public final TextView name;
    /**
     * The binding neither reads nor writes this field's text; callers access the ClearEditText
     * directly.
     */
    @NonNull
    public final ClearEditText tvNum;
    @NonNull
    public final TextView tvXz;
    /**
     * Holds the last value passed to setOnclick, which may be null.
     */
    @Bindable
    protected View.OnClickListener mOnclick;

    /**
     * Views arrive in this positional order from the Impl as bindings[2], [3], [5], [4] and [1];
     * keep both lists in step.
     */
    protected LayoutPaynumPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button btnTemporaryConfirm, TextView idcardNo, TextView name,
                                     ClearEditText tvNum, TextView tvXz) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTemporaryConfirm = btnTemporaryConfirm;
        this.idcardNo = idcardNo;
        this.name = name;
        this.tvNum = tvNum;
        this.tvXz = tvXz;
    }

    /**
     * Implemented by the Impl: it stores the listener, sets a dirty bit and schedules a pass that
     * installs it on btnTemporaryConfirm and tvXz.
     */
    public abstract void setOnclick(@Nullable View.OnClickListener onclick);

    @Nullable
    public View.OnClickListener getOnclick() {
        return mOnclick;
    }

    @NonNull
    public static LayoutPaynumPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPaynumPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPaynumPayBinding>inflateInternal(inflater, R.layout.layout_paynum_pay, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPaynumPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPaynumPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutPaynumPayBinding>inflateInternal(inflater, R.layout.layout_paynum_pay, null, false, component);
    }

    /**
     * Expects the root view of an already-inflated layout_paynum_pay.
     */
    public static LayoutPaynumPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPaynumPayBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPaynumPayBinding)bind(component, view, R.layout.layout_paynum_pay);
    }
}
