/*
 * Runs the bus wallet activities against the rule's server, signed in as ZHANG before every test.
 * Each test builds an activity and taps through its form. It then checks what the screen shows
 * (text, toasts, dialogs, started intents) and what the server recorded: the ride-code record from
 * BusPart, orders from PayPart, and uploaded files. cardType maps a flat index onto the card-type
 * radio grid, three buttons to a row. Tests that need another person log in again inside the test,
 * after the @Before login.
 */
package com.pritator.lib_other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pritator.lib_business.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.BusPart;
import stubserver.PayPart;
import stubserver.ServerRule;

/** The bus wallet: hub, ride code, family registration, balance, recharge, records, review, cancel. */
@RunWith(RobolectricTestRunner.class)
public class BusWalletTest {

    private static final String ZHANG = "360602199001011237";

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * This runs before each test, so every test starts signed in as ZHANG. A test that needs
     * someone else logs in again.
     */
    @Before
    public void signIn() throws Exception {
        rule.logIn(ZHANG, "abc12345");
    }

    /**
     * Returns the server's ride-code record for an ID as JSON. Tests read status, subtype, agentId
     * and imageIds from it.
     */
    private JsonObject rideCode(String idCard) {
        return rule.server.part(BusPart.class).rideCode(idCard);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * The id must name a TextView on the activity, or the cast fails.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The radio group holds rows of three buttons. getChildAt(index / 3) gives the row, and index
     * % 3 gives the button within it. For example, index 3 is row 1, button 0, and index 5 is row
     * 1, button 2.
     */
    private static RadioButton cardType(Activity a, int index) {
        RadioGroup group = a.findViewById(R.id.rgCardType);
        return (RadioButton) ((ViewGroup) group.getChildAt(index / 3)).getChildAt(index % 3);
    }

    @Test
    public void hubShowsTheRideCodeBalanceAndOpensTheApplyScreen() {
        GjzhActivity hub = start(GjzhActivity.class);
        // The balance view holds more than the amount, so contains is used. The same check is also
        // the wait for the reply.
        ServerRule.await(() -> text(hub, R.id.tvdzzhye).contains("12.50元"));
        // Name and ID arrive masked: the name's first character and the ID's middle digits are
        // replaced with stars.
        assertEquals("*三 360602********1237", text(hub, R.id.tvUserInfo));

        hub.findViewById(R.id.rclSecurityInfo).performClick();
        // The security-info entry opens the apply screen.
        assertEquals(BusApplyActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rideCodeOpensForThePersonWithoutOneAndAProofTypeNeedsAPhoto() throws Exception {
        // This person has no ride code, and this login replaces the one from @Before.
        rule.logIn("360601199203155611", "unit8888");
        BusApplyActivity apply = start(BusApplyActivity.class);

        // Index 3 is a type that needs proof. It reveals the proof section, and submit is refused
        // while no photo is present.
        cardType(apply, 3).performClick();
        assertEquals(View.VISIBLE, apply.findViewById(R.id.llProofSection).getVisibility());
        apply.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请上传照片", Screens.toast());

        // Index 0 needs no proof, so submit goes through. The record then shows status 0 and
        // subtype 50.
        cardType(apply, 0).performClick();
        apply.findViewById(R.id.btnSubmit).performClick();
        ServerRule.await(apply::isFinishing);
        assertEquals("开通成功", Screens.toast());
        assertEquals("0", rideCode("360601199203155611").get("status").getAsString());
        assertEquals("50", rideCode("360601199203155611").get("subtype").getAsString());
    }

    @Test
    public void familyRegistrationUploadsTheProofPhotoAndRegistersTheRelative() throws Exception {
        FamilyRegisterActivity register = start(FamilyRegisterActivity.class);
        ((EditText) register.findViewById(R.id.etName)).setText("赵刚");
        ((EditText) register.findViewById(R.id.etIdCard)).setText("360602197809200031");
        // Index 5 is a type that needs proof, so submit is refused until a photo is added.
        cardType(register, 5).performClick();

        register.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请上传照片", Screens.toast());

        // One photo is added through the add-photo frame. The container is then expected to hold
        // two children.
        Screens.takePhoto(register, R.id.flAddPhoto);
        LinearLayout photos = register.findViewById(R.id.llPhotoContainer);
        assertEquals(2, photos.getChildCount());

        register.findViewById(R.id.btnSubmit).performClick();
        ServerRule.await(register::isFinishing);
        assertEquals("提交成功", Screens.toast());
        // The relative's record is checked: subtype 59, the signed-in person as agent, and an
        // imageIds value that names a file the server kept.
        JsonObject code = rideCode("360602197809200031");
        assertEquals("59", code.get("subtype").getAsString());
        assertEquals(ZHANG, code.get("agentId").getAsString());
        assertNotNull(rule.server.uploads.get(code.get("imageIds").getAsString()));
    }

    @Test
    public void aPhysicalCardIsPickedAndItsBalanceShown() {
        BusBalanceQueryActivity query = start(BusBalanceQueryActivity.class);
        query.findViewById(R.id.btnQuery).performClick();
        // With no card chosen, the query opens the virtual card for the signed-in person's ID.
        Intent virtual = shadowOf(query).getNextStartedActivity();
        assertEquals(ZHANG, virtual.getStringExtra("cardNo"));

        query.findViewById(R.id.tvPhysicalCard).performClick();
        // The card list may not have arrived yet, so the selector is tapped again on each check
        // until an appcompat AlertDialog is the latest dialog. A dialog of any other class does
        // not count.
        ServerRule.await(() -> {
            query.findViewById(R.id.tvCardNoSelect).performClick();
            return androidx.appcompat.app.AlertDialog.class.isInstance(ShadowDialog.getLatestDialog());
        });
        androidx.appcompat.app.AlertDialog pick = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // performItemClick with a null view at position 0 picks the first card in the dialog, the
        // physical one.
        pick.getListView().performItemClick(null, 0, 0);
        query.findViewById(R.id.btnQuery).performClick();
        Intent physical = shadowOf(query).getNextStartedActivity();
        assertEquals(BusBalanceDisplayActivity.class.getName(), physical.getComponent().getClassName());
        assertEquals("3606010000123456", physical.getStringExtra("cardNo"));
        // ctype 0 is passed for the physical card, while the recharge test passes 1 with the ride
        // code.
        assertEquals("0", physical.getStringExtra("ctype"));

        BusBalanceDisplayActivity display = start(BusBalanceDisplayActivity.class, physical);
        ServerRule.await(() -> text(display, R.id.tvBalance).equals("36.20"));
        assertEquals("卡类型：实体卡", text(display, R.id.tvCardType));
    }

    @Test
    public void rechargeOpensTheUnionPayPageOfAnUnpaidOrder() {
        Intent intent = new Intent().putExtra("cardNo", ZHANG).putExtra("ctype", "1");
        BusRechargeActivity recharge = start(BusRechargeActivity.class, intent);
        // Waiting for the balance text ensures the card's reply is shown before recharging.
        ServerRule.await(() -> text(recharge, R.id.tvBalance).equals("12.50"));

        recharge.findViewById(R.id.btn_recharge).performClick();
        // Submitting with no amount chosen is refused with a toast.
        assertEquals("请输入充值金额", Screens.toast());

        recharge.findViewById(R.id.tvAmount50).performClick();
        recharge.findViewById(R.id.btn_recharge).performClick();
        // The pay page is started for result once the order exists. peek leaves the intent in
        // place for the get below.
        ServerRule.await(() -> shadowOf(recharge).peekNextStartedActivityForResult() != null);
        Intent pay = shadowOf(recharge).getNextStartedActivityForResult().intent;
        assertEquals(PaymentWebViewActivity.class.getName(), pay.getComponent().getClassName());
        PayPart.Order order = rule.server.part(PayPart.class).orders.get(0);
        assertEquals(5000, order.amt);
        // The order exists and is unpaid. The pay URL must carry its randomNmKey, and the URL
        // itself is the failure message if it does not.
        assertFalse(order.paid);
        String payUrl = pay.getStringExtra("payUrl");
        assertTrue(payUrl, payUrl.startsWith(rule.server.url() + "/unionpay/gateway?randomNmKey=" + order.randomNmKey));

        PaymentWebViewActivity page = start(PaymentWebViewActivity.class, pay);
        // The pay page loads exactly that URL and stays open.
        assertEquals(payUrl, shadowOf((android.webkit.WebView) page.findViewById(R.id.wv_pay)).getLastLoadedUrl());
        assertFalse(page.isFinishing());
    }

    @Test
    public void rechargeAndRideRecordsOfTheRideCode() {
        BusRechargeRecordActivity recharges = start(BusRechargeRecordActivity.class);
        // The virtual-card tab is chosen first, and the records are counted after that.
        recharges.findViewById(R.id.tvVirtualCard).performClick();
        RecyclerView list = recharges.findViewById(R.id.rvRecords);
        ServerRule.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("R202405010001", ((TextView) list.getChildAt(0).findViewById(R.id.tvOrderId)).getText().toString());

        BusRideRecordActivity rides = start(BusRideRecordActivity.class);
        rides.findViewById(R.id.tvVirtualCard).performClick();
        RecyclerView rideList = rides.findViewById(R.id.rvRecords);
        ServerRule.await(() -> rideList.getAdapter().getItemCount() == 2);
        // With two rides listed, the empty label is hidden.
        assertEquals(View.GONE, rides.findViewById(R.id.tvEmpty).getVisibility());
    }

    @Test
    public void annualReviewNeedsItsMaterialsAndItsStatusIsListed() throws Exception {
        BusAnnualReviewActivity review = start(BusAnnualReviewActivity.class);
        review.findViewById(R.id.btnSubmit).performClick();
        // Submitting without material shows the error dialog, matched on its exact message.
        ServerRule.await(() -> "请上传年审材料".equals(Screens.dialogMessage()));
        Screens.takePhoto(review, R.id.flAddPhoto);
        review.findViewById(R.id.btnSubmit).performClick();
        ServerRule.await(review::isFinishing);
        assertEquals("提交成功", Screens.toast());

        AnnualReviewActivity status = start(AnnualReviewActivity.class);
        status.findViewById(R.id.btnQuery).performClick();
        RecyclerView list = status.findViewById(R.id.rvReviewList);
        // The status list holds two entries: first the approved one with its submit time, then the
        // pending one.
        ServerRule.await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("审核通过", ((TextView) list.getChildAt(0).findViewById(R.id.tvReviewStatus)).getText().toString());
        assertEquals("2024-03-01 09:00:00", ((TextView) list.getChildAt(0).findViewById(R.id.tvSubmitDate)).getText().toString());
        assertEquals("待审核", ((TextView) list.getChildAt(1).findViewById(R.id.tvReviewStatus)).getText().toString());
    }

    @Test
    public void rideCodeIsCancelledThenEnabledAgain() {
        // Re-enabling while the code is still active is refused with a dialog, before anything has
        // been cancelled.
        BusReenableActivity early = start(BusReenableActivity.class);
        early.findViewById(R.id.btnSubmit).performClick();
        ServerRule.await(() -> "乘车码状态正常，无需启用".equals(Screens.dialogMessage()));

        BusCancelActivity cancel = start(BusCancelActivity.class);
        cancel.findViewById(R.id.btnSubmit).performClick();
        ServerRule.await(cancel::isFinishing);
        // Cancelling sets the server status to 1. Re-enabling then brings it back to 0 with a
        // success toast.
        assertEquals("1", rideCode(ZHANG).get("status").getAsString());

        BusReenableActivity enable = start(BusReenableActivity.class);
        enable.findViewById(R.id.btnSubmit).performClick();
        ServerRule.await(enable::isFinishing);
        assertEquals("启用成功", Screens.toast());
        assertEquals("0", rideCode(ZHANG).get("status").getAsString());
    }
}
