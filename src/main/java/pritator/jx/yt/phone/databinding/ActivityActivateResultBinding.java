/*
 * Base binding for the activation result layout. It exposes the button and text views as final
 * fields and holds a LossReasonBean as its only bindable variable. Static inflate and bind
 * factories return the concrete subclass tied to R.layout.activity_activate_result. setData is
 * abstract so the subclass can flag the change and schedule a rebind along with storing the value.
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
import pritator.jx.yt.phone.bean.LossReasonBean;

public abstract class ActivityActivateResultBinding extends ViewDataBinding {
	@NonNull
	public final Button btHomePage;
	@NonNull
	public final TextView name;
	@NonNull
	public final TextView reason;
	@NonNull
	public final TextView sfzh;
	@NonNull
	public final TextView time;
	@NonNull
	public final TextView tvIdcardNo;
	@NonNull
	public final TextView tvName;
	@NonNull
	public final TextView tvReason;
	@NonNull
	public final TextView tvTime;
	/**
	 * Drives the result heading, icon, labels, values and reason color. When it is null, isFail
	 * reads as false, so the success labels appear with empty values.
	 */
	@Bindable
	protected LossReasonBean mData;

	/**
	 * The subclass passes views in this order from its slot array; two TextView arguments swapped
	 * here would bind the wrong view silently.
	 */
	protected ActivityActivateResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Button btHomePage, TextView name, TextView reason, TextView sfzh, TextView time, TextView tvIdcardNo,
			TextView tvName, TextView tvReason, TextView tvTime) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btHomePage = btHomePage;
		this.name = name;
		this.reason = reason;
		this.sfzh = sfzh;
		this.time = time;
		this.tvIdcardNo = tvIdcardNo;
		this.tvName = tvName;
		this.tvReason = tvReason;
		this.tvTime = tvTime;
	}

	public abstract void setData( LossReasonBean data);
	public LossReasonBean getData() {
		return mData;
	}

	@NonNull
	public static ActivityActivateResultBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Uses the application-wide default component, which is null unless one has been set
		// through DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityActivateResultBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object bindingComponent) {
		// The cast holds only while this layout is bound to this binding class.
		return (ActivityActivateResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_activate_result, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ActivityActivateResultBinding inflate( @NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityActivateResultBinding inflate( @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates without a parent and without attaching, so the caller must add getRoot() to a
		// hierarchy.
		return (ActivityActivateResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_activate_result, null, false, bindingComponent);
	}
	@NonNull
	public static ActivityActivateResultBinding bind( @NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityActivateResultBinding bind( @NonNull View view,  @Nullable Object bindingComponent) {
		// Binds a view already inflated from activity_activate_result instead of inflating a new
		// one.
		return (ActivityActivateResultBinding)bind(bindingComponent, view, R.layout.activity_activate_result);
	}
}
