/*
 * Holds typed references to the views of layout_hire_release_edit, plus two bindable variables: a
 * GetIneInfoListBean and a click listener. It also offers static factories that inflate that
 * layout or bind an existing view to it. A subclass supplies every view through the constructor
 * and implements setData and setOnclick. The getters return whatever the subclass last stored, or
 * null before the first set. Callers obtain an instance through inflate or bind, then set the two
 * variables.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetIneInfoListBean;
import pritator.jx.yt.phone.widget.ClearEditText;
import pritator.jx.yt.phone.widget.MyGridView;

public abstract class LayoutHireReleaseEditBinding extends ViewDataBinding {

    @NonNull
    public final TextView area;
    @NonNull
    public final TextView areaDetail;
    @NonNull
    public final Button btnTemporaryConfirm;
    @NonNull
    public final TextView eat;
    @NonNull
    public final TextView education;
    /**
     * etMark, tvAreaDetail, tvPerson, tvTel and tvWage use the ClearEditText type; a subclass that
     * passes a view of another class for any of them fails on its own cast before reaching this
     * constructor.
     */
    @NonNull
    public final ClearEditText etMark;
    @NonNull
    public final TextView experience;
    @NonNull
    public final MyGridView gvGrades;
    @NonNull
    public final TextView live;
    @NonNull
    public final LinearLayout llWorkDate;
    @NonNull
    public final LinearLayout llWorkTime;
    @NonNull
    public final TextView mark;
    @NonNull
    public final TextView payWay;
    @NonNull
    public final TextView person;
    @NonNull
    public final TextView position;
    @NonNull
    public final TextView tel;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final ClearEditText tvAreaDetail;
    @NonNull
    public final TextView tvDateEnd;
    @NonNull
    public final TextView tvDateStart;
    @NonNull
    public final TextView tvEat;
    @NonNull
    public final TextView tvEducation;
    @NonNull
    public final TextView tvExperience;
    @NonNull
    public final TextView tvLive;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPayWay;
    @NonNull
    public final TextView tvPer;
    @NonNull
    public final ClearEditText tvPerson;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final ClearEditText tvTel;
    @NonNull
    public final TextView tvTimeEnd;
    @NonNull
    public final TextView tvTimeStart;
    @NonNull
    public final TextView tvTip1;
    @NonNull
    public final TextView tvTip2;
    @NonNull
    public final ClearEditText tvWage;
    /**
     * The view1 to view11, view21 and view31 fields are plain View references; this class sets no
     * data or listener on them, and they are only exposed to callers.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view10;
    @NonNull
    public final View view11;
    @NonNull
    public final View view2;
    @NonNull
    public final View view21;
    @NonNull
    public final View view3;
    @NonNull
    public final View view31;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;
    @NonNull
    public final View view6;
    @NonNull
    public final View view7;
    @NonNull
    public final View view8;
    @NonNull
    public final View view9;
    @NonNull
    public final TextView wage;
    @NonNull
    public final TextView workDate;
    @NonNull
    public final TextView workTime;
    /**
     * Protected so the subclass setter can store the value before scheduling a rebind; getData
     * returns it unchanged.
     */
    @Bindable
    protected GetIneInfoListBean mData;
    /**
     * Stored by setOnclick in the subclass, which hands it to the clickable views on the next
     * binding pass.
     */
    @Bindable
    protected View.OnClickListener mOnclick;

    /**
     * Each argument is assigned to the field of the same name, so a subclass must pass views in
     * exactly this order; swapping two of the same type still compiles but points a field at the
     * wrong view.
     */
    protected LayoutHireReleaseEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView area, TextView areaDetail, Button btnTemporaryConfirm, TextView eat,
        TextView education, ClearEditText etMark, TextView experience, MyGridView gvGrades,
        TextView live, LinearLayout llWorkDate, LinearLayout llWorkTime, TextView mark,
        TextView payWay, TextView person, TextView position, TextView tel, TextView tvArea,
        ClearEditText tvAreaDetail, TextView tvDateEnd, TextView tvDateStart, TextView tvEat,
        TextView tvEducation, TextView tvExperience, TextView tvLive, TextView tvNum,
        TextView tvPayWay, TextView tvPer, ClearEditText tvPerson, TextView tvPosition,
        ClearEditText tvTel, TextView tvTimeEnd, TextView tvTimeStart, TextView tvTip1,
        TextView tvTip2, ClearEditText tvWage, View view1, View view10, View view11, View view2,
        View view21, View view3, View view31, View view4, View view5, View view6, View view7,
        View view8, View view9, TextView wage, TextView workDate, TextView workTime) {
        // _localFieldCount tells the base class how many observable local fields to track; the
        // subclass in this document passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.area = area;
        this.areaDetail = areaDetail;
        this.btnTemporaryConfirm = btnTemporaryConfirm;
        this.eat = eat;
        this.education = education;
        this.etMark = etMark;
        this.experience = experience;
        this.gvGrades = gvGrades;
        this.live = live;
        this.llWorkDate = llWorkDate;
        this.llWorkTime = llWorkTime;
        this.mark = mark;
        this.payWay = payWay;
        this.person = person;
        this.position = position;
        this.tel = tel;
        this.tvArea = tvArea;
        this.tvAreaDetail = tvAreaDetail;
        this.tvDateEnd = tvDateEnd;
        this.tvDateStart = tvDateStart;
        this.tvEat = tvEat;
        this.tvEducation = tvEducation;
        this.tvExperience = tvExperience;
        this.tvLive = tvLive;
        this.tvNum = tvNum;
        this.tvPayWay = tvPayWay;
        this.tvPer = tvPer;
        this.tvPerson = tvPerson;
        this.tvPosition = tvPosition;
        this.tvTel = tvTel;
        this.tvTimeEnd = tvTimeEnd;
        this.tvTimeStart = tvTimeStart;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvWage = tvWage;
        this.view1 = view1;
        this.view10 = view10;
        this.view11 = view11;
        this.view2 = view2;
        this.view21 = view21;
        this.view3 = view3;
        this.view31 = view31;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.wage = wage;
        this.workDate = workDate;
        this.workTime = workTime;
    }

    /**
     * The implementation stores the bean in mData, marks it dirty and requests a rebind, so the
     * views update on the next pass, not during this call.
     */
    public abstract void setData(@Nullable GetIneInfoListBean data);

    @Nullable
    public GetIneInfoListBean getData() {
        return mData;
    }

    /**
     * The implementation stores the listener in mOnclick and requests a rebind; passing null later
     * removes it from the views on that pass.
     */
    public abstract void setOnclick(@Nullable View.OnClickListener onclick);

    @Nullable
    public View.OnClickListener getOnclick() {
        return mOnclick;
    }

    @NonNull
    public static LayoutHireReleaseEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil, which is null unless the app has
        // installed a default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHireReleaseEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout; when attachToRoot is true the new views are added to root,
        // otherwise root only supplies layout params.
        return ViewDataBinding.<LayoutHireReleaseEditBinding>inflateInternal(inflater, R.layout.layout_hire_release_edit, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutHireReleaseEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout params from the XML are not
        // applied until the caller adds the view somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHireReleaseEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutHireReleaseEditBinding>inflateInternal(inflater, R.layout.layout_hire_release_edit, null, false, component);
    }
    public static LayoutHireReleaseEditBinding bind(@NonNull View view) {
        // Expects a view already inflated from layout_hire_release_edit and returns the binding
        // for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutHireReleaseEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
        // type.
        return (LayoutHireReleaseEditBinding)bind(component, view, R.layout.layout_hire_release_edit);
    }
}
