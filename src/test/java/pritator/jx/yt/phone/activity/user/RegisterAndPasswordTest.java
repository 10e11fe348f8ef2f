/*
 * Tests registration and password reset on both the older and the gateway screens, plus the
 * first-run agreement, under Robolectric against a stub server. Each flow types into fields
 * through type, waits for the server's SMS with awaitSms and reads the issued code with smsCode,
 * tries a wrong value first to see the refusal, then completes and proves the result by logging in
 * with the new credentials. The older registration hands off to a face-verification screen and
 * comes back; awaitStarted waits for each screen to start the next, and the test builds that
 * activity from the intent. The @After hook resets a static flag so the next test starts clear.
 */
package pritator.jx.yt.phone.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pritator.jx.yt.phone.activity.Screens.awaitStarted;
import static pritator.jx.yt.phone.activity.Screens.dialogText;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.pritator.base.util.start.StartFunctionPreferenceUtil;
import com.pritator.jc.base.common.BaseConstant;
import com.pritator.jc.insurance.ui.electronic_card.FirstStepVerificationShowActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.hospital.AgreementActivity;
import pritator.jx.yt.phone.activity.start.FirstOpenActivity;
import stubserver.ServerRule;

/** Register, reset a forgotten password (both versions of each) and the first-run agreement. */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndPasswordTest {

    /**
     * An id number the stub server does not hold yet, so registering it succeeds.
     */
    static final String ZHAO_GANG = "360602197809200031";

    @Rule
    public ServerRule server = new ServerRule();

    @After
    public void leaveTheRegistration() {
        BaseConstant.isRegiter = false; // a static the registration sets; the e-SSC entry resets it
    }

    @Test
    public void registerChecksTheSmsCodeThenRegistersAfterTheFaceStep() throws Exception {
        Activity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(screen, R.id.et_register_account, ZHAO_GANG);
        type(screen, R.id.et_register_name, "赵刚");
        type(screen, R.id.et_register_pwd, "zhao2024");
        type(screen, R.id.et_register_confirm_pwd, "zhao2024");
        type(screen, R.id.et_register_mobile, "13870100004");
        screen.findViewById(R.id.tv_register_get_code).performClick();
        // Waits until the server has sent the code before any is typed.
        server.awaitSms("13870100004");
        ((CheckBox) screen.findViewById(R.id.cb)).setChecked(true);

        // A code other than the issued one is refused.
        type(screen, R.id.et_register_code, "000000");
        screen.findViewById(R.id.btn_submit_register).performClick();
        ServerRule.await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));

        type(screen, R.id.et_register_code, server.smsCode("13870100004"));
        screen.findViewById(R.id.btn_submit_register).performClick();
        // The right code does not register yet: it starts the face step with the id number as
        // USER_ID.
        Intent face = awaitStarted(screen);
        assertEquals(FirstStepVerificationShowActivity.class.getName(), face.getComponent().getClassName());
        assertEquals(ZHAO_GANG, face.getStringExtra("USER_ID"));

        // the e-SSC face step as the app runs it (first sign-up or face check), then back to the registration
        Activity first = Robolectric.buildActivity(FirstStepVerificationShowActivity.class, face).setup().get();
        // The first face screen starts another; its class is read from the intent so the test need
        // not name it.
        Intent step = awaitStarted(first);
        Activity check = Robolectric.buildActivity(
                Class.forName(step.getComponent().getClassName()).asSubclass(Activity.class), step).setup().get();
        // Once that screen finishes, the registration completes and shows its success dialog.
        ServerRule.await(check::isFinishing);
        ServerRule.await(() -> "注册成功".equals(dialogText(R.id.tv_d_dialog_content)));
        // Logging in with the new account proves the registration stored it.
        server.logIn(ZHAO_GANG, "zhao2024");
    }

    @Test
    public void registerOnTheGatewayRefusesARegisteredPhoneAndRegistersAFreeOne() {
        Activity screen = Robolectric.buildActivity(RegisterNewActivity.class).setup().get();
        type(screen, R.id.et_register_mobile, "13870100001");
        screen.findViewById(R.id.tv_register_get_code).performClick();
        // A phone already registered is refused when asking for a code.
        ServerRule.await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

        type(screen, R.id.et_register_account, ZHAO_GANG);
        type(screen, R.id.et_register_name, "赵刚");
        type(screen, R.id.et_register_pwd, "zhao2024");
        type(screen, R.id.et_register_confirm_pwd, "zhao2024");
        type(screen, R.id.et_register_mobile, "13870100004");
        screen.findViewById(R.id.tv_register_get_code).performClick();
        server.awaitSms("13870100004");
        type(screen, R.id.et_register_code, server.smsCode("13870100004"));
        screen.findViewById(R.id.btn_submit_register).performClick();
        // With the agreement box unticked, submit stops with a toast at once.
        assertEquals("请阅读并确认用户注册协议和用户服务协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) screen.findViewById(R.id.cb)).setChecked(true);
        screen.findViewById(R.id.btn_submit_register).performClick();
        ServerRule.await(() -> "注册成功".equals(dialogText(R.id.tv_d_dialog_content)));
        server.logIn(ZHAO_GANG, "zhao2024");
    }

    @Test
    public void forgottenPasswordIsResetAfterTheSmsCheck() {
        Activity reset = resetScreenAfterTheSmsCheck();
        type(reset, R.id.et_reset_new_pwd, "12345678"); // the rule: 6-15 characters, letters and digits
        type(reset, R.id.et_reset_confirm_pwd, "12345678");
        reset.findViewById(R.id.btn_reset_save).performClick();
        assertEquals("密码格式不正确", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_reset_new_pwd, "newpass88");
        type(reset, R.id.et_reset_confirm_pwd, "newpass99");
        reset.findViewById(R.id.btn_reset_save).performClick();
        // Passwords that differ are refused without a request.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_reset_confirm_pwd, "newpass88");
        reset.findViewById(R.id.btn_reset_save).performClick();
        ServerRule.await(reset::isFinishing);
        // On save the reset screen starts the login screen and finishes.
        assertEquals(UserLoginActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
        server.logIn("360602199001011237", "newpass88");
    }

    @Test
    public void aResetPasswordIsStoredAsTheLoginSendsIt() {
        Activity reset = resetScreenAfterTheSmsCheck();
        type(reset, R.id.et_reset_new_pwd, "newpass88 "); // the login trims, so the trailing space is no part of it
        type(reset, R.id.et_reset_confirm_pwd, "newpass88 ");
        reset.findViewById(R.id.btn_reset_save).performClick();
        ServerRule.await(reset::isFinishing);
        // Logging in without the space succeeds, so the stored password is the trimmed one.
        server.logIn("360602199001011237", "newpass88");
    }

    private Activity resetScreenAfterTheSmsCheck() {
        // Runs the forgot screen with the right code and builds the reset screen from the intent
        // it starts.
        Activity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.et_forget_mobile_num, "13870100001");
        forget.findViewById(R.id.tv_forget_get_code).performClick();
        server.awaitSms("13870100001");
        type(forget, R.id.et_forget_code, server.smsCode("13870100001"));
        forget.findViewById(R.id.btn_forget_next).performClick();

        return Robolectric.buildActivity(ResetPwdActivity.class, awaitStarted(forget)).setup().get();
    }

    @Test
    public void forgottenPasswordOnTheGatewayNeedsTheOwnersIdNumber() {
        // started alone, the screen calls OkGo directly: the client the app set at its start maps the host
        Activity screen = Robolectric.buildActivity(ForgetPwdNewActivity.class).setup().get();
        type(screen, R.id.et_phone, "13870100001");
        screen.findViewById(R.id.tv_get_sms).performClick();
        server.awaitSms("13870100001");
        type(screen, R.id.et_sms_code, server.smsCode("13870100001"));
        // An id number that does not own this phone is refused by the server.
        type(screen, R.id.et_id_card, "360602198506122042");
        type(screen, R.id.et_new_pwd, "newpass88");
        type(screen, R.id.et_confirm_pwd, "newpass88");
        screen.findViewById(R.id.btn_reset).performClick();
        ServerRule.await(() -> "身份证号与手机号不匹配".equals(ShadowToast.getTextOfLatestToast()));

        // The phone owner's id number.
        type(screen, R.id.et_id_card, "360602199001011237");
        screen.findViewById(R.id.btn_reset).performClick();
        ServerRule.await(screen::isFinishing);
        assertEquals("密码重置成功，请重新登录", ShadowToast.getTextOfLatestToast());
        server.logIn("360602199001011237", "newpass88");
    }

    @Test
    public void firstRunAgreementLinksTheTermsAndStoresTheConsent() {
        Activity first = Robolectric.buildActivity(FirstOpenActivity.class).setup().get();
        TextView content = first.findViewById(R.id.tvContent);
        Spanned text = (Spanned) content.getText();
        // The text holds two links: the first covers the service agreement's title, the second
        // opens the privacy page.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("《服务协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // Calls the span's onClick as a tap would.
        links[1].onClick(content);
        Intent privacy = shadowOf(first).getNextStartedActivity();
        assertEquals("https://203.0.113.10/NetWork-html/privacy.html", privacy.getStringExtra("weburl"));
        Activity page = Robolectric.buildActivity(AgreementActivity.class, privacy).setup().get();
        assertEquals("https://203.0.113.10/NetWork-html/privacy.html",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.wb_notice)).getLastLoadedUrl());

        // The left button declines: the screen finishes and no consent is stored.
        first.findViewById(R.id.btLeft).performClick();
        assertTrue(first.isFinishing());
        assertEquals("", StartFunctionPreferenceUtil.get(first, "CONST_AGREE", ""));
        Activity again = Robolectric.buildActivity(FirstOpenActivity.class).setup().get();
        // The right button agrees and stores 1 under CONST_AGREE.
        again.findViewById(R.id.btRight).performClick();
        assertEquals("1", StartFunctionPreferenceUtil.get(again, "CONST_AGREE", ""));
    }

    /**
     * Sets the text directly on the EditText, with no key events; package-visible so the other
     * user tests reuse it.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
