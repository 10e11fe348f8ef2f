/*
 * Declares the views of the medical-insurance balance layout and one data variable holding a
 * BalanceOfMIAccountBean, with static factories that inflate or attach that layout and return its
 * binding. The four view fields are set once by the constructor from views that a subclass
 * resolves, and setData is left to the subclass.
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

import pritator.jx.yt.phone.bean.BalanceOfMIAccountBean;

public abstract class ActivityBalanceOfMedicalInsuranceBinding extends ViewDataBinding {
    /**
     * The text views for the individual and pool accounts and for the whole balance are exposed so
     * the calling screen can fill them directly.
     */
    @NonNull
    public final TextView tvIndividualAccount;
    @NonNull
    public final TextView tvPoolAccount;
    @NonNull
    public final View view;
    @NonNull
    public final TextView whole;
    @Bindable
    protected BalanceOfMIAccountBean mData;

    /**
     * The views must come in this order; the subclass supplies them from fixed slots of its
     * bindings array.
     */
    protected ActivityBalanceOfMedicalInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                       TextView tvIndividualAccount, TextView tvPoolAccount, View view, TextView whole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIndividualAccount = tvIndividualAccount;
        this.tvPoolAccount = tvPoolAccount;
        this.view = view;
        this.whole = whole;
    }

    /**
     * The implementation only stores the bean and does not schedule any view update.
     */
    public abstract void setData(@Nullable BalanceOfMIAccountBean Data);

    @Nullable
    public BalanceOfMIAccountBean getData() {
        return mData;
    }

    @NonNull
    public static ActivityBalanceOfMedicalInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which suits callers that have not
        // installed a custom one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBalanceOfMedicalInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding registered for this layout extends this class.
        return (ActivityBalanceOfMedicalInsuranceBinding) inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_balance_of_medical_insurance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBalanceOfMedicalInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached and must be added by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBalanceOfMedicalInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityBalanceOfMedicalInsuranceBinding) inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_balance_of_medical_insurance, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityBalanceOfMedicalInsuranceBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBalanceOfMedicalInsuranceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityBalanceOfMedicalInsuranceBinding) bind(bindingComponent, view, pritator.jx.yt.phone.R.layout.activity_balance_of_medical_insurance);
    }
}
