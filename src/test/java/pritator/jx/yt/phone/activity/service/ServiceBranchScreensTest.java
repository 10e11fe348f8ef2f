/*
 * Exercises the outlet list screens served by gateway 2010108. The tabbed screen pages by
 * scrolling, switches to the bank tab, filters by keyword, dials an outlet and shows an empty
 * view. The typed screen takes its type and title from start and reports a stopped server as a
 * network error. Helpers type a keyword and fire the search action, and they read a row's name
 * only once that row has a view holder.
 */
package pritator.jx.yt.phone.activity.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritator.jc.base.widget.TitleBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import pritator.jx.yt.phone.R;
import stubserver.ServerRule;

/** Service outlets on gateway 2010108: the two-tab screen (home banner) and the typed list (MoreFun). */
@RunWith(RobolectricTestRunner.class)
public class ServiceBranchScreensTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void tabsPageSearchAndDial() {
        Activity a = Robolectric.buildActivity(ServiceBranchTabActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_branch_list);
        // The first page holds 20 outlets. Scrolling past the end of a full page requests the next
        // page, which brings the total to 24.
        ServerRule.await(() -> rv.getAdapter().getItemCount() == 20);
        assertEquals("月湖区江边街道人社服务站", name(rv, 0));

        // scrolling to the end of a full page loads the next one
        rv.scrollBy(0, 100_000);
        ServerRule.await(() -> rv.getAdapter().getItemCount() == 24);

        // the bank tab lists the bank outlets; a keyword narrows them
        a.findViewById(R.id.tv_tab_yh).performClick();
        ServerRule.await(() -> rv.getAdapter().getItemCount() == 5);
        assertEquals("中国工商银行鹰潭分行营业部", name(rv, 0));
        search(a, "贵溪");
        // The count and the first name are checked in one condition, so the wait ends only when
        // the filtered answer is on screen.
        ServerRule.await(() -> rv.getAdapter().getItemCount() == 1 && name(rv, 0).equals("中国银行贵溪支行"));

        // the phone icon opens the dialer with the outlet's number
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_phone).performClick();
        Intent dial = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0701-6300346", dial.getDataString());

        // nothing found: the empty view replaces the list
        search(a, "不存在的网点");
        ServerRule.await(() -> a.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        // When a search finds nothing, the list is hidden, not merely emptied.
        assertEquals(View.GONE, rv.getVisibility());
    }

    @Test
    public void typedListTakesItsTitleAndTellsOfANetworkError() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start only launches the intent from the host. The test catches that intent and builds
        // the list screen from it with type 3 and its title.
        ServiceBranchActivity.start(host, "3", "借阅图书");
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(ServiceBranchActivity.class, started).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_branch_list);
        ServerRule.await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("借阅图书", ((TitleBar) a.findViewById(R.id.title_bar)).getTitle().toString());
        assertEquals("鹰潭市图书馆", name(rv, 0));

        // Stopping the rule's server makes the next search fail. That failure must toast
        // tip_network_error and leave the empty view showing.
        server.server.stop();
        search(a, "图书馆");
        ServerRule.await(() -> a.getString(R.string.tip_network_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
    }

    private static void search(Activity a, String keyword) {
        EditText et = a.findViewById(R.id.et_search);
        et.setText(keyword);
        // onEditorAction with IME_ACTION_SEARCH triggers the screen's search, the same as pressing
        // search on the keyboard.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static String name(RecyclerView rv, int position) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        // A row with no view holder yields an empty string rather than throwing, so the await
        // conditions simply keep polling.
        return h == null ? "" : ((TextView) h.itemView.findViewById(R.id.tv_branch_name)).getText().toString();
    }
}
