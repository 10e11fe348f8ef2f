package com.pritator.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pritator.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * How the screens report a failed request: a dialog (with the failure picture when asked) whose
 * "确定" closes the screen when needCloseFinish was asked, or a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorDoWithTest {

    @Test
    public void dialogShowsTheMessageAndItsConfirmClosesTheScreen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new ErrorDoWith(activity).setMessage("查询失败").needFailPic().needCloseFinish().show();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("查询失败", ((TextView) dialog.findViewById(R.id.base_dialog_message)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.base_dialog_img).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.base_dialog_negative).getVisibility());
        assertFalse(activity.isFinishing());

        dialog.findViewById(R.id.base_dialog_positive).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toastLeavesTheScreenOpen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new ErrorDoWith(activity).setMessage("最多3张").needToast().show();
        assertEquals("最多3张", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
