/*
 * Holds three clickable RelativeLayout rows of R.layout.layout_idcard_pay and one bindable click
 * listener shared by all of them. The inflate and bind overloads go through the data-binding
 * library with this layout id and cast the result. setOnclick is abstract, and getOnclick returns
 * the stored listener.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class LayoutIdcardPayBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlContryMedicalPay;
    @NonNull
    public final RelativeLayout rlContryOldPay;
    @NonNull
    public final RelativeLayout rlWorkPay;
    /**
     * One listener for all three rows, so a handler has to use the clicked view to tell them
     * apart.
     */
    @Bindable
    protected View.OnClickListener mOnclick;

    /**
     * Stores the three rows unchanged and passes the rest to ViewDataBinding.
     */
    protected LayoutIdcardPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlContryMedicalPay, RelativeLayout rlContryOldPay,
            RelativeLayout rlWorkPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContryMedicalPay = rlContryMedicalPay;
        this.rlContryOldPay = rlContryOldPay;
        this.rlWorkPay = rlWorkPay;
    }

    /**
     * The implementation shown stores the listener and schedules a rebind that sets it on all
     * three rows.
     */
    public abstract void setOnclick(@Nullable View.OnClickListener onclick);

    @Nullable
    public View.OnClickListener getOnclick() {
        return mOnclick;
    }

    @NonNull
    public static LayoutIdcardPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutIdcardPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal creates the binding registered for this layout
        // id.
        return (LayoutIdcardPayBinding) ViewDataBinding.<LayoutIdcardPayBinding>inflateInternal(inflater, R.layout.layout_idcard_pay, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutIdcardPayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no layout parameters until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutIdcardPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (LayoutIdcardPayBinding) ViewDataBinding.<LayoutIdcardPayBinding>inflateInternal(inflater, R.layout.layout_idcard_pay, null, false, component);
    }

    public static LayoutIdcardPayBinding bind(@NonNull View view) {
        // Wraps a tree already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutIdcardPayBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutIdcardPayBinding)bind(component, view, R.layout.layout_idcard_pay);
    }
}
