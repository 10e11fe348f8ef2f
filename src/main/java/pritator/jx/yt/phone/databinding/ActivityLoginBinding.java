/*
 * Declares the login screen binding: public final references to two buttons, an image, a container
 * and four text views, plus one bindable click listener whose setter subclasses supply. Static
 * factories inflate or bind the activity_login layout, and each overload without a component
 * argument delegates to the one taking the default component.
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
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnFace;

    /**
     * The subclass passes each view already cast from its slot. Parameters are assigned one to
     * one, so reordering them here would put views into the wrong fields.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnFace
        , android.widget.Button btnIdcard
        , android.widget.ImageView ivLogin
        , android.widget.LinearLayout lltLogin
        , android.widget.TextView tvCutAccount
        , android.widget.TextView tvFindPwd
        , android.widget.TextView tvIdcardNo
        , android.widget.TextView tvRegister
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFace = btnFace;
        this.btnIdcard = btnIdcard;
        this.ivLogin = ivLogin;
        this.lltLogin = lltLogin;
        this.tvCutAccount = tvCutAccount;
        this.tvFindPwd = tvFindPwd;
        this.tvIdcardNo = tvIdcardNo;
        this.tvRegister = tvRegister;
    }
    @NonNull
    public final android.widget.Button btnIdcard;
    @NonNull
    public final android.widget.ImageView ivLogin;
    @NonNull
    public final android.widget.LinearLayout lltLogin;
    @NonNull
    public final android.widget.TextView tvCutAccount;
    @NonNull
    public final android.widget.TextView tvFindPwd;
    @NonNull
    public final android.widget.TextView tvIdcardNo;
    @NonNull
    public final android.widget.TextView tvRegister;

    /**
     * Protected so the implementing class can store it in setOnclick and read it when bindings
     * run. getOnclick returns the value as last set, which is null until then.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnclick;

    public abstract void setOnclick(@Nullable android.view.View.OnClickListener Onclick);
    public android.view.View.OnClickListener getOnclick() {
        return mOnclick;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated tree is returned detached and
        // gets no layout parameters from a parent.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_login, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new tree is added to root; in either case root supplies
        // layout parameters.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_login instead of inflating a new one.
        return (ActivityLoginBinding)bind(bindingComponent, view, pritator.jx.yt.phone.R.layout.activity_login);
    }
}
