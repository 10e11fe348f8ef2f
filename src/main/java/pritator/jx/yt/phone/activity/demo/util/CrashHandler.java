/*
 * A singleton process-wide uncaught-exception handler. init records the crash folder and installs
 * it, keeping whatever handler was there before. On a crash it writes the thread name and stack
 * trace to a file named by the second, then hands the exception on.
 */
package pritator.jx.yt.phone.activity.demo.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Catches what no thread handles: writes the stack trace to crash/crash-<time>.log in the app's
 * files folder, then hands the exception on to the handler that was in place before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler defaultHandler;
    private File logDir;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        logDir = new File(context.getFilesDir(), "crash");
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Without this check a second init would record this handler as its own predecessor, and
        // every crash would call itself without end.
        if (current != this) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The time has one-second resolution, so two crashes in the same second write the same
        // file name, and FileWriter overwrites the first log.
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA).format(new Date());
        if (logDir.isDirectory() || logDir.mkdirs()) {
            try (PrintWriter out = new PrintWriter(new FileWriter(new File(logDir, "crash-" + time + ".log")))) {
                out.println("thread: " + thread.getName());
                ex.printStackTrace(out);
            } catch (IOException e) {
                Log.e(TAG, "crash log not written", e);
            }
        }
        // Handing on lets the earlier handler do its usual work. With no earlier handler the crash
        // is only logged, and this method returns.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            Log.e(TAG, "uncaught in " + thread.getName(), ex);
        }
    }
}
