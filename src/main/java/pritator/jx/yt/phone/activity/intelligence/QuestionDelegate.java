/*
 * Renders a typed question row; the adapter picks it for any model that is neither an answer nor a
 * voice question, and questionMsg fills the text view.
 */
package pritator.jx.yt.phone.activity.intelligence;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.database.model.ServiceQuestionModel;

/**
 * 功能描述：生成文字提问界面
 */
public class QuestionDelegate implements ItemViewDelegate<ServiceQuestionModel> {
	@Override
	public int getItemViewLayoutId() {
		return R.layout.layout_intelligence_question;
	}

	@Override
	public boolean isForViewType(ServiceQuestionModel item, int position) {
		return (!item.isAnswer && !item.isVoiceQuestion);
	}

	@Override
	public void convert(ViewHolder holder, ServiceQuestionModel servicequestionModel, int position) {
		holder.setText(R.id.tv_content, servicequestionModel.questionMsg);
	}
}
