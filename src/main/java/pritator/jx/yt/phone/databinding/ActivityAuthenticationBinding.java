/*
 * Declares the views of the authentication layout and one click-listener variable, with static
 * factories that inflate or attach that layout and return its binding. The constructor only stores
 * views already resolved by a subclass, and setOnclick is left for the subclass to implement with
 * its own dirty tracking.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.widget.ClearEditText;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
    /**
     * Final view fields are assigned once in the constructor and stay fixed for the life of the
     * binding.
     */
    @NonNull
    public final Button btnTemporaryConfirm;
    @NonNull
    public final ClearEditText etIdno;
    @NonNull
    public final ClearEditText etName;
    @NonNull
    public final TextView idcardNo;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivBasicFace;
    @NonNull
    public final TextView name;
    @NonNull
    public final RelativeLayout rl;
    @Bindable
    protected View.OnClickListener mOnclick;

    /**
     * The views must arrive in this parameter order; the subclass picks each one from its bindings
     * array by slot.
     */
    protected ActivityAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            Button btnTemporaryConfirm, ClearEditText etIdno, ClearEditText etName,
                                            TextView idcardNo, ImageView iv, ImageView ivBasicFace,
                                            TextView name, RelativeLayout rl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTemporaryConfirm = btnTemporaryConfirm;
        this.etIdno = etIdno;
        this.etName = etName;
        this.idcardNo = idcardNo;
        this.iv = iv;
        this.ivBasicFace = ivBasicFace;
        this.name = name;
        this.rl = rl;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind, so the views pick it
     * up on the next binding pass.
     */
    public abstract void setOnclick(@Nullable View.OnClickListener Onclick);

    @Nullable
    public View.OnClickListener getOnclick() {
        return mOnclick;
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds the binding registered for it; the cast
        // holds only if that binding extends this class.
        return (ActivityAuthenticationBinding)inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_authentication, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root is not attached to anything; the caller adds
        // binding.getRoot() where needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAuthenticationBinding)inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_authentication, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityAuthenticationBinding bind(@NonNull View view) {
        // Binds a view tree that has already been inflated from this layout, rather than inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthenticationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAuthenticationBinding)bind(bindingComponent, view, pritator.jx.yt.phone.R.layout.activity_authentication);
    }
}
