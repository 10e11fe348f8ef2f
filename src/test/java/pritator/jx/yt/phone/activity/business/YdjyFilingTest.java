/*
 * Drives the cross-region medical filing flow in Robolectric against the stub server held by the
 * rule. The read box on the notice screen has to be ticked before its button is used. The button's
 * server check then either finishes the notice and starts the filing form, or shows a dialog. The
 * form's submission is read back from the server's medical part. The two tests sign in different
 * identities, so the server answers the notice check differently: one has no pending filing, the
 * other has one.
 */
package pritator.jx.yt.phone.activity.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pritator.jx.yt.phone.NotesWebViewActivity;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.Screens;
import stubserver.MedicalPart;
import stubserver.ServerRule;

/** Cross-region medical filing: the notice page's check, then the filing form (/handle/*). */
@RunWith(RobolectricTestRunner.class)
public class YdjyFilingTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void noticeCheckOpensTheFormAndTheFilingReachesTheServer() throws Exception {
        Screens.signIn(server, "360602199001011237", "abc12345");
        NotesWebViewActivity notes = Robolectric.buildActivity(NotesWebViewActivity.class).setup().get();
        // The read button is disabled until the box below is ticked.
        assertFalse(notes.findViewById(R.id.i_readed).isEnabled());
        ((CheckBox) notes.findViewById(R.id.cb_read)).setChecked(true);
        notes.findViewById(R.id.i_readed).performClick();
        // The notice finishes itself only after the server's check answers, so the test waits on
        // isFinishing before it looks at the started activity.
        ServerRule.await(notes::isFinishing);
        assertEquals(YiDiJiuYiSQTwoActivity.class.getName(), shadowOf(notes).getNextStartedActivity().getComponent().getClassName());

        // The form is built on its own rather than from the intent the notice started, because
        // only its fields are used.
        YiDiJiuYiSQTwoActivity form = Robolectric.buildActivity(YiDiJiuYiSQTwoActivity.class).setup().get();
        // Dates are picked as year, calendar month and day, and they reach the server as yyyyMMdd:
        // 2025, 3, 1 becomes 20250301 in the assertion below.
        Screens.pickDate(form.findViewById(R.id.tv_start_time), 2025, 3, 1);
        Screens.pickDate(form.findViewById(R.id.tv_end_time), 2026, 2, 28);
        ((TextView) form.findViewById(R.id.tv_outside_city)).setText("上海");
        // A fragment of the name is searched, and the chosen institution's full name fills the
        // field, as the next line checks.
        Screens.chooseInstitution(form, form.findViewById(R.id.tv_hospital_name_one), "瑞金");
        assertEquals("上海交通大学医学院附属瑞金医院", ((TextView) form.findViewById(R.id.tv_hospital_name_one)).getText().toString());
        form.findViewById(R.id.btn_next).performClick();
        // Without an attachment the submit is refused with a toast, so no filing is sent yet.
        assertEquals("请添加附件信息", ShadowToast.getTextOfLatestToast());

        Screens.choosePhoto(form, form.findViewById(R.id.img_uploadData));
        // The count is taken before the click, so the wait below ties its answer to this
        // submission and not to an earlier request's dialog.
        int shown = Screens.progressDialogs();
        form.findViewById(R.id.btn_next).performClick();
        // the filing is on the server before the app has its answer (which could still bring a message)
        ServerRule.await(() -> Screens.answered(shown)
                && (!server.server.part(MedicalPart.class).filings("ydjy", "360602199001011237").isEmpty() || Screens.dialogMessage() != null));
        // No dialog message means the server accepted the filing and raised no complaint.
        assertNull(Screens.dialogMessage());
        JsonObject filing = server.server.part(MedicalPart.class).filings("ydjy", "360602199001011237").get(0);
        // The form sends differentType as 2, and the dates and first hospital are the values
        // entered above.
        assertEquals("2", filing.get("differentType").getAsString());
        assertEquals("20250301", filing.get("startDate").getAsString());
        assertEquals("20260228", filing.get("endDate").getAsString());
        assertEquals("上海交通大学医学院附属瑞金医院", filing.get("offSiteMedHospName1").getAsString());
    }

    @Test
    public void aPendingFilingStopsTheNoticeCheck() {
        // This identity already has a filing awaiting review on the stub server, so the same check
        // shows a dialog instead of opening the form.
        Screens.signIn(server, "360602198506122042", "pass1234");
        NotesWebViewActivity notes = Robolectric.buildActivity(NotesWebViewActivity.class).setup().get();
        ((CheckBox) notes.findViewById(R.id.cb_read)).setChecked(true);
        notes.findViewById(R.id.i_readed).performClick();
        ServerRule.await(() -> Screens.dialogMessage() != null);
        assertEquals("您已有一条待审核的异地就医备案申请", Screens.dialogMessage());
        // Nothing is started, so the flow stops at the notice.
        assertNull(shadowOf(notes).getNextStartedActivity());
    }
}
