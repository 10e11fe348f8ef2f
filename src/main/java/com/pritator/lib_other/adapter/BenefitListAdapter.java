/*
 * Binds each BenefitListBean.DataBean in a BaseQuickAdapter list to an item view built from the
 * layout passed in, showing the item's promote title and promote time in two text views.
 */
package com.pritator.lib_other.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritator.lib_business.R;
import com.pritator.lib_other.bean.BenefitListBean;

import java.util.List;

public class BenefitListAdapter extends BaseQuickAdapter<BenefitListBean.DataBean, BaseViewHolder> {

    public BenefitListAdapter(int layoutResId, List<BenefitListBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * BaseQuickAdapter calls this for every row it binds, and it looks up both views by id each
     * time, so the layout given to the constructor must contain views with the ids tv_title and
     * tv_time.
     */
    @Override
    protected void convert(BaseViewHolder helper, BenefitListBean.DataBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_time = helper.getView(R.id.tv_time);
        tv_title.setText(item.getPromoteTitle());
        tv_time.setText(item.getPromoteTime());

    }
}
