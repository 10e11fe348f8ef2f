/*
 * Checks two helper screens without a server. The identity entry checks the name, then the
 * presence of the ID number, then its validity. It toasts the first failure and starts nothing,
 * and passes both values as extras to the face verification screen once they are accepted. The
 * licence detail screen opens the card issue screen from one row and only shows a tip for another.
 */
package pritator.jx.yt.phone.activity.essc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pritator.yt.electronic.ElectronicCardFaceVerificationActivity;
import com.pritator.yt.electronic.ElectronicCardIssueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import pritator.jx.yt.phone.R;

/** The e-SSC helper screens of activity/essc: identity entry and the licence detail. */
@RunWith(RobolectricTestRunner.class)
public class EsscHelperScreensTest {

    @Test
    public void identityIsCheckedThenHandedToTheFaceCheck() {
        Activity a = Robolectric.buildActivity(EsscInputInfoActivity.class).setup().get();
        EditText name = a.findViewById(R.id.etName);
        EditText no = a.findViewById(R.id.etNO);

        // Failures are reported one press at a time, in a fixed order: missing name first, then
        // missing ID, then a wrong ID.
        a.findViewById(R.id.btSure).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        name.setText("张三");
        a.findViewById(R.id.btSure).performClick();
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        // This ID differs from the accepted one only in its final digit and is still rejected, so
        // the check is more than a length test.
        no.setText("360602199001011238");
        a.findViewById(R.id.btSure).performClick();
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        // None of the rejected presses started a screen.
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());

        no.setText("360602199001011237");
        a.findViewById(R.id.btSure).performClick();
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(ElectronicCardFaceVerificationActivity.class.getName(), next.getComponent().getClassName());
        // The values pass through exactly as typed, under the USER_NAME and USER_ID keys.
        assertEquals("张三", next.getStringExtra("USER_NAME"));
        assertEquals("360602199001011237", next.getStringExtra("USER_ID"));
    }

    @Test
    public void licenceDetailOpensTheCardAndTellsOfTheRest() {
        Activity a = Robolectric.buildActivity(EsscPersonInfoActivity.class).setup().get();
        a.findViewById(R.id.ll02).performClick();
        // ll02 only shows the function-under-development tip and starts nothing.
        assertEquals(a.getString(R.string.base_tip_functional_development), ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll01).performClick();
        assertEquals(ElectronicCardIssueActivity.class.getName(),
                Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
