/*
 * Exercises BranchActivity under Robolectric against the stub server; the branch list loads
 * asynchronously, so each test waits for more than one row before acting. One test follows a row's
 * navigation button through the map-app popup to the download page and its market link. The other
 * opens search, checks the empty-history toast and the saved search file, then returns the
 * my-position Intent to the same map.
 */
package pritator.jx.yt.phone.activity.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pritator.base.util.FileUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.Screens;
import stubserver.ServerRule;

/** The branch map (/comm/getBranch): nearest branches, navigation without a map app, search history, back to my position. */
@RunWith(RobolectricTestRunner.class)
public class BranchMapTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void listsTheNearestBranchesAndOffersTheMapAppDownload() {
        // Screens.signIn logs in against the stub server before the map requests are sent.
        Screens.signIn(server, "360602199001011237", "abc12345");
        BranchActivity map = Robolectric.buildActivity(BranchActivity.class).setup().get();
        ListView list = map.findViewById(R.id.lv_location);
        ServerRule.await(() -> list.getAdapter().getCount() > 1);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("鹰潭市社保卡服务中心", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());

        first.findViewById(R.id.tv_navigation).performClick();
        // The navigation choice is a popup window, taken from the application shadow as the latest
        // one shown.
        PopupWindow apps = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        apps.getContentView().findViewById(R.id.tv_baidu).performClick();
        // The text checked below says the chosen map app is not installed, and the choice opens
        // DownLoadActivity.
        Intent download = shadowOf(map).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(DownLoadActivity.class, download).setup().get();
        assertEquals("您还没有安装百度地图，请下载后再导航", ((TextView) page.findViewById(R.id.tv_map)).getText().toString());
        page.findViewById(R.id.btn_down).performClick();
        assertEquals("market://details?id=com.baidu.BaiduMap", shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void searchKeepsTheHistoryAndMyPositionReloadsTheMap() {
        Screens.signIn(server, "360602199001011237", "abc12345");
        // The controller is kept so the Intent from search can be redelivered to this same
        // activity with newIntent.
        ActivityController<BranchActivity> controller = Robolectric.buildActivity(BranchActivity.class).setup();
        BranchActivity map = controller.get();
        ListView list = map.findViewById(R.id.lv_location);
        ServerRule.await(() -> list.getAdapter().getCount() > 1);
        map.findViewById(R.id.et_hospital).performClick();
        SearchLocationActivity search = Robolectric.buildActivity(SearchLocationActivity.class, shadowOf(map).getNextStartedActivity()).setup().get();

        search.findViewById(R.id.tv_clear).performClick();
        // Clearing with no history yet only shows a toast.
        assertEquals("暂无搜索记录", ShadowToast.getTextOfLatestToast());
        ((TextView) search.findViewById(R.id.et_hospital)).setText("余江");
        Screens.withText(search, "搜索").performClick();
        // The search term is stored as the first entry of the history file.
        assertEquals("余江", FileUtil.getFromFile(search, "serchlocationfile.obj").get(0));

        search.findViewById(R.id.tv_my_location).performClick();
        Intent back = shadowOf(search).getNextStartedActivity();
        assertEquals(BranchActivity.class.getName(), back.getComponent().getClassName());
        // The returned Intent targets the map and carries a latitude, compared to within 1e-6.
        assertEquals(28.2602, back.getDoubleExtra("latitude", 0), 1e-6);
        // Redelivers to the existing activity: the search field keeps the term and the list
        // reloads, first awaited and then counted exactly.
        controller.newIntent(back);
        assertEquals("余江", ((TextView) map.findViewById(R.id.et_hospital)).getText().toString());
        ServerRule.await(() -> list.getAdapter().getCount() > 1);
        assertEquals(5, list.getAdapter().getCount());
    }
}
