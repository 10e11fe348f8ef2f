/*
 * Callback that receives the position and view of a clicked carousel image.
 */
package pritator.jx.yt.phone.cycle.port;

import android.view.View;

public interface ImageCycleViewListener {
         void onImageClick(int postion, View view);
}
