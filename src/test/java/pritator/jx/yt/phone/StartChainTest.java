/*
 * Drives the app's start sequence through Robolectric. StartPageActivity is built, the main looper
 * is advanced one second, and the intent the splash then starts shows which screen follows. Which
 * screen that is depends on state seeded before the splash runs: the CONST_AGREE preference, a
 * stored login, or an emulator build fingerprint. One test carries a login typed on the first run
 * through a second start. storeLogin is shared with StartApp, so the start command and these tests
 * seed a signed-in person the same way.
 */
package pritator.jx.yt.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.pritator.base.util.EncryptUtil;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.start.StartFunctionPreferenceUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import pritator.jx.yt.phone.activity.Screens;
import pritator.jx.yt.phone.activity.start.FirstOpenActivity;
import pritator.jx.yt.phone.activity.user.UserLoginActivity;
import stubserver.ServerRule;

/** The start chain: 1 s splash, first-run agreement, the emulator check, login or main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    /**
     * Supplies the server that storeLogin and the typed sign-in log in against.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Returns the intent the splash starts, or null if it starts none. The first assertion shows
     * nothing is started before the delay. Idling one second lets the delayed step run, after
     * which the splash must be finishing.
     */
    private Intent afterSplash() {
        ActivityController<StartPageActivity> splash = Robolectric.buildActivity(StartPageActivity.class).setup();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.get().isFinishing());
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTheAgreement() {
        assertEquals(FirstOpenActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void agreedWithoutLoginGoesToLogin() {
        // CONST_AGREE set to "1" counts as an accepted agreement, so the splash skips
        // FirstOpenActivity. With no login stored, it goes to UserLoginActivity.
        StartFunctionPreferenceUtil.set(RuntimeEnvironment.getApplication(), "CONST_AGREE", "1");
        assertEquals(UserLoginActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void theBackgroundNoticeWaitsForTheLastScreenToStop() {
        StartFunctionPreferenceUtil.set(RuntimeEnvironment.getApplication(), "CONST_AGREE", "1");
        ActivityController<StartPageActivity> splash = Robolectric.buildActivity(StartPageActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ActivityController<UserLoginActivity> login = Robolectric.buildActivity(UserLoginActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
        // Stopping the splash alone must not raise the background toast, since the login screen is
        // still started. Stopping the login screen, the last one left, does raise it.
        splash.pause().stop();
        assertNotEquals("应用已进入后台运行", ShadowToast.getTextOfLatestToast());
        login.pause().stop();
        assertEquals("应用已进入后台运行", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A seeded person signed in as by an earlier run (also StartApp's -Dyt.login): the agreement
     * accepted, the login stored, encrypted with the device id that run's splash set.
     */
    static void storeLogin(ServerRule server, String id, String password) {
        // devSn is set before server.logIn and the preference writes, so the login is stored under
        // the same id a later splash computes again from the application.
        EncryptUtil.devSn = StartPageActivity.getDeviceId(RuntimeEnvironment.getApplication());
        server.logIn(id, password);
        // With this key and CONST_AGREE both set, the splash goes straight to MainActivity, as
        // storedLoginGoesStraightToTheMainScreen checks.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "KEY_IS_LOG_BACK_IN_1", "KEY_IS_LOG_BACK_IN_1_1");
        StartFunctionPreferenceUtil.set(RuntimeEnvironment.getApplication(), "CONST_AGREE", "1");
    }

    @Test
    public void storedLoginGoesStraightToTheMainScreen() {
        storeLogin(server, "360602199001011237", "abc12345");
        assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void aLoginTypedOnTheFirstRunTakesTheNextStartToTheMainScreen() {
        // Statics survive between the two simulated starts within one test. Both ids are therefore
        // reset before each start, and clearing devSn leaves it for the splash to set again.
        BaseApplication.mDeviceId = BaseApplication.getDeviceId_2(); // as a new process has them
        EncryptUtil.devSn = "";
        FirstOpenActivity agreement = Robolectric.buildActivity(FirstOpenActivity.class, afterSplash()).setup().get();
        // btRight accepts the agreement; the intent it starts is the login screen built next.
        agreement.findViewById(R.id.btRight).performClick();
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, shadowOf(agreement).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.et_login_account)).setText("360602199001011237");
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText("abc12345");
        ((CheckBox) login.findViewById(R.id.cbDeal)).setChecked(true);
        // The password field is passed as the clicked view. MainActivity is started only after the
        // server answers, so awaitStarted runs the looper until it appears.
        login.signIn(login.findViewById(R.id.et_login_pwd));
        assertEquals(MainActivity.class.getName(), Screens.awaitStarted(login).getComponent().getClassName());

        // the app is closed and started again
        BaseApplication.mDeviceId = BaseApplication.getDeviceId_2();
        EncryptUtil.devSn = "";
        // The second start relies only on what the first run left in preferences, and it must
        // still reach MainActivity without a new login.
        assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void anEmulatorIsTurnedAway() {
        // A generic emulator fingerprint makes the splash finish without starting any activity, so
        // afterSplash returns null and the emulator toast is the last shown.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11");
        StartFunctionPreferenceUtil.set(RuntimeEnvironment.getApplication(), "CONST_AGREE", "1");
        assertNull(afterSplash());
        assertEquals("应用不允许在模拟器运行!", ShadowToast.getTextOfLatestToast());
    }
}
