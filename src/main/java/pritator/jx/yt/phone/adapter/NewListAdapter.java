/*
 * Backs a refreshable RecyclerView of news items, showing each NewsBean's title and startTime in
 * an item_news_two row. Holders built in onCreateViewHolder look up both text views. Holders
 * wrapped by getViewHolder do not, so their fields stay null. setData replaces the whole list and
 * redraws. getItem returns null for indexes at or past the end.
 */
package pritator.jx.yt.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;

import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.NewsBean;

public class NewListAdapter extends BaseRecyclerAdapter<NewListAdapter.NewListAdapterViewHolder> {

    private List<NewsBean> list;

    public NewListAdapter(List<NewsBean> list, Context context) {
        this.list = list;
    }

    @Override
    public NewListAdapterViewHolder getViewHolder(View view) {
        return new NewListAdapterViewHolder(view, false);
    }

    @Override
    public NewListAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewtype, boolean ab) {
        // Passing the parent with attachToRoot false applies the RecyclerView's layout params but
        // leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news_two, parent, false);
        return new NewListAdapterViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(NewListAdapterViewHolder holder, int position, boolean ab) {
        // Only holders from onCreateViewHolder have non-null text views, so this binding needs
        // those holders.
        NewsBean newsBean = list.get(position);

        holder.tvNewsTitle.setText(newsBean.title);
        holder.tvDate.setText(newsBean.startTime);

    }

    @Override
    public int getAdapterItemCount() {
        // The list from the constructor or setData must be non-null, since size() is called on it
        // directly.
        return list.size();
    }

    public void setData(List<NewsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public NewsBean getItem(int i) {
        // Example: with 3 items, getItem(2) returns the last bean and getItem(3) returns null.
        if (i < list.size()) {
            return list.get(i);
        } else {
            return null;
        }
    }

    @Override
    public int getAdapterItemViewType(int i) {
        // Every row shares view type 0, so all rows use the same layout and holder.
        return 0;
    }

    public class NewListAdapterViewHolder extends RecyclerView.ViewHolder {
        public TextView tvNewsTitle, tvDate;
        public int position;

        /**
         * b is true only when called from onCreateViewHolder; with false both TextViews stay null.
         */
        public NewListAdapterViewHolder(View view, boolean b) {
            super(view);
            if (b) {
                tvDate = view.findViewById(R.id.tv_date);
                tvNewsTitle = view.findViewById(R.id.tv_news_title);
            }
        }
    }

}
