/*
 * Checks the screens that hand off to web pages or list server content: the e-wallet authorisation
 * and its web page, a fixed ticket page, the news list, the benefit list and detail, and the
 * benefit code. Each test starts an activity with Robolectric and waits on the stub server's
 * replies through ServerRule.await. It then reads the WebView's loaded URL or data, the list rows,
 * or the next started intent. Only the e-wallet and benefit-code tests sign in; the others run
 * with no session.
 */
package com.pritator.lib_other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pritator.base.view.TitleBar;
import com.pritator.lib_business.R;
import com.pritator.lib_news.NewsActivity;
import com.pritator.tsb.network.interceptor.ServerHostInterceptor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ServerRule;

/** E-wallet hand-off, ticket and utility pages, news, benefit promotions and the benefit code. */
@RunWith(RobolectricTestRunner.class)
public class WalletNewsBenefitTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * setup() takes the activity to resumed and visible, so the requests made in onCreate are
     * already sent.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A RecyclerView has no child views until measured and laid out; an index past the laid-out
     * rows gives null.
     */
    private static View row(RecyclerView list, int index) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getChildAt(index);
    }

    @Test
    public void eWalletIsAuthorisedAndOpensTheWalletPage() throws Exception {
        rule.logIn("360602199001011237", "abc12345");
        E_WalletActivity authorize = start(E_WalletActivity.class, new Intent());
        // The authorisation screen finishes after starting the wallet page, so isFinishing marks
        // that the reply came back.
        ServerRule.await(authorize::isFinishing);
        Intent page = shadowOf(authorize).getNextStartedActivity();
        String url = page.getStringExtra("news_url");
        // The URL is built on the stub server's own address plus the key from the authorisation;
        // the message argument shows the actual URL if the check fails.
        assertTrue(url, url.startsWith(rule.server.url() + "/ewallet/home?randomKey="));

        E_WalletWebActivity web = start(E_WalletWebActivity.class, page);
        // The web screen must load exactly the URL it was given in news_url.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.wvWeb)).getLastLoadedUrl());
    }

    @Test
    public void eWalletWithoutASessionShowsTheExpiredMessage() {
        // No sign-in here, so the server refuses and the expired-session message shows in a
        // dialog.
        start(E_WalletActivity.class, new Intent());
        ServerRule.await(() -> "登录状态已过期，请重新登录".equals(Screens.dialogMessage()));
    }

    @Test
    public void ticketPageLoadsTheScenicSpotSite() {
        BuyTicketActivity ticket = start(BuyTicketActivity.class, new Intent());
        // The ticket page loads a fixed address with no server call, so it is checked right after
        // setup with no wait.
        assertEquals("https://m.ctrip.com/webapp/you/gspoi/sight/1189/137685.html",
                shadowOf((WebView) ticket.findViewById(R.id.wb)).getLastLoadedUrl());
    }

    @Test
    public void newsListsTheArticlesAndOpensOne() {
        NewsActivity news = start(NewsActivity.class, new Intent());
        RecyclerView list = news.findViewById(R.id.recyclerView);
        // At least 3 articles, so the test does not depend on the exact count.
        ServerRule.await(() -> list.getAdapter().getItemCount() >= 3);
        View first = row(list, 0);
        assertEquals("社保卡线上申领服务开通", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("2024-05-06", ((TextView) first.findViewById(R.id.tvTime)).getText().toString());
        // The parent view is null, so this works only while the handler needs just the row and
        // position.
        news.onItemClick(null, first, 0);
        Intent open = shadowOf(news).getNextStartedActivity();
        assertEquals("pritator.jx.yt.phone.activity.user.WebPageLoadTwoActivity", open.getAction());
        assertEquals("https://news.example/m001", open.getStringExtra("news_url"));
    }

    @Test
    public void newsStopsItsSpinnerWhenTheServerCannotBeReached() {
        // The network layer's host is pointed at port 1 on the loopback address, where nothing
        // listens, so the news request fails and the spinner must still stop.
        System.setProperty(ServerHostInterceptor.SETTING, "http://127.0.0.1:1");
        NewsActivity news = start(NewsActivity.class, new Intent());
        SwipeRefreshLayout refresh = news.findViewById(R.id.swipeRefreshLayout);
        ServerRule.await(() -> !refresh.isRefreshing());
    }

    @Test
    public void benefitsAreListedAndADetailShowsItsContent() {
        BenefitListActivity benefits = start(BenefitListActivity.class, new Intent());
        RecyclerView list = benefits.findViewById(R.id.recyclerBenefitList);
        ServerRule.await(() -> list.getAdapter().getItemCount() == 2);
        View second = row(list, 1);
        assertEquals("景区门票惠民活动", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        second.performClick();
        Intent toDetail = shadowOf(benefits).getNextStartedActivity();
        // The second row's promotion id is sent as an int extra; 0 is the default if it is
        // missing.
        assertEquals(2, toDetail.getIntExtra("PROMOTE_ID", 0));

        BenefitDetailActivity detail = start(BenefitDetailActivity.class, toDetail);
        TitleBar title = detail.findViewById(R.id.title_bar);
        // The title is set from the detail reply, so it marks that the content has arrived.
        ServerRule.await(() -> "景区门票惠民活动".contentEquals(title.getTitle()));
        // The body is loaded as data with a base URL, not by address, so the HTML is read from
        // getLastLoadDataWithBaseURL.
        String html = shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("龙虎山"));
    }

    @Test
    public void benefitCodeShowsTheLevelAndValidityOfTheSignedInPerson() throws Exception {
        // The benefit code needs a session; the level and validity shown belong to this account on
        // the stub server.
        rule.logIn("360602199001011237", "abc12345");
        GeniusQRActivity code = start(GeniusQRActivity.class, new Intent());
        // The content area is shown only once the code reply arrives.
        ServerRule.await(() -> code.findViewById(R.id.rl_content).getVisibility() == View.VISIBLE);
        assertEquals("B类人才", ((TextView) code.findViewById(R.id.tv_genius_type)).getText().toString());
        assertEquals("2026-12-31", ((TextView) code.findViewById(R.id.tv_qr_time)).getText().toString());
    }
}
