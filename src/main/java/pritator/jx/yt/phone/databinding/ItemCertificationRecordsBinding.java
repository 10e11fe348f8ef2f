/*
 * Declares the binding for a certification-record list row. It holds direct references to the
 * row's layout and text views and to the bindable record, while the subclass supplies setBean and
 * the rebind logic. The static inflate and bind factories all resolve the same item layout and
 * differ only in parent, attach flag and binding component.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCertificationRecordsBinding extends ViewDataBinding {
    @NonNull
    public final TextView channels;
    @NonNull
    public final RelativeLayout rlCeritification;
    @NonNull
    public final TextView tvStatuse;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvWay;
    @NonNull
    public final TextView way;

    /**
     * The record last passed to setBean; it is null until one is set and is returned as is by
     * getBean.
     */
    @Bindable
    protected pritator.jx.yt.phone.bean.VerifyRecordByIdCardBean.DataBean mBean;

    /**
     * Views arrive already located and cast by the subclass, and the base only keeps the
     * references. _localFieldCount tells ViewDataBinding how many observed fields to track.
     */
    protected ItemCertificationRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView channels
        , RelativeLayout rlCeritification
        , TextView tvStatuse
        , TextView tvTime
        , TextView tvWay
        , TextView way
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channels = channels;
        this.rlCeritification = rlCeritification;
        this.tvStatuse = tvStatuse;
        this.tvTime = tvTime;
        this.tvWay = tvWay;
        this.way = way;
    }
    /**
     * Abstract: storing the record and updating the views is left to the subclass.
     */
    public abstract void setBean(@Nullable pritator.jx.yt.phone.bean.VerifyRecordByIdCardBean.DataBean Bean);
    @Nullable
    public pritator.jx.yt.phone.bean.VerifyRecordByIdCardBean.DataBean getBean() {
        return mBean;
    }
    @NonNull
    public static ItemCertificationRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCertificationRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_certification_records and binds it in one step. root supplies layout
        // parameters and, when attachToRoot is true, also receives the row.
        return ViewDataBinding.<ItemCertificationRecordsBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.item_certification_records, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCertificationRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCertificationRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root view itself.
        return ViewDataBinding.<ItemCertificationRecordsBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.item_certification_records, null, false, component);
    }
    @NonNull
    public static ItemCertificationRecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCertificationRecordsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the item layout instead of inflating a new one.
        return (ItemCertificationRecordsBinding)bind(component, view, pritator.jx.yt.phone.R.layout.item_certification_records);
    }
}
