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
import android.view.View;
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

/** What the tests of issue 14's screens do on them: sign in, pick a date, a photo or an institution, read a dialog. */
public final class Screens {

    private Screens() {
    }

    /** Waits for the screen that this one starts, checks it is of this type and starts it. */
    public static <T extends Activity> T start(Class<T> type, Activity from) {
        Intent[] started = new Intent[1];
        ServerRule.await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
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
}
