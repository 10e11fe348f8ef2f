/*
 * Base for grade-selection grid cells. getView inflates adapter_gridview_grades_item, caches its
 * name and amount TextViews in a ViewHolder stored in the view's tag, and leaves all filling and
 * styling to a subclass's convert. convert runs on every call, for new and recycled cells alike,
 * so it must set every field it uses each time, because a recycled cell still shows its last
 * position's text.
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
 * 档次选择页面GridView的适配器
 */
public abstract class GridViewGradesAdapter extends BaseAdapter {

    private Context mContext;
    private List<GradesBean> mContents;

    public GridViewGradesAdapter(Context context, List<GradesBean> contents) {
        this.mContext = context;
        this.mContents = contents;
    }

    @Override
    public int getCount() {
        return mContents == null ? 0 : mContents.size();
    }

    @Override
    public Object getItem(int position) {
        // With a null list this returns an empty string instead of a GradesBean, so callers
        // casting the result must allow for that.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_gridview_grades_item, null, false);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_grades_name);
            holder.tvMoney = (TextView) convertView.findViewById(R.id.tv_grades_amount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        convert(convertView, holder, position);
        return convertView;
    }

    protected abstract void convert(View convertView, ViewHolder holder, int position);

    public class ViewHolder {
        public TextView tvContent;
        public TextView tvMoney;

        /**
         * Only this adapter creates holders; subclasses receive them already holding both views.
         */
        protected ViewHolder() {
        }
    }
}
