/*
 * Shows each extra function entry as a grid cell, putting GetTitlesBean.DataBean's getName() into
 * tv_select_bank of the shared item_gv_bank_select layout.
 */
package pritator.jx.yt.phone.adapter;

import android.content.Context;

import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.recycleview.MyBaseViewHolder;
import pritator.jx.yt.phone.adapter.recycleview.SimpleAdapter;
import pritator.jx.yt.phone.bean.GetTitlesBean;

/**
 * 更多功能
 */

public class MoreFunctionAdapter extends SimpleAdapter<GetTitlesBean.DataBean> {


    /**
     * The cell layout is the same one the bank and location grids use.
     */
    public MoreFunctionAdapter(Context context, List<GetTitlesBean.DataBean> data) {
        super(context, R.layout.item_gv_bank_select, data);
    }

    @Override
    protected void convert(MyBaseViewHolder holder, GetTitlesBean.DataBean entity) {
        holder.getTextView(R.id.tv_select_bank).setText(entity.getName());
    }
}
