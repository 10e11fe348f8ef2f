/*
 * Runs each card service screen against the card state that CardPart keeps in the ServerRule's
 * server, so an action on one screen changes what the next screen and each assertion see. Every
 * test starts with CommonVal's cached info cleared and a fresh token. The tests confirm each
 * change by reading aaz502 or password straight from the server's card object. Confirm taps go
 * through Screens.click, and awaitStarted waits for the resulting intent before the result screen
 * is built from it.
 */
package pritator.jx.yt.phone.activity.service;

import static org.junit.Assert.assertEquals;
import static pritator.jx.yt.phone.activity.Screens.awaitStarted;
import static pritator.jx.yt.phone.activity.Screens.click;
import static pritator.jx.yt.phone.activity.Screens.dialogText;
import static pritator.jx.yt.phone.activity.Screens.text;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.pritator.lib_insurance.bean.CommonVal;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import stubserver.CardPart;
import stubserver.ServerRule;

/**
 * The card services of 张三's card on the gateway: temporary loss (2010103), cancelling it with the
 * card password (2010104), the card password (2010102), re-enabling (2010105); the card's state
 * lives in the stand-in server and each screen reads it back with 2010101.
 */
@RunWith(RobolectricTestRunner.class)
public class CardServicesTest {

    /**
     * Identity the tests sign in with, and also the key CardPart uses to find the card object.
     */
    private static final String ID = "360602199001011237";

    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        // Clearing the cached info makes the first screen of each test fetch the card again,
        // rather than reusing a value left by an earlier test.
        CommonVal.getInstance().setInfo(null);
        BaseApplication.mTokenId = server.logIn(ID, "abc12345");
    }

    @Test
    public void lossIsReportedAndRefusedTheSecondTime() {
        // nothing cached: the screen reads the card; the report waits for the confirm button
        Activity loss = Robolectric.buildActivity(TemporaryLossActivity.class).setup().get();
        // settle waits until the screen has cached the card and then one more second. The state is
        // therefore checked only after any request the screen sent on its own has been answered.
        settle();
        assertEquals(CardPart.NORMAL, state());
        click(loss.findViewById(R.id.btn_temporary_confirm));
        Intent result = awaitStarted(loss);
        assertEquals("挂失成功", result.getStringExtra("loss_succeed"));
        assertEquals(CardPart.LOST, state());
        Activity shown = Robolectric.buildActivity(TemporaryLossResultActivity.class, result).setup().get();
        assertEquals("挂失成功", text(shown, R.id.tv_reason));

        // the card now cached: confirming again is refused by the server
        loss = Robolectric.buildActivity(TemporaryLossActivity.class).setup().get();
        // The second screen takes the name from the cache and shows it masked, without another
        // read.
        assertEquals("*三", text(loss, R.id.tv_name));
        click(loss.findViewById(R.id.btn_temporary_confirm));
        // The second report still reaches the server, which refuses it because aaz502 is already
        // LOST. The reason comes back under loss_fail_reason.
        assertEquals("社保卡当前状态为临时挂失，不能挂失", awaitStarted(loss).getStringExtra("loss_fail_reason"));
    }

    @Test
    public void lossIsCancelledWithTheCardPassword() {
        // The card is marked LOST on the server before the screen opens, so the screen reads that
        // state and allows cancelling.
        card().addProperty("aaz502", CardPart.LOST);
        Activity a = Robolectric.buildActivity(CancelLossActivity.class).setup().get();
        ServerRule.await(() -> text(a, R.id.tv_card_state).equals(CardPart.LOST));
        EditText pwd = a.findViewById(R.id.cetPwd);

        // The input checks run before any request. An empty password and a five-digit one only
        // toast. 000000 reaches the server and is refused, which leaves the card LOST.
        click(a.findViewById(R.id.btn_loss_confirm));
        assertEquals("请输入社保卡密码", ShadowToast.getTextOfLatestToast());
        pwd.setText("12345");
        click(a.findViewById(R.id.btn_loss_confirm));
        assertEquals("请输入6位密码", ShadowToast.getTextOfLatestToast());
        pwd.setText("000000");
        click(a.findViewById(R.id.btn_loss_confirm));
        assertEquals("社保卡密码错误", awaitStarted(a).getStringExtra("cancel_loss_fail"));
        assertEquals(CardPart.LOST, state());

        // A fresh screen takes the right password, and the server returns the card to NORMAL.
        Activity again = Robolectric.buildActivity(CancelLossActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.cetPwd)).setText("123456");
        click(again.findViewById(R.id.btn_loss_confirm));
        Intent result = awaitStarted(again);
        assertEquals("解挂成功", result.getStringExtra("cancel_loss_succeed"));
        assertEquals(CardPart.NORMAL, state());
        Activity shown = Robolectric.buildActivity(CancelLossResultActivity.class, result).setup().get();
        // The result screen reads the card again and shows NORMAL in tv_reason once its answer
        // arrives.
        ServerRule.await(() -> text(shown, R.id.tv_reason).equals(CardPart.NORMAL));
    }

    @Test
    public void cardPasswordIsChangedWithTheOldOne() {
        Activity a = Robolectric.buildActivity(ChangeSSCardAccountPsdActivity.class).setup().get();
        // tv_city_name being filled marks that the screen has loaded before any password is typed.
        ServerRule.await(() -> text(a, R.id.tv_city_name).equals("鹰潭市"));
        // A mismatch between the new password and its confirmation is caught locally. A wrong old
        // password goes to the server and comes back in a dialog. Only the third attempt changes
        // the stored password.
        type(a, "123456", "654321", "654320");
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(a, "111111", "654321", "654321");
        ServerRule.await(() -> "原密码错误".equals(dialogText(R.id.base_dialog_message)));
        type(a, "123456", "654321", "654321");
        ServerRule.await(() -> "修改成功".equals(dialogText(R.id.base_dialog_message)));
        assertEquals("654321", card().get("password").getAsString());
    }

    @Test
    public void cardNotYetEnabledIsEnabledOnce() {
        // Setting aaz502 to 未启用 makes the screen offer enabling. Once that succeeds, the same tap
        // on a new screen is refused because the card is already normal.
        card().addProperty("aaz502", "未启用");
        Activity a = Robolectric.buildActivity(SSCardActivateActivity.class).setup().get();
        settle();
        assertEquals("未启用", state());
        click(a.findViewById(R.id.btn_temporary_confirm));
        Intent result = awaitStarted(a);
        assertEquals("启用成功", result.getStringExtra("cancel_loss_succeed"));
        assertEquals(CardPart.NORMAL, state());
        Activity shown = Robolectric.buildActivity(ActivateResultActivity.class, result).setup().get();
        assertEquals(View.VISIBLE, shown.findViewById(R.id.btHomePage).getVisibility());

        a = Robolectric.buildActivity(SSCardActivateActivity.class).setup().get();
        click(a.findViewById(R.id.btn_temporary_confirm));
        assertEquals("社保卡状态正常，无需启用", awaitStarted(a).getStringExtra("cancel_loss_fail"));
    }

    /**
     * Fills the old, new and confirmation fields, then taps confirm. Each call overwrites all
     * three fields, so the attempts do not carry text over.
     */
    private void type(Activity a, String old, String pwd, String confirm) {
        ((EditText) a.findViewById(R.id.et_change_account_old_pwd)).setText(old);
        ((EditText) a.findViewById(R.id.et_change_account_new_pwd)).setText(pwd);
        ((EditText) a.findViewById(R.id.et_change_account_confirm_pwd)).setText(confirm);
        click(a.findViewById(R.id.btn_change_account_pwd_confirm));
    }

    /** Lets the screen read the card and run for a second, long enough for a request it sent unasked to be answered. */
    private static void settle() {
        ServerRule.await(() -> CommonVal.getInstance().getInfo() != null);
        // The deadline is fixed once, and the one-second wait runs through ServerRule.await like
        // every other condition here rather than through a plain sleep.
        long end = System.currentTimeMillis() + 1000;
        ServerRule.await(() -> System.currentTimeMillis() > end);
    }

    private com.google.gson.JsonObject card() {
        // Returns the card object that CardPart holds for ID. The tests that set aaz502 through it
        // rely on those edits being what the screens then read.
        return server.server.part(CardPart.class).card(ID);
    }

    private String state() {
        return card().get("aaz502").getAsString();
    }
}
