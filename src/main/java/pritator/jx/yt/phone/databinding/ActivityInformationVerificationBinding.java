/*
 * Holds the typed views of the activity_information_verification layout plus two bindable
 * variables, a bean and a click listener. Static factories either inflate that layout or bind an
 * existing view of it. Every factory ends in a ViewDataBinding call that builds the binding for
 * the layout and casts it to this type, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor sets the final view fields once. The
 * variables live in protected fields that subclasses write through the abstract setters, and the
 * getters only read them.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.ret.informationPeople.InformationPeopleBean;
import pritator.jx.yt.phone.widget.ClearEditText;

public abstract class ActivityInformationVerificationBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ClearEditText etForgetBankNum;

    @NonNull
    public final ClearEditText etForgetMobileNum;

    @NonNull
    public final TextView etIdcard;

    @NonNull
    public final TextView etName;

    @NonNull
    public final LinearLayout linAll;

    @NonNull
    public final LinearLayout linTop;

    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioButton rb2;

    @NonNull
    public final RadioGroup rbGroup;

    /**
     * Null until a subclass stores a bean through setBean; getBean returns it unchanged.
     */
    @Bindable
    protected InformationPeopleBean mBean;

    @Bindable
    protected View.OnClickListener mOnclick;

    /**
     * Subclasses pass views cast from their bindings array in this exact parameter order, which is
     * alphabetical by field name. Swapping two same-typed parameters, such as the two
     * ClearEditText fields, would compile yet wire the wrong views.
     */
    protected ActivityInformationVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit, ClearEditText etForgetBankNum, ClearEditText etForgetMobileNum, TextView etIdcard
        , TextView etName, LinearLayout linAll, LinearLayout linTop, RadioButton rb1, RadioButton rb2
        , RadioGroup rbGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etForgetBankNum = etForgetBankNum;
        this.etForgetMobileNum = etForgetMobileNum;
        this.etIdcard = etIdcard;
        this.etName = etName;
        this.linAll = linAll;
        this.linTop = linTop;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rbGroup = rbGroup;
    }

    public abstract void setBean(@Nullable InformationPeopleBean Bean);

    @Nullable
    public InformationPeopleBean getBean() {
        return mBean;
    }

    public abstract void setOnclick(@Nullable View.OnClickListener Onclick);

    @Nullable
    public View.OnClickListener getOnclick() {
        return mOnclick;
    }

    @NonNull
    public static ActivityInformationVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInformationVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated tree is not added to root, which then only supplies
        // layout parameters; root may be null.
        return ViewDataBinding.<ActivityInformationVerificationBinding>inflateInternal(inflater, R.layout.activity_information_verification, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInformationVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInformationVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the same layout with no parent, so the result carries no layout parameters from
        // a container.
        return ViewDataBinding.<ActivityInformationVerificationBinding>inflateInternal(inflater, R.layout.activity_information_verification, null, false, component);
    }
    @NonNull
    public static ActivityInformationVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInformationVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from this layout instead of creating a new one.
        return (ActivityInformationVerificationBinding)bind(component, view, R.layout.activity_information_verification);
    }
}
