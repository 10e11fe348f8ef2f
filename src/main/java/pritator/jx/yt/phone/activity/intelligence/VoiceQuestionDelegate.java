/*
 * Renders a recorded voice question row, chosen for models that are questions with the voice flag
 * set. It shows the rounded duration and, on tap, plays questionMsg through MediaManager as the
 * sound source while animating the row's icon.
 */
package pritator.jx.yt.phone.activity.intelligence;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.LinearLayout;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.database.model.ServiceQuestionModel;
import pritator.jx.yt.phone.widget.voice.MediaManager;

/**
 * 功能描述：生成语音提问界面
 */
public class VoiceQuestionDelegate implements ItemViewDelegate<ServiceQuestionModel> {

	@Override
	public int getItemViewLayoutId() {
		return R.layout.layout_voice_question;
	}

	@Override
	public boolean isForViewType(ServiceQuestionModel item, int position) {
		return (!item.isAnswer && item.isVoiceQuestion);
	}

	@Override
	public void convert(ViewHolder holder, final ServiceQuestionModel questionModel, int position) {
		// Rounds to the nearest second and appends a double quote, so 3.6 seconds shows as 4".
		holder.setText(R.id.recorder_time, Math.round(questionModel.mVoiceSeconds) + "\"");
		LinearLayout ll_content = (LinearLayout) holder.getView(R.id.ll_content);
		ll_content.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final View viewRecorderAnim = holder.getView(R.id.id_recorder_anim);
				MediaManager.playSound(questionModel.questionMsg, new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						// Playback end swaps the animation for a static frame, which stops it.
						viewRecorderAnim.setBackgroundResource(R.drawable.voice_anim5);
					}
				});
				// Set after playSound is called; the cast below requires this drawable to inflate
				// as an AnimationDrawable.
				viewRecorderAnim.setBackgroundResource(R.drawable.play);
				AnimationDrawable animationDrawable = (AnimationDrawable) viewRecorderAnim.getBackground();
				animationDrawable.start();
			}
		});
	}
}
