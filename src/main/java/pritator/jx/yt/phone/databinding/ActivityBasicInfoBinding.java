/*
 * Declares the views of the basic-information layout, 21 in all, and two bindable variables, a
 * click listener and a BasicMsgBean, with static factories that inflate or attach that layout and
 * return its binding. A subclass resolves the views from the root and passes them to the
 * constructor, which stores each one in a final field. It also implements setOnclick and setBean,
 * which must write mOnclick and mBean for the getters to return them.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.bean.BasicMsgBean;
import pritator.jx.yt.phone.widget.ClearEditText;

public abstract class ActivityBasicInfoBinding extends ViewDataBinding {
    /**
     * Every view field is final and fixed at construction, so callers can keep references to these
     * views for the life of the binding.
     */
    @NonNull
    public final TextView age;
    @NonNull
    public final Button btnTemporaryConfirm;
    @NonNull
    public final TextView city;
    @NonNull
    public final TextView education;
    /**
     * The two ClearEditText fields are the editable inputs for mail and telephone; the text views
     * beside them hold fixed labels and the displayed values.
     */
    @NonNull
    public final ClearEditText etMail;
    @NonNull
    public final ClearEditText etTel;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivBasicFace;
    @NonNull
    public final LinearLayout llBasic;
    @NonNull
    public final TextView mail;
    @NonNull
    public final TextView name;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final TextView sex;
    @NonNull
    public final TextView tel;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvEducation;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvYear;
    @NonNull
    public final TextView year;
    /**
     * Holds the value last passed to setOnclick and returned by getOnclick; null until a listener
     * is set.
     */
    @Bindable
    protected View.OnClickListener mOnclick;
    /**
     * Holds the value last passed to setBean and returned by getBean; null until a bean is set.
     */
    @Bindable
    protected BasicMsgBean mBean;

    /**
     * The 21 views must be passed in exactly this order, since each parameter is stored into the
     * field with the same name and two views of the same type swapped would go unnoticed.
     */
    protected ActivityBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView age, Button btnTemporaryConfirm, TextView city,
                                       TextView education, ClearEditText etMail, ClearEditText etTel,
                                       ImageView iv, ImageView ivBasicFace, LinearLayout llBasic, TextView mail,
                                       TextView name, RelativeLayout rl, TextView sex, TextView tel, TextView tvAge,
                                       TextView tvCity, TextView tvEducation, TextView tvName, TextView tvSex,
                                       TextView tvYear, TextView year) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.age = age;
        this.btnTemporaryConfirm = btnTemporaryConfirm;
        this.city = city;
        this.education = education;
        this.etMail = etMail;
        this.etTel = etTel;
        this.iv = iv;
        this.ivBasicFace = ivBasicFace;
        this.llBasic = llBasic;
        this.mail = mail;
        this.name = name;
        this.rl = rl;
        this.sex = sex;
        this.tel = tel;
        this.tvAge = tvAge;
        this.tvCity = tvCity;
        this.tvEducation = tvEducation;
        this.tvName = tvName;
        this.tvSex = tvSex;
        this.tvYear = tvYear;
        this.year = year;
    }

    /**
     * Implementations must store the listener in mOnclick for getOnclick to return it.
     */
    public abstract void setOnclick(@Nullable View.OnClickListener Onclick);

    @Nullable
    public View.OnClickListener getOnclick() {
        return mOnclick;
    }

    /**
     * Implementations must likewise store the bean in mBean for getBean to return it.
     */
    public abstract void setBean(@Nullable BasicMsgBean Bean);

    @Nullable
    public BasicMsgBean getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds the binding registered for it;
        // attachToRoot decides whether the result is added to root.
        return (ActivityBasicInfoBinding) inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_basic_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add binding.getRoot() to a view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityBasicInfoBinding) inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_basic_info, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityBasicInfoBinding bind(@NonNull View view) {
        // Binds an existing view tree inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBasicInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the binding registered for the layout extends this class.
        return (ActivityBasicInfoBinding) bind(bindingComponent, view, pritator.jx.yt.phone.R.layout.activity_basic_info);
    }
}
