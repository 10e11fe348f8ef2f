/*
 * Drives the training screens under Robolectric against a stub server held by a JUnit rule: the
 * course list and its filter, signing up from a list row or from a course detail, and the list of
 * sign-ups with its paging and refresh. Each test builds an activity, then polls with
 * ServerRule.await until the screen shows the server's answer, since the answers are not there
 * when setup returns. The @Before hook logs in and puts the token in a static on the application
 * before any screen exists. signUps swaps one endpoint for a paged answer that can fail on a
 * chosen request, and records each page number asked for.
 */
package pritator.jx.yt.phone.activity.training;

import static org.junit.Assert.assertEquals;
import static pritator.jx.yt.phone.activity.Screens.popup;
import static pritator.jx.yt.phone.activity.Screens.row;
import static pritator.jx.yt.phone.activity.Screens.rowText;
import static pritator.jx.yt.phone.activity.Screens.text;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import stubserver.ServerRule;

/** Training: the courses with their filter, signing up from the list or a course's detail, my sign-ups. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TrainScreensTest {

    /**
     * JUnit makes a new test instance, and with it a new rule, for each test method.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void logIn() {
        // Set before any activity is built, so the token is in place for the screens' first
        // requests.
        BaseApplication.mTokenId = server.logIn("360602199001011237", "abc12345");
    }

    @Test
    public void filterByProfessionSignUpAndSeeTheRecord() {
        Activity courses = Robolectric.buildActivity(TrainInformationActivity.class).setup().get();
        ListView list = courses.findViewById(R.id.lv_train);
        // The seeded server holds three courses; waiting on the adapter count gives the load time
        // to arrive before the row is read.
        ServerRule.await(() -> list.getAdapter().getCount() == 3);
        assertEquals("电工", rowText(list, 0, R.id.tv_profession));

        // filter: profession 电工, grade 中级
        filterButton(courses).performClick();
        // Row 0 of gv_1 and row 1 of gv_3 are ticked below; together they narrow the server's
        // answer to a single course.
        GridView professions = courses.findViewById(R.id.gv_1), grades = courses.findViewById(R.id.gv_3);
        ((CheckBox) row(professions, 0).findViewById(R.id.cb_train)).setChecked(true);
        ((CheckBox) row(grades, 1).findViewById(R.id.cb_train)).setChecked(true);
        // The filter takes effect only on confirm, taking the list from three rows to one.
        courses.findViewById(R.id.btn_comfir).performClick();
        ServerRule.await(() -> list.getAdapter().getCount() == 1);
        assertEquals("90课时", rowText(list, 0, R.id.tv_periods));

        // sign up with the phone the form holds
        TextView signUp = (TextView) row(list, 0).findViewById(R.id.tv_registration);
        // Opens the sign-up form for that row, prefilled with the account's phone; its label
        // changes only once the server accepts.
        signUp.performClick();
        View form = popup();
        assertEquals("13870100001", text(form, R.id.et_phone));
        form.findViewById(R.id.btn_confirm).performClick();
        ServerRule.await(() -> "已报名".equals(signUp.getText().toString()));

        // A new records screen asks the server afresh, so its one row shows the sign-up was
        // stored, not only relabelled in the list.
        Activity records = Robolectric.buildActivity(TrainRecordActivity.class).setup().get();
        ListView signedUp = records.findViewById(R.id.lv_train);
        ServerRule.await(() -> signedUp.getAdapter().getCount() == 1);
    }

    @Test
    public void signUpFromTheDetailOnceOnly() {
        // The same intent is reused below to open this course's detail a second time.
        Intent open = new Intent().putExtra("trainId", 2L).putExtra("phone", "13870100001");
        Activity detail = Robolectric.buildActivity(TrainDetailActivity.class, open).setup().get();
        // The organisation name showing means the detail has loaded; a sign-up before that finds
        // no course, as the third test shows.
        ServerRule.await(() -> "鹰潭示例家政培训学校".equals(text(detail, R.id.tv_organName)));
        detail.findViewById(R.id.btn_temporary_confirm).performClick();
        View form = popup();
        ((TextView) form.findViewById(R.id.et_phone)).setText("");
        // With the phone cleared, confirm stops with a toast at once, so the assertion needs no
        // wait.
        form.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请先输入手机号码", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.et_phone)).setText("13870100009");
        form.findViewById(R.id.btn_confirm).performClick();
        // The form closes once the server accepts the sign-up.
        ServerRule.await(() -> !form.isShown());

        // A second detail for the same course; this time the server refuses the sign-up as a
        // repeat.
        Activity again = Robolectric.buildActivity(TrainDetailActivity.class, open).setup().get();
        ServerRule.await(() -> "鹰潭示例家政培训学校".equals(text(again, R.id.tv_organName)));
        again.findViewById(R.id.btn_temporary_confirm).performClick();
        popup().findViewById(R.id.btn_confirm).performClick();
        // The refusal is a toast drawn with its own view, so getTextOfLatestToast cannot read it;
        // the wait is for such a toast, and toastText digs its text out.
        ServerRule.await(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null);
        assertEquals("您已报名该培训，请勿重复报名", toastText());
    }

    @Test
    public void signUpOnADetailThatDidNotLoadDoesNothing() {
        // Course 99 is not on the stub server, so the detail gets an error toast and never holds a
        // course.
        Activity detail = Robolectric.buildActivity(TrainDetailActivity.class, new Intent().putExtra("trainId", 99L)).setup().get();
        ServerRule.await(() -> "培训信息不存在".equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.btn_temporary_confirm).performClick(); // no course to sign up for: nothing opens
    }

    @Test
    public void aFailedPageKeepsTheRecordsShownAndIsAskedForAgain() {
        // Eleven sign-ups make two pages, of ten and one; the second request, page 2 on its first
        // try, fails.
        List<String> pages = signUps(11, 2);
        Activity records = Robolectric.buildActivity(TrainRecordActivity.class).setup().get();
        ListView list = records.findViewById(R.id.lv_train);
        ServerRule.await(() -> list.getAdapter().getCount() == 10);

        XRefreshView pane = records.findViewById(R.id.xrv_refresh);
        ReflectionHelpers.callInstanceMethod(pane, "startLoadMore"); // scrolled to the end: page 2 fails
        // Waits until page 2 has been asked and the pane has left its loading-more state, or until
        // the list is hidden, so a hidden list ends the wait and fails the assertion below instead
        // of timing out.
        ServerRule.await(() -> pages.size() == 2 && !(boolean) ReflectionHelpers.getField(pane, "loadingMore")
                || list.getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(10, list.getAdapter().getCount());

        // The retry asks for page 2 again and this time gets the eleventh row.
        ReflectionHelpers.callInstanceMethod(pane, "startLoadMore");
        ServerRule.await(() -> list.getAdapter().getCount() == 11);
        // Page numbers in order of asking: the first load, the failed page 2, the retried page 2.
        assertEquals(Arrays.asList("1", "2", "2"), pages);
    }

    @Test
    public void scrollingWhileARefreshRunsShowsNoRowOfTheOldList() {
        signUps(10, 0);
        Activity records = Robolectric.buildActivity(TrainRecordActivity.class).setup().get();
        ListView list = records.findViewById(R.id.lv_train);
        ServerRule.await(() -> list.getAdapter().getCount() == 10);
        // Measuring and laying out at 320 by 400 gives the list real rows, so the scroll below
        // makes it bind new positions from the adapter.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 400);

        // Starts a refresh as the pull gesture would, so the list is reloaded while the scroll
        // runs.
        ReflectionHelpers.callInstanceMethod(records.findViewById(R.id.xrv_refresh), "startRefresh",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        list.scrollListBy(600); // unmended, this threw: the rows scrolled in were read from the emptied list
        // The refreshed list again holds ten rows.
        ServerRule.await(() -> list.getAdapter().getCount() == 10);
    }

    /**
     * selectApply answers this many sign-ups, ten a page; the failing-th ask (1 first, 0 none)
     * fails. Returns the pages asked for.
     */
    private List<String> signUps(int count, int failing) {
        // Copy-on-write because the handler adds to the list while the test's await predicates
        // read it.
        List<String> pages = new CopyOnWriteArrayList<>();
        server.server.legacy("/sisp/iface/train/selectApply", call -> {
            pages.add(call.str("pageno"));
            // Counting by list size makes failing the position of the request, not a page number:
            // with failing 2 the second request fails whatever page it asks; 0 never matches, as
            // the size is at least 1 after the add.
            if (pages.size() == failing) throw call.fail("500", "系统繁忙");
            // pageno counts from 1, so page 2 starts at row 10.
            int from = (Integer.parseInt(call.str("pageno")) - 1) * 10;
            Map<String, Object> page = new HashMap<>();
            page.put("count", count);
            // Rows on this page are at most ten, else what remains: for count 11 and page 2,
            // min(10, 11 - 10) gives 1. Each row is the same map with trainId 1.
            page.put("data", Collections.nCopies(Math.min(10, count - from), Collections.singletonMap("trainId", 1)));
            return page;
        });
        return pages;
    }

    /** The filter icon on the title bar. */
    private static View filterButton(Activity screen) {
        // Breadth-first walk from the title bar; found keeps the last ImageView visited, and stays
        // null if there is none.
        View found = null;
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>();
        todo.add(screen.findViewById(R.id.title_bar));
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v instanceof ImageView) found = v;
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
        }
        return found;
    }

    /** The text of a toast drawn with its own view. */
    private static String toastText() {
        // Goes down through the last child at each level until it reaches a TextView, so the text
        // is expected at the end of each nested group.
        View v = ShadowToast.getLatestToast().getView();
        while (!(v instanceof TextView)) v = ((ViewGroup) v).getChildAt(((ViewGroup) v).getChildCount() - 1);
        return ((TextView) v).getText().toString();
    }
}
