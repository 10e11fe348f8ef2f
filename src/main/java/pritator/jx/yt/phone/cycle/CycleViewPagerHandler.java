/*
 * Android Handler subclass whose only addition is keeping the Context passed to its constructor.
 */
package pritator.jx.yt.phone.cycle;

import android.content.Context;
import android.os.Handler;

public class CycleViewPagerHandler extends Handler {
    Context context;

    public CycleViewPagerHandler(Context context) {

        this.context = context;
    }
}
