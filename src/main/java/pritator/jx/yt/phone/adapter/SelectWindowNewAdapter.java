/*
 * Backs the list in a grade selection window, with one adapter_popwindow_pay_item row per
 * GradesBean. gradeName goes into tv_select_content and the amount into tv_select_text. Rows reuse
 * their text views through a ViewHolder kept in the view's tag. Unlike the grade grid adapter, all
 * binding happens here and there is no subclass hook.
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
import pritator.jx.yt.phone.bean.GradesBean;

/**
 * 选择窗口
 * @category 多个选择的Window的Listview的适配器,档次选择使用
 */

public class SelectWindowNewAdapter extends BaseAdapter {
    private Context mContext;
    private List<GradesBean> mContents;

    public SelectWindowNewAdapter(Context context, List<GradesBean> contents) {
        this.mContext = context;
        this.mContents = contents;
    }

    @Override
    public int getCount() {
        return mContents == null ? 0 : mContents.size();
    }

    @Override
    public Object getItem(int position) {
        // With a null list this gives an empty string; otherwise the GradesBean itself.
        return mContents == null ? "" : mContents.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only rows not supplied by recycling are inflated; others recover their holder from the
        // tag.
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_popwindow_pay_item, null, false);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_select_content);
            holder.tvMoney = (TextView) convertView.findViewById(R.id.tv_select_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The check covers a null or empty list, though getCount already keeps getView from being
        // called then.
        if (null != mContents && mContents.size() > 0) {
            holder.tvContent.setText(mContents.get(position).gradeName);
            // The amount is wrapped with spaces, parentheses and the yuan sign. Example:
            // gradeAmount 300 shows as " ( 300元 ) ".
            holder.tvMoney.setText(" ( " + mContents.get(position).gradeAmount + "元 ) ");
        }

        return convertView;
    }

    private class ViewHolder {
        public TextView tvContent, tvMoney;
    }
}
