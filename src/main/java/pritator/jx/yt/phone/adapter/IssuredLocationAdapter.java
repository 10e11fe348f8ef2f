/*
 * Shows each card-issuing location as a grid cell, writing the GetAreaBean's areaName into
 * tv_select_bank of the shared item_gv_bank_select layout.
 */
package pritator.jx.yt.phone.adapter;

import android.content.Context;

import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.recycleview.MyBaseViewHolder;
import pritator.jx.yt.phone.adapter.recycleview.SimpleAdapter;
import pritator.jx.yt.phone.bean.GetAreaBean;

/**
 * 发卡网点
 *
 */
public class IssuredLocationAdapter extends SimpleAdapter<GetAreaBean> {


    /**
     * It reuses the bank selection cell layout, so both grids look the same.
     */
    public IssuredLocationAdapter(Context context, List<GetAreaBean> data) {
        super(context, R.layout.item_gv_bank_select, data);
    }

    @Override
    protected void convert(MyBaseViewHolder holder, GetAreaBean entity) {
        holder.getTextView(R.id.tv_select_bank).setText(entity.areaName);
    }
}
