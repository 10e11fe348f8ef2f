/*
 * Walks a signed-in worker through the search, camera and confirmation screens against the stub
 * server, then checks both the collection the server records and the status the search screen
 * shows afterwards. The @Before step logs in and grants the camera permission before any screen
 * opens, and the CameraPicture shadow takes the photo. The second test covers the search's own
 * checks.
 */
package pritator.jx.yt.phone.activity.worker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static pritator.jx.yt.phone.activity.Screens.dialogText;
import static pritator.jx.yt.phone.activity.Screens.start;
import static pritator.jx.yt.phone.activity.Screens.text;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.ceritification.TakePhotoActivity;
import stubhost.CameraPicture;
import stubserver.FacePart;
import stubserver.ServerRule;

/** A worker collects a treated person's face: search, status, photo, collection. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = CameraPicture.class)
public class FaceCollectionTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        // Logs in on the server directly and puts the token where the app's requests read it, so
        // no login screen is needed.
        BaseApplication.mTokenId = server.logIn("360602199001011237", "abc12345");
        // Granted up front so the camera screen opens without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void aPersonsFaceIsCollectedAndShownAsModelled() {
        CollectedSearchActivity search = Robolectric.setupActivity(CollectedSearchActivity.class);
        search(search, "赵刚", "360602197809200031");
        // the person and the collection status come by two requests
        ServerRule.await(() -> "未建模".equals(text(search, R.id.tv_status)) && search.findViewById(R.id.rl_info).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, search.findViewById(R.id.rl_info).getVisibility());

        search.findViewById(R.id.tv_rebuild).performClick();
        // Each screen is opened with Screens.start from the screen before it, following the
        // clicks.
        TakePhotoActivity camera = start(TakePhotoActivity.class, search);
        camera.findViewById(R.id.tv_take_photo).performClick();
        PhotoConfirActivity confirm = start(PhotoConfirActivity.class, camera);
        confirm.findViewById(R.id.btn_confirm).performClick();
        ServerRule.await(() -> "人脸采集成功".equals(dialogText(R.id.base_dialog_message)));
        // The newest entry in the server's collections is the one this confirmation just made.
        JsonArray collections = server.server.part(FacePart.class).collections;
        JsonObject added = collections.get(collections.size() - 1).getAsJsonObject();
        assertEquals("360602197809200031", added.get("sfzh").getAsString());

        // Searching again fetches the status afresh; it now reads as modelled, and the rebuild
        // button's label changes.
        search.findViewById(R.id.tv_search).performClick();
        ServerRule.await(() -> "已建模".equals(text(search, R.id.tv_status)));
        assertEquals("重新建模", text(search, R.id.tv_rebuild));
    }

    @Test
    public void anIdNumberIsAskedFirstAndAnUnknownPersonIsReported() {
        CollectedSearchActivity search = Robolectric.setupActivity(CollectedSearchActivity.class);
        search(search, "王强", "");
        // The empty ID is caught on the screen itself, so the toast is there without waiting.
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        search(search, "王强", "360601199203155611");
        // For an ID the server does not know, the reply's toast appears and the info panel stays
        // hidden.
        ServerRule.await(() -> "未查询到该参保人的待遇信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, search.findViewById(R.id.rl_info).getVisibility());
    }

    /**
     * Fills the name and ID fields and clicks search; both tests use it, and an empty ID is
     * allowed through to the screen's own check.
     */
    static void search(Activity screen, String name, String id) {
        ((TextView) screen.findViewById(R.id.et_xm)).setText(name);
        ((TextView) screen.findViewById(R.id.et_sfzh)).setText(id);
        screen.findViewById(R.id.tv_search).performClick();
    }
}
