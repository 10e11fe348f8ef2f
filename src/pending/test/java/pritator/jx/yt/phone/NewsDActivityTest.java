package pritator.jx.yt.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.pritator.base.view.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** News detail: the page of news_url, or else the news_content, under news_title. */
@RunWith(RobolectricTestRunner.class)
public class NewsDActivityTest {

    @Test
    public void showsTheNewsPageOrElseItsContent() {
        Intent page = new Intent().putExtra("news_title", "社保新闻").putExtra("news_url", "https://yktapi.example:8303/news/1.html");
        NewsDActivity byUrl = Robolectric.buildActivity(NewsDActivity.class, page).setup().get();
        assertEquals("社保新闻", ((TitleBar) byUrl.findViewById(R.id.title_bar)).getTitle().toString());
        assertEquals("https://yktapi.example:8303/news/1.html", shadowOf((WebView) byUrl.findViewById(R.id.wb_insured)).getLastLoadedUrl());

        Intent text = new Intent().putExtra("news_title", "通知").putExtra("news_content", "<p>缴费<b>截止</b>日期</p>");
        NewsDActivity byContent = Robolectric.buildActivity(NewsDActivity.class, text).setup().get();
        assertTrue(shadowOf((WebView) byContent.findViewById(R.id.wb_insured)).getLastLoadData().data.contains("<b>"));
    }
}
