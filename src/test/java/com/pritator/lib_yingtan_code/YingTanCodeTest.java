/*
 * Exercises the code screens against the stub server's code part: the own code and a relative's,
 * applying for oneself or a relative with a validity date and an optional photo, the older tabbed
 * apply screen, the talent code, the appeal form and the older menu. Tests sign in as one of two
 * stub accounts and drive each screen with taps that wait out the buttons' single-click guard.
 * They then check the shown text, decode the QR bitmap with zxing, or read what the server part
 * recorded: codes, uploads and appeals. A new photo file is set before each test, and the helpers
 * at the end fake the camera, cropper, date picker and dialogs.
 */
package com.pritator.lib_yingtan_code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pritator.base.util.TakePhotoUtils;
import com.pritator.lib_business.R;
import com.pritator.lib_yingtan_code.ui.YingTanCodeAddRelativeActivity;
import com.pritator.lib_yingtan_code.ui.YingTanCodeApplyActivity;
import com.pritator.lib_yingtan_code.ui.YingTanCodeExplainActivity;
import com.pritator.lib_yingtan_code.ui.YingTanCodeFunSelectActivity;
import com.pritator.lib_yingtan_code.ui.YingTanCodeSelfApplyActivity;
import com.pritator.lib_yingtan_code.ui.YingTanCodeShowActivity;
import com.pritator.lib_yingtan_code.ui.YingTanTalentCodeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import stubserver.ServerRule;
import stubserver.YktCodePart;

/** The one-card code (2010607 apply, 2010608 show), the talent code (2010606) and the code appeal. */
@RunWith(RobolectricTestRunner.class)
public class YingTanCodeTest {

    /**
     * ZHANG has a code with CHILD as a relative; LI has no code until a test applies for one.
     */
    static final String ZHANG = "360602199001011237";
    static final String LI = "360602198506122042";
    static final String CHILD = "360602201001010015";

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Any ID other than ZHANG signs in as LI; the token logIn returns is what the failed-upload
     * test expires.
     */
    private String signIn(String id) {
        return ZHANG.equals(id) ? rule.logIn(ZHANG, "abc12345") : rule.logIn(LI, "pass1234");
    }

    /**
     * Each test gets a new image file, so a photo written by one test cannot reach another.
     */
    @Before
    public void freshPhotoFile() {
        TakePhotoUtils.getInstance().changeImageFile();
    }

    private YktCodePart codes() {
        return rule.server.part(YktCodePart.class);
    }

    @Test
    public void showsTheOwnCodeWithTheRelativesAndSwitchesToARelative() throws Exception {
        signIn(ZHANG);
        Activity show = Robolectric.buildActivity(YingTanCodeShowActivity.class).setup().get();
        // The switch area is shown once the relatives are known, which marks the end of loading.
        ServerRule.await(() -> show.findViewById(R.id.fl_switch_wrapper).getVisibility() == View.VISIBLE);

        // Name and ID are shown masked until fl_look is tapped.
        assertEquals("张*", text(show, R.id.tv_card_name));
        assertEquals("360************1237", text(show, R.id.tv_card_idcard));
        assertEquals("有效期至：2099-12-31", text(show, R.id.tv_expire_date));
        assertTrue(qr(show, R.id.iv_qr_code).startsWith("YKT|" + ZHANG + "|"));
        LinearLayout chips = show.findViewById(R.id.ll_person_chips);
        // Two chips: the own code and the one relative.
        assertEquals(2, chips.getChildCount());

        chips.getChildAt(1).performClick();
        // While the code is redrawn a decode can fail, so qrOrEmpty turns failures into "" and the
        // wait keeps polling.
        ServerRule.await(() -> qrOrEmpty(show).contains(CHILD));
        assertEquals("张*明", text(show, R.id.tv_card_name));
        show.findViewById(R.id.fl_look).performClick();
        // After fl_look the full ID is shown.
        assertEquals(CHILD, text(show, R.id.tv_card_idcard));
        show.findViewById(R.id.iv_switch_relation).performClick();
        assertEquals(YingTanCodeAddRelativeActivity.class.getName(),
                shadowOf(show).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRelativesExpiredCodeLeavesTheOwnCodePageOpen() throws Exception {
        signIn(ZHANG);
        // The relative's stored code gets a past validity date before the screen loads it.
        codes().code(CHILD).addProperty("validDate", "20200101");
        Activity show = Robolectric.buildActivity(YingTanCodeShowActivity.class).setup().get();
        ServerRule.await(() -> show.findViewById(R.id.fl_switch_wrapper).getVisibility() == View.VISIBLE);
        ((LinearLayout) show.findViewById(R.id.ll_person_chips)).getChildAt(1).performClick();
        // The wait ends on either the expired toast or finishing, so the next assertion can tell
        // the two apart.
        ServerRule.await(() -> "一卡通码已过期，请重新申请".equals(ShadowToast.getTextOfLatestToast()) || show.isFinishing());
        assertFalse(show.isFinishing());
    }

    @Test
    public void aPersonWithoutACodeIsSentToApply() throws Exception {
        signIn(LI);
        Activity show = Robolectric.buildActivity(YingTanCodeShowActivity.class).setup().get();
        // With no code the show screen starts the self-apply screen and finishes.
        ServerRule.await(show::isFinishing);
        assertEquals(YingTanCodeSelfApplyActivity.class.getName(),
                shadowOf(show).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selfApplyNeedsAValidityDateAndAppliesWithoutAPhoto() throws Exception {
        signIn(LI);
        Activity apply = Robolectric.buildActivity(YingTanCodeSelfApplyActivity.class).setup().get();
        assertEquals("*梅", text(apply, R.id.tv_name));
        // A submit with no date is refused with a toast and nothing is sent.
        tap(apply.findViewById(R.id.btSubmit));
        assertEquals("请选择有效期", ShadowToast.getTextOfLatestToast());

        apply.findViewById(R.id.ll_validity).performClick();
        // The picker submits the date it shows, today, which is then formatted as yyyyMMdd, the
        // form the server stores.
        pickerSubmit();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Calendar.getInstance().getTime());
        tap(apply.findViewById(R.id.btSubmit));
        ServerRule.await(() -> codes().code(LI) != null);

        JsonObject code = codes().code(LI);
        assertEquals(today, code.get("validDate").getAsString());
        // With no photo the apply request carries an empty imageId.
        assertEquals("", code.get("imageId").getAsString());
        Dialog result = awaitDialog();
        // Tapping the result dialog's container finishes the apply screen.
        result.findViewById(R.id.vContainer).performClick();
        assertTrue(apply.isFinishing());
    }

    @Test
    public void addingARelativeUploadsThePhotoAndApplies() throws Exception {
        signIn(ZHANG);
        Activity add = Robolectric.buildActivity(YingTanCodeAddRelativeActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("张小红");
        ((EditText) add.findViewById(R.id.et_idcard)).setText("360602201506010028");
        tap(add.findViewById(R.id.btSubmit));
        // The first ID fails the screen's ID check and only a toast follows; the one set next,
        // with another last digit, passes.
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_idcard)).setText("360602201506010029");
        add.findViewById(R.id.ll_relation).performClick();
        // The second item of the relation list is sent as relation "02".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        add.findViewById(R.id.ll_validity).performClick();
        pickerSubmit();
        takePhoto(add, add.findViewById(R.id.rflAdd));
        assertEquals(View.VISIBLE, add.findViewById(R.id.flPic).getVisibility());

        tap(add.findViewById(R.id.btSubmit));
        ServerRule.await(() -> codes().code("360602201506010029") != null);
        JsonObject code = codes().code("360602201506010029");
        // The signed-in person is recorded as the agent, and the photo is stored among the uploads
        // under the imageId the apply request sent.
        assertEquals(ZHANG, code.get("agentId").getAsString());
        assertEquals("02", code.get("agentRelation").getAsString());
        assertNotNull(rule.server.uploads.get(code.get("imageId").getAsString()));
        assertNotNull(awaitDialog().findViewById(R.id.vContainer));
    }

    @Test
    public void aFailedUploadIsShownAndNothingIsApplied() throws Exception {
        // The token is kept so the session can be expired just before submitting.
        String token = signIn(LI);
        Activity apply = Robolectric.buildActivity(YingTanCodeSelfApplyActivity.class).setup().get();
        apply.findViewById(R.id.ll_validity).performClick();
        pickerSubmit();
        takePhoto(apply, apply.findViewById(R.id.rflAdd));
        // Expiring the session after the photo is taken makes the upload fail, so the apply step
        // never runs.
        rule.server.sessions.expire(token);

        tap(apply.findViewById(R.id.btSubmit));
        // The toast joins the screen's upload-failure prefix with the server's message.
        ServerRule.await(() -> "照片上传失败: 登录状态已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, codes().code(LI));
    }

    @Test
    public void olderApplyTabsNeedAPhotoAndRefuseTheOwnIdForOthers() throws Exception {
        signIn(LI);
        Activity tabs = Robolectric.buildActivity(YingTanCodeApplyActivity.class).setup().get();
        View self = ((ViewGroup) tabs.findViewById(R.id.vp_top_tab_content)).getChildAt(0);
        View others = ((ViewGroup) tabs.findViewById(R.id.vp_top_tab_content)).getChildAt(1);
        // Child order does not say which page is which, so a first page whose account-name input
        // is visible is taken as the others page and the two are swapped.
        if (self.findViewById(R.id.cetAccountName).getVisibility() == View.VISIBLE) {
            View t = self; self = others; others = t;
        }
        assertEquals("*梅", ((TextView) self.findViewById(R.id.tvAccountName)).getText().toString());
        self.findViewById(R.id.tv30Days).performClick();
        tap(self.findViewById(R.id.btCodeApply));
        // Unlike the newer screen, this tab refuses to apply without a photo.
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());

        takePhoto(tabs, self.findViewById(R.id.rflAdd));
        tap(self.findViewById(R.id.btCodeApply));
        ServerRule.await(() -> codes().code(LI) != null);
        // The 30-day choice gives a validity of today plus 30 days, in the same yyyyMMdd form.
        Calendar in30 = Calendar.getInstance();
        in30.add(Calendar.DAY_OF_YEAR, 30);
        assertEquals(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(in30.getTime()),
                codes().code(LI).get("validDate").getAsString());
        // The upload is recorded with the code value this tab sends.
        assertEquals("11", rule.server.uploads.get(codes().code(LI).get("imageId").getAsString()).code);

        ((EditText) others.findViewById(R.id.cetAccountName)).setText("李梅");
        ((EditText) others.findViewById(R.id.cetCodeSfzh)).setText(LI);
        others.findViewById(R.id.tv7Days).performClick();
        tap(others.findViewById(R.id.btCodeApply));
        // The others tab refuses the signed-in person's own ID and points to the self tab.
        assertEquals("身份证号为本人, 请到本人申领界面提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void talentCodeIsShownAndAPersonWithoutOneSeesTheMessage() throws Exception {
        signIn(ZHANG);
        Activity talent = Robolectric.buildActivity(YingTanTalentCodeActivity.class).setup().get();
        ServerRule.await(() -> talent.findViewById(R.id.ll_level_badge).getVisibility() == View.VISIBLE);
        // The level and the time the code was given come from the stub's talent record for ZHANG.
        assertEquals("C类人才", text(talent, R.id.tv_level));
        assertEquals("赋码时间：2024-03-01 09:30:00", text(talent, R.id.tv_valid_date));
        assertTrue(qr(talent, R.id.iv_qr_code).startsWith("RC|" + ZHANG + "|"));

        // Signing in as LI replaces the session, and the next screen loads for LI, who has no
        // talent record.
        signIn(LI);
        Activity none = Robolectric.buildActivity(YingTanTalentCodeActivity.class).setup().get();
        ServerRule.await(() -> none.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals("未查询到您的人才认定信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appealNeedsTheContentAndSendsItWithThePictures() throws Exception {
        signIn(ZHANG);
        Activity appeal = Robolectric.buildActivity(YingTanCodeExplainActivity.class).setup().get();
        // The name field is filled from the signed-in account.
        assertEquals("张三", ((EditText) appeal.findViewById(R.id.cetExplainName)).getText().toString());
        tap(appeal.findViewById(R.id.btCodeExplain));
        // Submitting without appeal content is refused with a toast.
        assertEquals("请输入申诉内容", ShadowToast.getTextOfLatestToast());

        ((EditText) appeal.findViewById(R.id.etExplainQuestion)).setText("乘车时码被识别为他人");
        takePhoto(appeal, appeal.findViewById(R.id.rflAdd02));
        // A photo added through the second slot shows only that slot; the first stays hidden.
        assertEquals(View.VISIBLE, appeal.findViewById(R.id.flPic02).getVisibility());
        assertEquals(View.GONE, appeal.findViewById(R.id.flPic01).getVisibility());
        tap(appeal.findViewById(R.id.btCodeExplain));
        ServerRule.await(() -> codes().appeals.size() == 1);

        JsonObject sent = codes().appeals.get(0).getAsJsonObject();
        assertEquals(ZHANG, sent.get("appealSfzh").getAsString());
        assertEquals("乘车时码被识别为他人", sent.get("appealContent").getAsString());
        // The appeal records the number of pictures sent, here the one photo.
        assertEquals(1, sent.get("pictures").getAsInt());
    }

    @Test
    public void olderCodeMenuOpensTheCodeTheApplyTabsAndTheAppeal() {
        // No sign-in: the menu only starts other screens.
        Activity menu = Robolectric.buildActivity(YingTanCodeFunSelectActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(menu);
        menu.findViewById(R.id.rclCode).performClick();
        assertEquals(YingTanCodeShowActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.rclCodeApply).performClick();
        assertEquals(YingTanCodeApplyActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.rclCodeState).performClick();
        assertEquals(YingTanCodeExplainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    // ------------------------------------------------------------------------------ helpers

    /** The camera and then the cropper answer with a picture, through the photo pop-up of the add button. */
    static void takePhoto(Activity activity, View addButton) throws Exception {
        // The add button opens the photo pop-up; its camera entry starts the camera for a result.
        addButton.performClick();
        shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_camera).performClick();
        // Two rounds, camera then cropper: before each answer a 40 by 40 JPEG is written into the
        // helper's image file, so each result handler finds a real picture there.
        for (int step = 0; step < 2; step++) {
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            // try-with-resources closes the file before the result is delivered.
            try (FileOutputStream out = new FileOutputStream(TakePhotoUtils.getInstance().mImageFile)) {
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        }
    }

    /** The date picker's submit button: the date shown (today). */
    static void pickerSubmit() {
        // Assumes the date picker is the latest dialog shown.
        Dialog picker = ShadowDialog.getLatestDialog();
        // The button is found by its text, since no id is used for it here.
        button(picker.getWindow().getDecorView(), "确定").performClick();
    }

    static Dialog awaitDialog() {
        // Waits for a dialog holding vContainer, skipping others such as the date picker that may
        // still be the latest.
        ServerRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.vContainer) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search of the view tree; returns the first matching Button, or null if none.
     */
    private static View button(View v, String text) {
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = button(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A click past the single-click guard (400 ms) of the screen's buttons. */
    static void tap(View v) throws InterruptedException {
        // 410 ms is past the 400 ms guard, so the click is not dropped; each call costs that much
        // time.
        Thread.sleep(410);
        v.performClick();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The code shown, read as the pure bitmap that it is: the finder-pattern search of zxing's
     * reader misses about one in a hundred of these synthetic codes (whose content changes every minute).
     */
    static String qr(Activity a, int id) throws Exception {
        // Assumes the image is a BitmapDrawable; another drawable throws ClassCastException.
        Bitmap b = ((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        // getPixels fills ARGB ints row by row with the width as stride, the layout
        // RGBLuminanceSource takes.
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // HybridBinarizer turns the pixels into black and white; decode throws if no code is
        // found.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /**
     * Used inside await: any failure gives "", so the poll tries again instead of ending the test.
     */
    private static String qrOrEmpty(Activity a) {
        try {
            return qr(a, R.id.iv_qr_code);
        } catch (Exception e) {
            return "";
        }
    }
}
