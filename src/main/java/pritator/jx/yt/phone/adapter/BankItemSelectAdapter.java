/*
 * Shows each bank from a list as one cell of a selection grid by putting the bean's bankName into
 * the tv_select_bank text of the item_gv_bank_select layout.
 */
package pritator.jx.yt.phone.adapter;

import android.content.Context;

import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.recycleview.MyBaseViewHolder;
import pritator.jx.yt.phone.adapter.recycleview.SimpleAdapter;
import pritator.jx.yt.phone.bean.GetBankBean;

/**
 * 选择银行GridView适配器
 */

public class BankItemSelectAdapter extends SimpleAdapter<GetBankBean> {


    /**
     * The cell layout is fixed here, so callers supply only the list of banks.
     */
    public BankItemSelectAdapter(Context context, List<GetBankBean> data) {
        super(context, R.layout.item_gv_bank_select, data);
    }

    @Override
    protected void convert(MyBaseViewHolder holder, GetBankBean entity) {
        holder.getTextView(R.id.tv_select_bank).setText(entity.bankName);
    }
}
