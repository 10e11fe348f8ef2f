/*
 * Declares the binding for the base info fragment layout. It holds references to fourteen views,
 * among them a MyRecyclerView and a no-data label, and has one RowsBean variable. inflate and bind
 * route through ViewDataBinding with the layout fragment_base_info. FragmentBaseInfoBindingImpl
 * implements setBean and writes two of the bean's fields into views. getBean reads back the same
 * mBean field that setBean writes.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritator.base.widget.MyRecyclerView;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.RowsBean;

/**
 * Most of these fields are plain view handles for the fragment code. The Impl writes only into
 * tvBirthday and tvSsqy.
 */
public abstract class FragmentBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView iIdcardNo;

  @NonNull
  public final LinearLayout rlBaseInfo;

  @NonNull
  public final RelativeLayout rlFace;

  @NonNull
  public final MyRecyclerView rvSsInfo;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView ssqy;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvMsex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSsqy;

  @NonNull
  public final TextView xm;

  /**
   * Holds the bean last passed to setBean. It is null before the first call or after
   * setBean(null).
   */
  @Bindable
  protected RowsBean mBean;

  /**
   * The parameter order must match the cast order in FragmentBaseInfoBindingImpl, or views are
   * assigned to the wrong fields.
   */
  protected FragmentBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthday, TextView iIdcardNo, LinearLayout rlBaseInfo, RelativeLayout rlFace,
      MyRecyclerView rvSsInfo, TextView sex, TextView ssqy, TextView tvBirthday, TextView tvMsex,
      TextView tvName, TextView tvNodata, TextView tvSex, TextView tvSsqy, TextView xm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthday = birthday;
    this.iIdcardNo = iIdcardNo;
    this.rlBaseInfo = rlBaseInfo;
    this.rlFace = rlFace;
    this.rvSsInfo = rvSsInfo;
    this.sex = sex;
    this.ssqy = ssqy;
    this.tvBirthday = tvBirthday;
    this.tvMsex = tvMsex;
    this.tvName = tvName;
    this.tvNodata = tvNodata;
    this.tvSex = tvSex;
    this.tvSsqy = tvSsqy;
    this.xm = xm;
  }

  /**
   * An implementation must store the bean in mBean and request a rebind for the views to change.
   */
  public abstract void setBean(@Nullable RowsBean Bean);

  @Nullable
  public RowsBean getBean() {
    return mBean;
  }

  /**
   * Uses the default component so that globally registered binding adapters apply.
   */
  @NonNull
  public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the one below are the only inflate paths that name fragment_base_info.
    return ViewDataBinding.<FragmentBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_base_info, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example a fragment root inflated by other
   * means.
   */
  @NonNull
  public static FragmentBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_base_info.
    return (FragmentBaseInfoBinding)bind(component, view, R.layout.fragment_base_info);
  }
}
