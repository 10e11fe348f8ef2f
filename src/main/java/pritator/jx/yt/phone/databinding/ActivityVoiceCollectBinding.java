/*
 * Typed access to the activity_voice_collect layout. The static inflate and bind methods create or
 * wrap that layout, using the default binding component unless one is given. They return an object
 * holding its button, two text views and WaveformView as final public fields. Only a click
 * listener is bindable: the subclass implements setting it, and the getter reads it back from the
 * protected field.
 */
package pritator.jx.yt.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVoiceCollectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnVoice;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final pritator.jx.yt.phone.widget.WaveformView voiceWave;
    /**
     * Stays null until the subclass setter stores a listener.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnclick;

    /**
     * A subclass supplies the four views in this order, cast from its bindings array.
     */
    protected ActivityVoiceCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnVoice
        , android.widget.TextView tvNum
        , android.widget.TextView tvTip
        , pritator.jx.yt.phone.widget.WaveformView voiceWave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVoice = btnVoice;
        this.tvNum = tvNum;
        this.tvTip = tvTip;
        this.voiceWave = voiceWave;
    }
    /**
     * Abstract so the implementation can mark the listener dirty and schedule a rebind along with
     * storing it.
     */
    public abstract void setOnclick(@Nullable android.view.View.OnClickListener Onclick);
    @Nullable
    public android.view.View.OnClickListener getOnclick() {
        return mOnclick;
    }

    @NonNull
    public static ActivityVoiceCollectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceCollectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityVoiceCollectBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_voice_collect, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVoiceCollectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceCollectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityVoiceCollectBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pritator.jx.yt.phone.R.layout.activity_voice_collect, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityVoiceCollectBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceCollectBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityVoiceCollectBinding)bind(bindingComponent, view, pritator.jx.yt.phone.R.layout.activity_voice_collect);
    }
}
