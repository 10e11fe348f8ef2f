/*
 * A general RecyclerView row holder that finds child views by id and caches them, so later calls
 * for the same id skip the view-tree search. The constructor registers the holder as the click
 * listener of the whole row. A row click is then forwarded to the adapter's listener, together
 * with the row's current layout position.
 */
package pritator.jx.yt.phone.adapter.recycleview;

import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/***
 * 通用RecyclerView ViewHolder
 */
public class MyBaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Maps a view id to the view found for it; it is filled lazily by retrieveView.
     */
    private SparseArray<View> views;
    private MyBaseRecycleViewAdapter.OnItemClickListener mOnItemClickListener;

    public MyBaseViewHolder(View itemView, MyBaseRecycleViewAdapter.OnItemClickListener listener) {
        super(itemView);

        itemView.setOnClickListener(this);
        this.mOnItemClickListener = listener;
        views = new SparseArray<>();
    }

    public TextView getTextView(int id) {
        return retrieveView(id);
    }

    public CheckBox getCheckBox(int id) {
        return retrieveView(id);
    }

    public Button getButton(int id) {
        return retrieveView(id);
    }

    public ImageView getImageView(int id) {
        return retrieveView(id);
    }

    public View getView(int id) {
        return retrieveView(id);
    }

    /**
     * The cast is unchecked, so asking for the wrong type fails only where the result is used. For
     * example, getButton on the id of a plain TextView throws ClassCastException at the caller.
     */
    protected <T extends View> T retrieveView(int viewId) {
        View view = views.get(viewId);
        // A null result from findViewById is cached too; since get then returns null again, the
        // search repeats on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }

        return ((T) view);
    }

    @Override
    public void onClick(View v) {
        // With no listener, row clicks are ignored. The position may be RecyclerView.NO_POSITION
        // (-1) while a layout update is pending.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, getLayoutPosition());
        }
    }
}
