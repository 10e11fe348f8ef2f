/*
 * Drives MainActivity under Robolectric against a stub server and checks what each tap starts,
 * which toasts it shows, and which state it leaves behind. open optionally logs in and sets the
 * static BaseApplication.mTokenId before the activity is built, then idles the main looper. tap
 * and tapGrid empty the queue of started activities, click, and return the class name of the
 * screen that was started, so each check sees only its own tap. Other tests cover elder mode
 * through shared preferences, LoginService and its alarm, a unit account, switching accounts and
 * logging out. mTokenId, shared preferences and system properties are process-wide state that the
 * tests set directly.
 */
package pritator.jx.yt.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.jc.insurance.ui.electronic_card.FirstStepQRShowActivity;
import com.pritator.lib_accumulation_fund.AccumulationFundHomeActivity;
import com.pritator.lib_insurance.ui.CaptureExpendsQueryActivity;
import com.pritator.lib_insurance.ui.SocialSecurityQueryFunctionSelectActivity2;
import com.pritator.lib_insurance.ui.SscInfoActivity;
import com.pritator.lib_other.BuyTicketActivity;
import com.pritator.lib_other.CanteenTypeActivity;
import com.pritator.lib_other.E_WalletActivity;
import com.pritator.lib_other.GjzhActivity;
import com.pritator.lib_yingtan_code.ui.YingTanCodeShowActivity;
import com.pritator.lib_yingtan_code.ui.YingTanTalentCodeActivity;
import com.pritator.tsb.network.interceptor.ServerHostInterceptor;
import com.pritator.yt.electronic.ElectronicCardIssueActivity;
import com.pritator.yt.electronic.WorkerValidateActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pritator.jx.yt.phone.activity.Screens;
import pritator.jx.yt.phone.activity.business.FundQueryActivity;
import pritator.jx.yt.phone.activity.service.CancelLossActivity;
import pritator.jx.yt.phone.activity.service.CardProgressActivity;
import pritator.jx.yt.phone.activity.service.ChangeSSCardAccountPsdActivity;
import pritator.jx.yt.phone.activity.service.ServiceBranchTabActivity;
import pritator.jx.yt.phone.activity.service.TemporaryLossActivity;
import pritator.jx.yt.phone.activity.ssc.SscServiceActivity;
import pritator.jx.yt.phone.activity.subsidy.SubsidyDisbursementFundsActivity;
import pritator.jx.yt.phone.activity.title.TitleQueryActivity;
import pritator.jx.yt.phone.activity.user.ActivitySystemHelp;
import pritator.jx.yt.phone.activity.user.AgreementNewActivity;
import pritator.jx.yt.phone.activity.user.CodeRecordActivity;
import pritator.jx.yt.phone.activity.user.PointsCheckInActivity;
import pritator.jx.yt.phone.activity.user.UserFeedbackActivity;
import pritator.jx.yt.phone.activity.user.UserLoginActivity;
import pritator.jx.yt.phone.activity.user.UserProfileActivity;
import pritator.jx.yt.phone.activity.user.WebPageLoadTwoActivity;
import pritator.jx.yt.phone.activity.user.WelfareListActivity;
import pritator.jx.yt.phone.fragment.MoreFunActivity;
import pritator.jx.yt.phone.receiver.AlarmReceiver;
import pritator.jx.yt.phone.service.LoginService;
import stubserver.ServerRule;

/** The main screen: bottom bar, home tab (grids, banner, search, shortcuts, elder mode), me tab, unit accounts, log out, background work. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * open or the test itself sets this field, and every helper reads it.
     */
    private MainActivity main;

    private MainActivity open(boolean loggedIn) {
        // The token must be set before the activity is built, so the screen starts logged in.
        if (loggedIn) {
            BaseApplication.mTokenId = server.logIn("360602199001011237", "abc12345");
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the work queued on the main looper during setup, such as adapter and tab
        // setup.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The screen the last tap started (and forgets the ones before it). */
    private String started() {
        // Each call pops the oldest queued start, so after clearStarted and one click this is the
        // click's screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Null means the tap started nothing.
        String name = intent == null ? null : intent.getComponent().getClassName();
        clearStarted();
        return name;
    }

    private void clearStarted() {
        // Each call removes one queued intent, and the loop ends when none remain.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop
        }
    }

    private String tap(int id) {
        // Emptying the queue first ensures the result belongs to this click and not to an earlier
        // one.
        clearStarted();
        main.findViewById(id).performClick();
        return started();
    }

    private String tapGrid(int id, int position) {
        clearStarted();
        AdapterView<?> grid = main.findViewById(id);
        // No child view is passed, and the position doubles as the item id.
        grid.performItemClick(null, position, position);
        return started();
    }

    @Test
    public void bottomBarOpensTheQrCodeSmartItemsAndMePage() {
        open(true);
        ViewPager pager = main.findViewById(R.id.tab_main_viewpager);
        // A logged-in person sees two pages: home at 0 and me at 1.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(FirstStepQRShowActivity.class.getName(), tap(R.id.tab_gantongma_function));

        clearStarted();
        main.findViewById(R.id.tab_smart_items_function).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebPageLoadTwoActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://smart-items.example/custom/web?thirdId=YOUR_THIRD_ID", web.getStringExtra("news_url"));
        // The smart-items web page opens in mode 2, while news articles use mode 3.
        assertEquals("KEY_MODE_2", web.getStringExtra("KEY_MODE"));

        main.findViewById(R.id.tab_human_engineering_funtion).performClick();
        assertEquals("功能建设中，敬请期待", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.tab_main_me).performClick();
        // The me button moves the pager to page 1 rather than starting a screen.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void withoutLoginTheQrCodeAsksForTheLogin() {
        open(false);
        assertEquals(UserLoginActivity.class.getName(), tap(R.id.tab_gantongma_function));
    }

    @Test
    public void mainSignsTheAppInAndRefreshesTheCardNumber() {
        open(true);
        Application app = RuntimeEnvironment.getApplication();
        // Opening the main screen starts LoginService once.
        assertEquals(LoginService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The card number arrives asynchronously, so the test polls until the stub's number is
        // stored.
        ServerRule.await(() -> "3606000000001".equals(BaseApplication.getCreditNo()));

        // Clearing the token lets the await detect a fresh sign-in from the service alone.
        BaseApplication.mTokenId = null;
        // The flags are 0 and the start id is 1.
        Robolectric.buildService(LoginService.class).create().startCommand(0, 1);
        ServerRule.await(() -> BaseApplication.mTokenId != null);
        assertTrue(server.server.sessions.find(BaseApplication.mTokenId) != null);
        AlarmManager alarms = (AlarmManager) app.getSystemService(android.content.Context.ALARM_SERVICE);
        // After signing in, the service schedules an alarm whose PendingIntent targets
        // AlarmReceiver.
        ServerRule.await(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aFailedSignInStillSchedulesTheNextOne() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) app.getSystemService(android.content.Context.ALARM_SERVICE);
        System.setProperty(ServerHostInterceptor.SETTING, "http://127.0.0.1:1"); // nothing listens: the sign-in fails
        Robolectric.buildService(LoginService.class).create().startCommand(0, 1);
        // The alarm is scheduled even though the sign-in fails.
        ServerRule.await(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
    }

    @Test
    public void homeGridsStartTheScreensTheirPositionsName() {
        open(true);
        // The positions match this array; positions 6 and 7 both open FundQueryActivity and
        // positions 8 and 9 both open MoreFunActivity.
        Class<?>[] grid1 = {CanteenTypeActivity.class, SocialSecurityQueryFunctionSelectActivity2.class,
                AccumulationFundHomeActivity.class, GjzhActivity.class, TitleQueryActivity.class, WorkerValidateActivity.class,
                FundQueryActivity.class, FundQueryActivity.class, MoreFunActivity.class, MoreFunActivity.class,
                YingTanCodeShowActivity.class, SscServiceActivity.class, SubsidyDisbursementFundsActivity.class,
                E_WalletActivity.class, BuyTicketActivity.class, YingTanTalentCodeActivity.class};
        for (int i = 0; i < grid1.length; i++) {
            assertEquals("position " + i, grid1[i].getName(), tapGrid(R.id.gv_home_ss_card, i));
        }
        // Convenience positions 0 to 3 all open MoreFunActivity, with funIndex 0, 3, 1 and 2 in
        // that order; -1 would mean the extra is missing.
        int[] sections = {0, 3, 1, 2};
        for (int i = 0; i < sections.length; i++) {
            clearStarted();
            ((AdapterView<?>) main.findViewById(R.id.gv_home_convenience)).performItemClick(null, i, i);
            Intent more = shadowOf(main).getNextStartedActivity();
            assertEquals(MoreFunActivity.class.getName(), more.getComponent().getClassName());
            assertEquals(sections[i], more.getIntExtra("funIndex", -1));
        }
        // Position 4 leaves the pattern and opens the welfare list.
        assertEquals(WelfareListActivity.class.getName(), tapGrid(R.id.gv_home_convenience, 4));
    }

    @Test
    public void bannerShortcutsAndSearchOpenTheirScreens() {
        open(true);
        ViewPager banner = main.findViewById(R.id.cycle_viewpager);
        clearStarted();
        // Banner pages 1 and 2 open different screens when clicked.
        findPage(banner, 1).performClick();
        assertEquals(ServiceBranchTabActivity.class.getName(), started());
        findPage(banner, 2).performClick();
        assertEquals(MoreFunActivity.class.getName(), started());

        assertEquals(ElectronicCardIssueActivity.class.getName(), tap(R.id.ll_fun_essc));
        assertEquals(YingTanCodeShowActivity.class.getName(), tap(R.id.ll_fun_ytkqr));
        assertEquals(YingTanTalentCodeActivity.class.getName(), tap(R.id.ll_fun_ycqr));

        ((EditText) main.findViewById(R.id.et_search)).setText("公积");
        ListView hits = main.findViewById(R.id.listview);
        assertEquals(View.VISIBLE, hits.getVisibility());
        assertEquals(1, hits.getAdapter().getCount());
        clearStarted();
        hits.performItemClick(null, 0, 0);
        assertEquals(AccumulationFundHomeActivity.class.getName(), started());
        ((EditText) main.findViewById(R.id.et_search)).setText("");
        assertEquals(View.GONE, hits.getVisibility());
    }

    @Test
    public void homeNewsShowsTheNewestArticlesAndOpensOne() {
        open(true);
        TextView first = main.findViewById(R.id.tvTitle01);
        // News loads asynchronously, so the test waits for the first title before reading the
        // others.
        ServerRule.await(() -> "社保卡线上申领服务开通".equals(first.getText().toString()));
        assertEquals("2024-05-05", ((TextView) main.findViewById(R.id.tvTime02)).getText().toString());
        assertEquals("智慧食堂在线充值上线", ((TextView) main.findViewById(R.id.tvTitle03)).getText().toString());
        clearStarted();
        main.findViewById(R.id.ll02).performClick();
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(WebPageLoadTwoActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("https://news.example/m002", article.getStringExtra("news_url"));
        // Articles open in mode 3.
        assertEquals("KEY_MODE_3", article.getStringExtra("KEY_MODE"));

        // 换一换 is not built yet in this version
        main.findViewById(R.id.llReplace).performClick();
        assertEquals("功能开发中，敬请期待", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The adapter's instantiateItem returns the page view, and the cast relies on that.
     */
    private static View findPage(ViewPager pager, int position) {
        return (View) pager.getAdapter().instantiateItem(pager, position);
    }

    @Test
    public void elderModeSwitchesTheHomeAndItsButtonsOpenTheirScreens() {
        open(true);
        // The toggle stores IS_ELDER_VERSION and shows a toast at once, and the layout swap
        // follows on the looper.
        main.findViewById(R.id.ivChangeNormal).performClick();
        assertTrue(SharedPreferencesUtils.getBoolean(main, "IS_ELDER_VERSION"));
        assertEquals("已进入长辈版", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.elderItemContainer).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.sv_scroller).getVisibility());

        // Each pair holds a button id and the screen it should start; tap empties the queue before
        // every click.
        Object[][] buttons = {{R.id.eilProgressQuery, CardProgressActivity.class}, {R.id.eilLoss, TemporaryLossActivity.class},
                {R.id.eilCancelLoss, CancelLossActivity.class}, {R.id.eilChangeSscPwd, ChangeSSCardAccountPsdActivity.class},
                {R.id.eilPaymentInquiry, CaptureExpendsQueryActivity.class}, {R.id.eilProfessionalTitleInquiry, TitleQueryActivity.class},
                {R.id.eilBuyTicket, BuyTicketActivity.class}, {R.id.rccYingTanCode, YingTanCodeShowActivity.class},
                {R.id.rccCanteen, CanteenTypeActivity.class}, {R.id.eilElectronicSocialSecurityCard, ElectronicCardIssueActivity.class},
                {R.id.eilSscService, SscServiceActivity.class}, {R.id.eilSscSearch, SocialSecurityQueryFunctionSelectActivity2.class},
                {R.id.eilSscPayment, GjzhActivity.class}, {R.id.eilSubsidyInquiry, FundQueryActivity.class},
                {R.id.eilProvidentFundInquiry, AccumulationFundHomeActivity.class}, {R.id.eilEWallet, E_WalletActivity.class},
                {R.id.eilBusTopUp, MoreFunActivity.class}, {R.id.rccMetroCard, MoreFunActivity.class},
                {R.id.eilOfficeCanteen, CanteenTypeActivity.class}, {R.id.eilYingTanCode, YingTanCodeShowActivity.class},
                {R.id.eilPensionTreatmentInquiry, WorkerValidateActivity.class}};
        for (Object[] b : buttons) {
            assertEquals(((Class<?>) b[1]).getName(), tap((Integer) b[0]));
        }
        // This button only shows the in-development toast.
        main.findViewById(R.id.eilSscApply).performClick();
        assertEquals("功能开发中，敬请期待", ShadowToast.getTextOfLatestToast());

        // the switch takes one tap in 400 ms
        Screens.click(main.findViewById(R.id.elderItemContainer).findViewById(R.id.tvElderChange));
        assertEquals("已退出长辈版", ShadowToast.getTextOfLatestToast());
        // Leaving elder mode clears the stored flag and shows the normal scroller again.
        assertFalse(SharedPreferencesUtils.getBoolean(main, "IS_ELDER_VERSION"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.sv_scroller).getVisibility());
    }

    @Test
    public void meTabShowsThePersonAndCardAndItsRowsOpenTheirScreens() {
        open(true);
        main.findViewById(R.id.tab_main_me).performClick();
        // The card row becomes visible only after the card info loads.
        ServerRule.await(() -> main.findViewById(R.id.ll_sb_card).getVisibility() == View.VISIBLE);
        assertEquals("3606000000001", ((TextView) main.findViewById(R.id.tv_sb_card_no)).getText().toString());
        assertEquals("13870100001", ((TextView) main.findViewById(R.id.tv_me_phone)).getText().toString());

        clearStarted();
        main.findViewById(R.id.ll_sb_card).performClick();
        Intent card = shadowOf(main).getNextStartedActivity();
        assertEquals(SscInfoActivity.class.getName(), card.getComponent().getClassName());
        // The card extra carries the card number that the row shows.
        assertTrue(card.getStringExtra("extra_ssc_card_info").contains("3606000000001"));

        assertEquals(CodeRecordActivity.class.getName(), tap(R.id.rl_me_change_pwd));
        assertEquals(UserFeedbackActivity.class.getName(), tap(R.id.rl_me_change_phone));
        assertEquals(PointsCheckInActivity.class.getName(), tap(R.id.rl_soft_share));
        assertEquals(UserProfileActivity.class.getName(), tap(R.id.rl_update_account));
        clearStarted();
        main.findViewById(R.id.rl_me_change_elder).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(AgreementNewActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy row opens the agreement screen with docType "1".
        assertEquals("1", privacy.getStringExtra("docType"));
    }

    @Test
    public void withoutLoginTappingTheNameOnTheMeTabOpensTheLogin() {
        open(false);
        main.findViewById(R.id.tab_main_me).performClick();
        // The me page's view comes from item 1 of the pager adapter, so its name row can be
        // clicked directly.
        View me = ((FragmentPagerAdapter) main.mViewPager.getAdapter()).getItem(1).getView();
        clearStarted();
        me.findViewById(R.id.ll_me_name_login).performClick();
        assertEquals(UserLoginActivity.class.getName(), started());
    }

    @Test
    public void switchingAccountLogsOutOnTheServerAndHere() {
        // The token is kept so the test can later check that the server session is gone.
        String token = server.logIn("360602199001011237", "abc12345");
        BaseApplication.mTokenId = token;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_main_me).performClick();
        main.findViewById(R.id.fl_switch_account).performClick();
        // Switching accounts asks for confirmation first; confirming logs out on the server and
        // clears the local login flag.
        assertEquals("确定要切换帐号吗？", Screens.dialogText(R.id.base_dialog_message));
        Screens.confirmDialog();
        ServerRule.await(() -> !SharedPreferencesUtils.getBoolean(main, "login"));
        // After the switch, the server session no longer exists, the login screen opens, and the
        // main screen finishes.
        assertEquals(null, server.server.sessions.find(token));
        assertEquals(UserLoginActivity.class.getName(), started());
        assertTrue(main.isFinishing());
    }
    @Test
    public void aUnitAccountGetsOnlyTheMeTab() {
        // A unit account logs in with its own credentials.
        BaseApplication.mTokenId = server.logIn("360601199203155611", "unit8888");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A unit account sees no function tab and only one pager page.
        assertEquals(View.GONE, main.findViewById(R.id.tab_main_funtion).getVisibility());
        assertEquals(1, main.mViewPager.getAdapter().getCount());
    }

    @Test
    public void loggingOutInTheSettingsEndsTheLoginAndOpensTheLoginScreen() {
        open(true);
        Intent intent = new Intent(main, ActivitySystemHelp.class).putExtra("ACCOUNTid", "360602199001011237").putExtra("ACCOUNTxm", "张三");
        // A non-null result shows the settings screen is declared, so it can be started.
        assertNotNull(main.getPackageManager().resolveActivity(intent, 0)); // registered, so the host can start it
        ActivitySystemHelp settings = Robolectric.buildActivity(ActivitySystemHelp.class, intent).setup().get();
        settings.findViewById(R.id.rl_out).performClick();
        Screens.confirmDialog();
        assertFalse(SharedPreferencesUtils.getBoolean(main, "login"));
        // Logging out from the settings clears the login flag and finishes both the main and the
        // settings screens, and the settings screen opens the login.
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        assertEquals(UserLoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
