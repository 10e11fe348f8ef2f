package pritator.jx.yt.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * Item clicks of a GridView inside a scrolling page that tell a tap from a drag: attach() to
 * the grid watches its touches, and isMoveAction is true when the finger moved past the touch
 * slop or stayed down for a long press.
 */
public abstract class GridViewItemClickFix implements AdapterView.OnItemClickListener {
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private long mDownTime;
    protected boolean isMoveAction;

    public GridViewItemClickFix(Context context) {
        this.mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void attach(GridView gridView) {
        gridView.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = event.getX();
                    mDownY = event.getY();
                    mDownTime = event.getEventTime();
                    isMoveAction = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    if (Math.abs(event.getX() - mDownX) > mTouchSlop || Math.abs(event.getY() - mDownY) > mTouchSlop
                            || event.getEventTime() - mDownTime > ViewConfiguration.getLongPressTimeout()) {
                        isMoveAction = true;
                    }
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onItemClickFixed(view, position);
    }

    public abstract void onItemClickFixed(View view, int position);
}
