/*
 * Walks the contribution payment screens with Robolectric against the stub server, whose
 * ContributionPart holds the payment flows and bills the tests read back. residentPensionFlow
 * drives search, bill selection and grade choice up to the Intent for PayWayActivity. The first
 * two tests try the password payment and the rl_zfb option, then check the flow and bill statuses.
 * The other two cover the flexible-employment grade grid and the lookup by payment number. Each
 * next screen's Intent is taken with Screens.awaitStarted.
 */
package pritator.jx.yt.phone.activity.pay;

import static org.junit.Assert.assertEquals;
import static pritator.jx.yt.phone.activity.Screens.awaitStarted;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.Screens;
import stubserver.ContributionPart;
import stubserver.ServerRule;

/** Contribution payment (/sbjf/*): find the bills, choose grades; neither the bank password nor Alipay pays them. */
@RunWith(RobolectricTestRunner.class)
public class ContributionPaymentTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void findsTheBillsByIdChoosesGradesAndTheBankPasswordPaysNothing() {
        Screens.signIn(server, "360602199001011237", "abc12345");
        Intent flow = residentPensionFlow();
        PayWayActivity way = payWay(flow);
        assertEquals("城乡居民养老保险", ((TextView) way.findViewById(R.id.tv_type)).getText().toString());
        way.findViewById(R.id.btn_pay).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((TextView) password.findViewById(R.id.piv_password)).setText("123456");
        ServerRule.await(() -> "未查询到支付结果，缴费未完成".equals(Screens.dialogMessage()));
        // The flow is looked up by the flowNum extra it was started with; it is recorded with
        // report "1" and still UNPAID.
        JsonObject recorded = server.server.part(ContributionPart.class).flow(flow.getStringExtra("flowNum"));
        assertEquals("1", recorded.get("report").getAsString());
        assertEquals(ContributionPart.UNPAID, recorded.get("status").getAsString());
        // Both bills ticked in residentPensionFlow remain UNPAID.
        assertEquals(ContributionPart.UNPAID, bill("P250001").get("status").getAsString());
        assertEquals(ContributionPart.UNPAID, bill("P250002").get("status").getAsString());
    }

    @Test
    public void alipayAnswersUnpaidAndTheBillsStayOpen() {
        Screens.signIn(server, "360602199001011237", "abc12345");
        Intent flow = residentPensionFlow();
        PayWayActivity way = payWay(flow);
        // Selects the rl_zfb row before paying, so this test goes down the other payment path.
        way.findViewById(R.id.rl_zfb).performClick();
        way.findViewById(R.id.btn_pay).performClick();
        // Waits for any message first, then asserts the exact text, so a wrong message fails the
        // assertion instead of the wait.
        ServerRule.await(() -> Screens.dialogMessage() != null);
        assertEquals("支付未完成", Screens.dialogMessage());
        // This path marks the flow FAILED while the bills stay UNPAID.
        assertEquals(ContributionPart.FAILED, server.server.part(ContributionPart.class).flow(flow.getStringExtra("flowNum")).get("status").getAsString());
        assertEquals(ContributionPart.UNPAID, bill("P250001").get("status").getAsString());
    }

    @Test
    public void flexibleEmploymentPaysTheGradeChosenPerInsurance() {
        Screens.signIn(server, "360602199001011237", "abc12345");
        PaySearchActivity search = Robolectric.buildActivity(PaySearchActivity.class).setup().get();
        search.findViewById(R.id.rl_work_pay).performClick();
        Intent bills = awaitStarted(search);
        assertEquals(FreeInsurePayActivity.class.getName(), bills.getComponent().getClassName());
        FreeInsurePayActivity grades = Robolectric.buildActivity(FreeInsurePayActivity.class, bills).setup().get();
        ListView list = grades.findViewById(R.id.lv_free_pay);
        // Row 1 is built detached with getView; checking its box enables its grade grid.
        android.view.View row = list.getAdapter().getView(1, null, list);
        row.findViewById(R.id.cb_type).performClick();
        GridView grid = row.findViewById(R.id.gv_grades);
        // The detached grid is given a size before its item is clicked, since it was never
        // attached to a window.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 400);
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        // Grade 1 of the ticked row sets the total to 6336.0元; the flow stores the same amount as
        // "6336".
        assertEquals("6336.0元", ((TextView) grades.findViewById(R.id.tv_money_amount)).getText().toString());
        grades.findViewById(R.id.btn_start).performClick();
        Intent pay = awaitStarted(grades);
        assertEquals("灵活就业人员", pay.getStringExtra("pay_type"));
        JsonObject flow = server.server.part(ContributionPart.class).flow(pay.getStringExtra("flowNum"));
        assertEquals("6336", flow.get("amount").getAsString());
        // The flow records the ticked row's bill, P250004, as its first record.
        assertEquals("P250004", flow.getAsJsonArray("records").get(0).getAsJsonObject().get("payId").getAsString());
    }

    @Test
    public void findsAFamilyBillByPaymentNumberAndSaysWhenThereIsNone() {
        Screens.signIn(server, "360602199001011237", "abc12345");
        PaySearchActivity search = Robolectric.buildActivity(PaySearchActivity.class).setup().get();
        search.findViewById(R.id.rl_contry_medical_pay).performClick();
        // With no number entered, the search ends in the dialog saying nothing is due.
        ServerRule.await(() -> "未查询到待缴费信息".equals(Screens.dialogText(R.id.tv_s_dialog_content)));

        ((TextView) search.findViewById(R.id.tv_num)).setText("JF2025000003");
        search.findViewById(R.id.tv_xz).performClick();
        // Picker row 1 sets the type to 城乡居民医疗保险.
        Screens.pick(1);
        assertEquals("城乡居民医疗保险", ((TextView) search.findViewById(R.id.tv_xz)).getText().toString());
        search.findViewById(R.id.btn_temporary_confirm).performClick();
        Intent bills = awaitStarted(search);
        OldPayOneActivity one = Robolectric.buildActivity(OldPayOneActivity.class, bills).setup().get();
        ListView list = one.findViewById(R.id.lv_pay);
        // The payment number finds exactly one bill, labelled with its year.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("2025年", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_company_name)).getText().toString());
    }

    /** Finds 张三's resident-pension bills by his ID, ticks both years (the second at grade two) and makes the flow. */
    private Intent residentPensionFlow() {
        PaySearchActivity search = Robolectric.buildActivity(PaySearchActivity.class).setup().get();
        search.findViewById(R.id.rl_contry_old_pay).performClick();
        OldPayOneActivity one = Robolectric.buildActivity(OldPayOneActivity.class, awaitStarted(search)).setup().get();
        ListView list = one.findViewById(R.id.lv_pay);
        // Both years of resident-pension bills are listed.
        assertEquals(2, list.getAdapter().getCount());
        android.view.View second = list.getAdapter().getView(1, null, list);
        // Opens the grade picker of the second year's row and takes grade row 1.
        second.findViewById(R.id.tv_pay_grades).performClick();
        Screens.pick(1);
        // Ticks both rows at once; the total then reads 800.0元.
        one.findViewById(R.id.cb_all).performClick();
        assertEquals("800.0元", ((TextView) one.findViewById(R.id.tv_money_amount)).getText().toString());
        one.findViewById(R.id.btn_confirm).performClick();
        Intent way = awaitStarted(one);
        // The total is passed on to the payment screen as the pay_amount string extra.
        assertEquals("800.0元", way.getStringExtra("pay_amount"));
        return way;
    }

    private static PayWayActivity payWay(Intent intent) {
        return Robolectric.buildActivity(PayWayActivity.class, intent).setup().get();
    }

    /**
     * Reads a bill's current state from the stub server by its payId.
     */
    private JsonObject bill(String payId) {
        return server.server.part(ContributionPart.class).bill(payId);
    }
}
