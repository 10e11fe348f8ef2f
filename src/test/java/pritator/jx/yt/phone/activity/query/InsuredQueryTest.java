/*
 * Drives the insured-status screens against the ServerRule's server. The tests cover choosing a
 * personal number and switching tabs on the query screen, the JavaScript bridge the web pages
 * call, and the link filter of both web-page screens. They also cover downloading a certificate
 * image. Most tests sign ZHANG in first, but the link test does not, because it only inspects each
 * screen's WebViewClient. Helpers bind a list row by hand and pick an entry from the certificate
 * menu popup.
 */
package pritator.jx.yt.phone.activity.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritator.base.util.BitmapUtils;
import com.pritator.jc.init.InitProvider;
import com.pritator.lib_insurance.bean.entity.InstanceInfoQueryEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.Screens;
import pritator.jx.yt.phone.activity.pdf.PDFReviewActivity;
import stubserver.ServerRule;

/** Insured status (/thirdParty/si/querySI), the H5 pages' query bridge, the certificate image (/rest/expInsurancePdfInfoForApp). */
@RunWith(RobolectricTestRunner.class)
public class InsuredQueryTest {

    /**
     * Identity number that the server-backed tests sign in with. The bridge test also expects to
     * find it in the card info handed to the page.
     */
    private static final String ZHANG = "360602199001011237";

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void queriesTheChosenPersonalNumberAndSortsTheInsurancesIntoTabs() {
        Screens.signIn(server, ZHANG, "abc12345");
        // InitProvider is set up explicitly before the query screen is built.
        Robolectric.setupContentProvider(InitProvider.class);
        InstanceInfoQueryEntity.Data number = new InstanceInfoQueryEntity.Data();
        number.setAac001("3606010000001");
        ArrayList<InstanceInfoQueryEntity.Data> numbers = new ArrayList<>();
        numbers.add(number);
        Intent intent = new Intent().putParcelableArrayListExtra("filter_list_data", numbers);
        SocialSecurityQueryActivity query = Robolectric.buildActivity(SocialSecurityQueryActivity.class, intent).setup().get();
        // Tapping search before any number is chosen raises only a toast, so the screen refuses to
        // query without a selection.
        query.findViewById(R.id.tvSearchData).performClick();
        assertEquals("请选择编号", ShadowToast.getTextOfLatestToast());

        query.findViewById(R.id.llSelectPersonalNumber).performClick();
        Intent pick = shadowOf(query).getNextStartedActivity();
        // The picker activity is never run. Its result is fed straight back with the same Data
        // object, whose aac001 then shows in tvPersonNumber.
        shadowOf(query).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("filter_list_data", (java.io.Serializable) number));
        assertEquals("3606010000001", ((TextView) query.findViewById(R.id.tvPersonNumber)).getText().toString());
        Screens.click(query.findViewById(R.id.tvSearchData)); // the search button takes one tap in 400 ms
        RecyclerView pensions = query.findViewById(R.id.rv_ss_info);
        // The list is filled by the asynchronous answer, so the test waits for the one row before
        // reading it. The default tab shows aae140 110, the tv_cb_info tab 410 and the
        // tv_losejob_info tab 210, each as a single row.
        ServerRule.await(() -> pensions.getAdapter().getItemCount() == 1);
        assertEquals("110", insurance(pensions));
        query.findViewById(R.id.tv_cb_info).performClick();
        ServerRule.await(() -> "410".equals(insurance(pensions)));
        query.findViewById(R.id.tv_losejob_info).performClick();
        ServerRule.await(() -> "210".equals(insurance(pensions)));
        assertEquals(1, pensions.getAdapter().getItemCount());
    }

    @Test
    public void theBridgeHandsThePageItsParameterAndTheQueryAnswer() {
        Screens.signIn(server, ZHANG, "abc12345");
        Intent intent = new Intent()
                .putExtra("insure_param", "{\"xm\":\"张三\",\"sfzh\":\"" + ZHANG + "\"}")
                .putExtra("insure_title", "城乡居民养老")
                .putExtra("insure_url", "https://yktapi.example:8303/pzh-html_20180503/html/cxjmyl.html");
        InsuredWebViewActivity page = Robolectric.buildActivity(InsuredWebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.wb_insured);
        assertEquals("https://yktapi.example:8303/pzh-html_20180503/html/cxjmyl.html", shadowOf(web).getLastLoadedUrl());
        // The bridge object is fetched from the shadow under the JavaScript name demo.
        // getCardInfoMation must carry the identity number that came in through the insure_param
        // extra.
        InsuredWebViewActivity.GetInfoInterface bridge = (InsuredWebViewActivity.GetInfoInterface) shadowOf(web).getJavascriptInterface("demo");
        assertTrue(bridge.getCardInfoMation().contains(ZHANG));

        // getInfor sends the JSON body to the given address with the given method. The answer
        // comes back by loading a javascript: URL that calls getListInfo, so the wait watches the
        // last loaded URL.
        bridge.getInfor("{\"name\":\"张三\",\"idCardNo\":\"" + ZHANG + "\",\"ifaceCode\":\"cbxx\"}",
                "https://yktapi.example:8303/sbcx/distribute/modelset/call/1_0", "POST");
        ServerRule.await(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:"));
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:getListInfo('"));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("鹰潭示例科技有限公司"));
    }

    @Test
    public void theBridgedPagesOpenOnlyLinksOfTheirOwnHost() {
        String pages = "https://yktapi.example:8303/pzh-html_20180503/html/";
        // Both web screens follow the same rule. A link under the page's own host loads in place,
        // so shouldOverrideUrlLoading returns false, and a link to another host is intercepted, so
        // it returns true.
        for (Class<? extends Activity> page : Arrays.asList(InsuredWebViewActivity.class, ProofSocialSecurityActivity.class)) {
            WebView web = Robolectric.buildActivity(page, new Intent().putExtra("insure_url", pages + "sbzm.html")).setup().get().findViewById(R.id.wb_insured);
            WebViewClient client = shadowOf(web).getWebViewClient();
            assertFalse(client.shouldOverrideUrlLoading(web, pages + "cxjmyl.html"));
            assertTrue(client.shouldOverrideUrlLoading(web, "https://news.example/today.html"));
        }
    }

    @Test
    public void downloadsTheContributionCertificateAndShowsItOrSaysThereIsNone() {
        Screens.signIn(server, ZHANG, "abc12345");
        // Storage permissions are granted and DCIM/Camera is created before the download, which
        // writes the certificate as an image file that is read back below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").mkdirs();
        Intent intent = new Intent().putExtra("insure_title", "社保证明")
                .putExtra("insure_url", "https://yktapi.example:8303/pzh-html_20180503/html/sbzm.html");
        ProofSocialSecurityActivity proof = Robolectric.buildActivity(ProofSocialSecurityActivity.class, intent).setup().get();

        // Menu position 0 gets no data, so the screen shows the server's message in a dialog.
        // Position 1 gets a certificate, which is saved and handed to PDFReviewActivity.
        chooseCertificate(proof, 0);
        ServerRule.await(() -> Screens.dialogMessage() != null);
        assertEquals("未查询到相关信息", Screens.dialogMessage());

        chooseCertificate(proof, 1);
        Intent review = Screens.awaitStarted(proof);
        assertEquals(PDFReviewActivity.class.getName(), review.getComponent().getClassName());
        // pdf_path holds a bare name, and the saved file is that name plus .jpg. A non-null result
        // from decodeFile shows the saved bytes form a readable image.
        assertEquals("11_cbjf", review.getStringExtra("pdf_path"));
        File saved = BitmapUtils.getPhotoFile();
        assertEquals("11_cbjf.jpg", saved.getName());
        assertNotNull(BitmapFactory.decodeFile(saved.getAbsolutePath()));
        // Building the viewer with the forwarded intent checks that it sets up on that extra
        // without throwing.
        Robolectric.buildActivity(PDFReviewActivity.class, review).setup();
    }

    /** The insurance type (aae140) of the first row the lists show. */
    private static String insurance(RecyclerView list) {
        // The row is created and bound by hand rather than taken from the laid-out list, so it can
        // be read even when the RecyclerView has not been laid out. Only position 0 is read.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        return ((TextView) row.itemView.findViewById(R.id.tvaae140)).getText().toString();
    }

    /** Taps the download button and the certificate at this position of the menu (0 pension income, 1 pension contributions). */
    private static void chooseCertificate(Activity proof, int position) {
        // The button opens a PopupWindow, and the shadow application hands back the latest one.
        // performItemClick uses the position as the id as well.
        proof.findViewById(R.id.btn_pdf_download).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) menu.getContentView().findViewById(R.id.lv)).performItemClick(null, position, position);
    }
}
