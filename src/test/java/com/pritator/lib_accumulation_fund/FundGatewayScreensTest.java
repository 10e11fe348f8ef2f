/*
 * Robolectric tests that drive the housing-fund screens against the server held by ServerRule.
 * Each test logs a person in, builds an activity, and waits with ServerRule.await until the
 * asynchronous answer has reached the views, then compares the shown text. A move to another
 * screen is followed by clicking, taking the intent the first screen started from its shadow, and
 * building the next activity from that intent. The date-range screens send a query of their own as
 * they open, so the tests wait for that answer before sending theirs. List rows are read only
 * after a measure and layout done by hand, because Robolectric does not lay views out by itself.
 */
package com.pritator.lib_accumulation_fund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritator.lib_business.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerRule;

/** The housing-fund screens on the gateway (2010201 to 2010204), for the signed-in person. */
@RunWith(RobolectricTestRunner.class)
public class FundGatewayScreensTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own ServerRule, whose
     * logIn signs a person in and whose server field reaches the server's sessions.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void homeShowsTheAccountAndHandsItToTheAccountPage() {
        // The login comes before the activity is built, so the request the screen sends while
        // opening is made as this person.
        server.logIn("360602199001011237", "abc12345");
        Activity home = Robolectric.buildActivity(AccumulationFundHomeActivity.class).setup().get();
        // The balance is the signal that the account answer has been applied, so the fields below
        // are read without waiting again.
        ServerRule.await(() -> text(home, R.id.tvBalance).equals("78480.00"));
        assertEquals("张三 | 鹰潭市信江科技有限公司", text(home, R.id.tvNameAndUnit));
        assertEquals("个人账户：360600100001", text(home, R.id.tvAccountNo));
        assertEquals("账户状态：正常", text(home, R.id.tvAccountStatus));

        // A click only records the intent it starts; Robolectric does not launch the activity, so
        // the test builds it from that intent.
        home.findViewById(R.id.llAccountInfo).performClick();
        // The account page's fields are checked right after setup with no wait, so they must come
        // from what the home screen put in the intent.
        Activity info = Robolectric.buildActivity(AccountInfoActivity.class, next(home)).setup().get();
        assertEquals("12%", text(info, R.id.tvUnitRatio));
        assertEquals("78480.00", text(info, R.id.tvBalance));
        assertEquals("鹰潭市信江科技有限公司", text(info, R.id.tvUnitName));
    }

    @Test
    public void accountPageQueriesTheAccountWhenStartedAlone() {
        server.logIn("360602199001011237", "abc12345");
        // Built with no intent, the page has no account handed to it and must query it, which is
        // why this test waits before reading.
        Activity info = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        ServerRule.await(() -> text(info, R.id.tvName).equals("张三"));
        assertEquals("360600100001", text(info, R.id.tvAccountNo));
        assertEquals("正常", text(info, R.id.tvAccountStatus));
        assertEquals("960.00", text(info, R.id.tvPersonalMonthly));
    }

    @Test
    public void personWithoutAFundAccountOrWithAnExpiredSessionIsToldSo() {
        // This person has no fund account, so the home screen answers with a dialog instead of
        // filling its fields.
        server.logIn("360601199203155611", "unit8888");
        Robolectric.buildActivity(AccumulationFundHomeActivity.class).setup();
        ServerRule.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("未查询到公积金账户信息", dialogMessage());

        // The session returned by logIn is expired at once, so the account page's opening request
        // meets an expired session.
        server.server.sessions.expire(server.logIn("360602199001011237", "abc12345"));
        Activity info = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        // The wait is on the message text and not on the mere presence of a dialog, because the
        // dialog from the first half is still the latest one until the new one appears.
        ServerRule.await(() -> dialogMessage().equals("登录状态已过期，请重新登录"));
        // After the refusal the name field keeps its empty text.
        assertEquals("", text(info, R.id.tvName));
    }

    @Test
    public void loansListTheirStateAndOpenTheDetail() {
        server.logIn("360602199001011237", "abc12345");
        Activity list = Robolectric.buildActivity(LoanListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rvLoanList);
        ServerRule.await(() -> rv.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list turns its adapter items into child views that can be
        // read.
        View row = layout(rv).getChildAt(0);
        assertEquals("逾期", ((TextView) row.findViewById(R.id.tvStatus)).getText().toString());
        // The balance is compared by its ending, with thousands grouped by commas, since the text
        // may carry something before the amount.
        assertTrue(((TextView) row.findViewById(R.id.tvLoanBalance)).getText().toString().endsWith("278,750.00"));

        row.performClick();
        Activity detail = Robolectric.buildActivity(LoanDetailActivity.class, next(list)).setup().get();
        assertEquals("222期", text(detail, R.id.tvRemainTerms));
        assertEquals("2.85%", text(detail, R.id.tvLoanRate));
        // The borrower's ID is shown with its middle digits replaced by asterisks.
        assertEquals("360602********1237", text(detail, R.id.tvBorrowerId));
    }

    @Test
    public void personWithoutLoansSeesTheEmptyHint() {
        server.logIn("360602198506122042", "pass1234");
        Activity list = Robolectric.buildActivity(LoanListActivity.class).setup().get();
        // A person with no loans gets the empty hint instead of rows; that the hint becomes
        // visible is the whole check.
        ServerRule.await(() -> list.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void depositsFollowTheDateRange() {
        server.logIn("360602199001011237", "abc12345");
        Activity pay = Robolectric.buildActivity(PayDetailActivity.class).setup().get();
        RecyclerView rv = pay.findViewById(R.id.rvPayList);
        // Without this wait, the opening query's answer could arrive after the test's own query
        // and overwrite its rows.
        awaitOpeningQuery(pay, rv);
        // The dates are typed straight into the fields, bypassing the picker, and the screen reads
        // them when the query button is clicked.
        query(pay, "2025-01-01", "2025-12-31");
        ServerRule.await(() -> rv.getAdapter().getItemCount() == 14);
        // Child 0 is the newest deposit, so the list runs newest first.
        View newest = layout(rv).getChildAt(0);
        assertEquals("2025-12-15", ((TextView) newest.findViewById(R.id.tvDate)).getText().toString());
        assertEquals("汇缴", ((TextView) newest.findViewById(R.id.tvType)).getText().toString());

        // A one-month range narrows the 14 rows of the year to 2.
        query(pay, "2025-09-01", "2025-09-30");
        ServerRule.await(() -> rv.getAdapter().getItemCount() == 2);
        // The start is after the end, so the screen refuses the query with a dialog.
        query(pay, "2026-07-01", "2026-06-30");
        ServerRule.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("开始日期不能晚于结束日期", dialogMessage());
        // The refused query leaves the previous 2 rows in place.
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    @Test
    public void repaymentsFollowTheDatesPickedAndOpenTheDetail() {
        server.logIn("360602199001011237", "abc12345");
        Activity repay = Robolectric.buildActivity(LoanRepayListActivity.class).setup().get();
        RecyclerView rv = repay.findViewById(R.id.rvRepayList);
        awaitOpeningQuery(repay, rv);
        // The month wheel is 1-based: month 2 appears as 02 in the field text checked below.
        pick(repay, R.id.tvStartDate, 2026, 2, 1);
        pick(repay, R.id.tvEndDate, 2026, 3, 31);
        assertEquals("2026-02-01", text(repay, R.id.tvStartDate));
        repay.findViewById(R.id.btnQuery).performClick();
        ServerRule.await(() -> rv.getAdapter().getItemCount() == 2);
        // Newest first, so child 0 is the later of the two rows, the March repayment.
        View march = layout(rv).getChildAt(0);
        assertEquals("2026-03-20", ((TextView) march.findViewById(R.id.tvDate)).getText().toString());
        assertEquals("逾期", ((TextView) march.findViewById(R.id.tvStatus)).getText().toString());

        march.performClick();
        Activity detail = Robolectric.buildActivity(LoanRepayDetailActivity.class, next(repay)).setup().get();
        assertEquals("2026-03-20", text(detail, R.id.tvRepayDate));
        assertEquals("15.60", text(detail, R.id.tvPenalty));
        assertEquals("225", text(detail, R.id.tvRemainPeriods));

        // A year with no repayments empties the list and shows the hint.
        query(repay, "2027-01-01", "2027-12-31");
        ServerRule.await(() -> repay.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
    }

    /**
     * Waits for the answer to the query the screen makes as it opens (this year's rows): coming
     * after the test's own query, it would replace that query's rows.
     */
    private static void awaitOpeningQuery(Activity screen, RecyclerView rv) {
        // Either rows or the visible empty hint marks the opening query as answered, since a year
        // may have no rows at all.
        ServerRule.await(() -> rv.getAdapter().getItemCount() > 0 || screen.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
    }

    /** Opens a date field's picker, turns its wheels to the date and confirms. */
    private static void pick(Activity screen, int field, int year, int month, int day) {
        screen.findViewById(field).performClick();
        // The picker opens as a popup window, found as the latest one the application's shadow
        // recorded.
        View picker = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((NumberPicker) picker.findViewById(com.pritator.base.R.id.base_picker_year)).setValue(year);
        ((NumberPicker) picker.findViewById(com.pritator.base.R.id.base_picker_month)).setValue(month);
        ((NumberPicker) picker.findViewById(com.pritator.base.R.id.base_picker_day)).setValue(day);
        // Only the confirm button writes the wheel values into the field; setting the wheels alone
        // changes nothing on screen.
        picker.findViewById(com.pritator.base.R.id.base_picker_confirm).performClick();
    }

    /**
     * Sets both date fields directly and clicks query, leaving any range check to the screen.
     */
    private static void query(Activity screen, String start, String end) {
        ((TextView) screen.findViewById(R.id.tvStartDate)).setText(start);
        ((TextView) screen.findViewById(R.id.tvEndDate)).setText(end);
        screen.findViewById(R.id.btnQuery).performClick();
    }

    private static RecyclerView.LayoutManager layout(RecyclerView rv) {
        // Zero measure specs mean no size limit, so the list may take the full height given by the
        // layout that follows.
        rv.measure(0, 0);
        // A height of 10000 is enough for every row these tests expect to be bound at once, so
        // child i matches adapter position i.
        rv.layout(0, 0, 1080, 10000);
        return rv.getLayoutManager();
    }

    private static Intent next(Activity from) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call returns
        // the next started activity.
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String dialogMessage() {
        // Reads the latest dialog, which may be one left from an earlier step; callers that need a
        // new one wait on its text.
        Dialog d = ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(com.pritator.base.R.id.base_dialog_message)).getText().toString();
    }
}
