/*
 * Backs a refreshable RecyclerView of Person entries, showing getTitle() and getStartTime() in the
 * item_news_two row. Holders built in onCreateViewHolder find both text views. getViewHolder wraps
 * a view without looking them up. setData swaps the whole list and redraws. insert delegates to
 * the inherited three-argument insert on the current list. getItem returns null past the end.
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
import pritator.jx.yt.phone.bean.Person;

public class NewListAdapter2 extends BaseRecyclerAdapter<NewListAdapter2.NewListAdapterViewHolder> {

    private List<Person> list;

    public NewListAdapter2(List<Person> list, Context context) {
        this.list = list;
    }

    @Override
    public NewListAdapterViewHolder getViewHolder(View view) {
        return new NewListAdapterViewHolder(view, false);
    }

    @Override
    public NewListAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewtype, boolean ab) {
        // Inflating with the parent and attachToRoot false gives the row the RecyclerView's layout
        // params without attaching it yet.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news_two, parent, false);
        return new NewListAdapterViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(NewListAdapterViewHolder holder, int position, boolean ab) {
        // This binding relies on holders from onCreateViewHolder, because those are the only
        // holders whose text views are set.
        Person newsBean = list.get(position);

        holder.tvNewsTitle.setText(newsBean.getTitle());
        holder.tvDate.setText(newsBean.getStartTime());

    }

    @Override
    public int getAdapterItemCount() {
        // The list must be non-null, because its size is read without a check.
        return list.size();
    }

    public void setData(List<Person> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void insert(Person person, int position) {
        // It passes the list held at call time, so after setData the insert goes into the new
        // list.
        insert(list, person, position);
    }

    public Person getItem(int i) {
        // Example: with 2 people, getItem(1) returns the second and getItem(2) returns null.
        if (i < list.size()) {
            return list.get(i);
        } else {
            return null;
        }
    }

    @Override
    public int getAdapterItemViewType(int i) {
        // A single view type means every row uses the same holder and layout.
        return 0;
    }

    public class NewListAdapterViewHolder extends RecyclerView.ViewHolder {
        public TextView tvNewsTitle, tvDate;
        public int position;

        /**
         * b is true only from onCreateViewHolder; otherwise tvNewsTitle and tvDate stay null.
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
