package pritator.jx.yt.phone.activity.ceritification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;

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

    static final String ZHANG_SAN = "360602199001011237";

    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        BaseApplication.mTokenId = server.logIn(ZHANG_SAN, "abc12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void cameraBack() {
        CameraPicture.picture = CameraPicture.JPEG;
    }

    @Test
    public void aTreatedPersonIsCertifiedByPhotoAndFaceOnceAYear() {
        PhotoConfirActivity confirm = takeCertificationPhoto();
        confirm.findViewById(R.id.btn_confirm).performClick();
        ServerRule.await(() -> dialogMessage().equals("认证成功"));
        JsonObject last = last(server.server.part(FacePart.class).records);
        assertEquals("01", last.get("verifyResult").getAsString());
        assertEquals("4", last.get("sysCode").getAsString());
        assertTrue(last.get("verifyTime").getAsString().startsWith(String.valueOf(Year.now().getValue())));

        // certified this year for that identity: the check says so and stops
        StartCeritificationActivity again = start(StartCeritificationActivity.class, enterIdentity());
        again.findViewById(R.id.btn_start).performClick();
        ServerRule.await(() -> dialogMessage().equals("已经认证，无需认证!"));
    }

    @Test
    public void aFailedLivenessCheckIsRecordedAndOfferedAgain() {
        PhotoConfirActivity confirm = takeCertificationPhoto();
        CameraPicture.picture = new byte[0];
        confirm.findViewById(R.id.btn_confirm).performClick();
        ServerRule.await(() -> dialogMessage().equals("活体检测失败，请重试！"));
        assertEquals("02", last(server.server.part(FacePart.class).records).get("verifyResult").getAsString());
    }

    @Test
    public void someoneDrawingNoTreatmentIsNotLetIn() {
        ComfirmCeritificationInfoActivity info = Robolectric.setupActivity(ComfirmCeritificationInfoActivity.class);
        info.clearCurrentInfo(null);
        ((TextView) info.findViewById(R.id.et_real_name)).setText("王强");
        ((TextView) info.findViewById(R.id.et_idnum)).setText("360601199203155611");
        info.btnNext(null);
        ServerRule.await(() -> dialogMessage().equals("未查询到该参保人的待遇信息"));
    }

    @Test
    public void theRecordsListThePersonsCertifications() {
        CeritificationRecordActivity records = Robolectric.setupActivity(CeritificationRecordActivity.class);
        ListView list = records.findViewById(R.id.lv);
        ServerRule.await(() -> list.getAdapter().getCount() == 2);
        TextView time = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_time);
        assertEquals("2025-05-06 15:05:03", time.getText().toString());
    }

    /** The identity screen as the work tab opens it: the signed-in person, masked; next. */
    Intent enterIdentity() {
        ComfirmCeritificationInfoActivity info = Robolectric.setupActivity(ComfirmCeritificationInfoActivity.class);
        String shown = ((TextView) info.findViewById(R.id.et_idnum)).getText().toString();
        assertTrue(shown, shown.contains("*") && shown.endsWith("1237"));
        info.btnNext(null);
        Intent[] started = new Intent[1];
        ServerRule.await(() -> (started[0] = shadowOf(info).getNextStartedActivity()) != null);
        return started[0];
    }

    /** From the identity to the photo to confirm: eligibility checked, a batch opened. */
    PhotoConfirActivity takeCertificationPhoto() {
        StartCeritificationActivity start = start(StartCeritificationActivity.class, enterIdentity());
        TextView identity = start.findViewById(R.id.sp);
        assertEquals("失业", identity.getText().toString());
        ServerRule.await(() -> "张三".equals(((TextView) start.findViewById(R.id.tv_name)).getText().toString()));
        start.findViewById(R.id.btn_start).performClick();
        TakePhotoActivity camera = start(TakePhotoActivity.class, awaitStarted(start));
        assertEquals("4", SharedPreferencesUtils.getString(camera, "sysCode"));
        camera.findViewById(R.id.tv_take_photo).performClick();
        return start(PhotoConfirActivity.class, awaitStarted(camera));
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent awaitStarted(Activity screen) {
        Intent[] started = new Intent[1];
        ServerRule.await(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return started[0];
    }

    static JsonObject last(com.google.gson.JsonArray rows) {
        JsonElement e = rows.get(rows.size() - 1);
        return e.getAsJsonObject();
    }

    static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null) return "";
        TextView message = d.findViewById(com.pritator.base.R.id.base_dialog_message);
        return message == null ? "" : message.getText().toString();
    }
}
