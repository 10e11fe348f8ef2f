/*
 * Base binding for the card activation layout. It exposes each of the layout's views as a final
 * field and holds two bindable variables: a click listener and a CardBaseInfoBean. Static inflate
 * and bind factories return the concrete subclass that the layout is bound to. The setters are
 * abstract so that the subclass can record which inputs changed and schedule a rebind whenever a
 * value is stored.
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

import com.pritator.lib_insurance.bean.CardBaseInfoBean;

import pritator.jx.yt.phone.R;

public abstract class ActivityActivateCardBinding extends ViewDataBinding {
	@NonNull
	public final TextView bankName;
	@NonNull
	public final Button btnTemporaryConfirm;
	@NonNull
	public final TextView cardState;
	@NonNull
	public final TextView cityName;
	@NonNull
	public final TextView idcardNo;
	@NonNull
	public final View line1;
	@NonNull
	public final View line2;
	@NonNull
	public final View line3;
	@NonNull
	public final View line4;
	@NonNull
	public final View line5;
	@NonNull
	public final View line6;
	@NonNull
	public final TextView name;
	@NonNull
	public final TextView sscardNo;
	@NonNull
	public final TextView tvBankName;
	@NonNull
	public final TextView tvCardState;
	@NonNull
	public final TextView tvCityName;
	@NonNull
	public final TextView tvIdcardNo;
	@NonNull
	public final TextView tvName;
	@NonNull
	public final TextView tvSscardNo;
	/**
	 * Listener that the subclass attaches to btnTemporaryConfirm during binding; a null value
	 * leaves the button with no click handler.
	 */
	@Bindable
	protected View.OnClickListener mOnclick;
	/**
	 * Supplies the texts for the six tv* value fields; when it is null, the subclass binds null
	 * strings and the fields show empty.
	 */
	@Bindable
	protected CardBaseInfoBean mCardBean;

	/**
	 * The subclass passes views in exactly this parameter order, picked from its slot array;
	 * swapping two arguments of the same type would wire the wrong view without any error.
	 */
	protected ActivityActivateCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView bankName, Button btnTemporaryConfirm, TextView cardState, TextView cityName, TextView idcardNo,
			View line1, View line2, View line3, View line4, View line5, View line6, TextView name, TextView sscardNo,
			TextView tvBankName, TextView tvCardState, TextView tvCityName, TextView tvIdcardNo, TextView tvName,
			TextView tvSscardNo) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bankName = bankName;
		this.btnTemporaryConfirm = btnTemporaryConfirm;
		this.cardState = cardState;
		this.cityName = cityName;
		this.idcardNo = idcardNo;
		this.line1 = line1;
		this.line2 = line2;
		this.line3 = line3;
		this.line4 = line4;
		this.line5 = line5;
		this.line6 = line6;
		this.name = name;
		this.sscardNo = sscardNo;
		this.tvBankName = tvBankName;
		this.tvCardState = tvCardState;
		this.tvCityName = tvCityName;
		this.tvIdcardNo = tvIdcardNo;
		this.tvName = tvName;
		this.tvSscardNo = tvSscardNo;
	}

	/**
	 * Implementations store the value and then mark it dirty, so the view only changes after the
	 * next executeBindings.
	 */
	public abstract void setOnclick( View.OnClickListener onclick);
	public View.OnClickListener getOnclick() {
		return mOnclick;
	}

	public abstract void setCardBean( CardBaseInfoBean cardBean);
	public CardBaseInfoBean getCardBean() {
		return mCardBean;
	}

	@NonNull
	public static ActivityActivateCardBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Uses the application-wide default component, which is null unless one has been set
		// through DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityActivateCardBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object bindingComponent) {
		// inflateInternal inflates the layout and returns the binding object created for it; the
		// cast holds only while this layout stays bound to this class.
		return (ActivityActivateCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_activate_card, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ActivityActivateCardBinding inflate( @NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityActivateCardBinding inflate( @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates detached, with a null parent and attachToRoot false, so the caller must add
		// getRoot() to a hierarchy itself.
		return (ActivityActivateCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_activate_card, null, false, bindingComponent);
	}
	@NonNull
	public static ActivityActivateCardBinding bind( @NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityActivateCardBinding bind( @NonNull View view,  @Nullable Object bindingComponent) {
		// Wraps a view that was already inflated from activity_activate_card instead of inflating
		// a new one.
		return (ActivityActivateCardBinding)bind(bindingComponent, view, R.layout.activity_activate_card);
	}
}
