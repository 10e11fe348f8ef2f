/*
 * Robolectric tests of BureauAddressActivity, whose outlet pages are fragments in a ViewPager,
 * with the second page holding bank outlets. The location the screen sees is set through the
 * LocationManager shadow, and a Geocoder shadow records the thread its lookup runs on. The last
 * test reaches the server's handler map by reflection, so it can slow the answer for one tab while
 * the other is opened. Rows are counted only after a layout with exact, large measure specs.
 */
package com.pritator.lib_business;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.pritator.lib_business.fragment.BusinessBaseFragment;
import com.pritator.lib_business.fragment.FinancialServiceFragment;
import com.pritator.lib_business.ui.address.BureauAddressActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.concurrent.locks.LockSupport;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import stubserver.ServerRule;
import stubserver.StubServer;

/** The service-outlet screen (/sisp/iface/network/queryNetwork): nearest outlets, search, bank tab, call. */
@RunWith(RobolectricTestRunner.class)
public class OutletSearchTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void listsTheNearestOutletsSearchesAndCalls() {
        Application app = RuntimeEnvironment.getApplication();
        // Granting both location permissions lets the screen ask for its position without a
        // request dialog.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLongitude(117.0415);
        here.setLatitude(28.2420);
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The network provider is enabled and given a last known point, which the screen uses to
        // sort the outlets and give each one a distance.
        Shadows.shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        BureauAddressActivity screen = Robolectric.buildActivity(BureauAddressActivity.class).setup().get();
        RecyclerView ssc = list(screen, 0);
        // Only the first page of 10 outlets is on screen.
        ServerRule.await(() -> rows(ssc) == 10);
        assertEquals("1.月湖区社保服务中心", row(ssc, 0, R.id.tvName));
        // The nearest outlet comes first, and its distance from the set point is shown as 0m.
        assertEquals("0m", row(ssc, 0, R.id.tvDistance));

        ((EditText) screen.findViewById(R.id.etSearch)).setText("余江");
        screen.findViewById(R.id.tvSearch).performClick();
        // The search narrows the list to the single outlet that matches.
        ServerRule.await(() -> rows(ssc) == 1);
        assertEquals("1.余江区人社服务中心", row(ssc, 0, R.id.tvName));

        ((ViewPager) screen.findViewById(R.id.vp_top_tab_content)).setCurrentItem(1);
        // Idling runs the page change so the bank fragment is created before list() looks for it.
        ShadowLooper.idleMainLooper();
        RecyclerView bank = list(screen, 1);
        ServerRule.await(() -> rows(bank) == 1);
        assertEquals("1.中国农业银行余江支行", row(bank, 0, R.id.tvName));

        // The first bank row's call button starts the dialer.
        layout(bank).getChildAt(0).findViewById(R.id.btMakePhoneCall).performClick();
        Intent dial = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
        assertEquals("tel:0701-6300003", dial.getData().toString());
    }

    /** A geocoder that answers one address and notes whether the lookup ran on the main thread. */
    @Implements(Geocoder.class)
    public static class NotingGeocoder {
        /**
         * Written on whatever thread does the lookup and read on the test thread, hence volatile;
         * null means the lookup never ran, which also fails the assertEquals with false.
         */
        static volatile Boolean onMainThread;

        @Implementation
        protected static boolean isPresent() {
            // Reporting a geocoder as present lets the screen go on to the lookup.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Records where the lookup ran before answering, so the test can check the thread
            // after the address appears.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, "鹰潭市月湖区");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = NotingGeocoder.class)
    public void theAddressIsLookedUpOffTheMainThreadAndShown() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // A location with default coordinates; the answer comes from NotingGeocoder whatever the
        // point is.
        Shadows.shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, new Location(LocationManager.NETWORK_PROVIDER));

        BureauAddressActivity screen = Robolectric.buildActivity(BureauAddressActivity.class).setup().get();
        TextView address = screen.findViewById(R.id.tvAddress);
        // getText returns a CharSequence, so contentEquals compares it with the expected address.
        ServerRule.await(() -> "鹰潭市月湖区".contentEquals(address.getText()));
        assertEquals(false, NotingGeocoder.onMainThread);
    }

    @Test
    public void withoutLocationPermissionListsOutletsWithoutDistances() {
        BureauAddressActivity screen = Robolectric.buildActivity(BureauAddressActivity.class).setup().get();
        // Calls the permission callback directly as if the person had refused, because nothing was
        // granted in this test.
        screen.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(screen.getString(R.string.location_permissions_prohibited), ShadowToast.getTextOfLatestToast());
        RecyclerView ssc = list(screen, 0);
        ServerRule.await(() -> rows(ssc) == 10);
        // Without a position the first row is a different outlet than in the located test.
        assertEquals("1.鹰潭市人力资源和社会保障局服务大厅", row(ssc, 0, R.id.tvName));
        // With no location, no distance is shown.
        assertEquals("", row(ssc, 0, R.id.tvDistance));
    }

    @Test
    public void theBankTabOpenedWhileTheFirstTabLoadsLeavesItsOutlets() {
        String query = "/sisp/iface/network/queryNetwork";
        // The handler map is private on the server, so reflection takes the existing outlet
        // handler to wrap it.
        Map<String, StubServer.Legacy> handlers = ReflectionHelpers.getField(server.server, "legacy");
        StubServer.Legacy outlets = handlers.get(query);
        server.server.legacy(query, call -> { // the social-security outlets take a second to come
            // Calls without a type parameter are the first tab's; they are held for one second
            // before getting the normal answer, while bank calls are answered at once.
            if (call.str("type") == null) LockSupport.parkNanos(1_000_000_000L);
            return outlets.handle(call);
        });
        BureauAddressActivity screen = Robolectric.buildActivity(BureauAddressActivity.class).setup().get();
        // A refused permission makes the screen load its lists without waiting for a location.
        screen.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});

        ((ViewPager) screen.findViewById(R.id.vp_top_tab_content)).setCurrentItem(1);
        // The bank tab opens while the first tab's delayed query is still pending.
        ShadowLooper.idleMainLooper();
        RecyclerView bank = list(screen, 1), ssc = list(screen, 0);
        // Passes only when both tabs end up filled: the 4 bank outlets and at least the 10 rows of
        // the first page.
        ServerRule.await(() -> rows(bank) == 4 && rows(ssc) >= 10); // unmended, the bank tab's query cancelled the first tab's and it stayed empty
    }

    private static RecyclerView list(BureauAddressActivity screen, int page) {
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Page 1 selects the FinancialServiceFragment; any other page number selects a
            // BusinessBaseFragment that is not one.
            if (f instanceof BusinessBaseFragment && (f instanceof FinancialServiceFragment) == (page == 1)) {
                return f.requireView().findViewById(R.id.rv_common_list_view);
            }
        }
        // No attached fragment matched the page asked for.
        throw new AssertionError("no page " + page);
    }

    /** The outlet rows on screen (the load-more footer left out). */
    private static int rows(RecyclerView rv) {
        RecyclerView.LayoutManager lm = layout(rv);
        int n = 0;
        for (int i = 0; i < lm.getChildCount(); i++) {
            // Only outlet rows have tvName, so the load-more footer is not counted.
            if (lm.getChildAt(i).findViewById(R.id.tvName) != null) n++;
        }
        return n;
    }

    private static String row(RecyclerView rv, int i, int id) {
        return ((TextView) layout(rv).getChildAt(i).findViewById(id)).getText().toString();
    }

    private static RecyclerView.LayoutManager layout(RecyclerView rv) {
        // Exact specs of 1080 by 20000 give the list a fixed size tall enough to bind every row
        // the tests count.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.getLayoutManager();
    }
}
