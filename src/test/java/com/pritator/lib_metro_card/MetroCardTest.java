/*
 * Exercises the metro card screens one activity at a time under Robolectric. A test signs in with
 * rule.logIn, builds an activity with start, taps its controls, and carries each started intent
 * into the next activity by hand. Effects on the server are checked through BusPart's ride-code
 * record and PayPart's orders, and what the screen shows is read from toasts, dialog messages and
 * list rows via the lib_other Screens. Lists are measured and laid out before rows are read,
 * because a RecyclerView creates its child views during layout.
 */
package com.pritator.lib_metro_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritator.jc.init.InitProvider;
import com.pritator.lib_business.R;
import com.pritator.lib_metro_card.ui.ActivateActivity;
import com.pritator.lib_metro_card.ui.FilterItemStringActivity;
import com.pritator.lib_metro_card.ui.MetroCardActivatedFunPageActivity;
import com.pritator.lib_metro_card.ui.MetroCardPurchaseHistoryActivity;
import com.pritator.lib_metro_card.ui.MetroCardQueryBalanceActivity;
import com.pritator.lib_metro_card.ui.MetroCardQueryResultActivity;
import com.pritator.lib_metro_card.ui.MetroCardRechargeActivity;
import com.pritator.lib_metro_card.ui.MetroCardRechargeRecordActivity;
import com.pritator.lib_metro_card.ui.MetroCardTipsActivity;
import com.pritator.lib_other.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.BusPart;
import stubserver.PayPart;
import stubserver.ServerRule;

/** The metro card module (legacy /sisp/iface/bus/*): activation, menu, balance, recharge, records. */
@RunWith(RobolectricTestRunner.class)
public class MetroCardTest {

    /**
     * ZHANG has an activated ride code with a balance and WANG has none. This decides which path
     * each test goes down.
     */
    private static final String ZHANG = "360602199001011237", WANG = "360601199203155611";

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * setup() runs the activity through to resumed and visible, using the given intent.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Reads the status field of the server's ride-code record. The tests expect 0 after activation
     * and 1 after logout.
     */
    private String rideCodeStatus(String idCard) {
        return rule.server.part(BusPart.class).rideCode(idCard).get("status").getAsString();
    }

    @Test
    public void aPersonWithoutACardIsAskedToActivateAndActivates() throws Exception {
        rule.logIn(WANG, "unit8888");
        MetroCardTipsActivity tips = start(MetroCardTipsActivity.class, new Intent());
        // The card container becoming visible is the wait condition before activate is tapped.
        ServerRule.await(() -> tips.findViewById(R.id.cvContainer).getVisibility() == View.VISIBLE);
        tips.findViewById(R.id.tvActiveNow).performClick();
        Intent toActivate = shadowOf(tips).getNextStartedActivity();
        // The tips screen passes the business type an_reg on in the intent.
        assertEquals("an_reg", toActivate.getStringExtra("BUSINESSTYPE"));

        Robolectric.setupContentProvider(InitProvider.class);
        ActivateActivity activate = start(ActivateActivity.class, toActivate);
        // The ID field arrives filled with the signed-in person's ID, and only the name is typed
        // in.
        assertEquals(WANG, ((EditText) activate.findViewById(R.id.cetActivateSfzh)).getText().toString());
        ((EditText) activate.findViewById(R.id.cetActivateName)).setText("王强");
        activate.findViewById(R.id.btActivate).performClick();
        // The first submit, with no card type selected, gives the select-type toast with no await.
        assertEquals("请选择卡类型", Screens.toast());

        activate.findViewById(R.id.tvCard50).performClick();
        Thread.sleep(450); // the button drops a tap within 400 ms of the last one
        activate.findViewById(R.id.btActivate).performClick();
        // The success message starts with a newline, so the dialog text is matched exactly,
        // newline included.
        ServerRule.await(() -> "\n激活成功".equals(Screens.dialogMessage()));
        // The server's record confirms the activation with status 0.
        assertEquals("0", rideCodeStatus(WANG));
    }

    @Test
    public void anActivatedCardOpensItsMenuAndIsLoggedOut() {
        rule.logIn(ZHANG, "abc12345");
        MetroCardTipsActivity tips = start(MetroCardTipsActivity.class, new Intent());
        // For an activated card the tips screen finishes itself and starts the menu. That started
        // intent is then replayed into the menu activity.
        ServerRule.await(tips::isFinishing);
        Intent toMenu = shadowOf(tips).getNextStartedActivity();

        MetroCardActivatedFunPageActivity menu = start(MetroCardActivatedFunPageActivity.class, toMenu);
        // These are read without an await, so the menu is expected to show the balance and card
        // number once setup returns.
        assertEquals("12.50", ((TextView) menu.findViewById(R.id.tvMoney)).getText().toString());
        assertEquals("卡号 : " + ZHANG, ((TextView) menu.findViewById(R.id.tvStatus)).getText().toString());

        // Logout goes through a confirm dialog. Its positive button leads to the menu finishing
        // and the record's status becoming 1.
        menu.findViewById(R.id.vLogout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.pritator.base.R.id.base_dialog_positive).performClick();
        ServerRule.await(menu::isFinishing);
        assertEquals("1", rideCodeStatus(ZHANG));
    }

    @Test
    public void balanceOfTheRideCodeIsShown() {
        rule.logIn(ZHANG, "abc12345");
        MetroCardQueryBalanceActivity balance = start(MetroCardQueryBalanceActivity.class, new Intent());
        balance.findViewById(R.id.btRecharge).performClick();
        // The ride-code balance appears in a dialog whose whole message is compared, including the
        // full-width colon and the newline.
        ServerRule.await(() -> ("卡号: " + ZHANG + "\n余额： 12.50 元").equals(Screens.dialogMessage()));
    }

    @Test
    public void balanceOfThePickedPhysicalCardIsShown() {
        rule.logIn(ZHANG, "abc12345");
        MetroCardQueryBalanceActivity balance = start(MetroCardQueryBalanceActivity.class, new Intent());
        // After switching to physical-card mode and searching, a picker activity is started. The
        // await uses peek, so the intent is still there for the get that follows.
        balance.findViewById(R.id.physicalCard).performClick();
        balance.findViewById(R.id.btSearchCardNumber).performClick();
        ServerRule.await(() -> shadowOf(balance).peekNextStartedActivity() != null);
        Intent choose = shadowOf(balance).getNextStartedActivity();
        FilterItemStringActivity picker = start(FilterItemStringActivity.class, choose);
        RecyclerView cards = picker.findViewById(R.id.rv_filter_list_view);
        // measure(0, 0) passes UNSPECIFIED specs, and the fixed layout then creates the row views
        // so that row 0 can be clicked.
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 4000);
        cards.getChildAt(0).performClick();
        // The picker's result is handed back as is, without the parcel round trip that the
        // insurance Screens.pick performs.
        shadowOf(balance).receiveResult(choose, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        balance.findViewById(R.id.btRecharge).performClick();
        // The card number and balance in the dialog belong to the picked physical card, not to the
        // ride code.
        ServerRule.await(() -> "卡号: 3606010000123456\n余额： 36.20 元".equals(Screens.dialogMessage()));
    }

    @Test
    public void aPhysicalCardSearchWithoutARideCodeOpensTheActivationOnceWithTheIdNumber() {
        rule.logIn(WANG, "unit8888");
        MetroCardQueryBalanceActivity balance = start(MetroCardQueryBalanceActivity.class, new Intent());
        balance.findViewById(R.id.physicalCard).performClick();
        balance.findViewById(R.id.btSearchCardNumber).performClick();
        ServerRule.await(() -> shadowOf(balance).peekNextStartedActivity() != null);
        // Without a ride code, the search opens a screen with the ID number as
        // filter_select_string_data.
        assertEquals(WANG, shadowOf(balance).getNextStartedActivity().getStringExtra("filter_select_string_data"));
        // The second get returns null, which shows that screen was started only once.
        assertNull(shadowOf(balance).getNextStartedActivity());
    }

    @Test
    public void rechargeOrderOpensTheUnpaidPayPage() {
        rule.logIn(ZHANG, "abc12345");
        MetroCardRechargeActivity recharge = start(MetroCardRechargeActivity.class, new Intent());
        // Choosing the 50 option leads to an order amount of 5000 on the server.
        recharge.findViewById(R.id.tvSum50).performClick();
        recharge.findViewById(R.id.btRecharge).performClick();
        // The recharge screen finishes after starting the pay page. The page is identified by its
        // action name rather than by a component.
        ServerRule.await(recharge::isFinishing);
        Intent page = shadowOf(recharge).getNextStartedActivity();
        assertEquals("pritator.jx.yt.phone.activity.user.WebPageLoadTwoActivity", page.getAction());
        PayPart.Order order = rule.server.part(PayPart.class).orders.get(0);
        assertEquals(5000, order.amt);
        // The page URL must be the server's UnionPay gateway carrying this order's randomNmKey,
        // which ties the page to the order.
        assertTrue(page.getStringExtra("news_url").startsWith(rule.server.url() + "/unionpay/gateway?randomNmKey=" + order.randomNmKey));
    }

    @Test
    public void rechargeAndConsumptionRecordsAndReviewResults() {
        rule.logIn(ZHANG, "abc12345");
        MetroCardRechargeRecordActivity recharges = start(MetroCardRechargeRecordActivity.class, new Intent());
        RecyclerView rechargeList = recharges.findViewById(R.id.rv_common_list_view);
        // The count comes from the adapter, which fills before layout. The rows are laid out only
        // so the first order id can be read.
        ServerRule.await(() -> rechargeList.getAdapter().getItemCount() >= 1);
        rechargeList.measure(0, 0);
        rechargeList.layout(0, 0, 1000, 4000);
        assertEquals("R202405010001", ((TextView) rechargeList.getChildAt(0).findViewById(R.id.tvOrderid)).getText().toString());

        MetroCardPurchaseHistoryActivity rides = start(MetroCardPurchaseHistoryActivity.class, new Intent());
        RecyclerView rideList = rides.findViewById(R.id.rv_common_list_view);
        ServerRule.await(() -> rideList.getAdapter().getItemCount() >= 2);
        rideList.measure(0, 0);
        rideList.layout(0, 0, 1000, 4000);
        assertEquals("2路", ((TextView) rideList.getChildAt(0).findViewById(R.id.tvLineid)).getText().toString());

        MetroCardQueryResultActivity reviews = start(MetroCardQueryResultActivity.class, new Intent());
        RecyclerView reviewList = reviews.findViewById(R.id.rv_card_query_item);
        // For the review results only the count is checked, and it must be exactly one entry.
        ServerRule.await(() -> reviewList.getAdapter().getItemCount() == 1);
    }
}
