/*
 * Holds a reference to every named view of the find-information form, one bindable click listener,
 * and static factories that inflate the activity_find_information layout or bind to an existing
 * instance of it. The form mixes read-only TextViews, four ClearEditText inputs, a MyGridView, a
 * confirm Button and eleven plain View fields. The constructor sets each field once, and all are
 * exposed as public finals. The abstract setOnclick is left to a subclass, which decides which
 * views get the listener; getOnclick returns the stored value.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFindInformationBinding extends ViewDataBinding {
    /**
     * area, areaDetail and the other unprefixed TextViews are separate views from their
     * tv-prefixed partners, such as tvArea and tvAreaDetail. Code that updates one view of a pair
     * must pick the right field.
     */
    @NonNull
    public final android.widget.TextView area;
    @NonNull
    public final android.widget.TextView areaDetail;
    @NonNull
    public final android.widget.Button btnTemporaryConfirm;
    @NonNull
    public final android.widget.TextView eat;
    @NonNull
    public final android.widget.TextView education;
    @NonNull
    public final pritator.jx.yt.phone.widget.ClearEditText etMark;
    @NonNull
    public final android.widget.TextView experience;
    /**
     * gvGrades is typed as the project's MyGridView, so calls go through that widget's own API.
     */
    @NonNull
    public final pritator.jx.yt.phone.widget.MyGridView gvGrades;
    @NonNull
    public final android.widget.TextView live;
    @NonNull
    public final android.widget.TextView mark;
    @NonNull
    public final android.widget.TextView payWay;
    @NonNull
    public final android.widget.TextView position;
    @NonNull
    public final android.widget.TextView tel;
    @NonNull
    public final android.widget.TextView tvArea;
    /**
     * tvAreaDetail, tvTel and tvWage are ClearEditText inputs despite the tv prefix, unlike the
     * TextView fields around them; etMark is the fourth input.
     */
    @NonNull
    public final pritator.jx.yt.phone.widget.ClearEditText tvAreaDetail;
    @NonNull
    public final android.widget.TextView tvEat;
    @NonNull
    public final android.widget.TextView tvEducation;
    @NonNull
    public final android.widget.TextView tvExperience;
    @NonNull
    public final android.widget.TextView tvLive;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvPayWay;
    @NonNull
    public final android.widget.TextView tvPer;
    @NonNull
    public final android.widget.TextView tvPosition;
    @NonNull
    public final pritator.jx.yt.phone.widget.ClearEditText tvTel;
    @NonNull
    public final android.widget.TextView tvTip1;
    @NonNull
    public final android.widget.TextView tvTip2;
    @NonNull
    public final pritator.jx.yt.phone.widget.ClearEditText tvWage;
    @NonNull
    public final android.widget.TextView tvYear;
    /**
     * view1 to view11 are plain View references. Their order follows string sorting, which places
     * view10 and view11 between view1 and view2.
     */
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view10;
    @NonNull
    public final android.view.View view11;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.view.View view3;
    @NonNull
    public final android.view.View view4;
    @NonNull
    public final android.view.View view5;
    @NonNull
    public final android.view.View view6;
    @NonNull
    public final android.view.View view7;
    @NonNull
    public final android.view.View view8;
    @NonNull
    public final android.view.View view9;
    @NonNull
    public final android.widget.TextView wage;
    @NonNull
    public final android.widget.TextView year;
    /**
     * This is the only bindable variable; none of the views above is fed from a bean here.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnclick;

    /**
     * Parameters follow the same string-sorted order as the fields, not the on-screen order. Most
     * of them are TextViews, so passing two in swapped positions compiles and binds the wrong view
     * to a field.
     */
    protected ActivityFindInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView area
        , android.widget.TextView areaDetail
        , android.widget.Button btnTemporaryConfirm
        , android.widget.TextView eat
        , android.widget.TextView education
        , pritator.jx.yt.phone.widget.ClearEditText etMark
        , android.widget.TextView experience
        , pritator.jx.yt.phone.widget.MyGridView gvGrades
        , android.widget.TextView live
        , android.widget.TextView mark
        , android.widget.TextView payWay
        , android.widget.TextView position
        , android.widget.TextView tel
        , android.widget.TextView tvArea
        , pritator.jx.yt.phone.widget.ClearEditText tvAreaDetail
        , android.widget.TextView tvEat
        , android.widget.TextView tvEducation
        , android.widget.TextView tvExperience
        , android.widget.TextView tvLive
        , android.widget.TextView tvNum
        , android.widget.TextView tvPayWay
        , android.widget.TextView tvPer
        , android.widget.TextView tvPosition
        , pritator.jx.yt.phone.widget.ClearEditText tvTel
        , android.widget.TextView tvTip1
        , android.widget.TextView tvTip2
        , pritator.jx.yt.phone.widget.ClearEditText tvWage
        , android.widget.TextView tvYear
        , android.view.View view1
        , android.view.View view10
        , android.view.View view11
        , android.view.View view2
        , android.view.View view3
        , android.view.View view4
        , android.view.View view5
        , android.view.View view6
        , android.view.View view7
        , android.view.View view8
        , android.view.View view9
        , android.widget.TextView wage
        , android.widget.TextView year
    ) {
        // Base setup runs first, then each parameter is stored in the field of the same name.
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
        this.mark = mark;
        this.payWay = payWay;
        this.position = position;
        this.tel = tel;
        this.tvArea = tvArea;
        this.tvAreaDetail = tvAreaDetail;
        this.tvEat = tvEat;
        this.tvEducation = tvEducation;
        this.tvExperience = tvExperience;
        this.tvLive = tvLive;
        this.tvNum = tvNum;
        this.tvPayWay = tvPayWay;
        this.tvPer = tvPer;
        this.tvPosition = tvPosition;
        this.tvTel = tvTel;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvWage = tvWage;
        this.tvYear = tvYear;
        this.view1 = view1;
        this.view10 = view10;
        this.view11 = view11;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.wage = wage;
        this.year = year;
    }

    /**
     * A subclass stores the listener in mOnclick and schedules the rebind that applies it.
     */
    public abstract void setOnclick(@Nullable android.view.View.OnClickListener Onclick);

    @Nullable
    public android.view.View.OnClickListener getOnclick() {
        return mOnclick;
    }

    @NonNull
    public static ActivityFindInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the deprecated overload below does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_find_information under the given root and returns its
        // binding, which is cast to this type.
        return (ActivityFindInformationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_find_information, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFindInformationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as above, with no parent and attachToRoot false.
        return (ActivityFindInformationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_find_information, null, false, component);
    }
    @NonNull
    public static ActivityFindInformationBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout, for example one set as a content view,
        // this returns a binding over the existing views instead of creating new ones.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindInformationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of activity_find_information.
        return (ActivityFindInformationBinding)bind(component, view, pritator.jx.yt.phone.R.layout.activity_find_information);
    }
}
