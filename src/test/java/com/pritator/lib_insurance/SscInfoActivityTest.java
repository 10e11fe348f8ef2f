/*
 * Covers two screens. The card info screen, after sign-in, shows the card number and name masked
 * and switches to plain text through the eye toggle, or it toasts the server's message when the
 * stored name does not match the ID. The web test page's file chooser is handed the photo URI that
 * the camera intent was told to write to. The card tests wait until the eye toggle is visible, or
 * until a toast exists, before asserting.
 */
package com.pritator.lib_insurance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;

import com.pritator.base.util.JavaStringTool;
import com.pritator.base.builder.UserInfoBuilder;
import com.pritator.lib_insurance.ui.SscInfoActivity;
import com.pritator.lib_insurance.ui.test.TestMainActivity2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.UserInfoBean;
import pritator.jx.yt.phone.utils.DataCache2LocalFileHelper;
import stubserver.ServerRule;

/** Card base info: the plain numbers (2010109) shown masked with an eye toggle, else the 2010101 answer; and the web test page's camera upload. */
@RunWith(RobolectricTestRunner.class)
public class SscInfoActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void theWebTestPageGetsThePhotoTheCameraTook() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent intent = new Intent().putExtra("news_url", "https://example.test/upload");
        TestMainActivity2 page = Robolectric.buildActivity(TestMainActivity2.class, intent).setup().get();
        WebView web = page.findViewById(com.pritator.lib_business.R.id.maim_web);
        // A one-slot array lets the lambda below record the URIs it receives, because a local
        // captured by a lambda must be effectively final.
        Uri[][] chosen = {null};
        // Calls the page's chooser as a web file input would, with a callback that stores the URIs
        // and with null params.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> chosen[0] = uris, null);
        // The chooser opens a popup, and tapping its camera entry starts the camera intent for
        // result.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.pritator.base.R.id.tv_camera).performClick();
        Intent camera = shadowOf(page).getNextStartedActivityForResult().intent;
        // The result is RESULT_OK with no data intent. The single URI the callback gets must then
        // be the EXTRA_OUTPUT the page put in the camera intent.
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)}, chosen[0]);
    }

    @Test
    public void showsTheCardMaskedAndTheEyeShowsItsPlainNumbers() {
        Screens.signIn(rule, "360602199001011237", "abc12345");
        Activity screen = Robolectric.buildActivity(SscInfoActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // The toggle becoming visible is the sign that the card data has arrived. The mismatch
        // test shows it stays GONE when the lookup fails.
        ServerRule.await(() -> screen.findViewById(R.id.ll_eye_toggle).getVisibility() == View.VISIBLE);

        // Masked values are compared through the app's own mask helpers, so the test fixes only
        // which field shows which value.
        assertEquals(JavaStringTool.replaceSscNo("3606000000001"), Screens.text(root, R.id.tvSscNO));
        assertEquals(JavaStringTool.replaceName("张三"), Screens.text(root, R.id.tvName));
        assertEquals("正常", Screens.text(root, R.id.tvState));
        assertEquals("鹰潭市", Screens.text(root, R.id.tvCity));
        assertEquals("显示明文", Screens.text(root, R.id.tvEyeToggle));

        screen.findViewById(R.id.ll_eye_toggle).performClick();
        // After one tap, the same fields show the plain card and ID numbers, and the toggle label
        // switches.
        assertEquals("3606000000001", Screens.text(root, R.id.tvSscNO));
        assertEquals("360602199001011237", Screens.text(root, R.id.tvSFZH));
        assertEquals("显示脱敏", Screens.text(root, R.id.tvEyeToggle));
    }

    @Test
    public void whenTheStoredNameDoesNotMatchTheCardTheServersMessageIsToasted() {
        Screens.signIn(rule, "360602199001011237", "abc12345");
        // the application class reads the signed-in name from the user_info file the login keeps
        UserInfoBean user = (UserInfoBean) DataCache2LocalFileHelper.loadSerializedObject(RuntimeEnvironment.getApplication(), "user_info");
        // The name is stored encrypted through UserInfoBuilder.encrypt and written back before the
        // screen is built, so the screen reads the changed name.
        user.accountName = UserInfoBuilder.encrypt(RuntimeEnvironment.getApplication(), "李四");
        DataCache2LocalFileHelper.serialize2File(RuntimeEnvironment.getApplication(), user, "user_info");
        Activity screen = Robolectric.buildActivity(SscInfoActivity.class).setup().get();
        ServerRule.await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("姓名与身份证号不匹配", ShadowToast.getTextOfLatestToast());
        // On a mismatch the toggle stays GONE, so the plain numbers cannot be revealed.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_eye_toggle).getVisibility());
    }
}
