/*
 * Robolectric tests of the older fund screen, AccumulationFundActivity, whose account details,
 * loans and entries live in fragments inside a ViewPager. Each test signs in through ServerRule,
 * opens the screen, and waits until the account's balance appears before reading anything.
 * Switching accounts goes through NumberFilterItemActivity: the picker is built from the intent
 * the fund screen started, and its result is handed back by hand. The entries fragment is driven
 * through its own onRefresh and onLoadMoreRequested, and its size is read from getList.
 */
package com.pritator.lib_accumulation_fund;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pritator.lib_accumulation_fund.fragment.BusinessDetailsFragment;
import com.pritator.lib_business.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import stubserver.ServerRule;

/** The legacy fund screen (/sisp/iface/fund/*): accounts, the account picker, loans and entries. */
@RunWith(RobolectricTestRunner.class)
public class FundLegacyScreenTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void showsTheFirstAccountWithItsDetailsAndLoansAndSwitchesAccounts() {
        server.logIn("360602199001011237", "abc12345");
        AccumulationFundActivity fund = Robolectric.buildActivity(AccumulationFundActivity.class).setup().get();
        // The header balance carries the currency suffix, while tvGrzhye below shows the bare
        // figure.
        ServerRule.await(() -> text(fund, R.id.tvAccountBalance).equals("78480.00元"));
        assertEquals("78480.00", text(fund, R.id.tvGrzhye));
        assertEquals("账号状态 : 正常", text(fund, R.id.tvAccountStatus));
        assertEquals("12%", text(fund, R.id.tvIndividualContributionRatio));
        assertEquals("鹰潭市信江科技有限公司", text(fund, R.id.tvAccountUnitName));

        // The loans list is found through the fragment manager, because the list id is shared by
        // every tab page; get() throws when no loans fragment is attached.
        RecyclerView loans = (RecyclerView) fund.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.pritator.lib_accumulation_fund.fragment.LoansInfoFragment)
                .findFirst().get().requireView().findViewById(R.id.rv_common_list_view);
        // Read right after the balance arrives, with no wait of its own.
        assertEquals(1, loans.getAdapter().getItemCount());

        fund.findViewById(R.id.tvPersonalNumber).performClick();
        // Kept in a variable because receiveResult below needs the same intent to match the result
        // to its request.
        Intent pick = Shadows.shadowOf(fund).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(NumberFilterItemActivity.class, pick).setup().get();
        RecyclerView rows = picker.findViewById(R.id.rv_filter_list_view);
        rows.measure(0, 0);
        // The picker's rows become child views only after this layout.
        rows.layout(0, 0, 1080, 2000);
        assertEquals("个人编号 : 360600100002",
                ((TextView) rows.getLayoutManager().getChildAt(1).findViewById(R.id.tvNumber)).getText().toString());
        // Clicking a row sets the picker's result code and intent on its shadow.
        rows.getLayoutManager().getChildAt(1).performClick();
        // Robolectric does not pass results between activities, so the picker's result is fed back
        // into the fund screen by hand.
        Shadows.shadowOf(fund).receiveResult(pick, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());

        // The label changes right away, while the account's own data needs a new query, hence the
        // wait on the state that follows.
        assertEquals("个人编号 : 360600100002", text(fund, R.id.tvPersonalNumber));
        ServerRule.await(() -> text(fund, R.id.tvAccountState).equals("封存"));
        // The balance now belongs to the second account.
        assertEquals("4040.40元", text(fund, R.id.tvAccountBalance));
    }

    @Test
    public void entriesFollowTheDatesAndLoadPageByPage() {
        AccumulationFundActivity fund = openFund();
        BusinessDetailsFragment details = entries(fund);
        View page = details.requireView();
        RecyclerView rv = page.findViewById(R.id.rv_common_list_view);

        ((TextView) page.findViewById(R.id.tv_start_time)).setText("2025-01-01");
        ((TextView) page.findViewById(R.id.tv_end_time)).setText("2025-12-31");
        // onRefresh restarts the list from its first page with the dates typed above.
        details.onRefresh();
        // The first page holds 10 entries.
        ServerRule.await(() -> details.getList().size() == 10);
        // Asking for more brings the last 4 of the year, 10 + 4 = 14.
        details.onLoadMoreRequested();
        ServerRule.await(() -> details.getList().size() == 14);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 10000);
        // Child 0 is the newest entry of the range.
        assertEquals("2025-12-15", ((TextView) rv.getLayoutManager().getChildAt(0).findViewById(R.id.tvDateOfOccurrence)).getText().toString());

        // a start after the end (today) is refused with a toast and loads nothing
        page.findViewById(R.id.tv_start_time).performClick();
        // The picker opens on the current date, so only the year wheel is moved.
        View picker = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((NumberPicker) picker.findViewById(com.pritator.base.R.id.base_picker_year)).setValue(Calendar.getInstance().get(Calendar.YEAR) + 1);
        picker.findViewById(com.pritator.base.R.id.base_picker_confirm).performClick();
        assertEquals("起始年月不能晚于截止年月", ShadowToast.getTextOfLatestToast());
        // The refused date leaves the 14 entries loaded so far.
        assertEquals(14, details.getList().size());
    }

    @Test
    public void entriesFollowTheAccountPicked() {
        AccumulationFundActivity fund = openFund();
        BusinessDetailsFragment details = entries(fund);
        ((TextView) details.requireView().findViewById(R.id.tv_start_time)).setText("2015-01-01");
        details.onRefresh();
        ServerRule.await(() -> details.getList().size() == 10);

        // Switching to the second account reloads the entries for that account.
        fund.surfaceChange(fund.getGjjxxList().get(1));
        ServerRule.await(() -> details.getList().size() == 2);
    }

    /** Logs in and opens the fund screen once its balance has come. */
    private AccumulationFundActivity openFund() {
        server.logIn("360602199001011237", "abc12345");
        AccumulationFundActivity fund = Robolectric.buildActivity(AccumulationFundActivity.class).setup().get();
        // tvGrzhye filled marks the account answer as applied.
        ServerRule.await(() -> text(fund, R.id.tvGrzhye).equals("78480.00"));
        return fund;
    }

    /** Turns the fund screen to its entries tab and gives that tab's fragment. */
    private static BusinessDetailsFragment entries(AccumulationFundActivity fund) {
        ((ViewPager) fund.findViewById(R.id.vp_top_tab_content)).setCurrentItem(2);
        // Changing the page only posts work to the main looper; idling runs it so the entries
        // fragment is attached before it is looked up.
        ShadowLooper.idleMainLooper();
        return (BusinessDetailsFragment) fund.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BusinessDetailsFragment).findFirst().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
