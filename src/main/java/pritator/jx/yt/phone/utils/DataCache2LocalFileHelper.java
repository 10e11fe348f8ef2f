package pritator.jx.yt.phone.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps serialized objects in files of the app's private storage, one file per name (e.g. the
 * logged-in user under "user_info").
 */
public class DataCache2LocalFileHelper {

    /**
     * Writes the object to the named file, replacing what was there.
     */
    public static boolean serialize2File(Context context, Serializable object, String fileName) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(context, fileName)))) {
            out.writeObject(object);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The object in the named file, or null when there is none or it cannot be read.
     */
    public static Object loadSerializedObject(Context context, String fileName) {
        File file = file(context, fileName);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Deletes the named file.
     */
    public static boolean removeFile(Context context, String fileName) {
        return file(context, fileName).delete();
    }

    private static File file(Context context, String fileName) {
        return new File(context.getFilesDir(), fileName);
    }
}
