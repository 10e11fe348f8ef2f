/*
 * Tests the question-and-answer chat screen and its voice recorder under Robolectric with the stub
 * server from ServerRule. Each question adds a question row and an answer row to the RecyclerView,
 * and the text helper lays out the list before reading any row. The chat is also stored through
 * LitePal, so a new chat screen shows the earlier rows again. The recorder test needs no server,
 * only a save path that cannot be created.
 */
package pritator.jx.yt.phone.activity.intelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;
import org.robolectric.shadows.ShadowToast;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.Screens;
import pritator.jx.yt.phone.database.model.ServiceQuestionModel;
import pritator.jx.yt.phone.widget.voice.AudioPcmManager;
import stubserver.ServerRule;

/** The 12333 Q&A (/intell/answerQuestions): greeting, typed questions, a number from the offered list, the local store. */
@RunWith(RobolectricTestRunner.class)
public class IntelligenceTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void answersTypedAndNumberedQuestionsAndKeepsTheConversation() {
        // Screens.signIn logs in through the server rule before the chat is built, so the first
        // request carries a session.
        Screens.signIn(server, "360602199001011237", "abc12345");
        IntelligenceActivity chat = Robolectric.buildActivity(IntelligenceActivity.class).setup().get();
        RecyclerView rows = chat.findViewById(R.id.rv_content);
        // On a new chat the greeting is the only row.
        ServerRule.await(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(text(rows, 0, R.id.title_answer).startsWith("您好，我是智能12333"));

        chat.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入您想问的问题", ShadowToast.getTextOfLatestToast());
        ((TextView) chat.findViewById(R.id.et_content)).setText("社保卡丢失了要挂失吗");
        chat.findViewById(R.id.tv_send).performClick();
        // One question adds two rows, the question and the answer: 1 + 2 = 3.
        ServerRule.await(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("社保卡丢失了要挂失吗", text(rows, 1, R.id.tv_content));
        assertTrue(text(rows, 2, R.id.title_answer).contains("临时挂失"));

        ((TextView) chat.findViewById(R.id.et_content)).setText("2");
        // A bare number selects that item from the list offered in the previous answer, adding two
        // more rows for 5.
        chat.findViewById(R.id.tv_send).performClick();
        ServerRule.await(() -> rows.getAdapter().getItemCount() == 5);
        assertTrue(text(rows, 4, R.id.title_answer).startsWith("异地就医备案可在本应用"));
        // All five rows are stored: the greeting, two questions and two answers.
        assertEquals(5, LitePal.findAll(ServiceQuestionModel.class, false).size());

        IntelligenceActivity again = Robolectric.buildActivity(IntelligenceActivity.class).setup().get();
        RecyclerView history = again.findViewById(R.id.rv_content);
        // A new screen shows six rows, the five stored ones plus one more, with the first stored
        // question at row 1.
        ServerRule.await(() -> history.getAdapter().getItemCount() == 6);
        assertEquals("社保卡丢失了要挂失吗", text(history, 1, R.id.tv_content));
    }

    @Test
    public void aRecordingThatCannotStartIsReportedToTheListener() throws Exception {
        // The temp path is a regular file, so the voice folder below it cannot be made.
        File notAFolder = File.createTempFile("voice", ".txt"); // the save folder cannot be made under it
        AudioPcmManager recorder = AudioPcmManager.getInstance(new File(notAFolder, "voice").getPath());
        // A one-element array lets the anonymous listener set a flag the test can read afterwards.
        boolean[] missing = {false};
        recorder.setOnAudioStageListener(new AudioPcmManager.AudioStageListener() {
            @Override
            public void wellPrepared() {
            }

            @Override
            public void onPermissionsMissing() {
                missing[0] = true;
            }
        });
        // Starting to record with an unusable folder reports through onPermissionsMissing.
        recorder.StartRecord();
        assertTrue(missing[0]);
    }

    @Test
    public void aVoiceQuestionIsSentAndAnsweredThatItWasNotRecognised() {
        Screens.signIn(server, "360602199001011237", "abc12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        IntelligenceActivity chat = Robolectric.buildActivity(IntelligenceActivity.class).setup().get();
        RecyclerView rows = chat.findViewById(R.id.rv_content);
        ServerRule.await(() -> rows.getAdapter().getItemCount() == 1);
        // tv_type switches the input to voice, which shows the hold-to-record button.
        chat.findViewById(R.id.tv_type).performClick();
        View record = chat.findViewById(R.id.btn_content);
        assertEquals(View.VISIBLE, record.getVisibility());
        record.performLongClick();
        // The shadow clock moves 2 seconds between press and release, which sets the recorded
        // length.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ServerRule.await(() -> rows.getAdapter().getItemCount() == 3);
        // The voice row shows the length as whole seconds followed by a double quote.
        assertEquals("2\"", text(rows, 1, R.id.recorder_time));
        assertTrue(text(rows, 2, R.id.title_answer).contains("未能识别您的语音"));
    }

    /** The text of a view in the row at this position, the rows laid out as on a phone screen. */
    private static String text(RecyclerView rows, int position, int id) {
        // Holders exist only for laid-out rows, so a 1080 by 20000 pixel layout fits every row
        // before the holder is looked up.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
