/*
 * Drives the canteen screens with Robolectric against the stub server behind ServerRule, with a
 * session opened before every test. Each test starts an activity from an intent and waits with
 * ServerRule.await until the server's replies reach the views. It then checks the shown text, the
 * intent of the next started activity, or what the server's parts recorded: pay orders, the dining
 * account's card status and the collected staff record. Screens reads dialogs and toasts and plays
 * the photo flow, and start, text and row are the local helpers every test shares.
 */
package com.pritator.lib_other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pritator.lib_business.R;
import com.pritator.lib_other.bean.GetAllDictionaryBean;
import com.pritator.lib_other.canteen_offices_admin.ExpenseDetailActivity;
import com.pritator.lib_other.canteen_offices_admin.RechargeActivity;
import com.pritator.lib_other.canteen_offices_admin.ReportLossActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.CanteenPart;
import stubserver.PayPart;
import stubserver.ServerRule;

/** Smart canteens (types, list, account and trades, recharge), office canteens, staff data collection. */
@RunWith(RobolectricTestRunner.class)
public class CanteenTest {

    /**
     * JUnit accepts only public fields as rules; every test reaches the stub server through
     * rule.server.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Runs before each test, so every screen here opens with a session, even in tests that do not
     * need one.
     */
    @Before
    public void signIn() throws Exception {
        // diningCardStatus and the collected-person lookup are keyed by this same ID, so changing
        // it means changing them too.
        rule.logIn("360602199001011237", "abc12345");
    }

    /**
     * setup() runs create, start, post-create, resume and visible, so the views exist and the
     * requests made in onCreate are already sent when the activity is returned.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * activity has no such view.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * A RecyclerView has no child views until it is measured and laid out; the 1000 by 4000 layout
     * leaves room for the first rows, and getChildAt gives null for an index past the rows laid
     * out.
     */
    private static View row(RecyclerView list, int index) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getChildAt(index);
    }

    @Test
    public void aTypeOpensItsCanteensAndACanteenItsAccount() {
        // The confirm button is tapped without choosing, so the extra checked is the type the
        // screen starts with.
        CanteenTypeActivity types = start(CanteenTypeActivity.class, new Intent());
        types.findViewById(R.id.btnConfirm).performClick();
        Intent toList = shadowOf(types).getNextStartedActivity();
        assertEquals("1", toList.getStringExtra("canteenType"));

        CanteenListActivity list = start(CanteenListActivity.class, toList);
        RecyclerView canteens = list.findViewById(R.id.rvCanteens);
        // The adapter stays null until the canteen list arrives, so the wait is for it to be set
        // before counting.
        ServerRule.await(() -> canteens.getAdapter() != null);
        assertEquals(2, canteens.getAdapter().getItemCount());
        View first = row(canteens, 0);
        assertEquals("市政府机关食堂", ((TextView) first.findViewById(R.id.tvCanteenName)).getText().toString());
        // A tap on a row passes the canteen number, not the name, to the account screen.
        first.performClick();
        Intent toTrades = shadowOf(list).getNextStartedActivity();
        assertEquals(CanteenTradeActivity.class.getName(), toTrades.getComponent().getClassName());
        assertEquals("ST001", toTrades.getStringExtra("canteenNo"));
    }

    @Test
    public void accountShowsTheWalletAndTheTradesOfEachTab() {
        // The same three extras start the recharge screen below.
        Intent intent = new Intent().putExtra("canteenNo", "ST001").putExtra("canteenType", "1").putExtra("busiType", "1");
        CanteenTradeActivity trades = start(CanteenTradeActivity.class, intent);
        RecyclerView list = trades.findViewById(R.id.rvTrades);
        // The wait ends only when both the balance and the first tab's two trades are on screen,
        // so neither assertion races the replies.
        ServerRule.await(() -> text(trades, R.id.tvWallet).equals("128.50") && list.getAdapter().getItemCount() == 2);
        assertEquals("状态：正常", text(trades, R.id.tvAccountStatus));
        assertEquals("12.00", ((TextView) row(list, 0).findViewById(R.id.tvAmount)).getText().toString());

        // The recharge tab refills the same RecyclerView, so the wait is for its count to drop
        // from 2 to 1.
        trades.findViewById(R.id.llTabRecharge).performClick();
        ServerRule.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("T10001", ((TextView) row(list, 0).findViewById(R.id.tvOrderNo)).getText().toString());
    }

    @Test
    public void aCanteenWithoutAnAccountIsRefused() {
        // This canteen has no account on the stub server, and the refusal shows as a dialog
        // message, not a toast.
        Intent intent = new Intent().putExtra("canteenNo", "ST002").putExtra("canteenType", "1");
        start(CanteenTradeActivity.class, intent);
        ServerRule.await(() -> "未查询到食堂账户".equals(Screens.dialogMessage()));
    }

    @Test
    public void rechargeOpensTheUnionPayPageOfAnUnpaidCanteenOrder() {
        Intent intent = new Intent().putExtra("canteenNo", "ST001").putExtra("canteenType", "1").putExtra("busiType", "1");
        CanteenRechargeActivity recharge = start(CanteenRechargeActivity.class, intent);
        ServerRule.await(() -> text(recharge, R.id.tvWallet).equals("128.50"));
        recharge.findViewById(R.id.btn_recharge).performClick();
        // With no amount chosen the tap is refused with a toast before any order is made, which is
        // why orders.get(0) below is the 20 order.
        assertEquals("请输入充值金额", Screens.toast());

        // Amounts reach the order in hundredths: the preset 20 gives amt 2000, as the typed 10
        // below gives 1000.
        recharge.findViewById(R.id.tvAmount20).performClick();
        recharge.findViewById(R.id.btn_recharge).performClick();
        // The pay page is started for a result; the peek leaves it queued, so the get on the next
        // line still finds it.
        ServerRule.await(() -> shadowOf(recharge).peekNextStartedActivityForResult() != null);
        Intent pay = shadowOf(recharge).getNextStartedActivityForResult().intent;
        assertEquals(PaymentWebViewActivity.class.getName(), pay.getComponent().getClassName());
        PayPart.Order order = rule.server.part(PayPart.class).orders.get(0);
        assertEquals(2000, order.amt);
        assertEquals("ST001", order.canteenNo);
        assertFalse(order.paid);
        // The pay URL carries the order's random value, which ties the page to this unpaid order.
        assertTrue(pay.getStringExtra("payUrl").contains("randomNmValue=" + order.randomNmValue));
    }

    @Test
    public void officeCanteenAccountDetailsRechargeAndLossReport() {
        OfficesAdministrationSelectAddActivity agencies = start(OfficesAdministrationSelectAddActivity.class, new Intent());
        RecyclerView list = agencies.findViewById(R.id.rv_common_list_view);
        // The count is at least 2, so more agencies on the server do not break the test.
        ServerRule.await(() -> list.getAdapter().getItemCount() >= 2);
        // The handler is called with null views, so the test relies on it reading only the
        // position.
        agencies.onItemClick(null, null, 0);
        Intent toAccount = shadowOf(agencies).getNextStartedActivity();
        assertEquals("EP01", toAccount.getStringExtra("USER_ID"));

        OfficesAdministrationActivity account = start(OfficesAdministrationActivity.class, toAccount);
        // The balance marks the account reply; the status line uses a different separator from the
        // smart canteen's.
        ServerRule.await(() -> text(account, R.id.tvMoney).equals("86.50"));
        assertEquals("状态 : 正常", text(account, R.id.tvStatus));

        account.findViewById(R.id.vExpenseDetails).performClick();
        // The expense screen is started from the intent the account screen just queued, so it
        // receives that screen's extras.
        ExpenseDetailActivity details = start(ExpenseDetailActivity.class, shadowOf(account).getNextStartedActivity());
        RecyclerView trades = details.findViewById(R.id.rv_common_list_view);
        ServerRule.await(() -> trades.getAdapter().getItemCount() >= 2);
        // Expense amounts show without decimals, unlike the balance's 86.50.
        assertEquals("12", ((TextView) row(trades, 0).findViewById(R.id.tvMoney)).getText().toString());

        account.findViewById(R.id.vRecharge).performClick();
        RechargeActivity recharge = start(RechargeActivity.class, shadowOf(account).getNextStartedActivity());
        ((EditText) recharge.findViewById(R.id.etInputM)).setText("10");
        recharge.findViewById(R.id.btConfirm).performClick();
        // The recharge screen finishes once the order is made and the pay page started, so
        // isFinishing marks the reply's arrival.
        ServerRule.await(recharge::isFinishing);
        Intent page = shadowOf(recharge).getNextStartedActivity();
        // The pay page is opened by an action string, not a class, so the action is what is
        // checked.
        assertEquals("pritator.jx.yt.phone.activity.user.WebPageLoadTwoActivity", page.getAction());
        assertEquals(1000, rule.server.part(PayPart.class).orders.get(0).amt);

        account.findViewById(R.id.vLoss).performClick();
        Intent toLoss = shadowOf(account).getNextStartedActivity();
        // One loss intent starts two screens: this one with a wrong password, which the server
        // answers with an error dialog, and the next with the right one.
        ReportLossActivity wrong = start(ReportLossActivity.class, toLoss);
        ((EditText) wrong.findViewById(R.id.cetPwd)).setText("135790");
        wrong.findViewById(R.id.btConfirm).performClick();
        ServerRule.await(() -> "密码错误".equals(Screens.dialogMessage()));

        ReportLossActivity loss = start(ReportLossActivity.class, toLoss);
        ((EditText) loss.findViewById(R.id.cetPwd)).setText("246810");
        loss.findViewById(R.id.btConfirm).performClick();
        // The wait polls the server's dining account, not the screen, until the reported loss sets
        // card_status to 1.
        ServerRule.await(() -> diningCardStatus() == 1);
    }

    @Test
    public void anAmountTypedOverTheSelectedOneReplacesIt() {
        RechargeActivity recharge = start(RechargeActivity.class, new Intent().putExtra("USER_ID", "EP01"));
        EditText amount = recharge.findViewById(R.id.etInputM);
        amount.setText("10");
        // replace(0, 2, ...) covers both characters of "10", as a user typing over a selected
        // amount would.
        amount.getText().replace(0, 2, "5");
        assertEquals("5", amount.getText().toString());
    }

    /**
     * Gson's get gives null for a missing field, so getAsInt throws if the account has no
     * card_status.
     */
    private int diningCardStatus() {
        return rule.server.part(CanteenPart.class).diningAccount("EP01", "360602199001011237").get("card_status").getAsInt();
    }

    @Test
    public void staffDataIsCollectedWithUnitAndPhoto() throws Exception {
        CanteenDataCollectionActivity collect = start(CanteenDataCollectionActivity.class, new Intent());
        ((EditText) collect.findViewById(R.id.etCanteenDataPhone)).setText("1387010000");
        collect.findViewById(R.id.btCollect).performClick();
        assertEquals("请输入正确的手机号", Screens.toast());

        ((EditText) collect.findViewById(R.id.etCanteenDataPhone)).setText("13870100001");
        // The unit picker may not open until the unit list has arrived, so each poll clicks again
        // until a start for a result is recorded.
        ServerRule.await(() -> {
            collect.findViewById(R.id.tvUnitName).performClick();
            return shadowOf(collect).peekNextStartedActivityForResult() != null;
        });
        Intent picker = shadowOf(collect).getNextStartedActivityForResult().intent;
        GetAllDictionaryBean unit = new GetAllDictionaryBean();
        unit.setName("人事科");
        // The picker's answer is faked: a dictionary bean under filter_list_data, with only its
        // name set.
        shadowOf(collect).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("filter_list_data", unit));
        assertEquals("人事科", text(collect, R.id.tvUnitName));
        Screens.takePhoto(collect, R.id.rflAdd);
        assertEquals(View.VISIBLE, collect.findViewById(R.id.flPic).getVisibility());

        Thread.sleep(450); // the button drops a tap within 400 ms of the last one
        collect.findViewById(R.id.btCollect).performClick();
        // The staff record is stored under the signed-in ID; the wait ends once the server holds
        // it.
        ServerRule.await(() -> rule.server.part(CanteenPart.class).person("360602199001011237") != null);
        JsonObject person = rule.server.part(CanteenPart.class).person("360602199001011237");
        assertEquals("人事科", person.get("dept").getAsString());
        assertEquals("13870100001", person.get("phone").getAsString());
        // The photo taken above must arrive as base64 text that is not empty.
        assertFalse(person.get("picBase64").getAsString().isEmpty());
    }
}
