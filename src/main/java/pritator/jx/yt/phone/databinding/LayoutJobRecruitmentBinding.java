/*
 * Declares the job recruitment layout's binding: thirty view fields set once through the
 * constructor, a bindable GetIneInfoListBean held in mData, and static factories for the
 * layout_job_recruitment resource. The subclass implements setData and pushes six of the bean's
 * strings into text views, while getData just returns whatever was last set. The inflate and bind
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads, which create the binding through ViewDataBinding.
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

import pritator.jx.yt.phone.bean.GetIneInfoListBean;

public abstract class LayoutJobRecruitmentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected GetIneInfoListBean mData;
    /**
     * Each view field is final and assigned only in the constructor; the subclass supplies it from
     * its bindings array.
     */
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final TextView detailAddress;
    @NonNull
    public final TextView eat;
    @NonNull
    public final TextView eduLevel;
    @NonNull
    public final TextView live;
    @NonNull
    public final TextView other;
    @NonNull
    public final TextView payWay;
    @NonNull
    public final TextView person;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView position;
    @NonNull
    public final TextView salary;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvAccountmethod;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvAreaDetail;
    @NonNull
    public final TextView tvEat;
    @NonNull
    public final TextView tvEducation;
    @NonNull
    public final TextView tvExperience;
    @NonNull
    public final TextView tvLive;
    @NonNull
    public final TextView tvPerson;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvSal;
    @NonNull
    public final TextView tvTel;
    @NonNull
    public final TextView tvWorkDate;
    @NonNull
    public final TextView tvWorkTime;
    /**
     * Typed as a plain View, unlike the text fields, so callers get no TextView methods on it.
     */
    @NonNull
    public final View view;
    @NonNull
    public final TextView workAddress;
    @NonNull
    public final TextView workDate;
    @NonNull
    public final TextView workTime;

    /**
     * Parameters are matched by position: the subclass passes its bindings slots in exactly this
     * order. Adding, removing or reordering a view means changing both this list and the subclass
     * call; otherwise views land in the wrong fields or fail their casts.
     */
    protected LayoutJobRecruitmentBinding(Object bindingComponent, View root, int localFieldCount
            , Button btnConfirm
            , TextView detailAddress
            , TextView eat
            , TextView eduLevel
            , TextView live
            , TextView other
            , TextView payWay
            , TextView person
            , TextView phone
            , TextView position
            , TextView salary
            , TextView textView5
            , TextView tvAccountmethod
            , TextView tvArea
            , TextView tvAreaDetail
            , TextView tvEat
            , TextView tvEducation
            , TextView tvExperience
            , TextView tvLive
            , TextView tvPerson
            , TextView tvPosition
            , TextView tvRemark
            , TextView tvSal
            , TextView tvTel
            , TextView tvWorkDate
            , TextView tvWorkTime
            , View view
            , TextView workAddress
            , TextView workDate
            , TextView workTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.detailAddress = detailAddress;
        this.eat = eat;
        this.eduLevel = eduLevel;
        this.live = live;
        this.other = other;
        this.payWay = payWay;
        this.person = person;
        this.phone = phone;
        this.position = position;
        this.salary = salary;
        this.textView5 = textView5;
        this.tvAccountmethod = tvAccountmethod;
        this.tvArea = tvArea;
        this.tvAreaDetail = tvAreaDetail;
        this.tvEat = tvEat;
        this.tvEducation = tvEducation;
        this.tvExperience = tvExperience;
        this.tvLive = tvLive;
        this.tvPerson = tvPerson;
        this.tvPosition = tvPosition;
        this.tvRemark = tvRemark;
        this.tvSal = tvSal;
        this.tvTel = tvTel;
        this.tvWorkDate = tvWorkDate;
        this.tvWorkTime = tvWorkTime;
        this.view = view;
        this.workAddress = workAddress;
        this.workDate = workDate;
        this.workTime = workTime;
    }

    /**
     * Implementations store the bean and schedule a rebind; null is accepted and leaves the six
     * bound text views without text.
     */
    public abstract void setData(@Nullable GetIneInfoListBean Data);

    /**
     * Returns the last bean set, or null before any setData call.
     */
    @Nullable
    public GetIneInfoListBean getData() {
        return mData;
    }

    /**
     * Inflates layout_job_recruitment and adds it to root when attachToRoot is true; root may be
     * null.
     */
    @NonNull
    public static LayoutJobRecruitmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the inflating for both three-argument paths; the component is handed to ViewDataBinding
     * untyped.
     */
    @NonNull
    @Deprecated
    public static LayoutJobRecruitmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutJobRecruitmentBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.layout_job_recruitment, root, attachToRoot, component);
    }

    /**
     * No parent and no attachment, so the caller adds binding.getRoot() to a hierarchy itself.
     */
    @NonNull
    public static LayoutJobRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutJobRecruitmentBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LayoutJobRecruitmentBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.layout_job_recruitment, null, false, component);
    }

    /**
     * Wraps a view already inflated from layout_job_recruitment instead of inflating a new one.
     */
    public static LayoutJobRecruitmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutJobRecruitmentBinding bind(@NonNull View view, Object component) {
        return (LayoutJobRecruitmentBinding) bind(component, view, pritator.jx.yt.phone.R.layout.layout_job_recruitment);
    }
}
