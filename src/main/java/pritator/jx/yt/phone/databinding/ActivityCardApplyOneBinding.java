/*
 * Exposes typed view references for the activity_card_apply_one layout: plain text views,
 * ClearEditText fields and the row containers of an application form. Three bindable variables
 * feed the layout: an ApplyCardParam, a GetApplyCardInfoByIdBean and one shared click listener. A
 * caller inflates or binds the layout, then sets these three through the abstract setters, which a
 * concrete subclass implements to push the values into the views. The getters only return the
 * value last stored, which is null before any setter has run.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetApplyCardInfoByIdBean;
import pritator.jx.yt.phone.bean.param.ApplyCardParam;
import pritator.jx.yt.phone.widget.ClearEditText;

public abstract class ActivityCardApplyOneBinding extends ViewDataBinding {
    public final Button btnApplyOneNext;
    public final ImageView ivNatureAccount;
    public final LinearLayout layoutApplyOne;
    public final LinearLayout lltApplySelectAddress;
    public final RelativeLayout rltApplyNation;
    public final RelativeLayout rltApplySelectAddress;
    /**
     * Typed as ClearEditText rather than TextView, so callers reach that widget's own API through
     * this reference without a cast; the same holds for tvApplyNewAddress, tvApplyPhone and
     * tvApplyUnitName.
     */
    public final ClearEditText tvApplyIdNumAddress;
    public final TextView tvApplyIdcardno;
    public final TextView tvApplyName;
    public final TextView tvApplyNation;
    public final ClearEditText tvApplyNewAddress;
    public final ClearEditText tvApplyPhone;
    public final TextView tvApplySelectAddress;
    public final TextView tvApplySex;
    public final TextView tvApplyState;
    public final ClearEditText tvApplyUnitName;
    public final TextView tvLblAaplySelectAddress;
    public final TextView tvLblApplyId;
    public final TextView tvLblApplyName;
    public final TextView tvLblApplyNation;
    public final TextView tvLblApplyPhone;
    public final TextView tvLblApplySex;
    public final TextView tvLblApplyState;
    public final TextView tvLblApplyUnitName;
    public final TextView tvLblIdNumAddress;
    public final TextView tvLblNowAddress;
    @Bindable
    protected ApplyCardParam mBean;
    @Bindable
    protected GetApplyCardInfoByIdBean mInfoBean;
    /**
     * A single listener variable, so every view in the layout bound to it receives the same
     * instance and must be told apart inside onClick, for example by View.getId.
     */
    @Bindable
    protected View.OnClickListener mOnclick;

    /**
     * Takes the three base-class arguments followed by 26 view references in the order the library
     * resolves them; reordering the parameters would break the concrete subclass's super call.
     */
    protected ActivityCardApplyOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          Button btnApplyOneNext,
                                          ImageView ivNatureAccount,
                                          LinearLayout layoutApplyOne,
                                          LinearLayout lltApplySelectAddress,
                                          RelativeLayout rltApplyNation,
                                          RelativeLayout rltApplySelectAddress,
                                          ClearEditText tvApplyIdNumAddress,
                                          TextView tvApplyIdcardno,
                                          TextView tvApplyName,
                                          TextView tvApplyNation,
                                          ClearEditText tvApplyNewAddress,
                                          ClearEditText tvApplyPhone,
                                          TextView tvApplySelectAddress,
                                          TextView tvApplySex,
                                          TextView tvApplyState,
                                          ClearEditText tvApplyUnitName,
                                          TextView tvLblAaplySelectAddress,
                                          TextView tvLblApplyId,
                                          TextView tvLblApplyName,
                                          TextView tvLblApplyNation,
                                          TextView tvLblApplyPhone,
                                          TextView tvLblApplySex,
                                          TextView tvLblApplyState,
                                          TextView tvLblApplyUnitName,
                                          TextView tvLblIdNumAddress,
                                          TextView tvLblNowAddress) {
        // Runs first so the base class records the root and sets up tracking for _localFieldCount
        // observable locals before any view field is used.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyOneNext = btnApplyOneNext;
        this.ivNatureAccount = ivNatureAccount;
        this.layoutApplyOne = layoutApplyOne;
        this.lltApplySelectAddress = lltApplySelectAddress;
        this.rltApplyNation = rltApplyNation;
        this.rltApplySelectAddress = rltApplySelectAddress;
        this.tvApplyIdNumAddress = tvApplyIdNumAddress;
        this.tvApplyIdcardno = tvApplyIdcardno;
        this.tvApplyName = tvApplyName;
        this.tvApplyNation = tvApplyNation;
        this.tvApplyNewAddress = tvApplyNewAddress;
        this.tvApplyPhone = tvApplyPhone;
        this.tvApplySelectAddress = tvApplySelectAddress;
        this.tvApplySex = tvApplySex;
        this.tvApplyState = tvApplyState;
        this.tvApplyUnitName = tvApplyUnitName;
        this.tvLblAaplySelectAddress = tvLblAaplySelectAddress;
        this.tvLblApplyId = tvLblApplyId;
        this.tvLblApplyName = tvLblApplyName;
        this.tvLblApplyNation = tvLblApplyNation;
        this.tvLblApplyPhone = tvLblApplyPhone;
        this.tvLblApplySex = tvLblApplySex;
        this.tvLblApplyState = tvLblApplyState;
        this.tvLblApplyUnitName = tvLblApplyUnitName;
        this.tvLblIdNumAddress = tvLblIdNumAddress;
        this.tvLblNowAddress = tvLblNowAddress;
    }

    /**
     * The getters have no side effects; they read the protected fields that the concrete setters
     * write.
     */
    public View.OnClickListener getOnclick() {
        return mOnclick;
    }

    public ApplyCardParam getBean() {
        return mBean;
    }

    public GetApplyCardInfoByIdBean getInfoBean() {
        return mInfoBean;
    }

    /**
     * Delegates to the component overload with a null parent and attachToRoot false, so the root's
     * layout params are not resolved against any parent.
     */
    public static ActivityCardApplyOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated root is added to root; the binding is returned in
     * either case.
     */
    public static ActivityCardApplyOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component instead of DataBindingUtil's default; the fixed layout
     * id is what makes inflateInternal return a binding of this type.
     */
    @Deprecated
    public static ActivityCardApplyOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityCardApplyOneBinding>inflateInternal(inflater, R.layout.activity_card_apply_one, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityCardApplyOneBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityCardApplyOneBinding>inflateInternal(inflater, R.layout.activity_card_apply_one, null, false, component);
    }

    /**
     * Wraps an already inflated view, typically one set through setContentView, using the default
     * component.
     */
    public static ActivityCardApplyOneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view is the root of activity_card_apply_one, because bind looks
     * up the binding registered for that layout id.
     */
    @Deprecated
    public static ActivityCardApplyOneBinding bind(View view, Object component) {
        return (ActivityCardApplyOneBinding)bind(component, view, R.layout.activity_card_apply_one);
    }

    /**
     * Abstract, so the concrete binding decides how the new bean reaches mBean and the views; set
     * it before relying on any field that displays it.
     */
    public abstract void setBean(ApplyCardParam bean);

    public abstract void setInfoBean(GetApplyCardInfoByIdBean infoBean);

    /**
     * Pass null to stop delivering clicks through this variable; getOnclick then returns null as
     * well.
     */
    public abstract void setOnclick(View.OnClickListener onclick);
}
