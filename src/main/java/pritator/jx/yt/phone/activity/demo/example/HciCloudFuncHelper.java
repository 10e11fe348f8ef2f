package pritator.jx.yt.phone.activity.demo.example;

import android.content.Context;

import com.velvalia.hcicloudsdk.common.vpr.VprEnrollResult;
import com.velvalia.hcicloudsdk.common.vpr.VprVerifyResult;
import com.velvalia.util.VolumeUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * Voiceprint enrolment and verification for the voice screens, over the voiceprint engine of the
 * HCI cloud SDK. That engine (speaker models, matching) can't be had here and is not rebuilt: an
 * enrolment keeps a model file per user id in the app's files folder once every clip holds a
 * voice; a verification passes when the user id has a model and the clip holds a voice. Runs on
 * the callers' worker threads.
 */
public class HciCloudFuncHelper {

    public static final int STATUS_OK = 0;
    public static final int STATUS_NO_MODEL = 1;
    public static final int STATUS_NO_VOICE = 2;

    /** Volume (0-100, VolumeUtil) above which a clip counts as holding a voice. */
    private static final int VOICE_LEVEL = 10;

    private static File modelDir;

    public static boolean init(Context context) {
        File dir = new File(context.getFilesDir(), "vpr");
        if (dir.isDirectory() || dir.mkdirs()) {
            modelDir = dir;
            return true;
        }
        return false;
    }

    /** The result's user id is null when the engine is not initialised or a clip holds no voice. */
    public static VprEnrollResult getVprEnrollResult(byte[][] voices) {
        VprEnrollResult result = new VprEnrollResult();
        if (modelDir == null || voices == null || voices.length == 0) {
            return result;
        }
        for (byte[] voice : voices) {
            if (!hasVoice(voice)) {
                return result;
            }
        }
        String userId = UUID.randomUUID().toString().replace("-", "");
        try (FileOutputStream out = new FileOutputStream(new File(modelDir, userId))) {
            for (byte[] voice : voices) {
                out.write(voice);
            }
            result.setUserId(userId);
        } catch (IOException e) {
            return result;
        }
        return result;
    }

    public static VprVerifyResult verifyResult(VprEnrollResult enrollResult, byte[] voice) {
        VprVerifyResult result = new VprVerifyResult();
        String userId = enrollResult == null ? null : enrollResult.getUserId();
        if (modelDir == null || userId == null || !new File(modelDir, userId).isFile()) {
            result.setStatus(STATUS_NO_MODEL);
        } else if (!hasVoice(voice)) {
            result.setStatus(STATUS_NO_VOICE);
        } else {
            result.setStatus(STATUS_OK);
        }
        return result;
    }

    private static boolean hasVoice(byte[] voice) {
        return voice != null && voice.length >= 2 && VolumeUtil.calculateVolumeNew(voice, 16) > VOICE_LEVEL;
    }
}
