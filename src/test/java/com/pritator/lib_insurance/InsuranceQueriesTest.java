/*
 * Robolectric tests of the insurance query screens, built on the Screens helpers for signing in,
 * clicking, picking and reading columns. Each test signs a person in, opens a screen, waits with
 * ServerRule.await until the person's numbers have been looked up, then drives the pickers and the
 * query button. Expected dates and totals are worked out from YearMonth.now(), so they follow the
 * current calendar. The menu tests also wait on BusinessConstant.pInfo, which the menu fills
 * before its items open the pension screen.
 */
package com.pritator.lib_insurance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pritator.lib_base.BusinessConstant;
import com.pritator.lib_insurance.ui.CaptureExpendsQueryActivity;
import com.pritator.lib_insurance.ui.InsuranceInformationQueryActivity;
import com.pritator.lib_insurance.ui.PensionAccountEnquiryActivity;
import com.pritator.lib_insurance.ui.SocialSecurityQueryFunctionSelectActivity2;
import com.pritator.lib_insurance.ui.YLAccountActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;

import pritator.jx.yt.phone.R;
import stubserver.ServerRule;


/**
 * Participation (2010402), contribution records (2010405) and the pension personal account
 * (2010403), each after the person's numbers are looked up (2010401).
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceQueriesTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void participationOfTheOnlyNumberIsQueriedAtOnceAndGroupedByType() {
        Screens.signIn(rule, "360602199001011237", "abc12345");
        Activity screen = Robolectric.buildActivity(InsuranceInformationQueryActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_insurance_list);
        ServerRule.await(() -> list.getAdapter().getItemCount() > 0);

        // With a single number, the field is filled without a pick.
        assertEquals("3606010000001", Screens.text(screen.getWindow().getDecorView(), R.id.tvPersonalNumber));
        // One header per insurance type, in the order shown.
        assertEquals(Arrays.asList("企业职工养老保险", "失业保险", "工伤保险"), Screens.column(list, R.id.tv_header));
        // The newest month is the current one: YearMonth prints yyyy-MM, and removing the hyphen
        // gives the yyyyMM form shown.
        assertEquals(YearMonth.now().toString().replace("-", ""), Screens.column(list, R.id.tvaae202).get(0));
    }

    @Test
    public void withSeveralNumbersParticipationWaitsForOneToBePicked() {
        Screens.signIn(rule, "360602198506122042", "pass1234");
        Activity screen = Robolectric.buildActivity(InsuranceInformationQueryActivity.class).setup().get();
        // Either another started activity or a listener on the select field shows that the numbers
        // lookup has finished.
        ServerRule.await(() -> shadowOf(screen).peekNextStartedActivity() != null || hasClickListener(screen));

        Screens.click(screen.findViewById(R.id.llQuery));
        // Querying before a number has been picked is refused with a toast.
        assertEquals("请选择编号", ShadowToast.getTextOfLatestToast());
        Screens.click(screen.findViewById(R.id.llSelectPersonalNumber));
        // Index 1 is the second number, which has only the pension type.
        Screens.pick(screen, 1);
        Screens.click(screen.findViewById(R.id.llQuery));
        RecyclerView list = screen.findViewById(R.id.rv_insurance_list);
        ServerRule.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("企业职工养老保险"), Screens.column(list, R.id.tv_header));
        assertEquals(Arrays.asList("待遇享受"), Screens.column(list, R.id.tvaaa129));
    }

    @Test
    public void contributionRecordsOfATypeAndMonthRangeComeNewestFirst() {
        Screens.signIn(rule, "360602199001011237", "abc12345");
        Activity screen = Robolectric.buildActivity(CaptureExpendsQueryActivity.class).setup().get();
        // The number field filling marks the lookup as done.
        ServerRule.await(() -> Screens.text(screen.getWindow().getDecorView(), R.id.tvPersonalNumber).length() > 0);

        Screens.click(screen.findViewById(R.id.llInsurance));
        // Index 0 picks the first insurance type.
        Screens.pick(screen, 0);
        Screens.pickMonth(screen.findViewById(R.id.tv_start_time));
        Screens.pickMonth(screen.findViewById(R.id.tv_end_time));
        Screens.click(screen.findViewById(R.id.llQuery));
        RecyclerView list = screen.findViewById(R.id.rv_common_list_view);
        ServerRule.await(() -> !Screens.column(list, R.id.tvDate).isEmpty());

        List<String> dates = Screens.column(list, R.id.tvDate);
        assertEquals(YearMonth.now().atDay(15).toString(), dates.get(0));
        // One record per month of the year so far, capped at the first page of 10: in month 3 this
        // gives 3 rows, in month 12 it gives 10.
        assertEquals(Math.min(10, YearMonth.now().getMonthValue()), dates.size());
        assertEquals("企业职工养老保险", Screens.column(list, R.id.tvInsuranceType).get(0));
        assertEquals("352.0元", Screens.column(list, R.id.tvPaymentBase).get(0));
    }

    @Test
    public void contributionQueryNeedsATypeFirst() {
        Screens.signIn(rule, "360602199001011237", "abc12345");
        Activity screen = Robolectric.buildActivity(CaptureExpendsQueryActivity.class).setup().get();
        ServerRule.await(() -> Screens.text(screen.getWindow().getDecorView(), R.id.tvPersonalNumber).length() > 0);

        Screens.click(screen.findViewById(R.id.llQuery));
        // Querying with no insurance type picked is refused with a toast.
        assertEquals("请选择险种类型", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void enterprisePensionAccountShowsThePersonalSharesPaidIn() {
        Screens.signIn(rule, "360602199001011237", "abc12345");
        Activity screen = Robolectric.buildActivity(YLAccountActivity.class,
                new Intent().putExtra("funIndex", 110)).setup().get();
        ServerRule.await(() -> Screens.text(screen.getWindow().getDecorView(), R.id.tvPersonNumber).length() > 0);

        Screens.click(screen.findViewById(R.id.btn_query));
        // The result panel becomes visible only once the answer has been applied.
        ServerRule.await(() -> screen.findViewById(R.id.ll_result).getVisibility() == View.VISIBLE);
        // The total is the monthly share times the months paid: for example, 12 months at 352.0
        // format as 4224.00元.
        assertEquals(String.format("%.2f元", 352.0 * months("202301")), Screens.text(screen.getWindow().getDecorView(), R.id.tv_bkc014));
        assertEquals("2023-01-01", Screens.text(screen.getWindow().getDecorView(), R.id.tv_eic034));
    }

    @Test
    public void pensionAccountNeedsAPersonalNumber() {
        Screens.signIn(rule, "360602198506122042", "pass1234");
        Activity screen = Robolectric.buildActivity(YLAccountActivity.class,
                new Intent().putExtra("funIndex", 120)).setup().get();
        // This person has several numbers, so the screen waits for one to be picked and the query
        // is refused.
        ServerRule.await(() -> hasClickListener(screen));

        Screens.click(screen.findViewById(R.id.btn_query));
        assertEquals("请选择个人编号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void governmentPensionAccountOfThePickedNumberFromTheMenu() {
        Screens.signIn(rule, "360602198506122042", "pass1234");
        Activity menu = Robolectric.buildActivity(SocialSecurityQueryFunctionSelectActivity2.class).setup().get();
        // The menu fills BusinessConstant.pInfo once the person's numbers have come; its items
        // rely on it.
        ServerRule.await(() -> BusinessConstant.pInfo != null);
        menu.findViewById(R.id.rclOldAgedQuery).performClick();
        Activity screen = Robolectric.buildActivity(PensionAccountEnquiryActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();

        Screens.click(screen.findViewById(R.id.llSelectPersonalNumber));
        Screens.pick(screen, 0);
        Screens.click(screen.findViewById(R.id.llQuery));
        ServerRule.await(() -> screen.findViewById(R.id.llAccountBasicInfo).getVisibility() == View.VISIBLE);
        // Over 30 months, for example, 448.0 a month gives 13440.00元.
        assertEquals(String.format("%.2f元", 448.0 * months("202207")), Screens.text(screen.getWindow().getDecorView(), R.id.tvbkc014));
        assertEquals("P36060000002", Screens.text(screen.getWindow().getDecorView(), R.id.tvaac999));
    }

    @Test
    public void aNumberWithoutAGovernmentAccountShowsToBeQueriedAndTheMessage() {
        Screens.signIn(rule, "360602199001011237", "abc12345");
        Activity menu = Robolectric.buildActivity(SocialSecurityQueryFunctionSelectActivity2.class).setup().get();
        ServerRule.await(() -> BusinessConstant.pInfo != null);
        menu.findViewById(R.id.rclOldAgedQuery).performClick();
        Robolectric.buildActivity(PensionAccountEnquiryActivity.class, shadowOf(menu).getNextStartedActivity()).setup();

        // Waits for the dialog because this number has no government pension account, so the
        // screen answers with a message instead of the account.
        ServerRule.await(() -> Screens.dialogMessage() != null);
        assertEquals("未查询到养老保险个人账户", Screens.dialogMessage());
    }

    /** Months from this one (yyyyMM) to now, both counted. */
    private static long months(String first) {
        // For example, "202301" becomes year 2023 and month 1; between leaves out the end month,
        // so the +1 counts both ends, giving 1 when the first month is the current one.
        return ChronoUnit.MONTHS.between(YearMonth.of(Integer.parseInt(first.substring(0, 4)),
                Integer.parseInt(first.substring(4))), YearMonth.now()) + 1;
    }

    private static boolean hasClickListener(Activity screen) {
        // A click listener on the select field is the sign that the screen has wired its number
        // picker.
        return screen.findViewById(R.id.llSelectPersonalNumber).hasOnClickListeners();
    }
}
