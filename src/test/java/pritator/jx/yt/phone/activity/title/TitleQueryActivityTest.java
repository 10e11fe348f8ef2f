/*
 * Checks the professional-title screen. A person with a title sees its level, certificate number
 * and issuer once the content card appears. A person with none gets a toast and dashes. With the
 * login flag set to false, a new screen finishes during setup.
 */
package pritator.jx.yt.phone.activity.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pritator.jx.yt.phone.activity.Screens.text;

import android.app.Activity;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pritator.jx.yt.phone.R;
import stubserver.ServerRule;

/** The professional-title query (gateway 2011001) of the signed-in person. */
@RunWith(RobolectricTestRunner.class)
public class TitleQueryActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void newestTitleIsShown() {
        server.logIn("360602198506122042", "pass1234");
        Activity a = Robolectric.buildActivity(TitleQueryActivity.class).setup().get();
        // card_content becomes visible only after the answer is shown, so it gates the reads
        // below.
        ServerRule.await(() -> a.findViewById(R.id.card_content).getVisibility() == View.VISIBLE);
        assertEquals("副高级", text(a, R.id.tv_title_level));
        assertEquals("JX2020-FG-01127", text(a, R.id.tv_cert_no));
        assertEquals("江西省人力资源和社会保障厅", text(a, R.id.tv_issuing_org));
    }

    @Test
    public void noTitleShowsDashesAndNoLoginClosesTheScreen() {
        server.logIn("360601199203155611", "unit8888");
        Activity a = Robolectric.buildActivity(TitleQueryActivity.class).setup().get();
        ServerRule.await(() -> "暂无职称信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("-", text(a, R.id.tv_title_level));

        // Writing false under the login key in shared preferences makes the next newly built
        // TitleQueryActivity finish during setup.
        com.pritator.base.util.SharedPreferencesUtils.put(a, "login", false);
        assertTrue(Robolectric.buildActivity(TitleQueryActivity.class).setup().get().isFinishing());
    }
}
