/*
 * Checks the subsidy payout list for two people. The one with payouts narrows the list first by
 * category and then by sub-item through picker dialogs. The one without payouts gets a toast.
 * Helpers measure and lay out the RecyclerViews by hand so that their rows exist as children, then
 * read each row's tv05 text.
 */
package pritator.jx.yt.phone.activity.subsidy;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritator.jc.init.InitProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.Screens;
import stubserver.ServerRule;

/** Subsidy payouts by category and sub-item (/sisp/iface/issueDetail/*) of the signed-in person. */
@RunWith(RobolectricTestRunner.class)
public class SubsidyDisbursementFundsActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void startProviders() {
        // InitProvider is set up before every test, ahead of building the subsidy screen.
        Robolectric.setupContentProvider(InitProvider.class);
    }

    @Test
    public void payoutsNarrowByCategoryAndSubItem() {
        server.logIn("360602199001011237", "abc12345");
        Activity a = Robolectric.buildActivity(SubsidyDisbursementFundsActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rvInfo);
        // Four payouts show across all categories. Category entry 1 narrows them to two under
        // 农业补贴, and sub-item entry 1 then narrows them to one.
        ServerRule.await(() -> items(rv).size() == 4);
        assertEquals(Arrays.asList("稻谷目标价格补贴", "一次性创业补贴", "耕地地力保护补贴", "社会保险补贴"), items(rv));

        pick(a, R.id.llSubsidyLargeType, 1);
        ServerRule.await(() -> items(rv).size() == 2);
        assertEquals("农业补贴", ((TextView) a.findViewById(R.id.tvSubsidyLarge)).getText().toString());

        pick(a, R.id.llSubsidySmallType, 1);
        ServerRule.await(() -> items(rv).equals(Arrays.asList("耕地地力保护补贴")));
    }

    @Test
    public void noPayoutsTellsSo() {
        server.logIn("360601199203155611", "unit8888");
        Robolectric.buildActivity(SubsidyDisbursementFundsActivity.class).setup();
        ServerRule.await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens the picker of this row and taps the entry at position (0 is "全部"). */
    private static void pick(Activity a, int row, int position) {
        // The current dialog is remembered so the wait can tell the new picker from an older one,
        // such as the category picker when the sub-item row is opened next.
        Dialog before = ShadowDialog.getLatestDialog();
        Screens.click(a.findViewById(row));
        ServerRule.await(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.rvItemPositionTag) != null);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rvItemPositionTag);
        // The dialog's list is measured and laid out at 480 by 800, so the holder at the requested
        // position exists before it is tapped.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        Screens.click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvItemName));
    }

    private static List<String> items(RecyclerView rv) {
        rv.measure(0, 0);
        // The 4000-pixel height gives room for every row here to become a child, since only
        // children are read.
        rv.layout(0, 0, 480, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.tv05);
            // Children without tv05 are skipped instead of causing a null dereference.
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }
}
