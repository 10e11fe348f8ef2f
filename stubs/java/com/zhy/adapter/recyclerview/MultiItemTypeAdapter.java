/*
 * Stand-in for base-adapter (com.zhy.adapter.recyclerview), which no registry serves: a
 * RecyclerView adapter over one list whose rows come from several ItemViewDelegates; each item
 * is shown by the first delegate (in the order added) that claims it.
 */
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    private final Context context;
    private final List<T> datas;
    private final List<ItemViewDelegate<T>> delegates = new ArrayList<>();

    /** The adapter shows this list itself: change it, then notify. */
    public MultiItemTypeAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        delegates.add(delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        T item = datas.get(position);
        for (int type = 0; type < delegates.size(); type++) {
            if (delegates.get(type).isForViewType(item, position)) {
                return type;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate shows the item at position " + position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(delegates.get(viewType).getItemViewLayoutId(), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        delegates.get(holder.getItemViewType()).convert(holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
}
