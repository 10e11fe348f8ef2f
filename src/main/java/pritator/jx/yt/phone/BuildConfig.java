package pritator.jx.yt.phone;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean EMULATOR_CHECK_ENABLED = false;
  public static final String APPLICATION_ID = "pritator.jx.yt.phone";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 201;
  public static final String VERSION_NAME = "2.0.1";
  public static final boolean isNeedCheckUpdate = false;
  public static final boolean isSkipNewDeviceTextCheck = false;
}
