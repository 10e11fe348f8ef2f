/*
 * Drives the electronic social-security card screens under Robolectric against a stub server and
 * checks what each screen signs and what it does with the answer. Each test either logs in through
 * the rule or passes identity extras, builds an activity, and then polls the stub's EsscPart,
 * through its signs list and its active sign records, with ServerRule.await until the asynchronous
 * work arrives. Between setUp and tearDown the test instance is subscribed on the default
 * EventBus, so every ESSCLoginMsg a screen posts is collected in logins. Static state such as
 * BaseConstant.isRegiter is reset in a finally block, because it outlives the test.
 */
package com.pritator.yt.electronic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pritator.base.builder.UserInfoBuilder;
import com.pritator.base.model.ESSCLoginMsg;
import com.pritator.base.model.ESSCLoginMsg2;
import com.pritator.jc.base.common.BaseConstant;
import com.pritator.jc.electronic.card.builder.ElectronicCardBuilder;
import com.pritator.yt.EsscInputInfoActivity;
import com.ldw.project.lib_electronicssc.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.EsscPart;
import stubserver.ServerRule;

import static org.robolectric.Shadows.shadowOf;

/** The electronic social-security card: the screens sign (2010601), open the card SDK and act on its result. */
@RunWith(RobolectricTestRunner.class)
public class ElectronicCardTest {

    /**
     * These two identity numbers serve as the test people; ZHANG logs in with "abc12345" and LI
     * with "pass1234".
     */
    static final String ZHANG = "360602199001011237";
    static final String LI = "360602198506122042";

    /**
     * The rule supplies the stub server, the logIn helper and the await polling that every test
     * depends on.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * JUnit 4 creates a new instance for each test method, so this list starts empty in every test
     * and holds only that test's login events.
     */
    private final List<ESSCLoginMsg> logins = new ArrayList<>();
    private EsscPart essc;

    @Before
    public void setUp() {
        // Each test fetches the part from its own server, so the assertions read the same store
        // that the screens write to.
        essc = rule.server.part(EsscPart.class);
        // The subscription has to exist before any activity is built, or a login posted during
        // setup would be missed.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default bus is a process-wide singleton, so a subscriber left registered would keep
        // receiving events in later tests.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLogin(ESSCLoginMsg msg) {
        logins.add(msg);
    }

    @Test
    public void takingTheCardSavesTheSignRecordTheSdkReports() throws Exception {
        rule.logIn(LI, "pass1234");

        Robolectric.buildActivity(ElectronicCardIssueActivity.class).setup();
        // The record is saved asynchronously after the SDK reports, so the test waits until the
        // stub holds an active record for LI.
        ServerRule.await(() -> !essc.active(LI, null).isEmpty());

        JsonObject sign = last(essc.signs);
        assertEquals(LI, sign.get("aac002").getAsString());
        // The issue screen sends isIndep as JSON null, while the QR and pension screens send "1".
        assertTrue(sign.get("isIndep").isJsonNull());
        JsonObject record = essc.active(LI, null).get(0);
        // The saved record carries the same signNo as the sign request, which ties the record to
        // that sign.
        assertEquals(sign.get("signNo").getAsString(), record.get("signNo").getAsString());
        assertEquals("李梅", record.get("aac003").getAsString());
        assertEquals("13870100002", record.get("aae005").getAsString());
        assertEquals("360600", record.get("aab301").getAsString());
    }

    @Test
    public void qrCodeSignsWithTheStoredSignNumberAndAWrongOneClosesTheScreen() throws Exception {
        rule.logIn(ZHANG, "abc12345");
        // The QR screen compares this stored sign number with the one the sign returns.
        UserInfoBuilder.saveSignNo(RuntimeEnvironment.getApplication(), "SN36060000000001");

        Activity qr = Robolectric.buildActivity(ElectronicCardCodeQRActivity.class).setup().get();
        // the sign is recorded before the screen has the answer (its loading dialog closes then)
        ServerRule.await(() -> essc.signs.size() == 1 && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("SN36060000000001", last(essc.signs).get("signNo").getAsString());
        assertEquals("1", last(essc.signs).get("isIndep").getAsString());
        // When the numbers match, the screen stays open.
        assertFalse(qr.isFinishing());

        // A stored number that differs from the server's makes the second screen finish with the
        // mismatch toast.
        UserInfoBuilder.saveSignNo(RuntimeEnvironment.getApplication(), "SN36060000000099");
        Activity wrong = Robolectric.buildActivity(ElectronicCardCodeQRActivity.class).setup().get();
        ServerRule.await(wrong::isFinishing);
        assertEquals("电子社保卡序列号不符", ShadowToast.getTextOfLatestToast());
        // The second screen's wrong number still adds no second sign to the stub.
        assertEquals(1, essc.signs.size());
    }

    @Test
    public void identityEntryChecksTheFieldsThenSignsAndLogsIn() {
        Activity input = Robolectric.buildActivity(EsscInputInfoActivity.class).setup().get();
        EditText name = input.findViewById(R.id.etName);
        EditText id = input.findViewById(R.id.etNO);
        name.setText("李梅");
        // With a name entered but the ID left empty, the first validation toast appears and
        // nothing is started.
        input.findViewById(R.id.btSure).performClick();
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        // This number differs from LI only in its last character, and the screen refuses it with
        // the second toast.
        id.setText("360602198506122043");
        input.findViewById(R.id.btSure).performClick();
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        id.setText(LI);
        input.findViewById(R.id.btSure).performClick();

        // With valid fields, the entry screen hands over to EsscSignActivity and finishes itself.
        Intent next = shadowOf(input).getNextStartedActivity();
        assertEquals(EsscSignActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(input.isFinishing());

        // The started intent is passed along unchanged, so the sign screen receives the extras the
        // entry screen put on it.
        Activity sign = Robolectric.buildActivity(EsscSignActivity.class, next).setup().get();
        ServerRule.await(sign::isFinishing);
        assertEquals(LI, last(essc.signs).get("aac002").getAsString());
        // A successful sign posts exactly one login event, and that event carries the entered ID
        // and name.
        assertEquals(1, logins.size());
        assertEquals(LI, logins.get(0).getSfzh());
        assertEquals("李梅", logins.get(0).getName());
    }

    @Test
    public void firstSignUpAndFaceCheckLogInAndAWrongNameIsRefused() {
        Intent identity = new Intent()
                .putExtra("USER_NAME", "张三")
                .putExtra("USER_ID", ZHANG);
        Activity first = Robolectric.buildActivity(ElectronicCardFirstSignActivity.class, identity).setup().get();
        ServerRule.await(first::isFinishing);
        Activity face = Robolectric.buildActivity(ElectronicCardFaceVerificationActivity.class, identity).setup().get();
        ServerRule.await(face::isFinishing);
        // The first-sign screen and the face check each post one login, which makes two.
        assertEquals(2, logins.size());

        // putExtra replaces the value under an existing key, so only the name changes while the ID
        // stays ZHANG.
        identity.putExtra("USER_NAME", "李四");
        Activity refused = Robolectric.buildActivity(ElectronicCardFirstSignActivity.class, identity).setup().get();
        ServerRule.await(refused::isFinishing);
        assertEquals("姓名与身份证号不匹配", ShadowToast.getTextOfLatestToast());
        // A refused name finishes the screen with the toast and posts no login, so the count stays
        // at two.
        assertEquals(2, logins.size());
    }

    @Test
    public void faceCheckStartedByTheRegistrationHandsBackToItInsteadOfLoggingIn() {
        List<ESSCLoginMsg2> registrations = new ArrayList<>();
        // A separate anonymous subscriber counts ESSCLoginMsg2 independently of the class's own
        // ESSCLoginMsg handler.
        Object registration = new Object() {
            @Subscribe
            public void onRegistered(ESSCLoginMsg2 msg) {
                registrations.add(msg);
            }
        };
        EventBus.getDefault().register(registration);
        BaseConstant.isRegiter = true; // as RegisterActivity sets it before the face step
        // The finally block restores the static flag and drops the extra subscriber even when an
        // assertion fails, so later tests don't inherit either.
        try {
            Intent identity = new Intent().putExtra("USER_NAME", "张三").putExtra("USER_ID", ZHANG);
            Activity face = Robolectric.buildActivity(ElectronicCardFaceVerificationActivity.class, identity).setup().get();
            ServerRule.await(face::isFinishing);
            assertEquals(1, registrations.size());
            // While the flag is set, the face check posts the registration event instead of a
            // login.
            assertTrue(logins.isEmpty());
        } finally {
            BaseConstant.isRegiter = false;
            EventBus.getDefault().unregister(registration);
        }
    }

    @Test
    public void pensionFaceCheckSignsIndependentlyAndStaysOpen() throws Exception {
        rule.logIn(ZHANG, "abc12345");

        Activity check = Robolectric.buildActivity(WorkerValidateActivity.class).setup().get();
        // the sign is recorded before the screen has the answer (its loading dialog closes then)
        ServerRule.await(() -> essc.signs.size() == 1 && !ShadowDialog.getLatestDialog().isShowing());
        // Idling the main looper runs callbacks queued after the dialog closed, so the assertions
        // see their effect.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(ZHANG, last(essc.signs).get("aac002").getAsString());
        assertEquals("1", last(essc.signs).get("isIndep").getAsString());
        assertFalse(check.isFinishing());
        // The pension check signs with isIndep "1", keeps its screen open and posts no login.
        assertTrue(logins.isEmpty());
    }

    @Test
    public void cardResultsRelieveAndResaveTheSignRecord() throws Exception {
        rule.logIn(ZHANG, "abc12345");

        // biz takes the JSON the card SDK would return; action 006 makes the app save the record
        // again with the new signNo, and busiSeq is stored as the record's signSeq.
        new ElectronicCardBuilder().biz("{\"actionType\":\"006\",\"aab301\":\"360600\",\"signNo\":\"SN36060000000009\",\"busiSeq\":\"B1\"}");
        // The test waits until the single active record carries the new signNo, not merely until
        // some record exists.
        ServerRule.await(() -> essc.active(ZHANG, null).size() == 1
                && "SN36060000000009".equals(essc.active(ZHANG, null).get(0).get("signNo").getAsString()));
        JsonObject resaved = essc.active(ZHANG, null).get(0);
        assertEquals("B1", resaved.get("signSeq").getAsString());
        assertEquals("1", resaved.get("signLevel").getAsString());

        // Action 003 makes the app remove the active record.
        new ElectronicCardBuilder().biz("{\"actionType\":\"003\",\"aab301\":\"360600\"}");
        ServerRule.await(() -> essc.active(ZHANG, null).isEmpty());
        // Removing the record shows no toast.
        assertNull(ShadowToast.getLatestToast());
    }

    /**
     * Returns the newest row; an empty array has no index size-1, so get throws.
     */
    private static JsonObject last(com.google.gson.JsonArray rows) {
        JsonElement e = rows.get(rows.size() - 1);
        return e.getAsJsonObject();
    }
}
