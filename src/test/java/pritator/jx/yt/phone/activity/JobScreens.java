package pritator.jx.yt.phone.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pritator.jx.yt.phone.R;

/** What the screen tests of the job, labour and training parts do to a screen. */
public final class JobScreens {

    private JobScreens() {
    }

    public static View row(android.widget.AdapterView<?> list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    public static String rowText(android.widget.AdapterView<?> list, int i, int id) {
        return text(row(list, i), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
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

    /** The message of the latest dialog that has one, or null. */
    public static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d == null ? null : d.findViewById(R.id.base_dialog_message);
        return message == null ? null : message.getText().toString();
    }

    /** Taps the latest dialog's confirm button. */
    public static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.base_dialog_positive).performClick();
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
