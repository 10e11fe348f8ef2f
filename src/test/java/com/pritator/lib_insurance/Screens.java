package com.pritator.lib_insurance;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritator.base.R;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** What the insurance tests read off a screen. */
final class Screens {

    private Screens() {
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
            if (row.findViewById(id) != null && row.findViewById(id).getVisibility() == View.VISIBLE) out.add(text(row, id));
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
