/*
 * Declares the voice question layout's binding, exposing its five views as final fields, with
 * static methods to inflate the layout or bind a view already inflated from it. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass R.layout.layout_voice_question to ViewDataBinding. The class
 * holds no bindable variables, only view references.
 */
package pritator.jx.yt.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritator.jx.yt.phone.R;

public abstract class LayoutVoiceQuestionBinding extends ViewDataBinding {
  @NonNull
  public final View idRecorderAnim;

  @NonNull
  public final ImageView imageUserIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView recorderTime;

  @NonNull
  public final RelativeLayout rlVoice;

  protected LayoutVoiceQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View idRecorderAnim, ImageView imageUserIcon, LinearLayout llContent, TextView recorderTime,
      RelativeLayout rlVoice) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.idRecorderAnim = idRecorderAnim;
    this.imageUserIcon = imageUserIcon;
    this.llContent = llContent;
    this.recorderTime = recorderTime;
    this.rlVoice = rlVoice;
  }

  @NonNull
  public static LayoutVoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root must not be null here. When attachToRoot is false, root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_voice_question, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutVoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as a child.
    return ViewDataBinding.<LayoutVoiceQuestionBinding>inflateInternal(inflater, R.layout.layout_voice_question, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoiceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout parameters are not applied until the view
    // is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_voice_question, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutVoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVoiceQuestionBinding>inflateInternal(inflater, R.layout.layout_voice_question, null, false, component);
  }

  public static LayoutVoiceQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutVoiceQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from layout_voice_question.
    return (LayoutVoiceQuestionBinding)bind(component, view, R.layout.layout_voice_question);
  }
}
