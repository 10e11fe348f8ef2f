/*
 * Runs the treatment-qualification certification in Robolectric against the stub server. An
 * identity screen feeds the start screen, which checks eligibility and leads through the camera to
 * photo confirmation. The server's face part records that submission with a result code. Each test
 * signs in the same identity and grants camera permission first. The CameraPicture shadow supplies
 * the photo bytes, and empty bytes make the liveness check fail. The helpers pass each screen to
 * the start call of the screen its click leads to, so the order is fixed: identity, start, camera,
 * confirm.
 */
package pritator.jx.yt.phone.activity.ceritification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pritator.jx.yt.phone.activity.Screens.dialogText;
import static pritator.jx.yt.phone.activity.Screens.start;

import android.Manifest;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pritator.base.util.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Year;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import stubhost.CameraPicture;
import stubserver.FacePart;
import stubserver.ServerRule;

/** Treatment-qualification certification: identity, eligibility, photo, face liveness, records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = CameraPicture.class)
public class FaceCertificationTest {

    /**
     * The signed-in identity used throughout; the masked identity field must still end with its
     * last four digits.
     */
    static final String ZHANG_SAN = "360602199001011237";

    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        // The token goes into a static field of the application, so every screen built afterwards
        // in the test runs signed in.
        BaseApplication.mTokenId = server.logIn(ZHANG_SAN, "abc12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void cameraBack() {
        // The picture is static, so a test that swaps in empty bytes would leave them for the next
        // test unless the default JPEG is put back here.
        CameraPicture.picture = CameraPicture.JPEG;
    }

    @Test
    public void aTreatedPersonIsCertifiedByPhotoAndFaceOnceAYear() {
        PhotoConfirActivity confirm = takeCertificationPhoto();
        confirm.findViewById(R.id.btn_confirm).performClick();
        ServerRule.await(() -> "认证成功".equals(dialogText(R.id.base_dialog_message)));
        // The face part keeps the verifications in order, so the last row is the one just made:
        // verifyResult 01 on success, and 02 in the failed-liveness test.
        JsonObject last = last(server.server.part(FacePart.class).records);
        assertEquals("01", last.get("verifyResult").getAsString());
        // sysCode matches the 4 that the start screen saved in shared preferences before the
        // camera opened.
        assertEquals("4", last.get("sysCode").getAsString());
        // verifyTime is stamped with the current year, and the repeated check below depends on
        // that year.
        assertTrue(last.get("verifyTime").getAsString().startsWith(String.valueOf(Year.now().getValue())));

        // certified this year for that identity: the check says so and stops
        StartCeritificationActivity again = start(StartCeritificationActivity.class, enterIdentity());
        again.findViewById(R.id.btn_start).performClick();
        ServerRule.await(() -> "已经认证，无需认证!".equals(dialogText(R.id.base_dialog_message)));
    }

    @Test
    public void aFailedLivenessCheckIsRecordedAndOfferedAgain() {
        PhotoConfirActivity confirm = takeCertificationPhoto();
        // Empty bytes are swapped in after the photo screen is reached, so the confirmed face
        // fails the liveness check.
        CameraPicture.picture = new byte[0];
        confirm.findViewById(R.id.btn_confirm).performClick();
        ServerRule.await(() -> "活体检测失败，请重试！".equals(dialogText(R.id.base_dialog_message)));
        assertEquals("02", last(server.server.part(FacePart.class).records).get("verifyResult").getAsString());
    }

    @Test
    public void someoneDrawingNoTreatmentIsNotLetIn() {
        ComfirmCeritificationInfoActivity info = Robolectric.setupActivity(ComfirmCeritificationInfoActivity.class);
        // Clears the prefilled signed-in person so another identity can be typed; this one has no
        // treatment record on the stub server.
        info.clearCurrentInfo(null);
        ((TextView) info.findViewById(R.id.et_real_name)).setText("王强");
        ((TextView) info.findViewById(R.id.et_idnum)).setText("360601199203155611");
        info.btnNext(null);
        ServerRule.await(() -> "未查询到该参保人的待遇信息".equals(dialogText(R.id.base_dialog_message)));
    }

    @Test
    public void theRecordsListThePersonsCertifications() {
        CeritificationRecordActivity records = Robolectric.setupActivity(CeritificationRecordActivity.class);
        ListView list = records.findViewById(R.id.lv);
        // The list fills after the request returns; this identity has two records on the stub
        // server, and row 0 carries the time asserted below.
        ServerRule.await(() -> list.getAdapter().getCount() == 2);
        TextView time = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_time);
        assertEquals("2025-05-06 15:05:03", time.getText().toString());
    }

    /** The identity screen as the work tab opens it: the signed-in person, masked; next. */
    ComfirmCeritificationInfoActivity enterIdentity() {
        // The identity field comes prefilled from the signed-in person, masked with asterisks but
        // keeping the last four digits.
        ComfirmCeritificationInfoActivity info = Robolectric.setupActivity(ComfirmCeritificationInfoActivity.class);
        String shown = ((TextView) info.findViewById(R.id.et_idnum)).getText().toString();
        assertTrue(shown, shown.contains("*") && shown.endsWith("1237"));
        // btnNext starts the next screen; the caller hands this screen to start so that screen can
        // be built.
        info.btnNext(null);
        return info;
    }

    /** From the identity to the photo to confirm: eligibility checked, a batch opened. */
    PhotoConfirActivity takeCertificationPhoto() {
        StartCeritificationActivity start = start(StartCeritificationActivity.class, enterIdentity());
        TextView identity = start.findViewById(R.id.sp);
        // The eligibility identity shows as unemployment right away, while the name arrives later
        // from the server, hence the wait.
        assertEquals("失业", identity.getText().toString());
        ServerRule.await(() -> "张三".equals(((TextView) start.findViewById(R.id.tv_name)).getText().toString()));
        start.findViewById(R.id.btn_start).performClick();
        TakePhotoActivity camera = start(TakePhotoActivity.class, start);
        // The start screen has stored sysCode 4 in shared preferences by the time the camera
        // opens.
        assertEquals("4", SharedPreferencesUtils.getString(camera, "sysCode"));
        camera.findViewById(R.id.tv_take_photo).performClick();
        return start(PhotoConfirActivity.class, camera);
    }

    static JsonObject last(com.google.gson.JsonArray rows) {
        // The newest row; an empty array makes get throw, so callers use this only after a record
        // has been written.
        JsonElement e = rows.get(rows.size() - 1);
        return e.getAsJsonObject();
    }
}
