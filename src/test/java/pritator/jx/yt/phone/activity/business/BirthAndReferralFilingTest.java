/*
 * Robolectric tests that drive the maternity filing and out-of-city referral forms against the
 * stub server held by the rule. Each test signs in before building its form. It fills the form
 * through the Screens helpers and taps submit. It then waits until the app has its answer and
 * either a filing is stored in MedicalPart or a dialog message appears. Finally it checks the
 * stored filing JSON, looked up by the same ID number used to sign in, or checks the refusal
 * message and that nothing was stored.
 */
package pritator.jx.yt.phone.activity.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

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

/** Maternity filing with a photo (/handle/insertBirthReportApply) and out-of-city referral (/handle/insertReferralTransferApplyInfo). */
@RunWith(RobolectricTestRunner.class)
public class BirthAndReferralFilingTest {

    /**
     * Used both to sign in and to look up filings, so the two must stay the same value.
     */
    private static final String ZHANG = "360602199001011237";

    /**
     * JUnit makes a new test instance per test, so each test gets its own rule and stub server
     * state.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void maternityFilingNeedsInstitutionAndPhotoAndReachesTheServer() throws Exception {
        Screens.signIn(server, ZHANG, "abc12345");
        BirthMedicalRecordActivity form = Robolectric.buildActivity(BirthMedicalRecordActivity.class).setup().get();
        // Submitting the empty form checks the institution first, before the photo.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择医疗机构名称", ShadowToast.getTextOfLatestToast());

        Screens.chooseInstitution(form, form.findViewById(R.id.tv_institution_name), "鹰潭市人民");
        form.findViewById(R.id.btn_submit).performClick();
        // Once the institution is set, the missing photo is the next refusal.
        assertEquals("请添加生育异地就医审核表", ShadowToast.getTextOfLatestToast());

        Screens.choosePhoto(form, form.findViewById(R.id.img_uploadData));
        ((TextView) form.findViewById(R.id.et_content)).setText("产检");
        // The dialog count is taken before the click so the wait below can tell when a dialog
        // opened by this submit has been answered.
        int shown = Screens.progressDialogs();
        form.findViewById(R.id.btn_submit).performClick();
        // the filing is on the server before the app has its answer (which could still bring a message)
        ServerRule.await(() -> Screens.answered(shown) && (!filings("birth").isEmpty() || Screens.dialogMessage() != null));
        // A successful filing brings no dialog message.
        assertNull(Screens.dialogMessage());
        JsonObject filing = filings("birth").get(0);
        // Choosing the institution by its name prefix is expected to put that institution's code
        // into the filing.
        assertEquals("H36060001", filing.get("fixedHospitalCode").getAsString());
        assertEquals("产检", filing.get("remark").getAsString());
    }

    @Test
    public void referralFromOneHospitalToAnotherReachesTheServer() throws Exception {
        Screens.signIn(server, ZHANG, "abc12345");
        ReferralOutsideTheCityActivity form = Robolectric.buildActivity(ReferralOutsideTheCityActivity.class).setup().get();
        // The dates go in as plain numbers; the transfer date below, picked as 2025, 5, 8, reaches
        // the server as "20250508".
        Screens.pickDate(form.findViewById(R.id.tv_start_time), 2025, 5, 6);
        Screens.pickDate(form.findViewById(R.id.tv_end_time), 2025, 8, 6);
        Screens.pickDate(form.findViewById(R.id.tv_ouside_date), 2025, 5, 8);
        Screens.chooseInstitution(form, form.findViewById(R.id.tv_roll_out_name), "鹰潭市人民");
        Screens.chooseInstitution(form, form.findViewById(R.id.tv_into_hospital_name), "南昌大学");
        // Choosing the receiving hospital also fills in its level.
        assertEquals("三级甲等", ((TextView) form.findViewById(R.id.tv_into_hospital_level)).getText().toString());
        Screens.choosePhoto(form, form.findViewById(R.id.img_uploadData));
        ((TextView) form.findViewById(R.id.tv_disease_name)).setText("冠心病");
        int shown = Screens.progressDialogs();
        form.findViewById(R.id.btn_submit).performClick();
        // the filing is on the server before the app has its answer (which could still bring a message)
        ServerRule.await(() -> Screens.answered(shown) && (!filings("referral").isEmpty() || Screens.dialogMessage() != null));
        assertNull(Screens.dialogMessage());
        JsonObject filing = filings("referral").get(0);
        assertEquals("鹰潭市人民医院", filing.get("localMedHospName").getAsString());
        assertEquals("南昌大学第一附属医院", filing.get("diffMedHospNameOne").getAsString());
        // Comes from the tv_ouside_date pick: 2025, 5, 8 becomes "20250508".
        assertEquals("20250508", filing.get("transferDate").getAsString());
        assertEquals("冠心病", filing.get("diseaseName").getAsString());
    }

    @Test
    public void referralToTheSameHospitalIsRefusedByTheServer() throws Exception {
        Screens.signIn(server, ZHANG, "abc12345");
        ReferralOutsideTheCityActivity form = Robolectric.buildActivity(ReferralOutsideTheCityActivity.class).setup().get();
        Screens.pickDate(form.findViewById(R.id.tv_start_time), 2025, 5, 6);
        Screens.pickDate(form.findViewById(R.id.tv_end_time), 2025, 8, 6);
        Screens.chooseInstitution(form, form.findViewById(R.id.tv_roll_out_name), "鹰潭市人民");
        // Both ends are the same hospital, and the form does not stop it locally; the refusal
        // comes from the server.
        Screens.chooseInstitution(form, form.findViewById(R.id.tv_into_hospital_name), "鹰潭市人民");
        Screens.choosePhoto(form, form.findViewById(R.id.img_uploadData));
        form.findViewById(R.id.btn_submit).performClick();
        // Only a dialog message is awaited here, because a refusal stores no filing.
        ServerRule.await(() -> Screens.dialogMessage() != null);
        assertEquals("转出医院与转入医院不能相同", Screens.dialogMessage());
        // The refused referral must leave nothing stored.
        assertTrue(filings("referral").isEmpty());
    }

    /**
     * Reads the filings of this kind that the stub stored for ZHANG.
     */
    private java.util.List<JsonObject> filings(String kind) {
        return server.server.part(MedicalPart.class).filings(kind, ZHANG);
    }
}
