/*
 * Feeds insurance options to a list in a popup, with one layout_item_insurance_list row per
 * SysBean showing its name. A new row stores its found TextView in a ViewHolder tag, and recycled
 * rows read it back from there, so findViewById runs once per inflated row.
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
import pritator.jx.yt.phone.bean.SysBean;

/**
 * @category 保险PopupWindow
 */
public class InsurancePopupWindowAdapter extends BaseAdapter {

    private Context mContext;
    private List<SysBean> mData; // 数据源
    private final LayoutInflater inflater;

    public InsurancePopupWindowAdapter(Context context, List<SysBean> data) {
        this.mContext = context;
        this.mData = data;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, which also keeps getView from touching mData.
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
        // A row is inflated only when no recycled view is offered; the holder travels with the
        // view through its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.layout_item_insurance_list, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_insurance);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Safe to index here because getCount bounds the positions the list asks for.
        SysBean sysBean = mData.get(position);
        holder.tvName.setText(sysBean.name);
        return convertView;
    }

    final class ViewHolder {
        public TextView tvName;
    }

}
