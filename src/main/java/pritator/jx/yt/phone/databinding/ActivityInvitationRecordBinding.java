/*
 * Holds the sixteen typed text and layout views of the activity_invitation_record layout, along
 * with two bindable variables, a GetIneInfoListBean and a click listener. The static inflate and
 * bind overloads all end in ViewDataBinding calls for R.layout.activity_invitation_record, passing
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass fills the final
 * view fields once through the constructor and defines what the abstract setters do with the two
 * protected variable fields. The getters only return those fields.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetIneInfoListBean;

public abstract class ActivityInvitationRecordBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnComfir;

    @NonNull
    public final LinearLayout btnReset;

    @NonNull
    public final TextView eat;

    @NonNull
    public final TextView edu;

    @NonNull
    public final TextView exp;

    @NonNull
    public final TextView live;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llRecord;

    @NonNull
    public final TextView other;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRenz;

    @NonNull
    public final TextView tvSalary;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWay;

    /**
     * Null until a subclass stores data through setData; getData returns it unchanged.
     */
    @Bindable
    protected GetIneInfoListBean mData;

    /**
     * Null until a subclass stores a listener through setOnclick; getOnclick returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener mOnclick;

    /**
     * Subclasses must pass the sixteen views in this exact order, which is alphabetical by field
     * name. There are twelve TextView and four LinearLayout parameters, so swapping two of the
     * same type compiles yet wires the wrong view.
     */
    protected ActivityInvitationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnComfir, LinearLayout btnReset, TextView eat, TextView edu
        , TextView exp, TextView live, LinearLayout llBottom, LinearLayout llRecord
        , TextView other, TextView tvDate, TextView tvDelete, TextView tvPhone
        , TextView tvRenz, TextView tvSalary, TextView tvTime, TextView tvWay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComfir = btnComfir;
        this.btnReset = btnReset;
        this.eat = eat;
        this.edu = edu;
        this.exp = exp;
        this.live = live;
        this.llBottom = llBottom;
        this.llRecord = llRecord;
        this.other = other;
        this.tvDate = tvDate;
        this.tvDelete = tvDelete;
        this.tvPhone = tvPhone;
        this.tvRenz = tvRenz;
        this.tvSalary = tvSalary;
        this.tvTime = tvTime;
        this.tvWay = tvWay;
    }

    public abstract void setData(@Nullable GetIneInfoListBean Data);

    @Nullable
    public GetIneInfoListBean getData() {
        return mData;
    }

    public abstract void setOnclick(@Nullable View.OnClickListener Onclick);

    @Nullable
    public View.OnClickListener getOnclick() {
        return mOnclick;
    }

    @NonNull
    public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both create the
        // same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated tree stays outside root, which then only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityInvitationRecordBinding>inflateInternal(inflater, R.layout.activity_invitation_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<ActivityInvitationRecordBinding>inflateInternal(inflater, R.layout.activity_invitation_record, null, false, component);
    }
    @NonNull
    public static ActivityInvitationRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvitationRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from this layout rather than creating a new one.
        return (ActivityInvitationRecordBinding)bind(component, view, R.layout.activity_invitation_record);
    }
}
