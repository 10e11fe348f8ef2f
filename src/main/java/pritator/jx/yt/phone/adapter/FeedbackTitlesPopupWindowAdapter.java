/*
 * Feeds opinion titles to a list shown in a popup, with one text row per GetOpinionTitleInfoBean
 * showing its opinionTitleName. Rows use the layout_item_insurance_list layout. The TextView found
 * in a new row is kept as a ViewHolder in the row's tag, so a recycled row reuses it instead of
 * searching the view tree again.
 */
package pritator.jx.yt.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetOpinionTitleInfoBean;

/**
 * @category 意见反馈标题PopupWindow
 */
public class FeedbackTitlesPopupWindowAdapter extends BaseAdapter {

    private Context mContext;
    private List<GetOpinionTitleInfoBean> mData; // 数据源
    private final LayoutInflater inflater;

    public FeedbackTitlesPopupWindowAdapter(Context context, List<GetOpinionTitleInfoBean> data) {
        this.mContext = context;
        this.mData = data;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list gives an empty list view rather than a crash in size().
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when the list offers no recycled view. Otherwise the holder
        // stored in its tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.layout_item_insurance_list, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_insurance);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Because getCount reports 0 for a null list, getView is only reached with a non-null list
        // and a position inside it.
        GetOpinionTitleInfoBean bean = mData.get(position);
        holder.tvName.setText(bean.opinionTitleName);
        return convertView;
    }

    final class ViewHolder {
        public TextView tvName;
    }

}
