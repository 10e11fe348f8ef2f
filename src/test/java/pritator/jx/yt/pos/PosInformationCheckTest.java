/*
 * Checks the POS information check: a person reaches InformationCheckActivity from an ID typed on
 * the keypad or from a social-security card read through a bound DeviceService, while an ID card
 * tag on the NFC reader is refused. The check screen then loads the person from the stub server
 * and posts the edits back to it. fromMenu signs the app in through PosMainActivity and returns
 * the intent of the tapped entry. check() opens that intent and waits for either loaded data or a
 * message dialog. Card reading depends on both wall time and looper time, so readCard advances the
 * two together, while tick alone drives the check screen's idle timer.
 */
package pritator.jx.yt.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pritator.jx.yt.phone.activity.Screens.confirmDialog;
import static pritator.jx.yt.phone.activity.Screens.dialogText;
import static pritator.jx.yt.phone.activity.Screens.text;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.topwise.cloudpos.service.DeviceService;
import com.topwise.cloudpos.service.SocialSecurityCard;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.informationCheck.InformationCheckActivity;
import stubnative.IdCardTag;
import stubserver.PosPart;
import stubserver.ServerRule;

/**
 * The POS information check: the person comes from the ID typed in or the social-security card in
 * the IC slot, and the check screen loads and saves it; an ID card on the NFC reader is refused
 * (the decoding server's licence stand-in refuses every read).
 */
@RunWith(RobolectricTestRunner.class)
public class PosInformationCheckTest {

    /**
     * The ID number typed and checked in these tests; for it the server returns a phone number and
     * a bank-account tail.
     */
    private static final String ID = "360602199001011237";

    @Rule
    public ServerRule server = new ServerRule();

    private Application app;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        // Cleared so the wait in fromMenu ends only once PosMainActivity has signed in itself.
        BaseApplication.mTokenId = null;
    }

    /** The POS menu signs the app in and opens the screen of the clicked entry. */
    private Intent fromMenu(int entry) {
        PosMainActivity menu = Robolectric.buildActivity(PosMainActivity.class).setup().get();
        ServerRule.await(() -> BaseApplication.mTokenId != null);
        menu.findViewById(entry).performClick();
        // The menu entry's intent is taken off the queue here, and the caller opens that screen
        // itself.
        return shadowOf(menu).getNextStartedActivity();
    }

    private static void tick(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper in step with real time (the card reader times its steps by both) until
     * the reader screen closes.
     */
    private static void readCard(Activity reader) throws InterruptedException {
        // At most 40 rounds of 250 ms, about ten seconds of both sleep and looper time, stopping
        // as soon as the reader finishes; the assertion fails the test if it never does.
        for (int i = 0; i < 40 && !reader.isFinishing(); i++) {
            Thread.sleep(250);
            tick(250);
        }
        assertTrue(reader.isFinishing());
    }

    private InformationCheckActivity check(Intent intent) {
        assertEquals(InformationCheckActivity.class.getName(), intent.getComponent().getClassName());
        // The latest dialog is recorded first, so a message left over from an earlier check in the
        // same test is not taken as this one's.
        Dialog before = ShadowDialog.getLatestDialog();
        InformationCheckActivity a = Robolectric.buildActivity(InformationCheckActivity.class, intent).setup().get();
        // Ends when the phone field fills with loaded data or when a new message dialog appears,
        // as it does for a person the server lacks.
        ServerRule.await(() -> text(a, R.id.et_forget_mobile_num).length() > 0 || shownMessage(before));
        return a;
    }

    /** Whether a message dialog other than {@code before} is the latest one (the progress dialog is not). */
    private static boolean shownMessage(Dialog before) {
        Dialog latest = ShadowDialog.getLatestDialog();
        // The progress dialog has no message view, so it never counts.
        return latest != before && latest != null && latest.findViewById(R.id.base_dialog_message) != null;
    }

    /** 李梅's social-security card, with this PIN, in the IC slot of the terminal's device service. */
    private void insertCard(String pin) {
        DeviceService terminal = new DeviceService();
        terminal.insert(new SocialSecurityCard("J36060002", "360602198506122042", "李梅", pin));
        // Robolectric hands this binder to any bind to that component, so the reader finds the
        // inserted card as soon as it binds.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.topwise.topusdkservice", "com.android.topwise.topusdkservice.service.DeviceService"),
                terminal);
    }

    private static void key(GridView pad, int position) {
        // Passes the cell's child view and uses its position as both the position and the id.
        pad.performItemClick(pad.getChildAt(position), position, position);
    }

    @Test
    public void typedIdIsCheckedAndSaved() {
        Intent next = fromMenu(R.id.rel_input_card);
        PosInputIdcardActivity input = Robolectric.buildActivity(PosInputIdcardActivity.class, next).setup().get();
        GridView pad = input.findViewById(R.id.pos_gridview);
        ((TextView) input.findViewById(R.id.et_xm)).setText("张三");
        // Digits 1 to 9 sit at positions 0 to 8 and 0 at position 10, so '3' presses position 2
        // and '0' presses position 10; position 11 confirms.
        for (char c : ID.toCharArray()) key(pad, c == '0' ? 10 : c - '1');
        key(pad, 11);

        // Confirming starts the check screen and finishes the input screen.
        InformationCheckActivity check = check(shadowOf(input).getNextStartedActivity());
        assertTrue(input.isFinishing());
        assertEquals("张三", text(check, R.id.et_name));
        assertEquals(ID, text(check, R.id.et_idcard));
        assertEquals("13870100001", text(check, R.id.et_forget_mobile_num));
        assertEquals("0001", text(check, R.id.et_forget_bank_num));
        assertTrue(((RadioButton) check.findViewById(R.id.rb1)).isChecked());

        ((TextView) check.findViewById(R.id.et_forget_mobile_num)).setText("13970100009");
        ((TextView) check.findViewById(R.id.et_forget_bank_num)).setText("6789");
        // With rb2 chosen before submitting, the server stores the flag value asserted below, and
        // the saved check has jrzhjh "0" and a non-empty hcsj.
        check.findViewById(R.id.rb2).performClick();
        check.findViewById(R.id.btn_submit).performClick();
        ServerRule.await(check::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject person = server.server.part(PosPart.class).person(ID);
        assertEquals("13970100009", person.get("phone").getAsString());
        assertEquals("6789", person.get("last4BankAccountNo").getAsString());
        assertEquals("未激活", person.get("bankAccoutActiveFlag").getAsString());
        JsonObject saved = server.server.part(PosPart.class).checks.get(0).getAsJsonObject();
        assertEquals("0", saved.get("jrzhjh").getAsString());
        assertFalse(saved.get("hcsj").getAsString().isEmpty());
    }

    @Test
    public void typedIdMustBeValidAndNamed() {
        // Opened directly, without the menu, because only the screen's own checks run.
        PosInputIdcardActivity input = Robolectric.buildActivity(PosInputIdcardActivity.class).setup().get();
        GridView pad = input.findViewById(R.id.pos_gridview);
        // This ID differs from ID only in its last digit.
        for (char c : "360602199001011238".toCharArray()) key(pad, c == '0' ? 10 : c - '1');
        key(pad, 11);
        // Confirming with no name gives the name toast first; once the name is filled in, the ID
        // itself is rejected with the error text and nothing is started.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) input.findViewById(R.id.et_xm)).setText("张三");
        key(pad, 11);
        assertEquals(View.VISIBLE, input.findViewById(R.id.tv_idcard_err).getVisibility());
        assertNull(shadowOf(input).getNextStartedActivity());
        // Clearing empties the typed ID.
        input.findViewById(R.id.lin_clear).performClick();
        assertEquals("", text(input, R.id.tv_idcard));
    }

    @Test
    public void socialSecurityCardInTheSlot() throws Exception {
        // With this PIN the read succeeds; the next test uses another PIN and the read fails.
        insertCard("888888");
        Intent next = fromMenu(R.id.rel_insert_card);
        PosReadSocialSecurityCadActivity reader = Robolectric.buildActivity(PosReadSocialSecurityCadActivity.class, next).setup().get();
        readCard(reader);

        InformationCheckActivity check = check(shadowOf(reader).getNextStartedActivity());
        assertEquals("李梅", text(check, R.id.et_name));
        assertEquals("13870100002", text(check, R.id.et_forget_mobile_num));
        // For this card's person, rb2 is checked as loaded.
        assertTrue(((RadioButton) check.findViewById(R.id.rb2)).isChecked());
    }

    @Test
    public void cardWithAnotherPinIsNotRead() throws Exception {
        insertCard("123456");
        PosReadSocialSecurityCadActivity reader = Robolectric.buildActivity(PosReadSocialSecurityCadActivity.class).setup().get();
        readCard(reader);
        // The reader closes with the failure toast and starts nothing.
        assertNull(shadowOf(reader).getNextStartedActivity());
        assertEquals("社保卡读卡失败，请重新打开页面", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardIsReadWhenTheDeviceServiceConnectsLate() throws Exception {
        PosReadSocialSecurityCadActivity reader = Robolectric.buildActivity(PosReadSocialSecurityCadActivity.class).setup().get();
        // The reader runs for 1.5 s of looper time with no service connected before the connection
        // arrives.
        tick(1500);
        DeviceService terminal = new DeviceService();
        terminal.insert(new SocialSecurityCard("J36060002", "360602198506122042", "李梅", "888888"));
        // Delivers the terminal by calling the reader's recorded connection directly, the way a
        // bind completes late.
        shadowOf(app).getBoundServiceConnections().get(0).onServiceConnected(
                new ComponentName("com.android.topwise.topusdkservice", "com.android.topwise.topusdkservice.service.DeviceService"), terminal);
        readCard(reader);
        check(shadowOf(reader).getNextStartedActivity());
    }

    private ActivityController<PosInsertIdcardActivity> idCardReader(Intent start) {
        // Granted up front so setup meets no permission checks.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.BLUETOOTH_CONNECT);
        return Robolectric.buildActivity(PosInsertIdcardActivity.class, start).setup();
    }

    @Test
    public void idCardOnTheNfcReaderIsRefusedWithoutALicence() {
        Intent next = fromMenu(R.id.rel_read_card);
        ActivityController<PosInsertIdcardActivity> reader = idCardReader(next);
        tick(100);
        IdCardTag card = new IdCardTag("赵刚", "1", "01", "19780920", "江西省鹰潭市月湖区", "360602197809200031",
                "鹰潭市公安局", "20180301", "20380301");
        // The tag arrives as a new intent to the running reader, the way an NFC dispatch would
        // deliver it.
        reader.newIntent(card.intent());
        // The decoding server refuses the read, so the reader shows the failure toast, starts
        // nothing and stays open.
        ServerRule.await(() -> "读卡失败:认证失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(reader.get()).getNextStartedActivity());
        assertFalse(reader.get().isFinishing());
    }

    @Test
    public void checkRules() {
        // an unknown person: the reply's message, and the screen closes once it is confirmed
        BaseApplication.mTokenId = server.server.sessions.open(null);
        Intent unknown = new Intent(app, InformationCheckActivity.class).putExtra("type", "2")
                .putExtra("sfzh", "360601199203155611").putExtra("xm", "王强");
        InformationCheckActivity a = check(unknown);
        assertEquals("未查询到该人员信息", dialogText(R.id.base_dialog_message));
        // Confirming the message dialog finishes the screen.
        confirmDialog();
        assertTrue(a.isFinishing());

        // the form's checks, then the idle timer: two minutes without a touch close the screen
        Intent known = new Intent(app, InformationCheckActivity.class).putExtra("type", "2")
                .putExtra("sfzh", ID).putExtra("xm", "张三");
        InformationCheckActivity b = check(known);
        ((TextView) b.findViewById(R.id.et_forget_mobile_num)).setText("1387010");
        b.findViewById(R.id.btn_submit).performClick();
        // A seven-digit phone number is rejected before anything is sent.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((TextView) b.findViewById(R.id.et_forget_mobile_num)).setText("13870100001");
        ((TextView) b.findViewById(R.id.et_forget_bank_num)).setText("01");
        b.findViewById(R.id.btn_submit).performClick();
        // A two-digit bank tail is rejected as well, so no check reaches the server.
        assertEquals("请输入社保卡银行账户尾号4位", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.server.part(PosPart.class).checks.size());

        // Timing: 100 s idle, then a touch resets the timer, and 100 s more leaves the screen open
        // because only 100 s have passed since the touch; 22 s more makes 122 s, past the
        // two-minute limit, and the screen closes.
        tick(100_000);
        b.findViewById(R.id.lin_all).dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        tick(100_000);
        assertFalse(b.isFinishing());
        tick(22_000);
        assertTrue(b.isFinishing());
    }
}
