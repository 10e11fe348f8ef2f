/*
 * Base for grid cells in the training selection. Each cell is an adapter_gridview_position_item
 * view whose cb_train CheckBox is cached in a ViewHolder in the view's tag. A subclass's convert
 * sets text and checked state, and it runs on every bind. A recycled CheckBox keeps its previous
 * checked state and text unless convert sets them again.
 */
package pritator.jx.yt.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import java.util.List;

import pritator.jx.yt.phone.R;

/**
 * 培训选择GridView的适配器
 */
public abstract class GridViewTrainAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mContents;

    public GridViewTrainAdapter(Context context, List<String> contents) {
        this.mContext = context;
        this.mContents = contents;
    }

    @Override
    public int getCount() {
        return mContents == null ? 0 : mContents.size();
    }

    @Override
    public Object getItem(int position) {
        // For a null list this gives an empty string, otherwise the string at that position.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_gridview_position_item, null, false);
            holder.tvContent = (CheckBox) convertView.findViewById(R.id.cb_train);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        convert(convertView, holder, position);
        return convertView;
    }

    protected abstract void convert(View convertView, ViewHolder holder, int position);

    public class ViewHolder {
        public CheckBox tvContent;

        /**
         * Holders are created only here; subclasses get them already filled.
         */
        protected ViewHolder() {
        }
    }
}
