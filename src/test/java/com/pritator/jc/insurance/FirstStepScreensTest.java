/*
 * Starts each first-step screen under Robolectric after logging into a stub-server account, waits
 * until the screen finishes itself, and then checks where it went next. For the QR step that is
 * the stored sign number and the QR screen; for the verification step it is the face check or
 * first sign-up, depending on the account's card. user builds the starting intent.
 */
package com.pritator.jc.insurance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pritator.base.builder.UserInfoBuilder;
import com.pritator.jc.init.InitProvider;
import com.pritator.jc.insurance.ui.electronic_card.FirstStepQRShowActivity;
import com.pritator.jc.insurance.ui.electronic_card.FirstStepVerificationShowActivity;
import com.pritator.yt.electronic.ElectronicCardCodeQRActivity;
import com.pritator.yt.electronic.ElectronicCardFaceVerificationActivity;
import com.pritator.yt.electronic.ElectronicCardFirstSignActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ServerRule;

/**
 * The e-SSC first steps: the sign number looked up on start (/sisp/iface/essc/getEleCardUserInfo),
 * then the QR code, the face check or, without a card, the first sign-up.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstStepScreensTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void setUp() {
        // setupContentProvider creates InitProvider and runs its onCreate before each test, ahead
        // of any screen being built.
        Robolectric.setupContentProvider(InitProvider.class);
    }

    @Test
    public void qrStepStoresTheSignNumberAndOpensTheQrCode() {
        rule.logIn("360602199001011237", "abc12345");
        Activity step = Robolectric.buildActivity(FirstStepQRShowActivity.class).setup().get();
        // await polls isFinishing, so the asserts run only after the screen has closed itself.
        ServerRule.await(step::isFinishing);

        // The sign number comes from the stub server's answer for this account and is read back
        // through UserInfoBuilder.
        assertEquals("SN36060000000001", UserInfoBuilder.getSignNo(step));
        assertEquals(ElectronicCardCodeQRActivity.class.getName(),
                shadowOf(step).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void verificationStepOfABoundCardGoesOnToTheFaceCheckWithTheUser() {
        rule.logIn("360602199001011237", "abc12345");
        Activity step = Robolectric.buildActivity(FirstStepVerificationShowActivity.class, user("张三", "360602199001011237")).setup().get();
        ServerRule.await(step::isFinishing);

        Intent next = shadowOf(step).getNextStartedActivity();
        assertEquals(ElectronicCardFaceVerificationActivity.class.getName(), next.getComponent().getClassName());
        // The ID is passed on to the face check under the same USER_ID key it arrived with.
        assertEquals("360602199001011237", next.getStringExtra("USER_ID"));
    }

    @Test
    public void verificationStepOfAnIssuedUnsignedCardGoesToTheFirstSignUp() {
        // A second account, whose card is issued but not yet signed, goes to first sign-up instead
        // of the face check.
        rule.logIn("360602198506122042", "pass1234");
        Activity step = Robolectric.buildActivity(FirstStepVerificationShowActivity.class, user("李梅", "360602198506122042")).setup().get();
        ServerRule.await(step::isFinishing);

        Intent next = shadowOf(step).getNextStartedActivity();
        assertEquals(ElectronicCardFirstSignActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("360602198506122042", next.getStringExtra("USER_ID"));
    }

    @Test
    public void verificationStepWithoutACardGoesToTheFirstSignUp() {
        // A third account with no card also lands on first sign-up; this test checks that the name
        // is passed on as USER_NAME.
        rule.logIn("360601199203155611", "unit8888");
        Activity step = Robolectric.buildActivity(FirstStepVerificationShowActivity.class, user("王强", "360601199203155611")).setup().get();
        ServerRule.await(step::isFinishing);

        Intent next = shadowOf(step).getNextStartedActivity();
        assertEquals(ElectronicCardFirstSignActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("王强", next.getStringExtra("USER_NAME"));
    }

    private static Intent user(String name, String id) {
        // Both extras go into one Intent, which buildActivity uses as the screen's starting
        // intent.
        return new Intent().putExtra("USER_NAME", name).putExtra("USER_ID", id);
    }
}
