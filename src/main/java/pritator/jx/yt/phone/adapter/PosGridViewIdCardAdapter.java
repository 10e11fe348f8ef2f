/*
 * Builds the cells of an on-screen number pad for typing an ID card number, with one cell per
 * string in the list, each showing its string in tv_number. The cells at positions 9 and 11 get
 * their own styling. Position 9 gets a gray selector background. Position 11 gets white text on a
 * blue selector background. After the built-in text and styling, a subclass's convert gets the
 * cell, holder and position for listeners or more changes.
 */
package pritator.jx.yt.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import pritator.jx.yt.phone.R;

/**
 * Pos身份证号输入所用数字键盘的适配器
 */
public abstract class PosGridViewIdCardAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mContents;

    public PosGridViewIdCardAdapter(Context context, List<String> contents) {
        this.mContext = context;
        this.mContents = contents;
    }

    @Override
    public int getCount() {
        return mContents == null ? 0 : mContents.size();
    }

    @Override
    public Object getItem(int position) {
        return mContents == null ? "" : mContents.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (null == convertView) {
            holder = new ViewHolder();
            // New cells cache tv_number and lin_item in a ViewHolder stored in the tag, so
            // recycled cells skip both lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pos_idcard, null, false);
            holder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            holder.lin_item = (LinearLayout) convertView.findViewById(R.id.lin_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // mContents is indexed directly. This is reached only with a non-null list, because
        // getCount returns 0 for null.
        holder.tv_number.setText(mContents.get(position));
        // Only the tenth and twelfth entries, at indexes 9 and 11, change style here. With fewer
        // than 12 entries, position 11 is never reached.
        if (position == 9) {
            holder.lin_item.setBackground(mContext.getResources().getDrawable(R.drawable.btn_pos_gray_selector));
        }
        if (position == 11) {
            holder.tv_number.setTextColor(mContext.getResources().getColor(R.color.c_white));
            holder.lin_item.setBackground(mContext.getResources().getDrawable(R.drawable.btn_pos_blue_selector));
        }

        // convert runs after the built-in styling, so anything it sets on the holder wins.
        convert(convertView, holder, position);
        return convertView;
    }

    protected abstract void convert(View convertView, ViewHolder holder, int position);

    public class ViewHolder {
        public TextView tv_number;
        public LinearLayout lin_item;

        protected ViewHolder() {
        }
    }
}
