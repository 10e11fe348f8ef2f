/*
 * Robolectric test of the older cross-region filing form. Setup starts a notice screen first, and
 * the test hands back RESULT_OK. It then waits until the applicant's phone number from the stub
 * server appears, which shows the applicant data has loaded. Submitting early lists every empty
 * required choice in one toast. Four choices are then made through SleActivity with the pick
 * helper, and the filing is sent. The test finishes by checking the stored "ydjy" filing, the
 * server's dialog text, and that confirming the dialog finishes the form.
 */
package pritator.jx.yt.phone.activity.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.Screens;
import stubserver.MedicalPart;
import stubserver.ServerRule;

/** The older cross-region filing: the notice, the applicant's data, the dictionary pickers (SleActivity), the filing. */
@RunWith(RobolectricTestRunner.class)
public class OldYdjyFilingTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void fillsTheApplicantPicksFromTheDictionariesAndFiles() {
        Screens.signIn(server, "360602199001011237", "abc12345");
        YiDiJiuYiSQActivity form = Robolectric.buildActivity(YiDiJiuYiSQActivity.class).setup().get();
        // The first activity the form starts is the notice; returning RESULT_OK lets the form go
        // on.
        Intent notes = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(notes, Activity.RESULT_OK, null);
        // The phone is filled from the server's applicant data, so it marks the load as done.
        ServerRule.await(() -> "13870100001".contentEquals(((TextView) form.findViewById(R.id.phone)).getText()));

        form.findViewById(R.id.btn_next).performClick();
        assertEquals("异地就医医院等级，异地就医医院，申请原因，异地就医情况，异地就医类别，不能为空", ShadowToast.getTextOfLatestToast());
        // Positions map to stored values as checked below: ydjylb 1 gives "省外异地", reason 0 gives
        // "异地定居" and hospitalLv1 0 gives "三级甲等".
        pick(form, R.id.ydjylb, 1);
        pick(form, R.id.sqydjyqk, 0);
        pick(form, R.id.reason, 0);
        pick(form, R.id.hospitalLv1, 0);
        ((TextView) form.findViewById(R.id.hospital_name1)).setText("上海交通大学医学院附属瑞金医院");
        form.findViewById(R.id.btn_next).performClick();
        ServerRule.await(() -> !server.server.part(MedicalPart.class).filings("ydjy", "360602199001011237").isEmpty());
        JsonObject filing = server.server.part(MedicalPart.class).filings("ydjy", "360602199001011237").get(0);
        assertEquals("省外异地", filing.get("differentType").getAsString());
        assertEquals("三级甲等", filing.get("diffHospGradeOne").getAsString());
        assertEquals("异地定居", filing.get("approveReason").getAsString());
        // the screen shows the server's message, and its button closes the form
        ServerRule.await(() -> Screens.dialogText(R.id.base_dialog_message) != null);
        assertEquals("异地就医备案申请已提交，请等待审核", Screens.dialogText(R.id.base_dialog_message));
        Screens.confirmDialog();
        // Confirming the server's dialog must close the form.
        assertTrue(form.isFinishing());
    }

    /** Taps the field, picks the entry at this position in the list SleActivity shows, and hands the choice back. */
    private static void pick(Activity form, int field, int position) {
        form.findViewById(field).performClick();
        Intent choose = shadowOf(form).getNextStartedActivity();
        SleActivity sle = Robolectric.buildActivity(SleActivity.class, choose).setup().get();
        RecyclerView list = sle.findViewById(R.id.rv_location_select);
        // An exact 1080 by 4000 size lays out enough rows as children; getChildAt indexes laid-out
        // children, which line up with list positions only while the list is unscrolled.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(position).performClick();
        // SleActivity's own result code and intent are passed back as the form's activity result,
        // as the framework would deliver them.
        shadowOf(form).receiveResult(choose, shadowOf(sle).getResultCode(), shadowOf(sle).getResultIntent());
    }
}
