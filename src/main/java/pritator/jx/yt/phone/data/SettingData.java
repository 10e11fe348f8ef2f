/*
 * Process-wide holder of app settings, reached through getInstance: flags, counts, timeouts, a
 * threshold, a server address and a language code. updateData fills every persisted field from the
 * private SharedPreferences file "DB", using built-in defaults for absent keys. saveData writes
 * the same fields back with a synchronous commit. Until updateData runs, fields keep Java defaults
 * (null, false, 0). personId and modelUpdate live only in memory, because neither method reads or
 * writes them.
 */
package pritator.jx.yt.phone.data;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingData {

    public static final String GROUP_ID = "666";
    /**
     * Operation codes 0 to 6, each distinct, so they can serve as switch labels.
     */
    public static final int API_QUERY = 0;
    public static final int API_ADD   = 1;
    public static final int API_RECOG = 2;
    public static final int API_DELETE= 3;
    public static final int API_MODEL = 4;
    public static final int API_GETMODEL = 5;
    public static final int API_COMPN = 6;

    public static final int LANGUAGE_CHINA = 0;     //默认语言
    public static final int LANGUAGE_ENGLISH = 1;   //英文

    /**
     * Created by the first getInstance call and shared from then on; nothing clears it.
     */
    private static SettingData mInstance;

    private String serverAddr; // 服务地址
    private boolean alive;
    private boolean voice;
    private boolean quality;
    private boolean sideMotion;
    private boolean modelUpdate;
    private boolean introduce;
    private boolean track;
    private float threshold;
    private int  poseNum;
    private int  firstMotion;
    private int  timeout;
    private int  sideTimeout;
    private int  lostFace;
    private int  aliveLevel;
    /**
     * Starts at 0, the value of LANGUAGE_CHINA, so the language is defined even before updateData
     * runs.
     */
    private int language = 0;
    private long personId;

    public String getServerAddr() {
        return serverAddr;
    }

    public void setServerAddr(String serverAddr) {
        this.serverAddr = serverAddr;
    }

    public int getPoseNum() {
        return poseNum;
    }

    public void setPoseNum(int poseNum) {
        this.poseNum = poseNum;
    }

    public int getLostFace() {
        return lostFace;
    }

    public void setLostFace(int lostFace) {
        this.lostFace = lostFace;
    }

    public int getAliveLevel() {
        return aliveLevel;
    }

    public void setAliveLevel(int aliveLevel) {
        this.aliveLevel = aliveLevel;
    }

    public int getAliveFirstMotion() {
        return firstMotion;
    }

    public void setFirstMotion(int alivefirstmotion) {
        this.firstMotion = alivefirstmotion;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getSideTimeout() {
        return sideTimeout;
    }

    public void setSideTimeout(int sideTimeout) {
        this.sideTimeout = sideTimeout;
    }


    public void setLanguage(int language) { this.language = language; }
    public int getLanguage() { return this.language; }

    public float getThreshold() {
        return threshold;
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    public boolean isAlive() {
        return alive;
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    public boolean isVoice() {
        return voice;
    }

    public void setVoice(boolean voice) {
        this.voice = voice;
    }

    public boolean isTrack() {
        return track;
    }

    public void setTrack(boolean track) {
        this.track = track;
    }

    public boolean isQuality() {
        return quality;
    }

    public void setQuality(boolean quality) {
        this.quality = quality;
    }

    public boolean isSideMotion() {
        return sideMotion;
    }

    public void setSideMotion(boolean sideMotion) {
        this.sideMotion = sideMotion;
    }

    public boolean isModelUpdate() {
        return modelUpdate;
    }

    public void setModelUpdate(boolean modelUpdate) {
        this.modelUpdate = modelUpdate;
    }

    public boolean isIntroduce() {
        return introduce;
    }

    public void setIntroduce(boolean introduce) {
        this.introduce = introduce;
    }

    public long getPersonId() {
        return personId;
    }

    public void setPersonId(long id) {
        personId = id;
    }


    /**
     * Returns commit's result, which is true only when the values were written to storage.
     */
    public boolean saveData(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("DB", Context.MODE_PRIVATE); //私有数据
        SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
        editor.putString("serverAddr", serverAddr);
        editor.putInt("poseNum", poseNum);
        // The key is alivefirstmotion, not the field name, and updateData reads the same key;
        // renaming only one side would lose the saved value on the next load.
        editor.putInt("alivefirstmotion", firstMotion);
        editor.putInt("timeout", timeout);
        editor.putInt("sideTimeout", sideTimeout);
        editor.putInt("lostFace", lostFace);
        editor.putInt("aliveLevel", aliveLevel);
        editor.putBoolean("alive", alive);
        editor.putBoolean("voice", voice);
        editor.putBoolean("quality", quality);
        editor.putBoolean("sideMotion", sideMotion);
        editor.putBoolean("introduce", introduce);
        editor.putBoolean("track", track);
        editor.putFloat("threshold", threshold);
        editor.putInt("language", language);

        // commit blocks the calling thread until the write finishes, unlike apply, which is why a
        // success flag can be returned.
        return editor.commit();
    }

    /**
     * Overwrites the in-memory values with stored ones; a key that was never saved yields its
     * default. For example, a fresh install gets poseNum 3, timeout 30, sideTimeout 10, lostFace
     * 2, aliveLevel 2 and threshold 0.512. A key stored under a different type makes its getter
     * throw ClassCastException.
     */
    public void updateData(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("DB", Context.MODE_PRIVATE);  //私有数据
        serverAddr = sharedPreferences.getString("serverAddr", "http://203.0.113.1:8326/bioframe-api");
        alive = sharedPreferences.getBoolean("alive", true);
        voice = sharedPreferences.getBoolean("voice", true);
        quality = sharedPreferences.getBoolean("quality", true);
        sideMotion = sharedPreferences.getBoolean("sideMotion", false);
        track = sharedPreferences.getBoolean("track", true);
        introduce = sharedPreferences.getBoolean("introduce", false);
        // getFloat needs a float default, hence the cast of the double literal.
        threshold = sharedPreferences.getFloat("threshold", (float) 0.512);
        poseNum = sharedPreferences.getInt("poseNum", 3);
        firstMotion = sharedPreferences.getInt("alivefirstmotion", 0);
        timeout = sharedPreferences.getInt("timeout", 30);
        sideTimeout = sharedPreferences.getInt("sideTimeout", 10);
        lostFace = sharedPreferences.getInt("lostFace", 2);
        aliveLevel = sharedPreferences.getInt("aliveLevel", 2);
        // The default matches the field initialiser, so a missing key changes nothing.
        language = sharedPreferences.getInt("language", LANGUAGE_CHINA);
    }


    /**
     * Every call returns the same object, whose values are only loaded once updateData has been
     * called on it.
     */
    public static SettingData getInstance() {
        if (mInstance == null) {
            mInstance = new SettingData();
        }
        return mInstance;
    }
}
