/*
 * Lists dictionary entries as grid cells by writing each DictBean's value into tv_select_bank of
 * the item_gv_ydjy_select layout; no other field of the entry is shown.
 */
package pritator.jx.yt.phone.adapter;

import android.content.Context;

import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.recycleview.MyBaseViewHolder;
import pritator.jx.yt.phone.adapter.recycleview.SimpleAdapter;
import pritator.jx.yt.phone.bean.ret.business.DictBean;

/**
 * 字典项选择GridView适配器
 */

public class DictBeanAdapter extends SimpleAdapter<DictBean> {


    /**
     * The layout is fixed here, so callers choose only the entries.
     */
    public DictBeanAdapter(Context context, List<DictBean> data) {
        super(context, R.layout.item_gv_ydjy_select, data);
    }

    @Override
    protected void convert(MyBaseViewHolder holder, DictBean entity) {
        holder.getTextView(R.id.tv_select_bank).setText(entity.value);
    }
}
