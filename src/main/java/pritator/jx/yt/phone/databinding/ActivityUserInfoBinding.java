/*
 * Declares typed view handles and two bindable variables for the activity_user_info layout, and
 * leaves moving data into the views to a concrete subclass. Callers get an instance through the
 * static inflate or bind methods. Each of these ends in the library's inflateInternal or bind with
 * the activity_user_info layout id, and uses DataBindingUtil's default component unless a
 * component is passed. The constructor receives fifteen views already found in the layout and
 * keeps them in final public fields, so callers reach views directly. The bean and the click
 * listener live in protected fields that the subclass setters write and the getters here read
 * back.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivUserCommunicationArrow;
    @NonNull
    public final android.widget.ImageView ivUserCompanyArrow;
    @NonNull
    public final pritator.jx.yt.phone.widget.RoundImageView ivUserInfoPhoto;
    @NonNull
    public final android.widget.RelativeLayout rlUserInfoCommunication;
    @NonNull
    public final android.widget.RelativeLayout rlUserInfoCompany;
    @NonNull
    public final android.widget.TextView tvLblCommunication;
    @NonNull
    public final android.widget.TextView tvLblCompany;
    @NonNull
    public final android.widget.TextView tvLblNation;
    @NonNull
    public final android.widget.TextView tvLblSex;
    @NonNull
    public final android.widget.TextView tvUserInfoCommunication;
    @NonNull
    public final android.widget.TextView tvUserInfoCompany;
    @NonNull
    public final android.widget.TextView tvUserInfoIdNum;
    @NonNull
    public final android.widget.TextView tvUserInfoName;
    @NonNull
    public final android.widget.TextView tvUserInfoNation;
    @NonNull
    public final android.widget.TextView tvUserInfoSex;
    /**
     * Account data shown by the layout; null is allowed, and the subclass then binds null text to
     * every value view.
     */
    @Bindable
    protected pritator.jx.yt.phone.bean.AccountInfoBean mBean;
    /**
     * One listener shared by every clickable view; the subclass attaches this same instance to
     * each of them, so the listener must tell views apart itself.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnclick;

    /**
     * Views arrive in this parameter order, not layout order; the subclass casts each one from a
     * fixed slot of its bindings array, so reordering parameters here must be matched there. The
     * subclass passes 0 for _localFieldCount because it observes no fields.
     */
    protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivUserCommunicationArrow
        , android.widget.ImageView ivUserCompanyArrow
        , pritator.jx.yt.phone.widget.RoundImageView ivUserInfoPhoto
        , android.widget.RelativeLayout rlUserInfoCommunication
        , android.widget.RelativeLayout rlUserInfoCompany
        , android.widget.TextView tvLblCommunication
        , android.widget.TextView tvLblCompany
        , android.widget.TextView tvLblNation
        , android.widget.TextView tvLblSex
        , android.widget.TextView tvUserInfoCommunication
        , android.widget.TextView tvUserInfoCompany
        , android.widget.TextView tvUserInfoIdNum
        , android.widget.TextView tvUserInfoName
        , android.widget.TextView tvUserInfoNation
        , android.widget.TextView tvUserInfoSex
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserCommunicationArrow = ivUserCommunicationArrow;
        this.ivUserCompanyArrow = ivUserCompanyArrow;
        this.ivUserInfoPhoto = ivUserInfoPhoto;
        this.rlUserInfoCommunication = rlUserInfoCommunication;
        this.rlUserInfoCompany = rlUserInfoCompany;
        this.tvLblCommunication = tvLblCommunication;
        this.tvLblCompany = tvLblCompany;
        this.tvLblNation = tvLblNation;
        this.tvLblSex = tvLblSex;
        this.tvUserInfoCommunication = tvUserInfoCommunication;
        this.tvUserInfoCompany = tvUserInfoCompany;
        this.tvUserInfoIdNum = tvUserInfoIdNum;
        this.tvUserInfoName = tvUserInfoName;
        this.tvUserInfoNation = tvUserInfoNation;
        this.tvUserInfoSex = tvUserInfoSex;
    }
    /**
     * Abstract so the implementation can also mark the bean dirty and schedule a rebind; the text
     * views change on the next binding pass, not during this call.
     */
    public abstract void setBean(@Nullable pritator.jx.yt.phone.bean.AccountInfoBean Bean);
    @Nullable
    public pritator.jx.yt.phone.bean.AccountInfoBean getBean() {
        return mBean;
    }
    public abstract void setOnclick(@Nullable android.view.View.OnClickListener Onclick);
    @Nullable
    public android.view.View.OnClickListener getOnclick() {
        return mOnclick;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityUserInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityUserInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_user_info, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityUserInfoBinding)bind(bindingComponent, view, pritator.jx.yt.phone.R.layout.activity_user_info);
    }
}
