/*
 * Tests the signed-in account's own screens under Robolectric against a stub server held by a
 * JUnit rule: the gateway profile with its SMS-checked edit and account closing, the older info
 * screens for address and company, phone and password changes, the settings screen and the older
 * login screen. Each test starts with logIn, which logs in on the server and copies the token into
 * the application. Besides what the screens show, tests check what the app keeps: the person
 * object cached to a local file, shared preferences, and whether the server still knows the
 * session. Edit screens are built from the intent the previous screen started.
 */
package pritator.jx.yt.phone.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pritator.jx.yt.phone.activity.Screens.confirmDialog;
import static pritator.jx.yt.phone.activity.Screens.text;
import static pritator.jx.yt.phone.activity.user.RegisterAndPasswordTest.type;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pritator.base.util.SharedPreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.hospital.AgreementActivity;
import pritator.jx.yt.phone.bean.GetPersonInfoBean;
import pritator.jx.yt.phone.utils.DataCache2LocalFileHelper;
import stubserver.ServerRule;

/** The signed-in person's account: profile (gateway) and the older info, phone, password and settings screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {

    /**
     * The seeded account's id number, used as its login name.
     */
    static final String ZHANG_SAN = "360602199001011237";

    @Rule
    public ServerRule server = new ServerRule();

    /** Logs Zhang San in as the login screen does (it also hands the token to the application). */
    private String logIn() {
        // The token is returned so tests can later check whether the server still holds the
        // session.
        String token = server.logIn(ZHANG_SAN, "abc12345");
        BaseApplication.mTokenId = token;
        return token;
    }

    @Test
    public void profileShowsTheCachedPersonAndSavesAnEditWithTheSmsCode() {
        logIn();
        Activity screen = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        // Asserted without waiting, so these are filled at setup from what is already stored, not
        // from a later answer.
        assertEquals("zhangsan@mail.example", text(screen, R.id.tv_user_email));
        assertEquals("13870100001", text(screen, R.id.tv_user_phone));
        assertEquals("鹰潭市月湖区胜利西路1号", text(screen, R.id.tv_user_address));

        // The first click switches the profile to editing and shows the SMS code row.
        screen.findViewById(R.id.btn_action).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_sms_code).getVisibility());
        type(screen, R.id.et_user_phone, "13870100009");
        // The code is sent to the new phone.
        screen.findViewById(R.id.btn_get_code).performClick();
        ServerRule.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // A code other than the one issued is refused by the server with a toast.
        type(screen, R.id.et_sms_code, "000000");
        screen.findViewById(R.id.btn_action).performClick();
        ServerRule.await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));

        // smsCode reads the code the stub server issued to that phone.
        type(screen, R.id.et_sms_code, server.smsCode("13870100009"));
        screen.findViewById(R.id.btn_action).performClick();
        ServerRule.await(() -> text(screen, R.id.tv_user_phone).equals("13870100009"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Success updates the cached person and the application's phone as well as the screen.
        assertEquals("13870100009", cachedPerson().getPhone());
        assertEquals("13870100009", BaseApplication.getInstence().getPhone());
    }

    @Test
    public void closingTheAccountOnTheProfileEndsItsSessions() {
        String token = logIn();
        Activity screen = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        screen.findViewById(R.id.btn_cancel_account).performClick();
        // Closing the account asks for confirmation first; confirmDialog accepts it.
        confirmDialog();
        ServerRule.await(screen::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // The server no longer finds the session's token.
        assertNull(server.server.sessions.find(token));
    }

    @Test
    public void olderInfoScreensShowTheAccountAndSaveAddressAndCompany() {
        logIn();
        Activity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        // This screen loads the person from the server, hence the wait.
        ServerRule.await(() -> text(info, R.id.tv_user_info_communication).equals("鹰潭市月湖区胜利西路1号"));
        assertEquals("男", text(info, R.id.tv_user_info_sex));

        // The address row starts the edit screen, which is built from that intent.
        info.findViewById(R.id.rl_user_info_communication).performClick();
        Intent edit = shadowOf(info).getNextStartedActivity();
        Activity address = Robolectric.buildActivity(ChangeCommunicationActivity.class, edit).setup().get();
        type(address, R.id.et_change_communication, "鹰潭市信江新区1号");
        address.findViewById(R.id.btn_change_communication_confirm).performClick();
        ServerRule.await(address::isFinishing);
        // The info screen, still open, shows the new address without being rebuilt.
        assertEquals("鹰潭市信江新区1号", text(info, R.id.tv_user_info_communication));

        // Company is edited from a different screen; the change still reaches the info screen
        // built earlier.
        Activity rows = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        rows.findViewById(R.id.rl_user_info_company).performClick();
        Activity company = Robolectric.buildActivity(ChangeCompanyActivity.class, shadowOf(rows).getNextStartedActivity()).setup().get();
        type(company, R.id.et_change_company, "鹰潭示例物流公司");
        company.findViewById(R.id.btn_change_company_confirm).performClick();
        ServerRule.await(company::isFinishing);
        assertEquals("鹰潭示例物流公司", text(info, R.id.tv_user_info_company));

        // A fresh info screen loads the company from the server, showing the save was stored
        // there.
        Activity again = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        ServerRule.await(() -> text(again, R.id.tv_user_info_company).equals("鹰潭示例物流公司"));
    }

    @Test
    public void changingThePhoneNeedsTheCodeSentToTheNewPhone() {
        logIn();
        Activity screen = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        type(screen, R.id.et_change_phone_num, "13870100009");
        screen.findViewById(R.id.tv_change_phone_get_code).performClick();
        // awaitSms waits until the stub server has sent a code to that phone before one is typed.
        server.awaitSms("13870100009");
        type(screen, R.id.et_change_phone_code, "000000");
        screen.findViewById(R.id.btn_change_phone_determine).performClick();
        ServerRule.await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));

        type(screen, R.id.et_change_phone_code, server.smsCode("13870100009"));
        screen.findViewById(R.id.btn_change_phone_determine).performClick();
        ServerRule.await(screen::isFinishing);
        // The new phone reaches both the cached person and the userPhone preference.
        assertEquals("13870100009", cachedPerson().getPhone());
        assertEquals("13870100009", SharedPreferencesUtils.getString(screen, "userPhone"));
    }

    @Test
    public void changingThePasswordChecksTheOldOne() {
        logIn();
        Activity screen = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        // New and confirm match, so the only error left to report is the old password.
        type(screen, R.id.et_change_old_pwd, "wrong1234");
        type(screen, R.id.et_change_new_pwd, "zhang2024");
        type(screen, R.id.et_change_confirm_pwd, "zhang2024");
        screen.findViewById(R.id.btn_change_pwd_confirm).performClick();
        ServerRule.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(screen, R.id.et_change_old_pwd, "abc12345");
        screen.findViewById(R.id.btn_change_pwd_confirm).performClick();
        ServerRule.await(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Logging in with the new password is the check that the server stored it.
        server.logIn(ZHANG_SAN, "zhang2024");
    }

    @Test
    public void systemSettingsOpenThePrivacyPolicyAndCloseTheAccount() {
        String token = logIn();
        // The settings screen takes the account id and name as extras.
        Intent intent = new Intent().putExtra("ACCOUNTid", ZHANG_SAN).putExtra("ACCOUNTxm", "张三");
        Activity screen = Robolectric.buildActivity(ActivitySystemHelp.class, intent).setup().get();
        screen.findViewById(R.id.rl_system_help).performClick();
        Intent help = shadowOf(screen).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), help.getComponent().getClassName());
        // Help opens the agreement screen on the privacy page.
        assertEquals("https://203.0.113.10/NetWork-html/privacy.html", help.getStringExtra("weburl"));

        // Closing the account clears the login flag, the cached person and the server session.
        screen.findViewById(R.id.rl_closeaccount).performClick();
        confirmDialog();
        ServerRule.await(screen::isFinishing);
        assertTrue(!SharedPreferencesUtils.getBoolean(screen, "login"));
        assertNull(DataCache2LocalFileHelper.loadSerializedObject(screen, "user_info"));
        assertNull(server.server.sessions.find(token));

        // Built again with the same extras, the screen hides rl_out now that no one is logged in.
        Activity guest = Robolectric.buildActivity(ActivitySystemHelp.class, intent).setup().get();
        assertEquals(View.GONE, guest.findViewById(R.id.rl_out).getVisibility());
    }

    @Test
    public void olderLoginScreenShowsTheStoredIdAndItsAlipaySignInIsRefused() {
        logIn();
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The stored id is shown masked.
        assertEquals("360602********1237", text(screen, R.id.tv_idcard_no));
        // Called with null; the sign-in ends in a toast that begins with the refusal text.
        screen.alipayLogin(null);
        ServerRule.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("授权失败"));
        // The forgotten-password link starts ForgetPwdActivity.
        screen.findViewById(R.id.tv_find_pwd).performClick();
        assertEquals(ForgetPwdActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static GetPersonInfoBean cachedPerson() {
        // Reads what the app serialised under user_info in its local file cache, cast to the bean;
        // tests elsewhere expect null once the account is closed.
        return (GetPersonInfoBean) DataCache2LocalFileHelper.loadSerializedObject(RuntimeEnvironment.getApplication(), "user_info");
    }
}
