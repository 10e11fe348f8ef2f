/*
 * Checks where the more-services catalogue leads: tapping a grid cell, opening at a section given
 * by the funIndex extra, and choosing a search hit. Each test starts the activity with open(),
 * which idles the main looper so work posted during setup has run. The started intent is then read
 * with getNextStartedActivity, which takes it off the queue, so each tap is checked only against
 * its own intent.
 */
package pritator.jx.yt.phone.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritator.lib_accumulation_fund.LoanRepayListActivity;
import com.pritator.lib_insurance.ui.YLAccountActivity;
import com.pritator.lib_other.BusApplyActivity;
import com.pritator.lib_other.CanteenListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.business.FundQueryActivity;
import pritator.jx.yt.phone.activity.service.ServiceBranchActivity;
import pritator.jx.yt.phone.activity.service.TemporaryLossActivity;

/** The "more services" catalogue: its grids dispatch by name, a section to open at, and its search. */
@RunWith(RobolectricTestRunner.class)
public class MoreFunActivityTest {

    private MoreFunActivity more;

    private MoreFunActivity open(Intent intent) {
        more = Robolectric.buildActivity(MoreFunActivity.class, intent).setup().get();
        // Without idling, work the activity posted during setup might not have run when a test
        // reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return more;
    }

    /** Taps the cell of this name in the grid and returns the screen it started. */
    private Intent tapCell(int gridId, String name) {
        GridView grid = more.findViewById(gridId);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Builds a fresh cell view from the adapter for each position rather than reading the
            // grid's children, so cells that are not laid out are still found; the first matching
            // name wins.
            TextView cell = grid.getAdapter().getView(i, null, grid).findViewById(R.id.tv_function_name);
            if (name.contentEquals(cell.getText())) {
                ((android.view.View) cell.getParent()).performClick();
                // Null when the cell started no screen, which the last assertion of the first test
                // relies on.
                return shadowOf(more).getNextStartedActivity();
            }
        }
        // A missing name fails the test rather than returning null, so null only ever means no
        // screen was started.
        throw new AssertionError("no cell " + name);
    }

    @Test
    public void catalogueCellsStartTheirScreensWithTheirArguments() {
        open(new Intent());
        assertEquals(TemporaryLossActivity.class.getName(), tapCell(R.id.gv_card, "社保卡挂失").getComponent().getClassName());
        Intent outlets = tapCell(R.id.gv_card, "银行服务网点");
        assertEquals(ServiceBranchActivity.class.getName(), outlets.getComponent().getClassName());
        // Cells that share a screen are told apart by their extras: the outlet cell passes
        // branchType "1", the pension cell funIndex 120, and the community canteen canteenType
        // "2".
        assertEquals("1", outlets.getStringExtra("branchType"));
        Intent pension = tapCell(R.id.gv_insurance, "机关养老账户");
        assertEquals(YLAccountActivity.class.getName(), pension.getComponent().getClassName());
        assertEquals(120, pension.getIntExtra("funIndex", 0));
        assertEquals(FundQueryActivity.class.getName(), tapCell(R.id.gv_service_zjff, "单位薪酬").getComponent().getClassName());
        Intent canteen = tapCell(R.id.gv_service_ggfw, "社区食堂");
        assertEquals(CanteenListActivity.class.getName(), canteen.getComponent().getClassName());
        assertEquals("2", canteen.getStringExtra("canteenType"));
        assertEquals(LoanRepayListActivity.class.getName(), tapCell(R.id.gv_service_ggfw, "公积金贷款明细").getComponent().getClassName());
        // This cell starts no screen, so tapCell returns null.
        assertNull(tapCell(R.id.gv_insurance, "养老资格认证"));
    }

    @Test
    public void theSectionAskedForIsTheOneTheMenuMarks() {
        // funIndex 3 asks for the section at position 3 of the left menu.
        open(new Intent().putExtra("funIndex", 3));
        RecyclerView menu = more.findViewById(R.id.rv_left_menu);
        TextView service = menu.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_menu);
        // The marked section has a white background, while the others, such as position 0, keep
        // #F8F8F8.
        assertEquals(Color.WHITE, ((ColorDrawable) service.getBackground()).getColor());
        TextView card = menu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_menu);
        assertEquals(Color.parseColor("#F8F8F8"), ((ColorDrawable) card.getBackground()).getColor());
    }

    @Test
    public void searchListsTheMatchingFunctionsAndOpensOne() {
        open(new Intent());
        ((EditText) more.findViewById(R.id.et_search)).setText("乘车");
        ListView hits = more.findViewById(R.id.listview);
        // Setting the text alone filters the list, with no button press; four functions match, and
        // the first one opens BusApplyActivity.
        assertEquals(4, hits.getAdapter().getCount());
        assertEquals("乘车码开通", hits.getAdapter().getItem(0));
        hits.performItemClick(null, 0, 0);
        assertEquals(BusApplyActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());

        // a hit without a screen of its own goes the way its cell goes
        ((EditText) more.findViewById(R.id.et_search)).setText(" 人社服务 ");
        // The padded query goes through the search button and still yields exactly one hit.
        more.findViewById(R.id.tv_search_btn).performClick();
        assertEquals(1, hits.getAdapter().getCount());
        hits.performItemClick(null, 0, 0);
        Intent outlets = shadowOf(more).getNextStartedActivity();
        assertEquals(ServiceBranchActivity.class.getName(), outlets.getComponent().getClassName());
        // That hit opens ServiceBranchActivity with branchType "0", whereas the grid's outlet cell
        // passed "1".
        assertEquals("0", outlets.getStringExtra("branchType"));
    }

    @Test
    public void aSearchHitForACanteenOpensTheListOfItsKind() {
        open(new Intent());
        ((EditText) more.findViewById(R.id.et_search)).setText("校园食堂");
        ((ListView) more.findViewById(R.id.listview)).performItemClick(null, 0, 0);
        Intent canteen = shadowOf(more).getNextStartedActivity();
        assertEquals(CanteenListActivity.class.getName(), canteen.getComponent().getClassName());
        // The canteen hit carries canteenType "3", not the "2" that the grid's community canteen
        // passed.
        assertEquals("3", canteen.getStringExtra("canteenType"));
    }
}
