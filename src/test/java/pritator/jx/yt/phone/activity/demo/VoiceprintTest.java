/*
 * Exercises voiceprint enrolment and verification with a fake microphone fed to Robolectric's
 * AudioRecord shadow. speak holds the record button until the microphone has produced three
 * seconds of sound, then lets go and waits for the screen to move on. Enrolment takes five such
 * recordings before the success screen, and verification takes one. Silence gives the too-short
 * toast instead. ready waits for the engine's static flag before the entry screen is used. A
 * separate test checks that a long wave delay does not make one draw slow.
 */
package pritator.jx.yt.phone.activity.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pritator.jx.yt.phone.activity.Screens.start;
import static pritator.jx.yt.phone.activity.Screens.text;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.widget.WaveformView;
import stubhost.Microphone;
import stubserver.ServerRule;

/** Voiceprint enrolment (five spoken numbers) and verification (one) through the recorder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VoiceprintTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * One microphone per test; its speaking flag and counter are set again for every recording.
     */
    private final Microphone mic = new Microphone();

    @Before
    public void signIn() {
        BaseApplication.mTokenId = server.logIn("360602199001011237", "abc12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Every AudioRecord the app opens reads from this microphone until the source is cleared
        // after the test.
        ShadowAudioRecord.setSource(mic);
    }

    @After
    public void micOff() {
        // The source is static on the shadow, so it is cleared to keep it from carrying into later
        // tests.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void aVoiceprintIsEnrolledFromFiveNumbersThenVerified() {
        VoiceCeritificationActiviy entry = ready();
        entry.findViewById(R.id.rl_nearby_work).performClick();
        VoiceCollectActivity collect = start(VoiceCollectActivity.class, entry);
        // Five recordings, one for each spoken number; after the fifth, the collect screen starts
        // the success screen that is built next.
        for (int i = 1; i <= 5; i++) {
            speak(collect);
        }
        CeritificationSucceedActivity enrolled = start(CeritificationSucceedActivity.class, collect);
        assertEquals("恭喜您，采集成功！", text(enrolled, R.id.tv_succeed));

        // Verification relies on the enrolment just made; without one, the entry only toasts, as
        // the next test shows.
        entry.findViewById(R.id.rl_hire_worker).performClick();
        VoiceStartCeritificationActivity verify = start(VoiceStartCeritificationActivity.class, entry);
        speak(verify);
        CeritificationSucceedActivity verified = start(CeritificationSucceedActivity.class, verify);
        assertEquals("恭喜您，认证成功！", text(verified, R.id.tv_succeed));
    }

    @Test
    public void verifyingAsksForAnEnrolmentFirst() {
        VoiceCeritificationActiviy entry = ready();
        entry.findViewById(R.id.rl_hire_worker).performClick();
        assertEquals("请先采集声纹", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(entry).getNextStartedActivity());
    }

    @Test
    public void silenceIsNotTakenForAVoice() {
        VoiceCeritificationActiviy entry = ready();
        entry.findViewById(R.id.rl_nearby_work).performClick();
        VoiceCollectActivity collect = start(VoiceCollectActivity.class, entry);
        // With the microphone silent, the recording runs until its timeout and is rejected as too
        // short, so the tip's count stays at 0 of 5.
        mic.speaking = false;
        press(collect, MotionEvent.ACTION_DOWN);
        ServerRule.await(() -> collect.getString(R.string.record_too_short).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.showedToast(collect.getString(R.string.record_timeout_head)));
        assertEquals("温馨提示：需要采集5次声音，已采集0次", text(collect, R.id.tv_tip));
    }

    @Test
    public void aWaveDelayDoesNotHoldUpTheDraw() {
        WaveformView wave = new WaveformView(RuntimeEnvironment.getApplication());
        // A draw that waited out the 2000 ms delay would take at least two seconds, so finishing
        // under one second shows the delay is not spent inside draw.
        wave.setWaveDelay(2000);
        wave.layout(0, 0, 100, 50);
        long start = System.currentTimeMillis();
        wave.draw(new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
        assertTrue(System.currentTimeMillis() - start < 1000);
    }

    /** The voice screen once the voiceprint engine has started. */
    static VoiceCeritificationActiviy ready() {
        VoiceCeritificationActiviy entry = Robolectric.setupActivity(VoiceCeritificationActiviy.class);
        // The engine starts asynchronously and reports success through a static flag on
        // BaseApplication.
        ServerRule.await(() -> BaseApplication.isHciVprInitSuccess);
        return entry;
    }

    /** Holds the record button while three seconds of the number are spoken, then lets go. */
    void speak(Activity screen) {
        String tip = text(screen, R.id.tv_tip);
        mic.speaking = true;
        // Resets the heard time so the three-second wait measures only this recording.
        mic.reset();
        press(screen, MotionEvent.ACTION_DOWN);
        ServerRule.await(() -> mic.heardMs() >= 3000);
        press(screen, MotionEvent.ACTION_UP);
        // The screen has moved on once the tip text changes for the next number or, after the last
        // recording, once it starts the next screen instead.
        ServerRule.await(() -> !text(screen, R.id.tv_tip).equals(tip) || shadowOf(screen).peekNextStartedActivity() != null);
    }

    static void press(Activity screen, int action) {
        View button = screen.findViewById(R.id.btn_voice);
        long now = SystemClock.uptimeMillis();
        // Press and release are sent as raw touch events at (10, 10), with the down and event
        // times both set to now, because a recording lasts from the down event to the up event.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
        // the recorder starts a moment after the press (a delayed message on its own looper)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
