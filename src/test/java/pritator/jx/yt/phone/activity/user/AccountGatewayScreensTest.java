/*
 * Exercises account screens that talk to the gateway, under Robolectric against a stub server from
 * a JUnit rule: code usage records with a date and type filter, points check-in and exchange,
 * agreement pages, the welfare list and detail, the member pay page and two plain web pages. Tests
 * log in where a screen needs a session, build the activity, then poll with ServerRule.await until
 * the view shows the answer. Outcomes are read as a user sees them: text fields, RecyclerView rows
 * after a forced layout, the latest dialog's message, toasts, and what a WebView was last given.
 * The static helpers are package-visible and other tests in the package reuse them.
 */
package pritator.jx.yt.phone.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import pritator.jx.yt.phone.R;
import stubserver.ServerRule;

/** The account screens on the gateway: code records, points, agreements, welfare, member pay. */
@RunWith(RobolectricTestRunner.class)
public class AccountGatewayScreensTest {

    /**
     * The seeded account's id number, used as its login name.
     */
    static final String ZHANG_SAN = "360602199001011237";

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void codeRecordsFilterByDateRangeAndCodeType() throws Exception {
        // Logs in on the stub server so the screen's requests find a session.
        server.logIn(ZHANG_SAN, "abc12345");
        Activity screen = Robolectric.buildActivity(CodeRecordActivity.class).setup().get();
        // The default range (this year) holds none of the 2024 records.
        ServerRule.await(() -> screen.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);

        ((TextView) screen.findViewById(R.id.tv_start_date)).setText("2024-01-01");
        ((Spinner) screen.findViewById(R.id.sp_qy_type)).setSelection(2); // 一卡通码
        // Query sends the typed start date and the spinner's selected type.
        screen.findViewById(R.id.btn_query).performClick();
        RecyclerView list = screen.findViewById(R.id.rv_code_list);
        // The server holds two records of that type from that date on.
        ServerRule.await(() -> list.getAdapter().getItemCount() == 2);
        // The empty view hides once rows come back.
        assertEquals(View.GONE, screen.findViewById(R.id.empty_view).getVisibility());
        // RecyclerView makes view holders only when laid out; without this
        // findViewHolderForAdapterPosition gives null.
        layout(list);
        assertEquals("一卡通码", rowText(list, 0, R.id.tv_code_type));
        assertEquals("公交1路", rowText(list, 0, R.id.tv_use_address));
    }

    @Test
    public void codeRecordsWithAnExpiredSessionShowTheServersAnswer() throws Exception {
        // Logs in, then ends that session on the server, so the screen's first request gets the
        // server's expiry answer, which it shows in a dialog.
        server.server.sessions.expire(server.logIn(ZHANG_SAN, "abc12345"));
        Robolectric.buildActivity(CodeRecordActivity.class).setup();
        ServerRule.await(() -> dialogMessage().equals("登录状态已过期，请重新登录"));
    }

    @Test
    public void pointsCheckInOnceADayAndExchangeWithinTheBalance() throws Exception {
        server.logIn(ZHANG_SAN, "abc12345");
        Activity screen = Robolectric.buildActivity(PointsCheckInActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_points_list);
        // The seeded balance is 610, with three history entries.
        ServerRule.await(() -> text(screen, R.id.tv_total_points).equals("610"));
        assertEquals(3, list.getAdapter().getItemCount());

        // Check-in adds 10 points and puts its entry at row 0.
        screen.findViewById(R.id.btn_check_in).performClick();
        ServerRule.await(() -> text(screen, R.id.tv_total_points).equals("620"));
        assertEquals("签到成功", dialogMessage());
        layout(list);
        assertEquals("每日签到", rowText(list, 0, R.id.tv_points_name));
        assertEquals("+10", rowText(list, 0, R.id.tv_points_num));

        // A second check-in on the same day is refused.
        screen.findViewById(R.id.btn_check_in).performClick();
        ServerRule.await(() -> dialogMessage().equals("今日已签到"));

        // Exchanging 500 takes the balance from 620 to 120.
        exchange(screen, R.id.btn_exchange_500);
        ServerRule.await(() -> text(screen, R.id.tv_total_points).equals("120"));
        assertEquals("兑换成功！\n您已成功兑换500积分", dialogMessage());
        // With 120 left, another 500 is refused and the balance stays.
        exchange(screen, R.id.btn_exchange_500);
        ServerRule.await(() -> dialogMessage().equals("积分不足"));
        assertEquals("120", text(screen, R.id.tv_total_points));
    }

    @Test
    public void agreementShowsTheDocumentOfItsTypeOrTheServersError() throws Exception {
        // docType 1 is answered with the privacy document, which the screen loads into the WebView
        // as data rather than as a URL.
        Intent privacy = new Intent().putExtra("docType", "1").putExtra("title", "隐私政策");
        Activity screen = Robolectric.buildActivity(AgreementNewActivity.class, privacy).setup().get();
        WebView page = screen.findViewById(R.id.wv_agreement);
        ServerRule.await(() -> loadedData(page).contains("<h3>隐私政策</h3>"));

        // An unknown docType gets an error from the server, shown in a dialog.
        Intent unknown = new Intent().putExtra("docType", "9");
        Robolectric.buildActivity(AgreementNewActivity.class, unknown).setup();
        ServerRule.await(() -> dialogMessage().equals("未找到该协议"));
    }

    @Test
    public void welfareListPagesAndOpensTheDetail() throws Exception {
        // Built without logging in first.
        Activity screen = Robolectric.buildActivity(WelfareListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_welfare_list);
        // Ten rows on page 1, with no previous page to go to.
        ServerRule.await(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.btn_prev).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_next).getVisibility());

        // Page 2 holds the last two rows, and next hides since no page follows.
        screen.findViewById(R.id.btn_next).performClick();
        ServerRule.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("第2页", text(screen, R.id.tv_page_info));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.btn_next).getVisibility());

        layout(list);
        // Row 1 of page 2; its click starts the detail with that item's promoteId.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals("P012", detail.getStringExtra("promoteId"));
        // The detail, fetched by that id, loads its HTML as data.
        Activity page = Robolectric.buildActivity(WelfareDetailActivity.class, detail).setup().get();
        ServerRule.await(() -> loadedData(page.findViewById(R.id.wv_content)).contains("<h3>景区一卡通优惠</h3>"));
    }

    @Test
    public void memberCodeOpensTheSignedPayPageForAValidPhone() throws Exception {
        server.logIn(ZHANG_SAN, "abc12345");
        Activity screen = Robolectric.buildActivity(MemberCodeActivity.class).setup().get();
        // The id number is masked, keeping its first six and last four digits.
        assertEquals("360602********1237", text(screen, R.id.tv_idcard));

        ((EditText) screen.findViewById(R.id.et_phone)).setText("1387010");
        // Seven digits fail the length check with a toast straight away, so no wait is needed.
        screen.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入正确的11位手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_phone)).setText("13870100001");
        Thread.sleep(450); // the button takes one click per 400 ms
        screen.findViewById(R.id.btn_confirm).performClick();
        // The pay page starts only after a server answer, so the test peeks until an intent
        // appears, then takes it.
        ServerRule.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        String url = pay.getStringExtra("url");
        // The URL must end in a random key of sixteen lowercase hex digits.
        assertTrue(url, url.startsWith("https://pay.example/member/code?randomKey="));
        assertTrue(url, url.matches(".*randomKey=[0-9a-f]{16}"));

        // The web container loads exactly the URL it was handed.
        Activity web = Robolectric.buildActivity(WebContainerActivity.class, pay).setup().get();
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.wv_web_container)).getLastLoadedUrl());
    }

    @Test
    public void webPagesLoadTheAddressTheyAreGiven() {
        Intent news = new Intent().putExtra("news_title", "社保证明").putExtra("news_content", "")
                .putExtra("news_url", "https://yktapi.example:8303/pzh-html_20180503/html/sbzm.html");
        Activity one = Robolectric.buildActivity(WebPageLoadActivity.class, news).setup().get();
        assertEquals("https://yktapi.example:8303/pzh-html_20180503/html/sbzm.html",
                shadowOf((WebView) one.findViewById(R.id.wb_soft_share)).getLastLoadedUrl());
        // Same extras as the first screen, plus a mode extra.
        Activity two = Robolectric.buildActivity(WebPageLoadTwoActivity.class,
                new Intent(news).putExtra("KEY_MODE", "KEY_MODE_2")).setup().get();
        assertEquals("https://yktapi.example:8303/pzh-html_20180503/html/sbzm.html",
                shadowOf((WebView) two.findViewById(R.id.wb_soft_share)).getLastLoadedUrl());
    }

    /**
     * Opens the exchange dialog, then clicks the amount button in the latest dialog shown.
     */
    private static void exchange(Activity screen, int amountButton) {
        screen.findViewById(R.id.btn_points_exchange).performClick();
        ShadowDialog.getLatestDialog().findViewById(amountButton).performClick();
    }

    static String loadedData(WebView view) {
        // Null until the view has been given data; the empty string lets await predicates call
        // contains before anything loads.
        ShadowWebView.LoadDataWithBaseURL data = shadowOf(view).getLastLoadDataWithBaseURL();
        return data == null ? "" : data.data;
    }

    static void layout(RecyclerView rv) {
        // Measure specs of 0 are UNSPECIFIED; the 10000-pixel-tall layout leaves room for the rows
        // these tests read to get view holders.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 10000);
    }

    static String rowText(RecyclerView rv, int position, int id) {
        // Throws if the row has no view holder, so layout must run first.
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String dialogMessage() {
        // Gives the empty string when no dialog has been shown or the latest has no message view,
        // so await predicates can compare before a dialog appears.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null) return "";
        // The message view id comes from the base library's dialog layout.
        TextView message = d.findViewById(com.pritator.base.R.id.base_dialog_message);
        return message == null ? "" : message.getText().toString();
    }
}
