/*
 * Turns a list of FunctionItem into grid cells and reports taps through its own listener
 * interface. getView reuses an old cell when it is given one, fills in its icon and name, and sets
 * a click listener on the cell itself rather than relying on the grid's item clicks.
 */
package pritator.jx.yt.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.FunctionItem;

/**
 * A grid of functions, icon over name; a tapped cell goes to the OnItemClickListener.
 */
public class FunctionAdapter extends BaseAdapter {

    public interface OnItemClickListener {
        void onItemClick(FunctionItem item, int position);
    }

    private final Context mContext;
    private final List<FunctionItem> mList;
    private OnItemClickListener mOnItemClickListener;

    public FunctionAdapter(Context context, List<FunctionItem> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public FunctionItem getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not tied to items.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_function_grid, parent, false);
        }
        final FunctionItem item = mList.get(position);
        ((ImageView) convertView.findViewById(R.id.iv_function_icon)).setImageResource(item.icon);
        ((TextView) convertView.findViewById(R.id.tv_function_name)).setText(item.name);
        // The listener is set again on each bind, so a reused cell reports the item now at its
        // position, not the one it showed before. mOnItemClickListener is read at tap time, so a
        // listener set after the grid is drawn still gets taps; with no listener, a tap does
        // nothing.
        convertView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(item, position);
            }
        });
        return convertView;
    }
}
