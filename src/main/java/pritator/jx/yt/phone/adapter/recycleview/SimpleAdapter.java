/*
 * Fixes the holder type of MyBaseRecycleViewAdapter to MyBaseViewHolder, so subclasses choose only
 * the item type. Both constructors pass their arguments straight up.
 */
package pritator.jx.yt.phone.adapter.recycleview;

import android.content.Context;

import java.util.List;

/***
 * 通用 RecyclerView Adapter
 * @param <T> 数据类型
 */
public abstract class SimpleAdapter<T> extends MyBaseRecycleViewAdapter<T, MyBaseViewHolder> {
    public SimpleAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public SimpleAdapter(Context context, int layoutResId, List<T> data) {
        super(context, layoutResId, data);
    }
}
