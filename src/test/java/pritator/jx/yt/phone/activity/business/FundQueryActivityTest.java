/*
 * Robolectric tests for FundQueryActivity, opened through its static start with a data type and a
 * title. Records are seeded into the stub server's SubsidyPart fund list. The list is then read
 * from the RecyclerView once its adapter holds the expected count. A second test checks that both
 * an empty result and an expired session leave the empty view showing, each with its own toast.
 */
package pritator.jx.yt.phone.activity.business;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pritator.jc.base.widget.TitleBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pritator.jx.yt.phone.R;
import stubserver.ServerRule;
import stubserver.SubsidyPart;

/** Benefit funds and unit salary payments (gateway 2010701), this year's by default. */
@RunWith(RobolectricTestRunner.class)
public class FundQueryActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void salaryPaymentsOfThisYearAreListed() {
        server.logIn("360602199001011237", "abc12345");
        JsonObject paid = new JsonObject();
        paid.addProperty("idCard", "360602199001011237");
        paid.addProperty("dataType", "2");
        paid.addProperty("orgName", "鹰潭示例科技有限公司");
        paid.addProperty("amt", "7100.00");
        // Dated today so the record falls inside the current year, which the screen queries by
        // default.
        paid.addProperty("issueDate", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
        server.server.part(SubsidyPart.class).funds().add(paid);

        // Data type "2" matches the seeded record's dataType, so the record is the one returned.
        Activity a = open("2", "单位薪酬");
        RecyclerView rv = a.findViewById(R.id.rv_list);
        ServerRule.await(() -> rv.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list makes it create view holders; without layout,
        // findViewHolderForAdapterPosition would return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("7100.00", ((TextView) row.findViewById(R.id.tv_amt)).getText().toString());
        assertEquals("鹰潭示例科技有限公司", ((TextView) row.findViewById(R.id.tv_org_name)).getText().toString());
        // The seeded record has no status field, and the row shows a dash instead.
        assertEquals("-", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("单位薪酬", ((TitleBar) a.findViewById(R.id.title_bar)).getTitle().toString());
    }

    @Test
    public void nothingThisYearOrNoSessionShowsTheEmptyView() {
        // The token is kept so the session can be expired later in this test.
        String token = server.logIn("360602199001011237", "abc12345");
        Activity a = open("1", "惠民惠农");
        ServerRule.await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_empty).getVisibility());

        // Expiring the session and querying again must show the expired-login toast while the
        // empty view stays visible.
        server.server.sessions.expire(token);
        a.findViewById(R.id.btn_query).performClick();
        ServerRule.await(() -> "登录状态已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_empty).getVisibility());
    }

    /**
     * Going through start() on a host activity captures the exact intent it builds, so the screen
     * gets the same extras it would get in the app.
     */
    private static Activity open(String dataType, String title) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FundQueryActivity.start(host, dataType, title);
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(FundQueryActivity.class, started).setup().get();
    }
}
