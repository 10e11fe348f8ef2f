package com.pritator.lib_insurance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.pritator.jc.base.ui.activity.FilterItemActivity;
import com.pritator.lib_base.BusinessConstant;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.R;
import stubserver.ServerRule;

/** What the insurance tests read off a screen. */
final class Screens {

    private Screens() {
    }

    /** Logs this seeded person in as the app does, with no person list cached from an earlier test. */
    static void signIn(ServerRule rule, String id, String password) {
        BusinessConstant.pInfo = null;
        rule.logIn(id, password);
    }

    /** A tap, past the app's SingleClickListener interval (it drops a second tap within 400 ms). */
    static void click(View view) {
        try {
            Thread.sleep(410);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
    }

    /** Picks row index in the picker (FilterItemActivity) the screen has just opened, and hands its result back. */
    static void pick(Activity screen, int index) {
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(FilterItemActivity.class, delivered(started.intent, screen)).setup().get();
        RecyclerView rows = picker.findViewById(R.id.rv_filter_list_view);
        column(rows, R.id.tv_filter_item);
        rows.getChildAt(index).performClick();
        shadowOf(screen).receiveResult(started.intent, shadowOf(picker).getResultCode(),
                delivered(shadowOf(picker).getResultIntent(), screen));
    }

    /** The intent as the system hands it to the other side: written to a parcel and read back. */
    static Intent delivered(Intent intent, Activity app) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(app.getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    /** Confirms the month picker that a tap on this field opened, at the month it offers. */
    static void pickMonth(View field) {
        click(field);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.base_picker_confirm).performClick();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of view id in each row of a list that shows it (after laying the list out), top down. */
    static List<String> column(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View view = row.findViewById(id);
            if (view != null && view.isShown()) out.add(text(row, id));
        }
        return out;
    }

    /** The message of the app's error dialog (CustomDialog) showing now, or null. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        TextView message = dialog.findViewById(R.id.base_dialog_message);
        return message == null ? null : message.getText().toString();
    }

    /** Confirms the error dialog showing now. */
    static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.base_dialog_positive).performClick();
    }
}
