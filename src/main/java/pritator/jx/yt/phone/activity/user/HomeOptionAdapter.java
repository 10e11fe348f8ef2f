/*
 * Builds the cells of a grid of home options, pairing each name with the icon at the same index in
 * a parallel array. getView inflates the chosen layout only when no recycled view is passed in,
 * and keeps its child views in a holder stored as the view's tag. It then rebinds the icon and
 * text for each position. When the layout is home_gv_item, each cell also gets a rounded diagonal
 * gradient, cycling through six color pairs by position.
 */
package pritator.jx.yt.phone.activity.user;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import pritator.jx.yt.phone.R;

public class HomeOptionAdapter extends BaseAdapter {

    private Context mContext;
    private int[] mIcons;
    private String[] mOptionNames;
    /**
     * This is the default layout; only home_gv_item receives the gradient background.
     */
    private int layoutRid=R.layout.home_gv_item2;
    //6组渐变色
    private static final int[][] GRADIENT_COLORS = {
            {0xFFBCDEFE, 0xFFF2F6FF},
            {0xFFE0F7F8, 0xFFDBF4EF},
            {0xFFC9E5FE, 0xFFF7F9FF},
            {0xFFE3F7EC, 0xFFDCF6E9},
            {0xFFBFE3FD, 0xFFEFF8F7},
            {0xFFD0FEED, 0xFF90EFFA}
    };

    /**
     * Only cells inflated after this call use the new layout, because recycled views keep the
     * layout they were built with.
     */
    public void setLayoutRid(int layoutRid) {
        this.layoutRid = layoutRid;
    }

    public HomeOptionAdapter(Context mContext, int[] mIcons, String[] mOptionNames) {
        this.mContext = mContext;
        this.mIcons = mIcons;
        this.mOptionNames = mOptionNames;
    }

    @Override
    public int getCount() {
        // The count comes from the names alone, so mIcons must be at least as long, since getView
        // indexes both arrays by the same position.
        return mOptionNames == null ? 0 : mOptionNames.length;
    }

    @Override
    public Object getItem(int position) {
        return mOptionNames == null ? "" : mOptionNames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(layoutRid, null, false);
            holder = new ViewHolder();
            holder.ivHomeIcon = convertView.findViewById(R.id.iv_home_gv_item_icon);
            holder.ivUnDone = convertView.findViewById(R.id.ivUnDone);
            holder.flUnDone = convertView.findViewById(R.id.flUnDone);
            holder.tvHomeName = convertView.findViewById(R.id.tv_home_gv_name);
            convertView.setTag(holder);
        } else {
            // Reusing the cached holder avoids repeating the findViewById lookups on recycled
            // cells.
            holder = (ViewHolder) convertView.getTag();
        }
        if (mOptionNames != null) {
            holder.ivHomeIcon.setImageResource(mIcons[position]);
            holder.tvHomeName.setText(mOptionNames[position]);
            
            // 使用home_gv_item布局时，设置渐变背景
            if (layoutRid == R.layout.home_gv_item) {
                convertView.setBackground(createGradientBackground(position));
            }
            
            // The undone markers exist only in some layouts, so they are null-checked and hidden;
            // flUnDone is hidden only when ivUnDone is present.
            if(holder.ivUnDone!=null){
                holder.ivUnDone.setVisibility(View.GONE);
                if(holder.flUnDone!=null){
                    holder.flUnDone.setVisibility(View.GONE);
                }
            }
        }
        return convertView;
    }

    private class ViewHolder {
        private ImageView ivHomeIcon;
        private TextView tvHomeName;
        private ImageView ivUnDone;
        private FrameLayout flUnDone;
    }
    
    /**
     * 创建渐变背景Drawable
     */
    private GradientDrawable createGradientBackground(int position) {
        // The position modulo six picks the pair, so position 7 uses pair 1, {0xFFE0F7F8,
        // 0xFFDBF4EF}.
        int[] colors = GRADIENT_COLORS[position % GRADIENT_COLORS.length];
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TL_BR);
        gradientDrawable.setColors(colors);
        // 设置圆角
        gradientDrawable.setCornerRadius(10f * mContext.getResources().getDisplayMetrics().density);
        return gradientDrawable;
    }

}
