/*
 * Backs a list of plain string choices in a selection window, with one adapter_popwindow_item row
 * per array element. getView reuses rows through a ViewHolder kept in the tag, sets the row's text
 * and then calls setListener. setListener is an empty hook that a subclass can override to attach
 * per-row handling.
 */
package pritator.jx.yt.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import pritator.jx.yt.phone.R;

/**
 * 选择窗口
 * @category 多个选择的Window的Listview的适配器
 */

public class SelectWindowAdapter extends BaseAdapter {
    private Context mContext;
    private String[] mContents;

    public SelectWindowAdapter(Context context, String[] contents) {
        this.mContext = context;
        this.mContents = contents;
    }

    @Override
    public int getCount() {
        return mContents == null ? 0 : mContents.length;
    }

    @Override
    public Object getItem(int position) {
        // For a null array this returns an empty string instead of an element.
        return mContents == null ? "" : mContents[position];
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_popwindow_item, null, false);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_select_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // This guard matters only for a null or empty array, and getCount already reports 0 rows
        // for those.
        if (null != mContents && mContents.length > 0) {
            holder.tvContent.setText(mContents[position]);
        }
        // It runs on every bind, new or recycled, with the current position, so handlers set there
        // match the row now shown.
        setListener(convertView, position);

        return convertView;
    }

    /**
     * Does nothing here; subclasses override it to add click handling.
     */
    protected void setListener(View convertView, int position) {
    }

    private class ViewHolder {
        public TextView tvContent;
    }
}
