package pritator.jx.yt.phone.adapter.decoration;

import android.content.Context;

/**
 * The list divider between a RecyclerView's rows; orientation 1 (VERTICAL) for vertical lists,
 * 0 (HORIZONTAL) for horizontal ones.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
