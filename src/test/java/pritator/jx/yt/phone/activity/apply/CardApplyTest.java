/*
 * Walks the card application screens one at a time against the ServerRule's server. Each test
 * builds one screen with Robolectric, fills its views, and checks which screen it starts and what
 * it leaves in the ApplyCardParam held by BaseApplication. That object is shared by every screen
 * of the flow. Tests that begin mid-flow therefore seed it directly with readCard and upload
 * instead of passing through the earlier steps. Camera screens are driven by firing their surface
 * callbacks by hand under the CameraPicture shadow. Pictures the app uploads are checked on the
 * server by their picType.
 */
package pritator.jx.yt.phone.activity.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pritator.jx.yt.phone.activity.Screens.awaitStarted;
import static pritator.jx.yt.phone.activity.Screens.dialogText;
import static pritator.jx.yt.phone.activity.Screens.start;
import static pritator.jx.yt.phone.activity.Screens.text;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.Screens;
import pritator.jx.yt.phone.activity.ceritification.TakePhotoActivity;
import pritator.jx.yt.phone.bean.GetApplyCardInfoByIdBean;
import pritator.jx.yt.phone.bean.ServiceBankBean;
import pritator.jx.yt.phone.bean.UploadPictureBean;
import pritator.jx.yt.phone.param.GetApplyCardInfoByIdParam;
import pritator.jx.yt.phone.bean.param.ApplyCardParam;
import pritator.jx.yt.phone.param.UploadPictureParam;
import pritator.jx.yt.phone.request.service.CardApplyService;
import stubserver.ApplyPart;
import stubhost.CameraPicture;
import stubserver.ServerRule;

/** The second-generation card application, step by step, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = CameraPicture.class)
public class CardApplyTest {

    /**
     * Id numbers the server knows. ZHANG_SAN signs in before every test; LI_MEI is used by the
     * refused-application test, which signs in again with that id.
     */
    static final String ZHANG_SAN = "360602199001011237";
    static final String LI_MEI = "360602198506122042";

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Runs before each test. Signing in gives the Retrofit calls a token, and resetting the static
     * application parameter and TakePhotoActivity.isThis keeps one test's state out of the next.
     * The tests then read a fresh parameter from getApplyCardParam.
     */
    @Before
    public void signIn() {
        BaseApplication.mTokenId = server.logIn(ZHANG_SAN, "abc12345");
        BaseApplication.getInstence().setApplyCardParam(null);
        TakePhotoActivity.isThis = false;
    }

    @Test
    public void eligibilityThenValidityStartTheApplication() {
        Activity screen = Robolectric.setupActivity(ApplyInfoOneActivity.class);
        // The name and id go through the eligibility check and then the validity check on the
        // server. Only when both pass does the screen start PhotoStandardActivity and fill xm and
        // sex into the shared parameter.
        type(screen, "张三", ZHANG_SAN);
        Intent next = awaitStarted(screen);
        assertEquals(PhotoStandardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张三", BaseApplication.getInstence().getApplyCardParam().xm);
        assertEquals("男", BaseApplication.getInstence().getApplyCardParam().sex);
    }

    @Test
    public void anExpiredIdCardStopsAtTheValidityCheck() {
        Activity screen = Robolectric.setupActivity(ApplyInfoOneActivity.class);
        type(screen, "赵刚", "360602197809200031");
        // The refusal arrives as a dialog after the server answers, so the test polls the dialog
        // text. No next screen may have been started.
        ServerRule.await(() -> "您的身份证件已过有效期，请换领新证后再申领".equals(dialogText(R.id.base_dialog_message)));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void bothSidesOfTheIdCardAreReadIntoTheApplication() {
        // Granting the camera permission up front lets the ID-card camera screen open without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TakeIdCardPicActivity pics = Robolectric.setupActivity(TakeIdCardPicActivity.class);
        // Side 1 is taken from the positive image and side 2 from the negative one. takeSide
        // checks that each side's camera prompt is hidden once its picture is back.
        takeSide(pics, R.id.iv_id_positive_pic, 1);
        takeSide(pics, R.id.iv_id_negative_pic, 2);
        assertEquals(View.GONE, pics.findViewById(R.id.ll_negative_camera).getVisibility());

        // The values asserted after the next screen starts were never typed. They come from
        // reading the uploaded pictures, which is why the test waits for the server's answer.
        click(pics, "提交");
        Intent next = awaitStarted(pics);
        assertEquals(ApplyOneActivity.class.getName(), next.getComponent().getClassName());
        ApplyCardParam param = BaseApplication.getInstence().getApplyCardParam();
        assertEquals("张三", param.xm);
        assertEquals("江西省鹰潭市月湖区胜利西路1号", param.address);
        assertEquals("鹰潭市公安局月湖分局", param.certIssuingOrg);
        // both pictures are kept on the server, the emblem side as 103 and the portrait as 104
        assertEquals("103", server.server.part(stubserver.ApplyPart.class).pictures.get(param.picupId).get("picType").getAsString());
        assertEquals("104", server.server.part(stubserver.ApplyPart.class).pictures.get(param.picdownId).get("picType").getAsString());
    }

    @Test
    public void personalDataAreaAndThePolicePhotoLeadToTheBank() {
        // readCard seeds what the ID-card step would leave, so the test can start at
        // ApplyOneActivity.
        ApplyCardParam param = readCard();
        ApplyOneActivity one = Robolectric.setupActivity(ApplyOneActivity.class);
        assertEquals("张三", text(one, R.id.tv_apply_name));
        ((TextView) one.findViewById(R.id.tv_apply_phone)).setText("13870100001");
        ((TextView) one.findViewById(R.id.tv_apply_unit_name)).setText("鹰潭市信江实业有限公司");
        ((TextView) one.findViewById(R.id.tv_apply_new_address)).setText("江西省鹰潭市月湖区胜利西路1号");
        one.findViewById(R.id.btn_apply_one_next).performClick();
        // Phone, employer and address are filled, but with no insured area picked, next only shows
        // this toast and starts nothing.
        assertEquals("请填写您的参保地信息", ShadowToast.getTextOfLatestToast());

        one.findViewById(R.id.rlt_apply_select_address).performClick();
        // Picking a city and then a district makes the location picker finish and write the
        // district name back into ApplyOneActivity.
        ApplyInsuredLocationActivity areas = start(ApplyInsuredLocationActivity.class, one);
        RecyclerView list = areas.findViewById(R.id.rv_location_select);
        pick(list, "鹰潭市");
        pick(list, "月湖区");
        ServerRule.await(areas::isFinishing);
        assertEquals("月湖区", text(one, R.id.tv_apply_select_address));

        one.findViewById(R.id.btn_apply_one_next).performClick();
        // With the area set, next starts PhotoConfirmActivity. photoSource "01" and a visible next
        // button show that the police photo was taken for this person, so no camera step is
        // needed.
        PhotoConfirmActivity confirm = start(PhotoConfirmActivity.class, one);
        assertEquals("01", param.photoSource);
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.btn_next).getVisibility());
        confirm.findViewById(R.id.btn_next).performClick();
        Intent bank = awaitStarted(confirm);
        assertEquals(ApplyBankSelectActivity.class.getName(), bank.getComponent().getClassName());
        // Moving on stores the photo on the server as picType 102, and the area code and domicile
        // are in the parameter by then.
        assertEquals("102", server.server.part(ApplyPart.class).pictures.get(param.photoBuzId).get("picType").getAsString());
        assertEquals("360602000", param.areaCode);
        assertEquals("江西省鹰潭市月湖区胜利西路1号", param.domicile);
    }

    @Test
    public void bankAndMailThenTheApplicationIsSubmitted() {
        // Fills every field the earlier steps would have set, including an uploaded 102 photo, so
        // the flow starts at the bank choice.
        ApplyCardParam param = readCard();
        param.mobile = "13870100001";
        param.unitName = "鹰潭市信江实业有限公司";
        param.nowAddress = param.domicile = param.address;
        param.areaCode = "360602000";
        param.areaName = "月湖区";
        param.photoSource = "01";
        param.photoBuzId = upload("102");

        ApplyBankSelectActivity bankSelect = Robolectric.setupActivity(ApplyBankSelectActivity.class);
        // Next without a bank only toasts.
        bankSelect.findViewById(R.id.btn_apply_one_next).performClick();
        assertEquals("请选择发卡银行", ShadowToast.getTextOfLatestToast());
        bankSelect.findViewById(R.id.rlt_bank_select).performClick();
        ApplyBankItemComfirmSelectActivity banks = start(ApplyBankItemComfirmSelectActivity.class, bankSelect);
        RecyclerView list = banks.findViewById(R.id.rv_location_select);
        // only the branches serving the insured area (鹰潭) are offered
        ServerRule.await(() -> list.getAdapter().getItemCount() == 2);
        // pick waits until the branch row is laid out before tapping it. The choice is shown on
        // bankSelect once the list screen returns.
        pick(list, "中国建设银行鹰潭分行");
        assertEquals("中国建设银行鹰潭分行", text(bankSelect, R.id.tv_select_bank));
        bankSelect.findViewById(R.id.btn_apply_one_next).performClick();

        SelectModeActivity mode = start(SelectModeActivity.class, bankSelect);
        mode.findViewById(R.id.rb_mode_mail).performClick();
        // Choosing mail delivery keeps submit disabled until an address and zip code are filled.
        assertFalse(mode.findViewById(R.id.btn_submit).isEnabled());
        ((TextView) mode.findViewById(R.id.et_address)).setText("江西省鹰潭市月湖区胜利西路1号");
        ((TextView) mode.findViewById(R.id.et_email_num)).setText("335000");
        mode.findViewById(R.id.btn_submit).performClick();

        ApplyInfoComfirmActivity preview = start(ApplyInfoComfirmActivity.class, mode);
        assertEquals("快递邮寄", text(preview, R.id.tv_bank_addrtype));
        preview.findViewById(R.id.btn_commit).performClick();
        Intent done = awaitStarted(preview);
        assertEquals(ApplySuccessActivity.class.getName(), done.getComponent().getClassName());
        // The server's record for ZHANG_SAN holds status "1", the chosen branch's code and the zip
        // code typed above.
        JsonObject application = server.server.part(ApplyPart.class).application(ZHANG_SAN);
        assertEquals("1", application.get("status").getAsString());
        assertEquals("105360600", application.get("bankCode").getAsString());
        assertEquals("335000", application.get("zipCode").getAsString());

        // a second application of the same person is refused and shows the failure screen
        preview.findViewById(R.id.btn_commit).performClick();
        assertEquals(ApplyFailedActivity.class.getName(), awaitStarted(preview).getComponent().getClassName());
    }

    @Test
    public void aRedoneApplicationTakesTheBankPickedAgain() {
        // Sets up a redo (statusCode 301) whose stored application already names a bank. Picking a
        // different branch must replace the stored bankCode, 105360600, with the new one.
        ApplyCardParam param = BaseApplication.getInstence().getApplyCardParam();
        param.areaCode = "360602000";
        param.statusCode = "301";
        GetApplyCardInfoByIdBean stored = new GetApplyCardInfoByIdBean();
        stored.bankCode = "105360600";
        stored.bankName = "中国建设银行鹰潭分行";
        BaseApplication.getInstence().setApplyCardInfoById(stored);

        ApplyBankSelectActivity bankSelect = Robolectric.setupActivity(ApplyBankSelectActivity.class);
        bankSelect.findViewById(R.id.rlt_bank_select).performClick();
        ApplyBankItemComfirmSelectActivity banks = start(ApplyBankItemComfirmSelectActivity.class, bankSelect);
        pick(banks.findViewById(R.id.rv_location_select), "中国工商银行鹰潭分行");
        bankSelect.findViewById(R.id.btn_apply_one_next).performClick();
        assertEquals("102360600", param.bankCode);
    }

    @Test
    public void aGalleryItemThatCannotBeOpenedIsAskedForAgain() {
        PhotoStandardActivity standard = Robolectric.setupActivity(PhotoStandardActivity.class);
        // startActivityForResult is recorded in both of the shadow's lists. After the chooser is
        // read from one list, its copy is drained from the other, so the final check sees only
        // what the bad result starts.
        standard.phoneImages(null);
        Intent chooser = shadowOf(standard).getNextStartedActivityForResult().intent;
        shadowOf(standard).getNextStartedActivity();
        // The uri points at a file that is never written, so the screen cannot open it.
        Uri gone = Uri.fromFile(new File(standard.getCacheDir(), "gone.jpg"));
        shadowOf(standard).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(gone));
        // The screen asks for another picture and starts no further screen, such as a cropper.
        assertEquals("请重新选择图片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(standard).getNextStartedActivity());
    }

    @Test
    public void theGuidelinesPageLeadsToTheIdCard() throws Exception {
        SbGuidelinesActivity guide = Robolectric.setupActivity(SbGuidelinesActivity.class);
        String url = shadowOf((WebView) guide.findViewById(R.id.wb_notice)).getLastLoadedUrl();
        assertEquals("file:///android_asset/apply_notice.html", url);
        // Opening the asset shows the page the WebView was pointed at is really bundled, not just
        // that its url was set.
        guide.getAssets().open("apply_notice.html").close();
        guide.findViewById(R.id.btn_next).performClick();
        assertEquals(TakeIdCardPicActivity.class.getName(), awaitStarted(guide).getComponent().getClassName());
    }

    @Test
    public void withoutAPolicePhotoTheCameraPhotoIsProcessedThenUploaded() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ApplyCardParam param = readCard();
        PhotoStandardActivity standard = Robolectric.setupActivity(PhotoStandardActivity.class);
        click(standard, "拍照");
        TakePhotoActivity camera = start(TakePhotoActivity.class, standard);
        camera.findViewById(R.id.tv_take_photo).performClick();
        PhotoConfirmActivity confirm = start(PhotoConfirmActivity.class, camera);
        // A camera photo arrives with next hidden; it has to be submitted first.
        assertEquals(View.GONE, confirm.findViewById(R.id.btn_next).getVisibility());

        confirm.findViewById(R.id.btn_submit).performClick();
        // next appears only after the server answers the submit. It then leads to the bank screen
        // with a 102 picture stored.
        ServerRule.await(() -> confirm.findViewById(R.id.btn_next).getVisibility() == View.VISIBLE);
        confirm.findViewById(R.id.btn_next).performClick();
        assertEquals(ApplyBankSelectActivity.class.getName(), awaitStarted(confirm).getComponent().getClassName());
        assertEquals("102", server.server.part(ApplyPart.class).pictures.get(param.photoBuzId).get("picType").getAsString());
    }

    @Test
    public void aRefusedApplicationIsRedoneWithItsStoredPictures() {
        // LI_MEI's earlier application is held by the server as refused, so the check shows a
        // refusal dialog instead of moving on.
        BaseApplication.mTokenId = server.logIn(LI_MEI, "pass1234");
        Activity check = Robolectric.setupActivity(ApplyInfoOneActivity.class);
        type(check, "李梅", LI_MEI);
        ServerRule.await(() -> String.valueOf(dialogText(R.id.base_dialog_message)).startsWith("您的申领未通过审核"));

        ApplyCardParam param = BaseApplication.getInstence().getApplyCardParam();
        // Status 301 plus the stored application, fetched by id SQ0001 through the same Retrofit
        // service, makes TakeIdCardPicActivity show the stored pictures. Both camera prompts are
        // hidden once those pictures load.
        param.statusCode = "301";
        GetApplyCardInfoByIdParam byId = new GetApplyCardInfoByIdParam();
        byId.applyId = "SQ0001";
        GetApplyCardInfoByIdBean stored = BaseApplication.getRetrofit().create(CardApplyService.class)
                .getApplyCardInfoById(BaseApplication.mTokenId, byId).toBlocking().first().data;
        BaseApplication.getInstence().setApplyCardInfoById(stored);
        TakeIdCardPicActivity pics = Robolectric.setupActivity(TakeIdCardPicActivity.class);
        ServerRule.await(() -> pics.findViewById(R.id.ll_positive_camera).getVisibility() == View.GONE
                && pics.findViewById(R.id.ll_negative_camera).getVisibility() == View.GONE);

        // Copies the stored application into the parameter as the later screens would, with a new
        // 102 photo, so the preview can submit without those screens.
        param.xm = "李梅";
        param.sfzh = LI_MEI;
        param.sex = "女";
        param.nation = "汉";
        param.guoji = "中华人民共和国";
        param.mobile = stored.mobile;
        param.unitName = stored.companyName;
        param.nowAddress = param.domicile = stored.address;
        param.areaCode = stored.areaCode;
        param.areaName = stored.areaName;
        param.bankCode = stored.bankCode;
        param.bankName = stored.bankName;
        param.addrType = "2";
        param.addrTypeName = "到当地服务窗口领卡";
        param.photoBuzId = upload("102");
        ApplyInfoComfirmActivity preview = Robolectric.setupActivity(ApplyInfoComfirmActivity.class);
        preview.findViewById(R.id.btn_commit).performClick();
        assertEquals(ApplySuccessActivity.class.getName(), awaitStarted(preview).getComponent().getClassName());
        assertEquals("1", server.server.part(ApplyPart.class).application(LI_MEI).get("status").getAsString());
    }

    @Test
    public void theNearestBranchesAreListedAroundTheLocationOrAPlaceSearched() {
        ActivityController<SelectBranchActivity> controller = Robolectric.buildActivity(SelectBranchActivity.class).setup();
        SelectBranchActivity branches = controller.get();
        ListView list = branches.findViewById(R.id.lv_location);
        // The list first fills with four branches around the current location.
        ServerRule.await(() -> list.getAdapter().getCount() == 4);
        assertEquals("鹰潭市社保卡服务中心", branchName(list, 0));

        // back from the search screen with another place: the list is replaced, nearest first
        Intent place = new Intent(branches, SelectBranchActivity.class)
                .putExtra("longitude", 116.8180).putExtra("latitude", 28.2040).putExtra("search_location", "余江");
        // newIntent stands for coming back from the search screen with coordinates and a place
        // name. The test waits until the first row names the branch at that place.
        controller.newIntent(place);
        ServerRule.await(() -> branchName(list, 0).equals("余江区社保卡服务网点"));
        assertEquals(4, list.getAdapter().getCount());

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Picking a branch finishes the screen.
        assertTrue(branches.isFinishing());
    }

    @Test
    public void aPlaceTheGeocoderCannotFindIsReported() {
        Intent search = new Intent().putExtra("address", "江西省鹰潭市").putExtra("myLocation", "胜利西路");
        // The address and myLocation extras seed the search screen. The search text typed next is
        // a place the lookup gives no coordinates for.
        SearchLocationActivity screen = Robolectric.buildActivity(SearchLocationActivity.class, search).setup().get();
        ((TextView) screen.findViewById(R.id.et_hospital)).setText("不存在的地方");
        click(screen, "搜索");
        ServerRule.await(() -> "输入位置有误，无法转换为经纬度，请核实！".equals(ShadowToast.getTextOfLatestToast()));
        // A failed lookup only toasts and starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theCardPhotoCameraHandsItsPictureToTheConfirmation() {
        readCard();
        ApplyPhotoActivity camera = Robolectric.setupActivity(ApplyPhotoActivity.class);
        SurfaceView surface = camera.findViewById(R.id.sv_take_photo);
        // The fake surface holder never calls its callbacks itself, so they are fired by hand with
        // a 720x1280 surface before the picture is taken.
        for (SurfaceHolder.Callback c : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(surface.getHolder());
            c.surfaceChanged(surface.getHolder(), 0, 720, 1280);
        }
        camera.findViewById(R.id.tv_take_photo).performClick();
        PhotoConfirmActivity confirm = start(PhotoConfirmActivity.class, camera);
        // The picture handed to the confirmation is 800 px wide.
        assertEquals(800, BaseApplication.getInstence().getInsertPicture().getWidth());
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void theSecondStepTakesTheAccountNatureAndAServiceBank() {
        ApplyCardParam param = readCard();
        param.domicile = param.address;
        ApplyTwoActivity two = Robolectric.setupActivity(ApplyTwoActivity.class);
        assertEquals(param.address, text(two, R.id.et_apply_address));
        click(two, "下一步");
        // Next with no mobile number stops at this toast.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((TextView) two.findViewById(R.id.et_apply_mobile)).setText("13870100001");
        ((View) two.findViewById(R.id.tv_nature_account).getParent()).performClick();
        // The account-nature row opens a list pop-up, and entry 0 is 城镇户口.
        Screens.pick(0);
        assertEquals("城镇户口", text(two, R.id.tv_nature_account));

        ((View) two.findViewById(R.id.tv_service_bank).getParent()).performClick();
        Intent pick = shadowOf(two).getNextStartedActivityForResult().intent;
        // This drains the plain-list copy of the for-result start, as in the gallery test.
        shadowOf(two).getNextStartedActivity();
        ServiceBankActivity banks = Robolectric.buildActivity(ServiceBankActivity.class, pick).setup().get();
        ExpandableListView groups = banks.findViewById(R.id.elv_service_bank);
        // Groups are filled once the server's bank list arrives. Group 1 is 中国建设银行, and its child
        // 0 is the 鹰潭 branch picked below.
        ServerRule.await(() -> groups.getExpandableListAdapter() != null);
        assertEquals("中国建设银行", ((ServiceBankBean) groups.getExpandableListAdapter().getGroup(1)).bankName);
        groups.expandGroup(1);
        // getFlatListPosition converts (group 1, child 0) into the flat position performItemClick
        // expects. The branch becomes the picker's result, which the next line hands back to
        // ApplyTwoActivity as the system would.
        groups.performItemClick(null, groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0)), 0);
        shadowOf(two).receiveResult(pick, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("中国建设银行鹰潭分行", text(two, R.id.tv_service_bank));

        click(two, "下一步");
        assertEquals(SelectModeActivity.class.getName(), awaitStarted(two).getComponent().getClassName());
        // Entry 0 of the pop-up is stored as "1", and the bank code is the picked branch's.
        assertEquals("1", param.accountProties);
        assertEquals("105360600", param.bankCode);
        assertEquals("13870100001", param.mobile);
    }

    /**
     * Returns "" while the list has no row at position, so polls can call it before the branches
     * load.
     */
    static String branchName(ListView list, int position) {
        if (list.getAdapter().getCount() <= position) return "";
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_name)).getText().toString();
    }

    /** The application data as the ID-card step leaves them (OCR of both sides of 张三's card). */
    ApplyCardParam readCard() {
        // Writes the card reading straight into the shared parameter and uploads both sides as 103
        // and 104. picupId and picdownId then point at pictures the server holds, as after the
        // ID-card step.
        ApplyCardParam p = BaseApplication.getInstence().getApplyCardParam();
        p.xm = "张三";
        p.sfzh = ZHANG_SAN;
        p.sex = "男";
        p.nation = "汉";
        p.guoji = "中华人民共和国";
        p.birthday = "19900101";
        p.address = "江西省鹰潭市月湖区胜利西路1号";
        p.certIssuingOrg = "鹰潭市公安局月湖分局";
        p.certValidity = "2016.03.01-2036.03.01";
        p.picupId = upload("103");
        p.picdownId = upload("104");
        return p;
    }

    /** Stores a picture of this type as the signed-in user, as the app's upload does. */
    String upload(String type) {
        // Calls the upload service synchronously through toBlocking().first() with the current
        // token. The bytes are CameraPicture.JPEG encoded as Base64 without line breaks, and the
        // returned picId is what the parameter fields keep.
        UploadPictureParam param = new UploadPictureParam();
        param.picType = type;
        param.picBase64 = android.util.Base64.encodeToString(CameraPicture.JPEG, android.util.Base64.NO_WRAP);
        ReplyBaseResultBean<UploadPictureBean> reply = BaseApplication.getRetrofit().create(CardApplyService.class)
                .uploadPicture(BaseApplication.mTokenId, param).toBlocking().first();
        return reply.data.picId;
    }

    /** Waits for the row showing this text and taps it. */
    static void pick(RecyclerView list, String label) {
        // Polls because the row exists only after the list's data arrives. The row is looked up
        // again for the tap, since the poll keeps no reference to it.
        ServerRule.await(() -> row(list, label) != null);
        row(list, label).performClick();
    }

    static View row(RecyclerView list, String label) {
        // A RecyclerView creates no child views until it is measured and laid out, so each call
        // lays it out at 1080x4000 first. It returns the first child holding a view with the
        // label, or null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return list.getChildAt(i);
        }
        return null;
    }

    /** Taps one side of the card, takes it with the ID-card camera and hands the result back. */
    static void takeSide(TakeIdCardPicActivity pics, int imageId, int side) {
        ((View) pics.findViewById(imageId).getParent()).performClick();
        Intent camera = shadowOf(pics).getNextStartedActivityForResult().intent;
        // This drains the plain-list copy of the for-result start.
        shadowOf(pics).getNextStartedActivity();
        // take_id_source tells the camera which side it is shooting, 1 or 2.
        assertEquals(side, camera.getIntExtra("take_id_source", 0));
        TakeIdCardActivity shot = Robolectric.buildActivity(TakeIdCardActivity.class, camera).setup().get();
        SurfaceView surface = shot.findViewById(R.id.sv_take_id_card);
        for (SurfaceHolder.Callback c : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(surface.getHolder());
        }
        click(shot, "拍照");
        // Idling the looper lets the picture callback run, set the result and finish the camera
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shot.isFinishing());
        // Passes the camera screen's result back to pics, as the system would when it finishes.
        shadowOf(pics).receiveResult(camera, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        assertEquals(View.GONE, pics.findViewById(side == 1 ? R.id.ll_positive_camera : R.id.ll_negative_camera).getVisibility());
    }

    /** Clicks the view showing this text (a button wired with android:onClick). */
    static void click(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText also matches parts of a text, ignoring case, so only TextViews whose
        // whole text equals the label are kept. The assertion fails, with the label as message,
        // unless exactly one is left.
        found.removeIf(v -> !(v instanceof TextView) || !text.equals(((TextView) v).getText().toString()));
        assertEquals(text, 1, found.size());
        found.get(0).performClick();
    }

    /**
     * Fills name and id on the check screen and presses next, which sends them to the server
     * checks.
     */
    static void type(Activity screen, String name, String id) {
        ((TextView) screen.findViewById(R.id.et_name)).setText(name);
        ((TextView) screen.findViewById(R.id.et_idno)).setText(id);
        screen.findViewById(R.id.btn_next).performClick();
    }
}
