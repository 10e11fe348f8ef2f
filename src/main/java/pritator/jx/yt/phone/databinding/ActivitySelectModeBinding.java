/*
 * Declares the typed view holder for the activity_select_mode layout: a submit button, address and
 * email-number fields, two radio buttons, and two linear-layout containers. It exposes three
 * bindable values: a click listener, a branch bean and an apply-card info bean. Their setters are
 * abstract, so the implementing subclass decides how each change is recorded and rebound. inflate
 * and bind resolve the layout resource through the Data Binding Library and cast the result to
 * this type.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetApplyCardInfoByIdBean;
import pritator.jx.yt.phone.bean.GetBranchBean;

/**
 * A Data Binding Library helper class.
 * <p>
 * This class is a subclass of {@link androidx.databinding.ViewDataBinding}
 * to provide convenient binding between the views and data.
 */
public abstract class ActivitySelectModeBinding extends ViewDataBinding {

    public final Button btnSubmit;
    public final EditText etAddress;
    public final EditText etEmailNum;
    public final LinearLayout llModeMail;
    public final LinearLayout llSelectMode;
    public final RadioButton rbModeGetSelf;
    public final RadioButton rbModeMail;

    /**
     * These protected fields hold the last values given to the setters; the getters return them as
     * stored, null until set.
     */
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected GetBranchBean mBean;
    @Bindable
    protected GetApplyCardInfoByIdBean mInfoBean;

    /**
     * Views arrive from the implementing class in parameter order; unlike the three bindable
     * values, they are final and never reassigned.
     */
    protected ActivitySelectModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit
        , EditText etAddress
        , EditText etEmailNum
        , LinearLayout llModeMail
        , LinearLayout llSelectMode
        , RadioButton rbModeGetSelf
        , RadioButton rbModeMail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etAddress = etAddress;
        this.etEmailNum = etEmailNum;
        this.llModeMail = llModeMail;
        this.llSelectMode = llSelectMode;
        this.rbModeGetSelf = rbModeGetSelf;
        this.rbModeMail = rbModeMail;
    }

    /**
     * This listener's accessors are setOnClick and getOnClick with a capital C, so code written
     * against the other selection bindings' setOnclick does not match here.
     */
    public abstract void setOnClick(View.OnClickListener onClick);

    public View.OnClickListener getOnClick() { return mOnClick; }

    public abstract void setBean(GetBranchBean bean);

    public GetBranchBean getBean() { return mBean; }

    public abstract void setInfoBean(GetApplyCardInfoByIdBean infoBean);

    public GetApplyCardInfoByIdBean getInfoBean() { return mInfoBean; }

    public static ActivitySelectModeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the overload that does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectModeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivitySelectModeBinding)inflateInternal(inflater, R.layout.activity_select_mode, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectModeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the caller must attach the returned root
        // view.
        return (ActivitySelectModeBinding)inflateInternal(inflater, R.layout.activity_select_mode, null, false, bindingComponent);
    }
    public static ActivitySelectModeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectModeBinding bind(View view, Object bindingComponent) {
        // Binds an existing view, assuming it was inflated from activity_select_mode.
        return (ActivitySelectModeBinding)bind(bindingComponent, view, R.layout.activity_select_mode);
    }
}
