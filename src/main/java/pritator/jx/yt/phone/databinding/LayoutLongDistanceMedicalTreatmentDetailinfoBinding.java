/*
 * Declares the typed handle for layout_long_distance_medical_treatment_detailinfo. It exposes
 * eighteen TextView references and three bindable variables: a TextUtils, a SocialListBean and a
 * click listener. Callers get an instance through the static inflate or bind methods, which pass
 * the layout resource to the data binding library. The Impl subclass supplies the view references
 * to the protected constructor and implements the three abstract setters. Each getter returns the
 * protected field its setter writes, so it reports the last value set rather than what the views
 * show.
 */
package pritator.jx.yt.phone.databinding;

import android.text.TextUtils;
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
import pritator.jx.yt.phone.bean.SocialListBean;

public abstract class LayoutLongDistanceMedicalTreatmentDetailinfoBinding extends ViewDataBinding {
    /**
     * The nine views without a tv prefix are found by layout id in the Impl and get no values from
     * the bean; only their tv-prefixed counterparts have text written in executeBindings.
     */
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView hospitallevel1;
    @NonNull
    public final TextView hospitallevel2;
    @NonNull
    public final TextView hospitalname1;
    @NonNull
    public final TextView hospitalname2;
    @NonNull
    public final TextView opinion;
    @NonNull
    public final TextView phonenum;
    @NonNull
    public final TextView reason;
    @NonNull
    public final TextView result;
    /**
     * Receives detailbean.diffPlacesAddress on each rebind; the other tv-prefixed fields below
     * each receive one further string field of the bean.
     */
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvHospitallevel1;
    @NonNull
    public final TextView tvHospitallevel2;
    @NonNull
    public final TextView tvHospitalname1;
    @NonNull
    public final TextView tvHospitalname2;
    @NonNull
    public final TextView tvOpinion;
    @NonNull
    public final TextView tvPhonenum;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvResult;
    /**
     * Held only as a reference; setMyutils in the Impl assigns it without marking anything dirty.
     */
    @Bindable
    protected TextUtils mMyutils;
    /**
     * Source of all nine strings shown in the tv-prefixed views; when it is null, the next rebind
     * gives every one of them null text.
     */
    @Bindable
    protected SocialListBean mDetailbean;
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * Parameters are positional: the Impl passes entries of its mapped bindings array in exactly
     * this order, so reordering or inserting a parameter without changing that call makes a field
     * point at the wrong view.
     */
    protected LayoutLongDistanceMedicalTreatmentDetailinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                                  TextView address, TextView hospitallevel1, TextView hospitallevel2,
                                                                  TextView hospitalname1, TextView hospitalname2, TextView opinion,
                                                                  TextView phonenum, TextView reason, TextView result,
                                                                  TextView tvAddress, TextView tvHospitallevel1, TextView tvHospitallevel2,
                                                                  TextView tvHospitalname1, TextView tvHospitalname2, TextView tvOpinion,
                                                                  TextView tvPhonenum, TextView tvReason, TextView tvResult) {
        // The Impl passes 0 here, so no observable fields are registered for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.hospitallevel1 = hospitallevel1;
        this.hospitallevel2 = hospitallevel2;
        this.hospitalname1 = hospitalname1;
        this.hospitalname2 = hospitalname2;
        this.opinion = opinion;
        this.phonenum = phonenum;
        this.reason = reason;
        this.result = result;
        this.tvAddress = tvAddress;
        this.tvHospitallevel1 = tvHospitallevel1;
        this.tvHospitallevel2 = tvHospitallevel2;
        this.tvHospitalname1 = tvHospitalname1;
        this.tvHospitalname2 = tvHospitalname2;
        this.tvOpinion = tvOpinion;
        this.tvPhonenum = tvPhonenum;
        this.tvReason = tvReason;
        this.tvResult = tvResult;
    }

    /**
     * Implemented by the Impl; getMyutils returns whatever was last passed here, including null.
     */
    public abstract void setMyutils(@Nullable TextUtils myutils);

    @Nullable
    public TextUtils getMyutils() {
        return mMyutils;
    }

    /**
     * Implemented by the Impl, which also sets a dirty bit and schedules a rebind so the detail
     * texts are refreshed from the new bean.
     */
    public abstract void setDetailbean(@Nullable SocialListBean detailbean);

    @Nullable
    public SocialListBean getDetailbean() {
        return mDetailbean;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Uses the default component; root becomes the parent only when attachToRoot is true,
     * otherwise it just supplies layout parameters.
     */
    @NonNull
    public static LayoutLongDistanceMedicalTreatmentDetailinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout resource and returns the binding created for its root;
     * both deprecated overloads end here, and the public ones delegate to them.
     */
    @NonNull
    @Deprecated
    public static LayoutLongDistanceMedicalTreatmentDetailinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutLongDistanceMedicalTreatmentDetailinfoBinding>inflateInternal(inflater, R.layout.layout_long_distance_medical_treatment_detailinfo, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so the caller must add getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static LayoutLongDistanceMedicalTreatmentDetailinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLongDistanceMedicalTreatmentDetailinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutLongDistanceMedicalTreatmentDetailinfoBinding>inflateInternal(inflater, R.layout.layout_long_distance_medical_treatment_detailinfo, null, false, component);
    }

    /**
     * Expects the root view of an already-inflated
     * layout_long_distance_medical_treatment_detailinfo, and uses the default component.
     */
    public static LayoutLongDistanceMedicalTreatmentDetailinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLongDistanceMedicalTreatmentDetailinfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutLongDistanceMedicalTreatmentDetailinfoBinding)bind(component, view, R.layout.layout_long_distance_medical_treatment_detailinfo);
    }
}
