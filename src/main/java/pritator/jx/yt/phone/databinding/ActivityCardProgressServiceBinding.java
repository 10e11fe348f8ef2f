/*
 * Declares the typed view handles and bindable variables for the card-progress layout, along with
 * the static entry points that inflate or bind that layout. Every inflate and bind overload
 * funnels into ViewDataBinding with the activity_card_progress_service layout id, and the result
 * is cast to this type. The constructor receives every view already located and keeps each in a
 * final field. It also registers the nested query-number binding, so callers reach that layout's
 * views through llInfoNo. The three variables sit in protected fields: subclasses implement the
 * setters, and the getters only read the fields back.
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

import pritator.jx.yt.phone.bean.BasicInsuredInfoBean;
import pritator.jx.yt.phone.bean.CardProgressBean;

public abstract class ActivityCardProgressServiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView ceritificationSucceed;
    @NonNull
    public final TextView commit;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivMakeCard;
    @NonNull
    public final ImageView ivSend;
    /**
     * This holds the binding of the included query-number layout rather than a plain view, so it
     * has its own variables and pending state, which the implementing class forwards to.
     */
    @NonNull
    public final ActivityCardScheduleQueryNoBinding llInfoNo;
    @NonNull
    public final LinearLayout llProgress;
    @NonNull
    public final TextView makeCardCompete;
    @NonNull
    public final TextView sendSucceed;
    @NonNull
    public final TextView tvCheckSucceed;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvMakeCardCompelete;
    @NonNull
    public final TextView tvSendSucceed;
    /**
     * Click listener variable; in the implementing class it is the only one of the three variables
     * that reaches any view, by way of llInfoNo.
     */
    @Bindable
    protected View.OnClickListener mOnclick;
    @Bindable
    protected CardProgressBean mBean;
    @Bindable
    protected BasicInsuredInfoBean mData;

    protected ActivityCardProgressServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ceritificationSucceed
        , TextView commit
        , ImageView ivCheck
        , ImageView ivMakeCard
        , ImageView ivSend
        , ActivityCardScheduleQueryNoBinding llInfoNo
        , LinearLayout llProgress
        , TextView makeCardCompete
        , TextView sendSucceed
        , TextView tvCheckSucceed
        , TextView tvCommit
        , TextView tvMakeCardCompelete
        , TextView tvSendSucceed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ceritificationSucceed = ceritificationSucceed;
        this.commit = commit;
        this.ivCheck = ivCheck;
        this.ivMakeCard = ivMakeCard;
        this.ivSend = ivSend;
        this.llInfoNo = llInfoNo;
        // Registers llInfoNo as a contained binding, so its rebinds are driven through this parent
        // binding.
        setContainedBinding(this.llInfoNo);
        this.llProgress = llProgress;
        this.makeCardCompete = makeCardCompete;
        this.sendSucceed = sendSucceed;
        this.tvCheckSucceed = tvCheckSucceed;
        this.tvCommit = tvCommit;
        this.tvMakeCardCompelete = tvMakeCardCompelete;
        this.tvSendSucceed = tvSendSucceed;
    }

    /**
     * The setters are abstract here; the implementation decides which dirty bits each one marks
     * and whether it schedules a rebind.
     */
    public abstract void setOnclick(@Nullable View.OnClickListener onclick);

    @Nullable
    public View.OnClickListener getOnclick() {
        return mOnclick;
    }

    public abstract void setBean(@Nullable CardProgressBean bean);

    @Nullable
    public CardProgressBean getBean() {
        return mBean;
    }

    public abstract void setData(@Nullable BasicInsuredInfoBean data);

    @Nullable
    public BasicInsuredInfoBean getData() {
        return mData;
    }

    /**
     * Fills in the default binding component from DataBindingUtil and delegates to the
     * four-argument overload.
     */
    @NonNull
    public static ActivityCardProgressServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardProgressServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class tied to this layout id;
        // root and attachToRoot are passed through unchanged to the inflation.
        return (ActivityCardProgressServiceBinding)ViewDataBinding.inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_card_progress_service, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCardProgressServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardProgressServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return (ActivityCardProgressServiceBinding)ViewDataBinding.inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_card_progress_service, null, false, component);
    }
    @NonNull
    public static ActivityCardProgressServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardProgressServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view tree must come from activity_card_progress_service; the layout id is what lets
        // the library pick this binding class for the cast.
        return (ActivityCardProgressServiceBinding)bind(component, view, pritator.jx.yt.phone.R.layout.activity_card_progress_service);
    }
}
