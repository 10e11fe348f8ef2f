/*
 * Callback interface that receives a ScrollView together with its new and previous scroll offsets
 * whenever they change.
 */
package pritator.jx.yt.phone.listener;

import android.widget.ScrollView;

public interface ScrollViewListener {
	void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy);
}
