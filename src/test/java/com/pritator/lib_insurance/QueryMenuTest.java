/*
 * Checks that the two query menus fetch the signed-in person's insured numbers, show a masked name
 * and ID, and pass the numbers on to the next screen as a parcelable list extra. Each test signs
 * in through Screens.signIn, which clears BusinessConstant.pInfo. The test then waits until pInfo
 * is set again, or until an error dialog shows when the person has no insurance.
 */
package com.pritator.lib_insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pritator.base.util.JavaStringTool;
import com.pritator.lib_base.BusinessConstant;
import com.pritator.lib_insurance.bean.entity.InstanceInfoQueryEntity;
import com.pritator.lib_insurance.ui.CaptureExpendsQueryActivity;
import com.pritator.lib_insurance.ui.InformationQueryActivity;
import com.pritator.lib_insurance.ui.SocialSecurityQueryFunctionSelectActivity;
import com.pritator.lib_insurance.ui.SocialSecurityQueryFunctionSelectActivity2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import pritator.jx.yt.phone.R;
import stubserver.ServerRule;

/** The social-insurance query menus: they look the person's insured numbers up (2010401) and hand them on. */
@RunWith(RobolectricTestRunner.class)
public class QueryMenuTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void homeMenuLooksThePersonUpAndOpensThePaymentQueryWithTheirNumber() {
        Screens.signIn(rule, "360602199001011237", "abc12345");
        Activity menu = Robolectric.buildActivity(SocialSecurityQueryFunctionSelectActivity2.class).setup().get();
        // pInfo was cleared at sign-in, so it becoming non-null marks this menu's lookup as
        // finished.
        ServerRule.await(() -> BusinessConstant.pInfo != null);

        // The expected text is built with the app's own masking helpers. This fixes the layout
        // (masked name, a space, masked ID) without fixing the mask itself.
        assertEquals(JavaStringTool.replaceName("张三") + " " + JavaStringTool.replaceIdNum("360602199001011237"),
                Screens.text(menu.getWindow().getDecorView(), R.id.tvUserInfo));
        menu.findViewById(R.id.rclPayQuery).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(CaptureExpendsQueryActivity.class.getName(), next.getComponent().getClassName());
        // The numbers are read back as Data parcelables under filter_list_data, and this person
        // has exactly one.
        ArrayList<InstanceInfoQueryEntity.Data> numbers = next.getParcelableArrayListExtra("filter_list_data");
        assertEquals(1, numbers.size());
        assertEquals("3606010000001", numbers.get(0).getAac001());
    }

    @Test
    public void functionMenuOpensThePersonalInformationListOfEveryNumber() {
        Screens.signIn(rule, "360602198506122042", "pass1234");
        Activity menu = Robolectric.buildActivity(SocialSecurityQueryFunctionSelectActivity.class).setup().get();
        ServerRule.await(() -> BusinessConstant.pInfo != null);

        menu.findViewById(R.id.rclInformationQuery).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(InformationQueryActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is used to build the next screen. There is no await before its list
        // is read, so the rows are expected to come from the intent's extras alone.
        Activity info = Robolectric.buildActivity(InformationQueryActivity.class, next).setup().get();
        RecyclerView list = info.findViewById(R.id.rv_common_list_view);
        // Both numbers are listed in order, and the kind column is checked row for row beside
        // them.
        assertEquals(Arrays.asList("3606010000002", "3606010000003"), Screens.column(list, R.id.tvaac001));
        assertEquals(Arrays.asList("机关", "企业"), Screens.column(list, R.id.tvisflag));
    }

    @Test
    public void aPersonWithoutInsuranceGetsTheServersMessageAndTheMenuCloses() {
        Screens.signIn(rule, "360601199203155611", "unit8888");
        Activity menu = Robolectric.buildActivity(SocialSecurityQueryFunctionSelectActivity2.class).setup().get();
        // This person has no insured numbers, so the wait is for the error dialog rather than for
        // pInfo.
        ServerRule.await(() -> Screens.dialogMessage() != null);

        assertEquals("未查询到参保人员信息", Screens.dialogMessage());
        Screens.confirmDialog();
        // Confirming the dialog is expected to finish the menu.
        assertTrue(menu.isFinishing());
    }
}
