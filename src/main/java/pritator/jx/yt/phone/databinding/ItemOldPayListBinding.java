/*
 * Gives typed access to the views of the item_old_pay_list layout and to two bindable variables, a
 * GradesBean and a GetToPayListBean. Callers get an instance through the static inflate or bind
 * methods. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which do the work with R.layout.item_old_pay_list. The setters are
 * abstract, so the concrete subclass decides which variable changes schedule a view update, and
 * the getters just return the stored fields.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetToPayListBean;
import pritator.jx.yt.phone.bean.GradesBean;

public abstract class ItemOldPayListBinding extends ViewDataBinding {
  @NonNull
  public final TextView grades;

  @NonNull
  public final TextView idcardNo;

  @NonNull
  public final CheckBox rbOne;

  @NonNull
  public final TextView relation;

  @NonNull
  public final RelativeLayout rlFace;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvIccardNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayGrades;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView xm;

  @NonNull
  public final TextView year;

  /**
   * This class only stores the bean and reads it back; whether setting it refreshes any view
   * depends on the subclass's setBean.
   */
  @Bindable
  protected GradesBean mBean;

  @Bindable
  protected GetToPayListBean mData;

  /**
   * The twelve view references arrive already cast by the subclass, which takes them from its
   * mapped bindings array; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemOldPayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView grades, TextView idcardNo, CheckBox rbOne, TextView relation,
      RelativeLayout rlFace, TextView tvCompanyName, TextView tvIccardNum, TextView tvName,
      TextView tvPayGrades, TextView tvSex, TextView xm, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grades = grades;
    this.idcardNo = idcardNo;
    this.rbOne = rbOne;
    this.relation = relation;
    this.rlFace = rlFace;
    this.tvCompanyName = tvCompanyName;
    this.tvIccardNum = tvIccardNum;
    this.tvName = tvName;
    this.tvPayGrades = tvPayGrades;
    this.tvSex = tvSex;
    this.xm = xm;
    this.year = year;
  }

  public abstract void setBean(@Nullable GradesBean bean);

  @Nullable
  public GradesBean getBean() {
    return mBean;
  }

  public abstract void setData(@Nullable GetToPayListBean data);

  @Nullable
  public GetToPayListBean getData() {
    return mData;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the inflated layout to root, while false lets
   * root supply only layout parameters.
   */
  @NonNull
  public static ItemOldPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOldPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOldPayListBinding>inflateInternal(inflater, R.layout.item_old_pay_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOldPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOldPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOldPayListBinding>inflateInternal(inflater, R.layout.item_old_pay_list, null, false, component);
  }

  /**
   * Meant for a view already inflated from item_old_pay_list; the result is cast to this type, so
   * the view must come from that layout.
   */
  public static ItemOldPayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOldPayListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOldPayListBinding)bind(component, view, R.layout.item_old_pay_list);
  }
}
