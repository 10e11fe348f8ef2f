/*
 * Holds typed handles to the views of the activity_card_service layout and three bindable
 * variables, plus static factories that inflate or bind that layout. The overloads that take no
 * binding component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call the base class inflateInternal or bind with R.layout.activity_card_service and
 * cast the result to this type. The variables are only stored here. Their setters are abstract,
 * and a subclass decides which views each variable updates and when.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.BasicInsuredInfoBean;
import pritator.jx.yt.phone.bean.GetCardProgressBean;

/**
 * Gives callers one type for this layout while the subclass holds the dirty tracking and view
 * updates. Every view field is final and is assigned exactly once in the constructor.
 */
public abstract class ActivityCardServiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView ceritificationSucceed;
    @NonNull
    public final TextView idnum;
    @NonNull
    public final ImageView ivMakeCard;
    @NonNull
    public final ImageView ivSend;
    @NonNull
    public final ActivityCardScheduleQueryNoBinding llInfoNo;
    @NonNull
    public final LinearLayout llProgress;
    @NonNull
    public final TextView makeCardCompete;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView sendSucceed;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBasicInfo;
    @NonNull
    public final TextView tvIdnum;
    @NonNull
    public final TextView tvName;
    /**
     * Click listener that ActivityCardServiceBindingImpl hands to tvBasicInfo and to the included
     * llInfoNo binding.
     */
    @Bindable
    protected View.OnClickListener mOnclick;
    /**
     * Bean whose areaCode, sfzh and xm fields ActivityCardServiceBindingImpl writes into
     * tvAddress, tvIdnum and tvName.
     */
    @Bindable
    protected GetCardProgressBean mBean;
    /**
     * Returned by getData. In ActivityCardServiceBindingImpl, no view reads it.
     */
    @Bindable
    protected BasicInsuredInfoBean mData;
    /**
     * Receives views that the caller has already located in the inflated tree. _localFieldCount is
     * the number of observed fields the base class reserves slots for.
     */
    protected ActivityCardServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView address, TextView ceritificationSucceed, TextView idnum, ImageView ivMakeCard,
        ImageView ivSend, ActivityCardScheduleQueryNoBinding llInfoNo, LinearLayout llProgress,
        TextView makeCardCompete, TextView name, TextView sendSucceed, TextView tvAddress,
        TextView tvBasicInfo, TextView tvIdnum, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.ceritificationSucceed = ceritificationSucceed;
        this.idnum = idnum;
        this.ivMakeCard = ivMakeCard;
        this.ivSend = ivSend;
        this.llInfoNo = llInfoNo;
        // Runs right after llInfoNo is assigned, so the included layout's binding is attached to
        // this one as a child binding.
        setContainedBinding(this.llInfoNo);
        this.llProgress = llProgress;
        this.makeCardCompete = makeCardCompete;
        this.name = name;
        this.sendSucceed = sendSucceed;
        this.tvAddress = tvAddress;
        this.tvBasicInfo = tvBasicInfo;
        this.tvIdnum = tvIdnum;
        this.tvName = tvName;
    }
    /**
     * Getters such as getOnclick return the last value stored by the matching setter, or null if
     * it was never set.
     */
    public abstract void setOnclick(@Nullable View.OnClickListener onclick);
    @Nullable
    public View.OnClickListener getOnclick() {
        return mOnclick;
    }
    public abstract void setBean(@Nullable GetCardProgressBean bean);
    @Nullable
    public GetCardProgressBean getBean() {
        return mBean;
    }

    public abstract void setData(@Nullable BasicInsuredInfoBean data);

    @Nullable
    public BasicInsuredInfoBean getData() {
        return mData;
    }


    /**
     * As with LayoutInflater, root supplies layout parameters, and attachToRoot decides whether
     * the inflated view is also added to root.
     */
    @NonNull
    public static ActivityCardServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_card_service, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the returned root view is detached
     * and has no parent layout parameters.
     */
    @NonNull
    public static ActivityCardServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_card_service, null, false, bindingComponent);
    }
    /**
     * The view must come from activity_card_service, because that layout id is what the base bind
     * uses to pick the binding.
     */
    @NonNull
    public static ActivityCardServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardServiceBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityCardServiceBinding)bind(bindingComponent, view, R.layout.activity_card_service);
    }
}
