package pritator.jx.yt.phone.adapter.recycleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over one item layout: rows are MyBaseViewHolders that subclasses fill
 * in convert, and a row tap goes to the OnItemClickListener.
 */
public abstract class MyBaseRecycleViewAdapter<T, H extends MyBaseViewHolder> extends RecyclerView.Adapter<MyBaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    protected final Context mContext;
    protected final int mLayoutResId;
    protected final List<T> mData;
    private OnItemClickListener mOnItemClickListener;

    public MyBaseRecycleViewAdapter(Context context, int layoutResId) {
        this(context, layoutResId, null);
    }

    /**
     * The adapter shows the given list itself (an empty one when null).
     */
    public MyBaseRecycleViewAdapter(Context context, int layoutResId, List<T> data) {
        this.mContext = context;
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<>() : data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public MyBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        // The listener is read when the holder is made, so set it before the list is shown.
        return new MyBaseViewHolder(view, mOnItemClickListener);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull MyBaseViewHolder holder, int position) {
        convert((H) holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Fills a row's views from its item.
     */
    protected abstract void convert(H holder, T item);
}
