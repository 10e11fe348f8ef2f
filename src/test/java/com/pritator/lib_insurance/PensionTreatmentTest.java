/*
 * Drives the pension screens under Robolectric against the rule's server. Each test signs a seeded
 * person in, builds the activity, selects a personal number through the picker and starts the
 * query, then reads the rows that a fragment's list shows. The private treatmentScreen helper does
 * the sign-in, number pick and query for the treatment screen, and checks the picked number along
 * the way. listOf finds the list of a given fragment type. Screens.click pauses past the tap
 * interval before each tap. Assertions on values the server fills in come after an await on a
 * condition that holds only once those values are shown.
 */
package com.pritator.lib_insurance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.google.android.material.tabs.TabLayout;
import com.pritator.lib_insurance.fragment.pension_query.PensionBasicInfoFragment;
import com.pritator.lib_insurance.fragment.pension_query.PensionDetailsFragment;
import com.pritator.lib_insurance.fragment.pension_query.ProvideDetailsFragment;
import com.pritator.lib_insurance.ui.PensionTreatmentInquiryActivity;
import com.pritator.lib_insurance.ui.YLDisburseActivity;
import com.pritator.lib_insurance.ui.YLTreatmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.YearMonth;
import java.util.Arrays;
import java.util.Collections;

import pritator.jx.yt.phone.R;
import stubserver.ServerRule;

/** Pension treatment (2010404 with its items), its payment details (2010405) and disbursements (2010406) of a retired person's number. */
@RunWith(RobolectricTestRunner.class)
public class PensionTreatmentTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own rule. The
     * tests and the sign-in helper use its server field and its logIn method.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void enterpriseTreatmentOfThePickedNumber() {
        // funIndex 1 opens the screen on the enterprise type. By the time the helper returns, it
        // has already picked row 1 and tapped query.
        FragmentActivity screen = treatmentScreen(1);

        RecyclerView list = listOf(screen, PensionBasicInfoFragment.class);
        // The amount column is empty until the reply is bound, so the await waits for at least one
        // row before the exact lists are compared.
        ServerRule.await(() -> !Screens.column(list, R.id.tvaic035).isEmpty());
        // The expected value is a one-element list, so a second row fails the comparison as surely
        // as a different amount does.
        assertEquals(Arrays.asList("2350.00元"), Screens.column(list, R.id.tvaic035));
        assertEquals(Arrays.asList("企业职工养老保险"), Screens.column(list, R.id.tvaae140MC));
    }

    @Test
    public void aTypeWithoutTreatmentGetsTheServersMessage() {
        // Type 2 is the one the server has no treatment for, so only the toast is read, not the
        // list.
        treatmentScreen(2);

        // The first toast ends the wait, so the assertion reads the same message the await saw.
        ServerRule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未查询到养老待遇信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fromTheMenuAnotherTypeChosenInTheDialogIsQueriedAtOnce() {
        // With -1, funIndex is left out of the intent, so the screen starts on its own default
        // type. That type's query is allowed to fill the list before the type is changed.
        FragmentActivity screen = treatmentScreen(-1);
        RecyclerView list = listOf(screen, PensionBasicInfoFragment.class);
        ServerRule.await(() -> !Screens.column(list, R.id.tvaic035).isEmpty());

        // Tapping the type selector opens an AlertDialog list. Clicking item 1 there is expected
        // both to change the label and to run a new query without a further tap on query.
        Screens.click(screen.findViewById(R.id.llTypeSelector));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(1);
        // This is checked before the await because the label changes as soon as the item is
        // clicked, while the reply arrives later.
        assertEquals("职工养老待遇", Screens.text(screen.getWindow().getDecorView(), R.id.tvTreatmentType));
        ServerRule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The employee type has no treatment, so the new query ends in the server's message rather
        // than in new rows.
        assertEquals("未查询到养老待遇信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void treatmentInquiryShowsTheTreatmentAndItsItems() {
        // Screens.signIn clears the cached person info before logging in, so the number list comes
        // from this login and not from an earlier test.
        Screens.signIn(rule, "360602198506122042", "pass1234");
        FragmentActivity screen = Robolectric.buildActivity(PensionTreatmentInquiryActivity.class).setup().get();
        // The wait ends when the number selector has a click listener. The test takes this as the
        // sign that the numbers can be picked.
        ServerRule.await(() -> screen.findViewById(R.id.llSelectPersonalNumber).hasOnClickListeners());
        TabLayout tabs = screen.findViewById(R.id.tl_top_tab);
        // Tab 1 holds the item details, and its title is checked before any query runs.
        assertEquals("待遇明细", tabs.getTabAt(1).getText().toString());

        Screens.click(screen.findViewById(R.id.llSelectPersonalNumber));
        // pick sends the picker's result back through a parcel, as the system would. The screen
        // then reads the number the way it does in the app.
        Screens.pick(screen, 1);
        Screens.click(screen.findViewById(R.id.tvSearchData));
        RecyclerView items = listOf(screen, PensionDetailsFragment.class);
        // Three items are expected, so the await waits for exactly three visible rows, not just
        // the first one.
        ServerRule.await(() -> Screens.column(items, R.id.tvaaa037).size() == 3);
        assertEquals(Arrays.asList("基础养老金", "个人账户养老金", "过渡性养老金"), Screens.column(items, R.id.tvaaa037));
        // Only the first item's amount is checked, taken from the top row of the column.
        assertEquals("1260元", Screens.column(items, R.id.tvaae129).get(0));
        // The same query also fills the basic-info fragment, whose list is looked up and awaited
        // on its own.
        RecyclerView basic = listOf(screen, PensionBasicInfoFragment.class);
        ServerRule.await(() -> !Screens.column(basic, R.id.tvaic035).isEmpty());
        assertEquals("2350.00元", Screens.column(basic, R.id.tvaic035).get(0));
    }

    @Test
    public void treatmentItemsAreListedOnceWhenTheReplyCountsMore() {
        // Overrides the item-query reply for this test only. The other steps still run against the
        // usual seeded data.
        rule.server.legacy("/sisp/iface/thirdParty/si/queryInsuredDetail", call -> {
            call.fields.put("total", 20); // ten items come, twenty are counted
            return Collections.nCopies(10, Collections.singletonMap("aaa037", "基础养老金"));
        });
        Screens.signIn(rule, "360602198506122042", "pass1234");
        FragmentActivity screen = Robolectric.buildActivity(PensionTreatmentInquiryActivity.class).setup().get();
        ServerRule.await(() -> screen.findViewById(R.id.llSelectPersonalNumber).hasOnClickListeners());
        Screens.click(screen.findViewById(R.id.llSelectPersonalNumber));
        Screens.pick(screen, 1);
        Screens.click(screen.findViewById(R.id.tvSearchData));
        RecyclerView items = listOf(screen, PensionDetailsFragment.class);
        // The wait is for all ten rows, which fit in the 20000-pixel height that column lays the
        // list out at.
        ServerRule.await(() -> Screens.column(items, R.id.tvaaa037).size() == 10);

        // the footer shown at the end asks for nothing more: the same query would add the ten again
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter is cast to BaseQuickAdapter to reach its load-more view. The status is read
        // after idling the main looper, so any load-more update that was posted has already run.
        assertEquals(LoadMoreView.STATUS_END, ((BaseQuickAdapter<?, ?>) items.getAdapter()).getLoadMoreView().getLoadMoreStatus());
    }

    @Test
    public void paymentDetailsListTheMonthsOfThisYearNewestFirst() {
        // This person's first number, row 0, is the one used for payment details.
        Screens.signIn(rule, "360602199001011237", "abc12345");
        FragmentActivity screen = Robolectric.buildActivity(PensionTreatmentInquiryActivity.class).setup().get();
        ServerRule.await(() -> screen.findViewById(R.id.llSelectPersonalNumber).hasOnClickListeners());
        ((TabLayout) screen.findViewById(R.id.tl_top_tab)).getTabAt(2).select();
        Screens.click(screen.findViewById(R.id.llSelectPersonalNumber));
        Screens.pick(screen, 0);
        Screens.click(screen.findViewById(R.id.tvSearchData));

        RecyclerView list = listOf(screen, ProvideDetailsFragment.class);
        // This is the count of months so far this year: 5 in May gives an await for at least 5
        // rows. The cap of 10 applies from November on, so in December (12) the await waits for
        // 10.
        int months = YearMonth.now().getMonthValue();
        ServerRule.await(() -> Screens.column(list, R.id.tvaae002).size() >= Math.min(months, 10));
        // YearMonth prints as year, dash, two-digit month. Matching it against the top row shows
        // the list is newest first.
        assertEquals(YearMonth.now().toString(), Screens.column(list, R.id.tvaae002).get(0));
        assertEquals("已到账", Screens.column(list, R.id.tvaae117MC).get(0));
    }

    @Test
    public void disbursementsOfTheYearComeNewestFirst() {
        Screens.signIn(rule, "360602198506122042", "pass1234");
        // The disbursement screen's list is found directly by id on the activity, not through
        // listOf and a fragment.
        Activity screen = Robolectric.buildActivity(YLDisburseActivity.class).setup().get();
        ServerRule.await(() -> screen.findViewById(R.id.llSelectPersonalNumber).hasOnClickListeners());

        Screens.click(screen.findViewById(R.id.llSelectPersonalNumber));
        // Row 1 is the retired person's number. The insurance selector below opens its own picker,
        // and its row 0 is taken.
        Screens.pick(screen, 1);
        Screens.click(screen.findViewById(R.id.llInsurance));
        Screens.pick(screen, 0);
        // Both ends of the range are confirmed at whatever month each picker offers. The first row
        // is then expected to be the current month.
        Screens.pickMonth(screen.findViewById(R.id.tv_start_time));
        Screens.pickMonth(screen.findViewById(R.id.tv_end_time));
        Screens.click(screen.findViewById(R.id.llQuery));
        RecyclerView list = screen.findViewById(R.id.rv_common_list_view);
        ServerRule.await(() -> !Screens.column(list, R.id.tvaae002).isEmpty());

        assertEquals(YearMonth.now().toString(), Screens.column(list, R.id.tvaae002).get(0));
        assertEquals("2350元", Screens.column(list, R.id.tvaae019).get(0));
        assertEquals("已发放", Screens.column(list, R.id.tvaae117MC).get(0));
    }

    @Test
    public void disbursementsNeedAPersonalNumber() {
        Screens.signIn(rule, "360602198506122042", "pass1234");
        Activity screen = Robolectric.buildActivity(YLDisburseActivity.class).setup().get();
        ServerRule.await(() -> screen.findViewById(R.id.llSelectPersonalNumber).hasOnClickListeners());

        // There is no await before reading the toast. The missing-number message is expected to
        // appear directly from the tap.
        Screens.click(screen.findViewById(R.id.llQuery));
        assertEquals("请选择个人编号", ShadowToast.getTextOfLatestToast());
    }

    /** The treatment screen of this type (1 enterprise, 2 employee, -1 none: the menu's) for 李梅's retired number, queried. */
    private FragmentActivity treatmentScreen(int funIndex) {
        Screens.signIn(rule, "360602198506122042", "pass1234");
        Intent intent = new Intent();
        // Only a real type index is stored as funIndex. With -1 the extra is absent, which is not
        // the same as passing -1.
        if (funIndex != -1) intent.putExtra("funIndex", funIndex);
        FragmentActivity screen = Robolectric.buildActivity(YLTreatmentActivity.class, intent).setup().get();
        ServerRule.await(() -> screen.findViewById(R.id.llSelectPersonalNumber).hasOnClickListeners());
        Screens.click(screen.findViewById(R.id.llSelectPersonalNumber));
        // Row 1 of the number picker. The next line checks it is the number the treatment tests
        // depend on.
        Screens.pick(screen, 1);
        assertEquals("3606010000003", Screens.text(screen.getWindow().getDecorView(), R.id.tvPersonalNumber));
        // The helper taps query itself, so callers only have to wait for the result and read it.
        Screens.click(screen.findViewById(R.id.llQuery));
        return screen;
    }

    /**
     * Returns the common list view of the first fragment of the given type that the manager holds.
     * requireView throws if that fragment has no view yet.
     */
    private static RecyclerView listOf(FragmentActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView().findViewById(R.id.rv_common_list_view);
        }
        // If no fragment of that type is held, the screen or tab is not the one expected, and the
        // test fails with the fragment's name.
        throw new AssertionError("no " + type.getSimpleName() + " on the screen");
    }
}
