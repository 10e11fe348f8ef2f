/*
 * Exposes the RecyclerView of the aty_benefit_list layout and a bindable click listener whose
 * setter is left to a subclass. Each inflate overload resolves to ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload to ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() fills in when no component is given.
 */
package com.pritator.lib_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritator.lib_business.R;

public abstract class AtyBenefitListBinding extends ViewDataBinding {
  /**
   * Holds whatever the subclass's setOnclick last stored; getOnclick returns null before that.
   */
  @Bindable
  protected View.OnClickListener mOnclick;

  public final RecyclerView recyclerBenefitList;

  protected AtyBenefitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerBenefitList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fixed at construction; later layout changes cannot swap this reference.
    this.recyclerBenefitList = recyclerBenefitList;
  }

  public abstract void setOnclick(@Nullable View.OnClickListener onclick);

  @Nullable
  public View.OnClickListener getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static AtyBenefitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root makes attachToRoot irrelevant, so the returned view has no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyBenefitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtyBenefitListBinding>inflateInternal(inflater, R.layout.aty_benefit_list, root, attachToRoot, component);
  }

  @NonNull
  public static AtyBenefitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyBenefitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<AtyBenefitListBinding>inflateInternal(inflater, R.layout.aty_benefit_list, null, false, component);
  }

  public static AtyBenefitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyBenefitListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from aty_benefit_list for it to succeed.
    return (AtyBenefitListBinding)bind(component, view, R.layout.aty_benefit_list);
  }
}
