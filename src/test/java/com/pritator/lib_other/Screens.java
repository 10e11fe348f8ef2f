package com.pritator.lib_other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pritator.base.util.TakePhotoUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import pritator.jx.yt.phone.provider.YingTanProvider;

/** What the bus, canteen and wallet tests read on screen or do as the user: dialogs, toasts, a photo. */
public final class Screens {

    private Screens() {
    }

    /** The message of the newest dialog the screen showed (ErrorDoWith's), or null. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(com.pritator.base.R.id.base_dialog_message);
        return message == null ? null : message.getText().toString();
    }

    public static String toast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    /** Add photo → camera → crop, as the picker pop-up and the helper's results run them. */
    public static void takePhoto(Activity activity, int addViewId) throws Exception {
        ProviderInfo provider = new ProviderInfo();
        provider.authority = "pritator.jx.yt.phone.YingTanProvider";
        provider.grantUriPermissions = true;
        Robolectric.buildContentProvider(YingTanProvider.class).create(provider);
        TakePhotoUtils.getInstance().changeImageFile(); // a fresh file in this test's storage
        activity.findViewById(addViewId).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(com.pritator.base.R.id.tv_camera).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", TakePhotoUtils.getInstance().mImageFile);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
    }
}
