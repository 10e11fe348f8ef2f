/*
 * Opens the card service hub for a signed-in person. It checks the masked holder name and card
 * number, the photo loading, and where three entries lead: apply only toasts, loss starts
 * TemporaryLossActivity, and a news item starts WebPageLoadTwoActivity with its news_url.
 */
package pritator.jx.yt.phone.activity.ssc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.service.TemporaryLossActivity;
import pritator.jx.yt.phone.activity.user.WebPageLoadTwoActivity;
import pritator.jx.yt.phone.fragment.TabMainHomeFragment;
import stubserver.ServerRule;

/** The card service hub: the holder, the card number and photo (getPersonalInfoFromNeu), the services. */
@RunWith(RobolectricTestRunner.class)
public class SscServiceActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void hubShowsTheCardAndOpensItsServices() {
        server.logIn("360602199001011237", "abc12345");
        ShadowBitmapFactory.setAllowInvalidImageData(false); // no photo kept yet: none to load
        Activity a = Robolectric.buildActivity(SscServiceActivity.class).setup().get();
        TextView cardNo = a.findViewById(R.id.tvCardNo);
        // The avatar becoming a BitmapDrawable marks the answer as handled. By then the name and
        // card number are already set.
        ServerRule.await(() -> ((ImageView) a.findViewById(R.id.iv_login_card_avatar)).getDrawable() instanceof BitmapDrawable);
        assertEquals("姓名:*三", ((TextView) a.findViewById(R.id.tvName)).getText().toString());
        assertEquals("卡号:J3*****01", cardNo.getText().toString());

        a.findViewById(R.id.llApply).performClick();
        // The apply entry shows only the functional-development tip and starts no screen.
        assertEquals(a.getString(R.string.base_tip_functional_development), ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.llLoss).performClick();
        assertEquals(TemporaryLossActivity.class.getName(),
                Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // a news item opens its page (the home tab's news opener, whose last open time is shared)
        ReflectionHelpers.setStaticField(TabMainHomeFragment.class, "lastSkip", 0L);
        // The shared last open time was reset to 0 just before this tap, so the tap counts as a
        // first open whatever earlier tests did.
        a.findViewById(R.id.ll02).performClick();
        Intent news = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(WebPageLoadTwoActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("https://www.sohu.com/a/436085402_120207612", news.getStringExtra("news_url"));
    }
}
