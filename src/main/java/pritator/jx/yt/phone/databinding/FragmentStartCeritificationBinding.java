/*
 * Declares the binding for the start certification fragment. It holds a button, a text view, and a
 * nested LayoutFaceVerificationBinding for the included face layout. It also has three variables:
 * a BaseInfoFormWisdomEyeBean, a PictureBean and a CollectionBean. inflate and bind route through
 * ViewDataBinding with the layout fragment_start_ceritification. Each setter is abstract, so a
 * subclass decides which views each variable updates, and each getter returns the field its setter
 * stores.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.BaseInfoFormWisdomEyeBean;
import pritator.jx.yt.phone.bean.CollectionBean;
import pritator.jx.yt.phone.bean.PictureBean;

/**
 * Keeps views, the nested binding and three variable fields. It adds no dirty tracking of its own.
 */
public abstract class FragmentStartCeritificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  /**
   * A binding object for the included layout, not a plain View.
   */
  @NonNull
  public final LayoutFaceVerificationBinding rlFace;

  @NonNull
  public final TextView textView;

  /**
   * Null until setBean is called.
   */
  @Bindable
  protected BaseInfoFormWisdomEyeBean mBean;

  /**
   * Null until setPicture is called.
   */
  @Bindable
  protected PictureBean mPicture;

  /**
   * Null until setCbean is called.
   */
  @Bindable
  protected CollectionBean mCbean;

  protected FragmentStartCeritificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStart, LayoutFaceVerificationBinding rlFace,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.rlFace = rlFace;
    // Registers the nested binding so that it is bound together with this one.
    setContainedBinding(this.rlFace);
    this.textView = textView;
  }

  /**
   * Implementations must store the bean in mBean for getBean to return it.
   */
  public abstract void setBean(@Nullable BaseInfoFormWisdomEyeBean Bean);

  @Nullable
  public BaseInfoFormWisdomEyeBean getBean() {
    return mBean;
  }

  public abstract void setPicture(@Nullable PictureBean Picture);

  @Nullable
  public PictureBean getPicture() {
    return mPicture;
  }

  /**
   * Implementations must store the value in mCbean for getCbean to return it.
   */
  public abstract void setCbean(@Nullable CollectionBean cbean);

  @Nullable
  public CollectionBean getCbean() {
    return mCbean;
  }

  /**
   * Uses the default component.
   */
  @NonNull
  public static FragmentStartCeritificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartCeritificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStartCeritificationBinding>inflateInternal(inflater, R.layout.fragment_start_ceritification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartCeritificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartCeritificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStartCeritificationBinding>inflateInternal(inflater, R.layout.fragment_start_ceritification, null, false, component);
  }

  @NonNull
  public static FragmentStartCeritificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartCeritificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view built from fragment_start_ceritification.
    return (FragmentStartCeritificationBinding)bind(component, view, R.layout.fragment_start_ceritification);
  }
}
