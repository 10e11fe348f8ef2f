/*
 * Walks one feedback from the form to the history list under Robolectric against a stub server: a
 * submit without a type is refused, a type is picked from a dialog and the fields are filled, a
 * photo is attached by writing a bitmap into the file the photo helper prepared and replaying the
 * crop result, then the submit uploads and finishes the screen. A second screen's history tab
 * queries by phone and lists the new feedback beside an older one.
 */
package pritator.jx.yt.phone.activity.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static pritator.jx.yt.phone.activity.user.RegisterAndPasswordTest.type;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritator.base.util.TakePhotoUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.Screens;
import stubserver.ServerRule;

/** Feedback with a photo (upload, then 2010809) and its history (2010810). */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void feedbackWithAPhotoIsUploadedSubmittedAndListedInTheHistory() throws Exception {
        server.logIn("360602199001011237", "abc12345");
        UserFeedbackActivity screen = Robolectric.buildActivity(UserFeedbackActivity.class).setup().get();
        // The type check runs before anything is sent, so the toast is there at once.
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.ll_feedback_type).performClick();
        // Picks item 1 in the type dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("社会保障卡", ((TextView) screen.findViewById(R.id.tv_feedback_type)).getText().toString());
        type(screen, R.id.et_title, "补卡进度");
        type(screen, R.id.et_content, "补办的社保卡什么时候能领？");
        type(screen, R.id.et_phone, "13870100001");

        // the cropped photo comes back under request code 102
        TakePhotoUtils photos = TakePhotoUtils.getInstance();
        // getImageFileUri sets mImageFile, which the test fills with a 40 by 40 PNG so the result
        // handler finds a real image.
        photos.getImageFileUri(screen);
        try (FileOutputStream out = new FileOutputStream(photos.mImageFile)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Replays the activity result; the container gains the photo's view, making two children.
        screen.onActivityResult(102, Activity.RESULT_OK, null);
        assertEquals(2, ((LinearLayout) screen.findViewById(R.id.ll_photo_container)).getChildCount());

        Screens.click(screen.findViewById(R.id.btn_submit)); // the button takes one click per 400 ms
        ServerRule.await(screen::isFinishing); // an upload failure would keep it open with a toast
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        UserFeedbackActivity history = Robolectric.buildActivity(UserFeedbackActivity.class).setup().get();
        history.findViewById(R.id.tab_history).performClick();
        type(history, R.id.et_query_phone, "13870100001");
        history.findViewById(R.id.btn_query).performClick();
        RecyclerView list = history.findViewById(R.id.rv_history);
        // The adapter may be set only when the answer arrives, hence the null check.
        ServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        AccountGatewayScreensTest.layout(list);
        // The new feedback is pending at row 0, and an older one is handled at row 1.
        assertEquals("补卡进度", AccountGatewayScreensTest.rowText(list, 0, R.id.tv_feedback_title));
        assertEquals("待处理", AccountGatewayScreensTest.rowText(list, 0, R.id.tv_status));
        assertEquals("已处理", AccountGatewayScreensTest.rowText(list, 1, R.id.tv_status));
    }
}
