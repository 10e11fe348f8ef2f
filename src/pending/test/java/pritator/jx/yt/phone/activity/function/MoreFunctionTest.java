package pritator.jx.yt.phone.activity.function;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.Screens;
import pritator.jx.yt.phone.activity.user.WebPageLoadActivity;
import pritator.jx.yt.phone.activity.user.WebPageLoadTwoActivity;
import pritator.jx.yt.phone.param.GetTitlesParam;
import stubserver.ServerRule;

/** More functions by category (/yt/getTitles): the titles of a typecode, each opening its page. */
@RunWith(RobolectricTestRunner.class)
public class MoreFunctionTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void listsTheTitlesOfTheCategoryAndOpensThem() {
        Screens.signIn(server, "360602199001011237", "abc12345");
        MoreFunctionActiivity titles = Robolectric.buildActivity(MoreFunctionActiivity.class, category("shbx")).setup().get();
        ListView list = titles.findViewById(R.id.lv);
        ServerRule.await(() -> list.getAdapter().getCount() == 3);
        list.performItemClick(null, 0, 0);
        Intent first = shadowOf(titles).getNextStartedActivity();
        assertEquals(WebPageLoadTwoActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("城乡居民养老保险缴费标准", first.getStringExtra("news_title"));
        assertEquals("https://yktapi.example:8303/titles/shbx-1.html", first.getStringExtra("news_url"));
        list.performItemClick(null, 2, 2);
        assertEquals(WebPageLoadActivity.class.getName(), shadowOf(titles).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyCategoryShowsTheServersMessage() {
        Screens.signIn(server, "360602199001011237", "abc12345");
        MoreFunctionActiivity titles = Robolectric.buildActivity(MoreFunctionActiivity.class, category("none")).setup().get();
        ServerRule.await(() -> titles.findViewById(R.id.llt_empty).getVisibility() == View.VISIBLE);
        assertEquals("暂无相关信息", ((TextView) titles.findViewById(R.id.tv_empty)).getText().toString());
    }

    private static Intent category(String typecode) {
        GetTitlesParam param = new GetTitlesParam();
        param.typecode = typecode;
        param.usertype = "0";
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_gettitlesparam", param);
        return new Intent().putExtra("intent_gettitlesparam", bundle);
    }
}
