package pritator.jx.yt.phone.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pritator.base.util.TakePhotoUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.business.BusinessFuzzyQueryActivity;
import pritator.jx.yt.phone.provider.YingTanProvider;
import stubserver.ServerRule;

/**
 * What the app's screen tests do on a screen: sign in, start the next screen, pick a date, a photo,
 * an institution or a pop-up entry, read a view, a list row or a dialog.
 */
public final class Screens {

    private Screens() {
    }

    /** Waits for the screen that this one starts, checks it is of this type and starts it. */
    public static <T extends Activity> T start(Class<T> type, Activity from) {
        Intent started = awaitStarted(from);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Waits (running the main looper) until this screen starts another, and answers its intent. */
    public static Intent awaitStarted(Activity screen) {
        Intent[] started = new Intent[1];
        ServerRule.await(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Signs the person in as the login screen does, the Retrofit calls' tokenid included. */
    public static void signIn(ServerRule server, String id, String password) {
        BaseApplication.mTokenId = server.logIn(id, password);
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Taps the date field and confirms the date in the picker it opens. */
    public static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((NumberPicker) picker.findViewById(com.pritator.base.R.id.base_picker_year)).setValue(year);
        ((NumberPicker) picker.findViewById(com.pritator.base.R.id.base_picker_month)).setValue(month);
        ((NumberPicker) picker.findViewById(com.pritator.base.R.id.base_picker_day)).setValue(day);
        picker.findViewById(com.pritator.base.R.id.base_picker_confirm).performClick();
    }

    /** Taps the image, picks a photo from the gallery and lets the cropper write it back, as the device would. */
    public static void choosePhoto(Activity screen, View image) throws IOException {
        ProviderInfo files = new ProviderInfo();
        files.authority = "pritator.jx.yt.phone.YingTanProvider";
        files.grantUriPermissions = true;
        files.metaData = new Bundle();
        files.metaData.putInt("android.support.FILE_PROVIDER_PATHS", R.xml.yingtan_file_paths);
        Robolectric.buildContentProvider(YingTanProvider.class).create(files);
        image.performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_native_photo).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        File picked = png(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png"));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(screen).getNextStartedActivity();
        png(TakePhotoUtils.getInstance().mImageFile);
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent());
    }

    private static File png(File file) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the institution field, searches the picker it opens for the name and takes the first hit. */
    public static void chooseInstitution(Activity screen, View field, String name) {
        field.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(BusinessFuzzyQueryActivity.class.getName(), intent.getComponent().getClassName());
        BusinessFuzzyQueryActivity picker = Robolectric.buildActivity(BusinessFuzzyQueryActivity.class, intent).setup().get();
        ListView list = picker.findViewById(R.id.lv);
        // the picker lists every institution as it opens; a late answer to that would otherwise
        // come after the search below clears the list and be taken for the search's hits
        ServerRule.await(() -> list.getAdapter().getCount() > 0);
        ((TextView) picker.findViewById(R.id.et_hospital)).setText(name);
        ServerRule.await(() -> list.getAdapter().getCount() > 0);
        list.getAdapter().getView(0, null, list).findViewById(R.id.rlt_item_select).performClick();
    }

    /** How many progress dialogs (the app shows one while a request runs) have been shown so far. */
    public static int progressDialogs() {
        return progress().size();
    }

    /**
     * Whether a progress dialog has been shown since there were {@code before} of them and none of
     * those shows any more: the app has had the answer to the request they stood for.
     */
    public static boolean answered(int before) {
        List<Dialog> progress = progress();
        if (progress.size() <= before) return false;
        for (Dialog d : progress.subList(before, progress.size())) {
            if (d.isShowing()) return false;
        }
        return true;
    }

    private static List<Dialog> progress() {
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ProgressDialog) out.add(d);
        }
        return out;
    }

    /** The message of the dialog shown last. */
    public static String dialogMessage() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            TextView message = shown.get(i).findViewById(com.pritator.base.R.id.base_dialog_message);
            if (message != null) return message.getText().toString();
        }
        return null;
    }

    /** The text of view id in the latest dialog, or null (no dialog, or the latest has no such view). */
    public static String dialogText(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView view = d == null ? null : d.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** Taps the latest dialog's confirm button. */
    public static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.base_dialog_positive).performClick();
    }

    public static View row(AdapterView<?> list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    public static String rowText(AdapterView<?> list, int i, int id) {
        return text(row(list, i), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * A tap past the app's double-tap guard: its listeners (SingleClickListener) drop a tap within
     * 400 ms, wall clock, of the last one they took.
     */
    public static void click(View view) {
        try {
            Thread.sleep(410);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
    }

    /** Taps row i and answers the screen it starts. */
    public static Intent click(Activity screen, ListView list, int i) {
        list.performItemClick(row(list, i), i, i);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The first view under root showing exactly this text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static View withText(Activity screen, String text) {
        return withText(screen.getWindow().getDecorView(), text);
    }

    /** The content of the pop-up shown last, after the looper has laid it out. */
    public static View popup() {
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop.getContentView();
    }

    /** Picks entry i of the list pop-up (SelectPopupWindow) shown last. */
    public static void pick(int i) {
        ListView list = popup().findViewById(R.id.lv_pop_window);
        list.performItemClick(null, i, i);
    }
}
