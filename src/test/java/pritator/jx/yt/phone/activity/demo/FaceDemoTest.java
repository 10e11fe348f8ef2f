/*
 * Tests the face demo screens against the stub server. One path collects the signed-in person's
 * face through the camera and confirm screens. The other types an identity on the comparison
 * screen, takes a photo through its pop-up and compares it with the face on record. Sign-in and
 * camera permission are set before each test, and the CameraPicture shadow supplies the photo.
 * message reads whichever dialog is newest, so each wait names the text view of the dialog it
 * expects and reads empty until that dialog is showing.
 */
package pritator.jx.yt.phone.activity.demo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static pritator.jx.yt.phone.activity.Screens.start;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import stubhost.CameraPicture;
import stubserver.FacePart;
import stubserver.ServerRule;

/** The face demo: collecting the signed-in person's face, and comparing a photo with a person's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = CameraPicture.class)
public class FaceDemoTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        BaseApplication.mTokenId = server.logIn("360602199001011237", "abc12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void theDemoCollectsTheSignedInPersonsFaceThenOffersTheCheck() {
        FaceCeritificationActiviy demo = Robolectric.setupActivity(FaceCeritificationActiviy.class);
        // The collect entry opens the camera, and each later screen is built by start from the
        // screen that led to it.
        demo.findViewById(R.id.rl_nearby_work).performClick();
        TakePhotoActivity camera = start(TakePhotoActivity.class, demo);
        camera.findViewById(R.id.tv_take_photo).performClick();
        PhotoConfirActivity confirm = start(PhotoConfirActivity.class, camera);
        confirm.findViewById(R.id.btn_confirm).performClick();
        ServerRule.await(() -> message(com.pritator.base.R.id.base_dialog_message).equals("人脸采集成功"));
        JsonArray collections = server.server.part(FacePart.class).collections;
        // Nothing is typed on this path, so the name stored as xm in the newest collection comes
        // from the sign-in.
        assertEquals("张三", collections.get(collections.size() - 1).getAsJsonObject().get("xm").getAsString());

        // The dialog's negative button leads on to the check, which starts the camera again and
        // tags it with the demo value in last_activity_photo.
        ShadowDialog.getLatestDialog().findViewById(com.pritator.base.R.id.base_dialog_negative).performClick();
        Intent check = shadowOf(confirm).getNextStartedActivity();
        assertEquals(TakePhotoActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("ceritification_photo_demo", check.getStringExtra("last_activity_photo"));
    }

    @Test
    public void aCameraPhotoIsComparedWithThePersonsFace() {
        // This identity has a face on record on the stub server, so the comparison passes; the
        // next test's identity has none.
        AuthenticationActivity compare = photographed("李梅", "360602198506122042");
        compare.findViewById(R.id.btn_temporary_confirm).performClick();
        ServerRule.await(() -> message(R.id.tv_s_dialog_content).equals("身份验证通过！"));
    }

    @Test
    public void aPersonWithoutAFaceOnRecordCannotBeCompared() {
        AuthenticationActivity compare = photographed("王强", "360601199203155611");
        compare.findViewById(R.id.btn_temporary_confirm).performClick();
        ServerRule.await(() -> message(R.id.tv_d_dialog_content).equals("未查询到比对照片，请先采集人脸"));
    }

    /** The comparison screen with an identity typed and a photo taken through its picture pop-up. */
    static AuthenticationActivity photographed(String name, String id) {
        AuthenticationActivity compare = Robolectric.setupActivity(AuthenticationActivity.class);
        ((TextView) compare.findViewById(R.id.et_name)).setText(name);
        ((TextView) compare.findViewById(R.id.et_idno)).setText(id);
        // Tapping the face image opens a pop-up, and its camera entry starts the camera for a
        // result.
        compare.findViewById(R.id.iv_basic_face).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_camera).performClick();
        Intent shoot = shadowOf(compare).getNextStartedActivityForResult().intent;
        // The camera is built from the very intent the comparison screen started for a result, so
        // it answers that request.
        TakePhotoActivity camera = Robolectric.buildActivity(TakePhotoActivity.class, shoot).setup().get();
        camera.findViewById(R.id.tv_take_photo).performClick();
        // Robolectric does not route results between activities by itself, so the camera's result
        // code and intent are handed back by hand.
        shadowOf(compare).receiveResult(shoot, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        return compare;
    }

    static String message(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // A missing or dismissed dialog reads as empty, so the waits keep polling and never call
        // equals on null.
        if (d == null || !d.isShowing()) return "";
        TextView message = d.findViewById(id);
        // A missing view also reads as empty, because the newest dialog may be of a kind that
        // lacks this id.
        return message == null ? "" : message.getText().toString();
    }
}
