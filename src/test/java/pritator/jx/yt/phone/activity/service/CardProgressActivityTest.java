/*
 * Checks the card-progress screen for two people. For the one with an application, the progress
 * block appears with its stage texts. For the one with none, a dialog says so, the no-info block
 * replaces the progress block, and tapping the office number opens the dialer.
 */
package pritator.jx.yt.phone.activity.service;

import static org.junit.Assert.assertEquals;
import static pritator.jx.yt.phone.activity.Screens.dialogText;
import static pritator.jx.yt.phone.activity.Screens.text;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import stubserver.ServerRule;

/** Card-making progress (/sisp/iface/card/getCardProgress) of the signed-in person. */
@RunWith(RobolectricTestRunner.class)
public class CardProgressActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void applicationShowsItsStage() {
        // The token from the rule's login is set on BaseApplication directly, without going
        // through a sign-in screen.
        BaseApplication.mTokenId = server.logIn("360602198506122042", "pass1234");
        Activity a = Robolectric.buildActivity(CardProgressActivity.class).setup().get();
        // ll_progress turns visible only after the answer is handled, which marks when the stage
        // texts can be read.
        ServerRule.await(() -> a.findViewById(R.id.ll_progress).getVisibility() == View.VISIBLE);
        assertEquals("数据审核成功", text(a, R.id.ceritification_succeed));
        assertEquals("开户中", text(a, R.id.make_card_compete));
        assertEquals("李梅", text(a, R.id.tv_name));
    }

    @Test
    public void noApplicationOffersTheOfficeNumber() {
        BaseApplication.mTokenId = server.logIn("360601199203155611", "unit8888");
        Activity a = Robolectric.buildActivity(CardProgressActivity.class).setup().get();
        // The wait is on the dialog text rather than on visibility, so the answer has been handled
        // before the two blocks' visibilities are checked.
        ServerRule.await(() -> "未查询到您的办卡信息".equals(dialogText(R.id.base_dialog_message)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_info_no).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_progress).getVisibility());
        a.findViewById(R.id.tv_sb_num).performClick();
        Intent dial = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12333", dial.getDataString());
    }
}
