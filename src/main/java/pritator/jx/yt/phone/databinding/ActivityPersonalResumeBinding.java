/*
 * Holds typed references to every view of the personal resume screen, including two nested
 * bindings for the basic-info and experience sections, plus three bindable variables: a click
 * listener, an ExceptJobBean and a BasicMsgBean. Callers get an instance from the inflate or bind
 * factories, which resolve to a concrete subclass. They then push values in through the abstract
 * setters, and that subclass decides which views change. The getters only return the last value
 * stored in the protected fields, so they reflect what was set, not what the views show yet.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritator.base.widget.MyRecyclerView;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.BasicMsgBean;
import pritator.jx.yt.phone.bean.ExceptJobBean;

public abstract class ActivityPersonalResumeBinding extends ViewDataBinding {
  @NonNull
  public final TextView basicTip1;

  @NonNull
  public final TextView basicTip2;

  @NonNull
  public final TextView expTip1;

  @NonNull
  public final TextView expTip2;

  /**
   * Nested binding for the included basic-info layout; it is registered as a contained binding in
   * the constructor, and the subclass hands it the bean and listener instead of callers setting it
   * up directly.
   */
  @NonNull
  public final LayoutResumeBasicinfoBinding llBasic;

  @NonNull
  public final LayoutResumeExpBinding llExp;

  @NonNull
  public final MyRecyclerView lvEdu;

  @NonNull
  public final MyRecyclerView lvPro;

  @NonNull
  public final MyRecyclerView lvWork;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView selfTip;

  @NonNull
  public final TextView skill;

  @NonNull
  public final ScrollView sl;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvEduTip1;

  @NonNull
  public final TextView tvEduTip2;

  @NonNull
  public final TextView tvEducationExperience;

  @NonNull
  public final TextView tvEducationTip1;

  @NonNull
  public final TextView tvEducationTip2;

  @NonNull
  public final TextView tvHoldJob;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProTip1;

  @NonNull
  public final TextView tvProTip2;

  @NonNull
  public final TextView tvProjectExperience;

  @NonNull
  public final TextView tvSelfDescription;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvSkilll;

  @NonNull
  public final TextView tvWorkExperience;

  /**
   * Written only by the subclass setters, which also mark the matching views for rebinding;
   * assigning these fields directly would skip that step.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  @Bindable
  protected ExceptJobBean mData;

  @Bindable
  protected BasicMsgBean mBean;

  /**
   * Stores views the subclass has already located; the parameter order must match the positional
   * arguments the subclass passes, since many share the TextView type and a swap would still
   * compile.
   */
  protected ActivityPersonalResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView basicTip1, TextView basicTip2, TextView expTip1, TextView expTip2,
      LayoutResumeBasicinfoBinding llBasic, LayoutResumeExpBinding llExp, MyRecyclerView lvEdu,
      MyRecyclerView lvPro, MyRecyclerView lvWork, TextView price, TextView selfTip, TextView skill,
      ScrollView sl, TextView summary, TextView tvAward, TextView tvBasicInfo, TextView tvEduTip1,
      TextView tvEduTip2, TextView tvEducationExperience, TextView tvEducationTip1,
      TextView tvEducationTip2, TextView tvHoldJob, TextView tvPrice, TextView tvProTip1,
      TextView tvProTip2, TextView tvProjectExperience, TextView tvSelfDescription, TextView tvSkill,
      TextView tvSkilll, TextView tvWorkExperience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicTip1 = basicTip1;
    this.basicTip2 = basicTip2;
    this.expTip1 = expTip1;
    this.expTip2 = expTip2;
    this.llBasic = llBasic;
    // Registers the included binding as a child of this one; the subclass later drives it through
    // invalidateAll, hasPendingBindings and executeBindingsOn.
    setContainedBinding(this.llBasic);
    this.llExp = llExp;
    setContainedBinding(this.llExp);
    this.lvEdu = lvEdu;
    this.lvPro = lvPro;
    this.lvWork = lvWork;
    this.price = price;
    this.selfTip = selfTip;
    this.skill = skill;
    this.sl = sl;
    this.summary = summary;
    this.tvAward = tvAward;
    this.tvBasicInfo = tvBasicInfo;
    this.tvEduTip1 = tvEduTip1;
    this.tvEduTip2 = tvEduTip2;
    this.tvEducationExperience = tvEducationExperience;
    this.tvEducationTip1 = tvEducationTip1;
    this.tvEducationTip2 = tvEducationTip2;
    this.tvHoldJob = tvHoldJob;
    this.tvPrice = tvPrice;
    this.tvProTip1 = tvProTip1;
    this.tvProTip2 = tvProTip2;
    this.tvProjectExperience = tvProjectExperience;
    this.tvSelfDescription = tvSelfDescription;
    this.tvSkill = tvSkill;
    this.tvSkilll = tvSkilll;
    this.tvWorkExperience = tvWorkExperience;
  }

  /**
   * Abstract so the concrete subclass can record the value, flag it dirty and schedule a rebind in
   * one call.
   */
  public abstract void setOnclick(@Nullable View.OnClickListener Onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  public abstract void setData(@Nullable ExceptJobBean data);

  @Nullable
  public ExceptJobBean getData() {
    return mData;
  }

  public abstract void setBean(@Nullable BasicMsgBean bean);

  @Nullable
  public BasicMsgBean getBean() {
    return mBean;
  }

  /**
   * Inflates the resume layout with the default binding component; attachToRoot true adds the new
   * view to root, while root alone still supplies layout parameters.
   */
  @NonNull
  public static ActivityPersonalResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit binding component in place of the default and inflates the same layout.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalResumeBinding>inflateInternal(inflater, R.layout.activity_personal_resume, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent (root null, attachToRoot false), so the caller must add getRoot() to
   * a view hierarchy itself.
   */
  @NonNull
  public static ActivityPersonalResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalResumeBinding>inflateInternal(inflater, R.layout.activity_personal_resume, null, false, component);
  }

  /**
   * Wraps a view already inflated from the resume layout using the default component; the cast in
   * the two-argument form assumes the view came from that layout.
   */
  public static ActivityPersonalResumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalResumeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalResumeBinding)bind(component, view, R.layout.activity_personal_resume);
  }
}
