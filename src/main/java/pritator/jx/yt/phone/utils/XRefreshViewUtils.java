package pritator.jx.yt.phone.utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.view.NoMoreDataFooterView;

/**
 * The list screens' common XRefreshView set-up: load more at the bottom, pull to refresh when
 * asked, no refresh on start, and the "no more data" footer.
 */
public class XRefreshViewUtils {

    public static void configXRfreshView(XRefreshView xRefreshView, boolean pullRefreshEnable,
                                         XRefreshView.SimpleXRefreshListener listener) {
        xRefreshView.setPullRefreshEnable(pullRefreshEnable);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(false);
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setCustomFooterView(new NoMoreDataFooterView(xRefreshView.getContext()));
        xRefreshView.setXRefreshViewListener(listener);
    }
}
