package pritator.jx.yt.phone.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pritator.jx.yt.phone.bean.UserInfoBean;

/**
 * What the app keeps on the device: the logged-in user's cache file and the first-start city
 * table.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalStorageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void userInfoCacheIsWrittenReadAndRemoved() {
        assertNull(DataCache2LocalFileHelper.loadSerializedObject(context, "user_info"));
        UserInfoBean user = new UserInfoBean();
        user.accountId = "enc-id";
        user.phone = "enc-phone";
        DataCache2LocalFileHelper.serialize2File(context, user, "user_info");

        UserInfoBean read = (UserInfoBean) DataCache2LocalFileHelper.loadSerializedObject(context, "user_info");
        assertEquals("enc-id", read.accountId);
        assertEquals("enc-phone", read.phone);

        DataCache2LocalFileHelper.removeFile(context, "user_info");
        assertNull(DataCache2LocalFileHelper.loadSerializedObject(context, "user_info"));
        assertFalse(DataCache2LocalFileHelper.removeFile(context, "user_info"));
    }

    @Test
    public void citySeedingIsCreatedOnceAndNotDoubledOnASecondRun() {
        SQLFunction.initTable(context);
        new SQLFunction().DBinsert(context);
        SQLFunction.initTable(context);
        new SQLFunction().DBinsert(context);

        SQLiteDatabase db = context.openOrCreateDatabase(SQLFunction.DB_NAME, Context.MODE_PRIVATE, null);
        try (Cursor c = db.rawQuery("SELECT pinyin FROM " + SQLFunction.TABLE + " WHERE name = ?", new String[]{"鹰潭"});
             Cursor all = db.rawQuery("SELECT COUNT(*) FROM " + SQLFunction.TABLE, null)) {
            c.moveToFirst();
            assertEquals("Y", c.getString(0));
            all.moveToFirst();
            assertEquals(11, all.getInt(0));
        } finally {
            db.close();
        }
    }
}
