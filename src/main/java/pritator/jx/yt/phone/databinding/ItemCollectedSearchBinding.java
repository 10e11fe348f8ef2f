/*
 * Declares the binding for a collected-record search item. It exposes the row's image, layout and
 * text views and three bindable values: a person bean, a collection-info bean and a click
 * listener. Each value has an abstract setter for the subclass to implement and a getter that
 * returns the stored field. The static inflate and bind factories all target the
 * item_collected_search layout and differ only in parent, attach flag and binding component.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.bean.QueryCollectInfoBean;
import pritator.jx.yt.phone.bean.TreatPersonInfoBean;

public abstract class ItemCollectedSearchBinding extends ViewDataBinding {
    /**
     * Views are public and final, so callers can use them directly, but the references never
     * change after construction.
     */
    @NonNull
    public final TextView account;
    @NonNull
    public final TextView idcardNo;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView name;
    @NonNull
    public final RelativeLayout rlInfo;
    @NonNull
    public final TextView sex;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvIdcardNo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRebuild;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;

    /**
     * These bindable values start null, and their getters return them as is until a setter runs.
     */
    @Bindable
    protected TreatPersonInfoBean mBean;
    @Bindable
    protected QueryCollectInfoBean mInfo;
    /**
     * A click listener stored like the beans; which views it reaches is decided by the subclass.
     */
    @Bindable
    protected View.OnClickListener mOnclick;

    /**
     * Argument order must match the subclass's call exactly. Most parameters share the TextView
     * type, so a swap would compile but store the wrong view.
     */
    protected ItemCollectedSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView account
        , TextView idcardNo
        , ImageView ivIcon
        , TextView name
        , RelativeLayout rlInfo
        , TextView sex
        , TextView status
        , TextView time
        , TextView tvAccount
        , TextView tvIdcardNo
        , TextView tvName
        , TextView tvRebuild
        , TextView tvSex
        , TextView tvStatus
        , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.idcardNo = idcardNo;
        this.ivIcon = ivIcon;
        this.name = name;
        this.rlInfo = rlInfo;
        this.sex = sex;
        this.status = status;
        this.time = time;
        this.tvAccount = tvAccount;
        this.tvIdcardNo = tvIdcardNo;
        this.tvName = tvName;
        this.tvRebuild = tvRebuild;
        this.tvSex = tvSex;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }
    /**
     * Abstract: storing the bean and pushing it into the views is left to the subclass.
     */
    public abstract void setBean(@Nullable TreatPersonInfoBean Bean);
    @Nullable
    public TreatPersonInfoBean getBean() {
        return mBean;
    }
    /**
     * Like setBean, the subclass decides how the info bean reaches the views.
     */
    public abstract void setInfo(@Nullable QueryCollectInfoBean Info);
    @Nullable
    public QueryCollectInfoBean getInfo() {
        return mInfo;
    }
    /**
     * Set through the same mechanism; getOnclick returns whatever was last stored in mOnclick.
     */
    public abstract void setOnclick(@Nullable View.OnClickListener Onclick);
    @Nullable
    public View.OnClickListener getOnclick() {
        return mOnclick;
    }
    @NonNull
    public static ItemCollectedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCollectedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the item layout with an optional parent; attachToRoot decides whether the row
        // is added to it.
        return ViewDataBinding.<ItemCollectedSearchBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.item_collected_search, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCollectedSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCollectedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the caller must attach the row.
        return ViewDataBinding.<ItemCollectedSearchBinding>inflateInternal(inflater, pritator.jx.yt.phone.R.layout.item_collected_search, null, false, component);
    }
    @NonNull
    public static ItemCollectedSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCollectedSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of binding an existing view to this binding type.
        return (ItemCollectedSearchBinding)bind(component, view, pritator.jx.yt.phone.R.layout.item_collected_search);
    }
}
