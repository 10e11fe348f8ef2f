/*
 * Shows query results in a RecyclerView, one row per QueryResultBean, each filling six text views.
 * setDataList swaps in the list, records its size as the item count and triggers a full redraw.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder copies the bean's fields into
 * it, turning the states code into a review label.
 */
package com.pritator.lib_metro_card.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritator.lib_business.R;
import com.pritator.lib_metro_card.bean.QueryResultBean;
import com.pritator.lib_metro_card.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class QueryListAdapter extends RecyclerView.Adapter {

    protected List<QueryResultBean> dataList = new ArrayList<>();
    /**
     * This is the row count that getItemCount reports. It is kept apart from dataList and set from
     * the list's size in setDataList, so the two agree only when the list is changed through that
     * method.
     */
    private int itemAccount;

    private Context mContext;

    /**
     * Holds the most recently created row holder; each onCreateViewHolder call overwrites it.
     */
    private JobListItemViewHolder mItemViewHolder;

    public QueryListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setItemAccount(int itemAccount) {
        this.itemAccount = itemAccount;
    }

    /**
     * The list must not be null here, because its size is read at once. notifyDataSetChanged makes
     * RecyclerView rebind every visible row.
     */
    public void setDataList(List<QueryResultBean> dataList) {
        this.dataList = dataList;
        this.setItemAccount(dataList.size());
        notifyDataSetChanged();

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bus_query_item, parent, false);
        mItemViewHolder = new JobListItemViewHolder(view);
        return mItemViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof JobListItemViewHolder) {
            // With an empty or null list nothing is bound, so the row keeps whatever text it
            // showed before.
            if (dataList == null || dataList.size() == 0) {
                return;
            }
            QueryResultBean queryResultBean = dataList.get(position);
            if (queryResultBean != null) {
                JobListItemViewHolder itemViewHolder = (JobListItemViewHolder) holder;
                ViewUtils.loadContent(itemViewHolder.tv1, queryResultBean.getCardno());
                ViewUtils.loadContent(itemViewHolder.tv2, queryResultBean.getDate());
                ViewUtils.loadContent(itemViewHolder.tv3, queryResultBean.getTime());

                // Only the exact string "1" gives the reviewed label. Null or any other value,
                // such as "0", gives the unreviewed label.
                if (queryResultBean.getStates() != null && queryResultBean.getStates().equals("1")) {
                    ViewUtils.loadContent(itemViewHolder.tv4, "已审核");
                } else {
                    ViewUtils.loadContent(itemViewHolder.tv4, "未审核");
                }
                ViewUtils.loadContent(itemViewHolder.tv5, queryResultBean.getInspdate());
                ViewUtils.loadContent(itemViewHolder.tv6, queryResultBean.getInspnote());
            }
        }
    }


    @Override
    public int getItemCount() {
        return itemAccount;
    }

    /**
     * Caches the six TextViews of one row so binding does not search the view tree each time. tv1
     * to tv6 get cardno, date, time, the review label, inspdate and inspnote, in that order.
     */
    private class JobListItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv1;
        private TextView tv2;
        private TextView tv3;
        private TextView tv4;
        private TextView tv5;
        private TextView tv6;

        public JobListItemViewHolder(View view) {
            super(view);
            tv1 = view.findViewById(R.id.tv_content_l1);
            tv2 = view.findViewById(R.id.tv_content_l2);
            tv3 = view.findViewById(R.id.tv_content_l3);
            tv4 = view.findViewById(R.id.tv_content_l4);
            tv5 = view.findViewById(R.id.tv_content_l5);
            tv6 = view.findViewById(R.id.tv_content_l6);
        }
    }
}
