/*
 * Signs a person in, builds a records screen under Robolectric, waits until the asynchronous
 * request has filled it, then checks the values shown. Two tests read one person's cross-region
 * filing and referral records. The third signs in a person who has no filing and expects the
 * server's message in a dialog instead of filled fields.
 */
package pritator.jx.yt.phone.activity.query;

import static org.junit.Assert.assertEquals;
import static pritator.jx.yt.phone.activity.Screens.text;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.Screens;
import stubserver.ServerRule;

/** Cross-region filing and referral records (/rest/getMEIOtherPlaceApplyForAPP, /rest/getReferralTransferApplyForAPP). */
@RunWith(RobolectricTestRunner.class)
public class FilingRecordsTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void showsTheCrossRegionFilingOfThePerson() {
        Screens.signIn(server, "360602198506122042", "pass1234");
        Activity records = Robolectric.buildActivity(LongDistanceMedicalTreatmentActivity.class).setup().get();
        // The screen fills its fields only after the request returns. The test waits for the
        // hospital name to be non-empty, since asserting at once would read empty text.
        ServerRule.await(() -> text(records, R.id.tv_hospitalname1).length() > 0);
        assertEquals("上海交通大学医学院附属瑞金医院", text(records, R.id.tv_hospitalname1));
        assertEquals("李梅", text(records, R.id.tv_name));
        assertEquals("13870100002", text(records, R.id.tv_phonenum));
    }

    @Test
    public void showsTheReferralOfThePerson() {
        Screens.signIn(server, "360602198506122042", "pass1234");
        Activity records = Robolectric.buildActivity(ReferralOutsideTheCityHospitalEnquiriesActivity.class).setup().get();
        ServerRule.await(() -> text(records, R.id.tv_into_hospitalname).length() > 0);
        assertEquals("南昌大学第一附属医院", text(records, R.id.tv_into_hospitalname));
        assertEquals("鹰潭市人民医院", text(records, R.id.tv_out_hospitalname));
        assertEquals("冠心病", text(records, R.id.tv_disease));
    }

    @Test
    public void withoutFilingsTheServerSaysSo() {
        Screens.signIn(server, "360602199001011237", "abc12345");
        Activity records = Robolectric.buildActivity(LongDistanceMedicalTreatmentActivity.class).setup().get();
        // With no record the fields stay empty, so the wait is on a dialog appearing rather than
        // on a text view.
        ServerRule.await(() -> Screens.dialogMessage() != null);
        assertEquals("未查询到备案记录", Screens.dialogMessage());
    }
}
