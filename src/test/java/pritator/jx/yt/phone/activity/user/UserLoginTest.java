/*
 * Drives UserLoginActivity through each way of logging in against the stub server that ServerRule
 * runs, and judges the outcome by what the activity starts, shows or stores in shared preferences.
 * Each test opens a fresh activity with open(), fills its views with type() and its checkboxes,
 * then calls signIn(). Replies arrive asynchronously, so the tests wait with ServerRule.await
 * polling a condition such as mainStarted() or awaitDialogWith(). The login field always points at
 * the activity opened last, so open() must run before any helper that reads it.
 */
package pritator.jx.yt.phone.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pritator.jx.yt.phone.activity.Screens.confirmDialog;
import static pritator.jx.yt.phone.activity.Screens.dialogText;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.pritator.base.model.ESSCLoginMsg;
import com.pritator.base.util.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pritator.jx.yt.phone.MainActivity;
import pritator.jx.yt.phone.R;
import stubserver.ServerRule;

/** Logging in: ID number and password, the new-device SMS check, phone and SMS code, e-SSC, Alipay. */
@RunWith(RobolectricTestRunner.class)
public class UserLoginTest {

    /**
     * The rule gives each test its own stub server; awaitSms and smsCode read the codes it sends,
     * and server.server exposes the accounts it holds.
     */
    @Rule
    public ServerRule server = new ServerRule();

    private UserLoginActivity login;

    private UserLoginActivity open() {
        // setup() takes the activity through create, start and resume, so its views and listeners
        // exist before a test types into them; reassigning login makes every helper follow the
        // newest screen.
        login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        return login;
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private void signIn() {
        // Calls the activity's click handler directly, passing the password field as the clicked
        // view, rather than clicking a button.
        login.signIn(login.findViewById(R.id.et_login_pwd));
    }

    private boolean mainStarted() {
        // peekNextStartedActivity leaves the intent queued, so await can poll this repeatedly;
        // null means nothing has been started yet.
        Intent next = shadowOf(login).peekNextStartedActivity();
        return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
    }

    /** Waits for a dialog with this view (the progress dialog the request shows first has none). */
    private static void awaitDialogWith(int id) {
        // The latest dialog is read afresh on each poll, so an earlier dialog without the view
        // keeps the wait going until a newer one with it appears.
        ServerRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
    }

    @Test
    public void idNumberAndPasswordLogInAndAreRemembered() {
        open();
        type(R.id.et_login_account, "360602199001011237");
        type(R.id.et_login_pwd, "abc12345");
        ((CheckBox) login.findViewById(R.id.cb_password)).setChecked(true);
        // With only the password box ticked, the attempt stops at the toast asking for the
        // agreement.
        signIn();
        assertEquals(login.getString(R.string.base_agree_a_deal_require), ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.cbDeal)).setChecked(true);
        signIn();
        ServerRule.await(this::mainStarted);
        // The login flag, the name from the reply and the typed password are all stored, and the
        // stored password is what the reopened screen fills in.
        assertTrue(SharedPreferencesUtils.getBoolean(login, "login"));
        assertEquals("张三", SharedPreferencesUtils.getString(login, "accountXm"));
        assertEquals("abc12345", SharedPreferencesUtils.getString(login, "accountPassword"));

        // the next login screen shows the remembered password
        assertEquals("abc12345", ((EditText) open().findViewById(R.id.et_login_pwd)).getText().toString());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        open();
        type(R.id.et_login_account, "360602199001011237");
        type(R.id.et_login_pwd, "wrong");
        ((CheckBox) login.findViewById(R.id.cbDeal)).setChecked(true);
        signIn();
        // the login's progress dialog comes first; wait for the dialog of its answer
        awaitDialogWith(R.id.base_dialog_message);
        // The message dialog carries the server's own wording for the failed login, and the login
        // flag stays unset.
        assertEquals("用户名或密码错误", dialogText(R.id.base_dialog_message));
        assertFalse(SharedPreferencesUtils.getBoolean(login, "login"));
    }

    @Test
    public void aNewDeviceIsBoundByAnSmsCode() {
        open();
        type(R.id.et_login_account, "360602198506122042");
        type(R.id.et_login_pwd, "pass1234");
        ((CheckBox) login.findViewById(R.id.cbDeal)).setChecked(true);
        signIn();
        // For this account the reply is a check dialog rather than a login, and it shows the phone
        // number on the account.
        awaitDialogWith(R.id.tvPhone);
        Dialog check = ShadowDialog.getLatestDialog();
        assertEquals("13870100002", dialogText(R.id.tvPhone));

        check.findViewById(R.id.tvGetCode).performClick();
        // Waits until the server has sent a code to that number, then types exactly the code it
        // sent.
        server.awaitSms("13870100002");
        ((EditText) check.findViewById(R.id.cetCode)).setText(server.smsCode("13870100002"));
        check.findViewById(R.id.itemBtLogin).performClick();
        ServerRule.await(this::mainStarted);
        // Success is proven on the server side: the account's deviceid becomes the id the app
        // reports.
        assertEquals(ServerRule.APP_DEVICE_ID,
                server.server.part(stubserver.AccountPart.class).account("360602198506122042").get("deviceid").getAsString());
    }

    @Test
    public void aPhoneBoundToNoAccountIsBoundWithNameAndIdNumber() {
        open();
        // The test makes the phone field visible itself before typing into it.
        login.findViewById(R.id.cetPhone).setVisibility(View.VISIBLE);
        type(R.id.cetPhone, "13870100009");
        login.findViewById(R.id.tvGetCode).performClick();
        server.awaitSms("13870100009");
        type(R.id.cetCode, server.smsCode("13870100009"));
        ((CheckBox) login.findViewById(R.id.cbDeal)).setChecked(true);
        signIn();
        // With no account behind the phone, the login's reply is a binding dialog asking for a
        // name and an ID number.
        awaitDialogWith(R.id.btBinding);

        Dialog binding = ShadowDialog.getLatestDialog();
        ((EditText) binding.findViewById(R.id.cetName)).setText("张三");
        ((EditText) binding.findViewById(R.id.cetID)).setText("360602199001011237");
        binding.findViewById(R.id.btBinding).performClick();
        ServerRule.await(this::mainStarted);
        // After binding, the phone number is stored as userPhone.
        assertEquals("13870100009", SharedPreferencesUtils.getString(login, "userPhone"));
    }

    @Test
    public void theEsscIdentityLogsIn() {
        open();
        ESSCLoginMsg msg = new ESSCLoginMsg();
        msg.setSfzh("360602199001011237");
        msg.setName("张三");
        // The identity arrives as an event on the default EventBus rather than from a view; the
        // open activity receives it, logs in and stores the ID number as accountId.
        EventBus.getDefault().post(msg);
        ServerRule.await(this::mainStarted);
        assertEquals("360602199001011237", SharedPreferencesUtils.getString(login, "accountId"));
    }

    @Test
    public void alipayRefusesAndTheLoginSaysSo() {
        open();
        ((CheckBox) login.findViewById(R.id.cbDeal)).setChecked(true);
        // Passes null as the view; the flow first shows a dialog whose positive button
        // confirmDialog presses.
        login.alipayLogin(null);
        awaitDialogWith(R.id.base_dialog_positive);
        confirmDialog();
        // The stub refuses the authorisation, so the wait is for the failure toast, and the login
        // flag stays unset.
        ServerRule.await(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SharedPreferencesUtils.getBoolean(login, "login"));
    }
}
