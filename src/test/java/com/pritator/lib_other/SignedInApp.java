package com.pritator.lib_other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pritator.base.BaseApplication;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.TakePhotoUtils;

import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

import pritator.jx.yt.phone.provider.YingTanProvider;

import stubserver.ServerRule;

/**
 * Test application (until the app's own application class builds): the person a test signed in,
 * where the shared code reads them (BaseOtherConstant, the network layer's token, the preferences
 * accountXm/accountId that the login screen writes), with LitePal opened as the app opens it.
 */
public class SignedInApp extends BaseApplication {

    static String token, sfzh, name;

    /** Logs the seeded person in at the stand-in server and keeps the session as the app does. */
    public static void signIn(ServerRule rule, String id, String password, String realName) throws IOException {
        token = rule.logIn(id, password);
        sfzh = id;
        name = realName;
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "accountId", id);
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "accountXm", realName);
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

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        LitePal.initialize(this);
        token = sfzh = name = null;
    }

    @Override
    public String userToken() {
        return token;
    }

    @Override
    public boolean isElderVersion() {
        return false;
    }

    @Override
    public String getAccountName() {
        return name;
    }

    @Override
    public boolean isLogin() {
        return token != null;
    }

    @Override
    public String getPhone() {
        return null;
    }

    @Override
    public String getSFZH() {
        return sfzh;
    }

    @Override
    public String getTokenId() {
        return token;
    }

    @Override
    public String getMDeviceId() {
        return ServerRule.APP_DEVICE_ID;
    }
}
