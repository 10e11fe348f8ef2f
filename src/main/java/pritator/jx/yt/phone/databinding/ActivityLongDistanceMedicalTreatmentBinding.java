/*
 * Declares the long-distance medical treatment screen binding. It holds two bindings for included
 * layouts, a scroll view and two text views. It also has three bindable variables, two
 * SocialListBean values and a click listener, whose setters subclasses implement. The constructor
 * registers each included binding with setContainedBinding to tie it to this parent. The static
 * factories inflate or bind the activity_long_distance_medical_treatment layout, and overloads
 * without a component delegate to the default one.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityLongDistanceMedicalTreatmentBinding extends ViewDataBinding {

    protected ActivityLongDistanceMedicalTreatmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , pritator.jx.yt.phone.databinding.LayoutLongDistanceMedicalTreatmentBasicinfoBinding llBasic
        , pritator.jx.yt.phone.databinding.LayoutLongDistanceMedicalTreatmentDetailinfoBinding llDetail
        , android.widget.ScrollView sl
        , android.widget.TextView tvBasicInfo
        , android.widget.TextView tvEducationExperience
    ) {
        // The parent constructor runs first and receives the local field count, which the
        // implementation sets to 2 to cover the two included bindings.
        super(_bindingComponent, _root, _localFieldCount);
        this.llBasic = llBasic;
        // Each included binding is registered as soon as its field is assigned, before the
        // constructor returns, so it is known as a child before any rebind is requested.
        setContainedBinding(this.llBasic);
        this.llDetail = llDetail;
        setContainedBinding(this.llDetail);
        this.sl = sl;
        this.tvBasicInfo = tvBasicInfo;
        this.tvEducationExperience = tvEducationExperience;
    }
    @NonNull
    public final pritator.jx.yt.phone.databinding.LayoutLongDistanceMedicalTreatmentBasicinfoBinding llBasic;
    @NonNull
    public final pritator.jx.yt.phone.databinding.LayoutLongDistanceMedicalTreatmentDetailinfoBinding llDetail;
    @NonNull
    public final android.widget.ScrollView sl;
    @NonNull
    public final android.widget.TextView tvBasicInfo;
    @NonNull
    public final android.widget.TextView tvEducationExperience;

    /**
     * There are two separate SocialListBean slots: the implementation passes mInfoBean to llBasic
     * and mDetailBean to llDetail, so each section can show a different bean.
     */
    @Bindable
    protected pritator.jx.yt.phone.bean.SocialListBean mInfoBean;
    /**
     * The implementation hands this one listener to both included bindings and both text views.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnclick;
    @Bindable
    protected pritator.jx.yt.phone.bean.SocialListBean mDetailBean;

    /**
     * The setters are abstract so the implementation can record which variable changed in its
     * dirty flags before rebinding. The getters return the stored value directly.
     */
    public abstract void setInfoBean(@Nullable pritator.jx.yt.phone.bean.SocialListBean InfoBean);
    public pritator.jx.yt.phone.bean.SocialListBean getInfoBean() {
        return mInfoBean;
    }
    public abstract void setOnclick(@Nullable android.view.View.OnClickListener Onclick);
    public android.view.View.OnClickListener getOnclick() {
        return mOnclick;
    }
    public abstract void setDetailBean(@Nullable pritator.jx.yt.phone.bean.SocialListBean DetailBean);
    public pritator.jx.yt.phone.bean.SocialListBean getDetailBean() {
        return mDetailBean;
    }

    @NonNull
    public static ActivityLongDistanceMedicalTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLongDistanceMedicalTreatmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching the result.
        return (ActivityLongDistanceMedicalTreatmentBinding) ViewDataBinding.inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_long_distance_medical_treatment, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLongDistanceMedicalTreatmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLongDistanceMedicalTreatmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLongDistanceMedicalTreatmentBinding) ViewDataBinding.inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_long_distance_medical_treatment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLongDistanceMedicalTreatmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLongDistanceMedicalTreatmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (ActivityLongDistanceMedicalTreatmentBinding)bind(bindingComponent, view, pritator.jx.yt.phone.R.layout.activity_long_distance_medical_treatment);
    }
}
