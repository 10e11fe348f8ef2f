package pritator.jx.yt.phone.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The app's local city table (database city.db, table city: name and the pinyin initial its
 * index bar sorts by), created and filled once on the first start.
 */
public class SQLFunction {
    public static final String DB_NAME = "city.db";
    public static final String TABLE = "city";

    private static final String[][] CITIES = {
            {"鹰潭", "Y"}, {"南昌", "N"}, {"九江", "J"}, {"景德镇", "J"}, {"萍乡", "P"}, {"新余", "X"},
            {"赣州", "G"}, {"吉安", "J"}, {"宜春", "Y"}, {"抚州", "F"}, {"上饶", "S"}};

    public static void initTable(Context context) {
        SQLiteDatabase db = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL UNIQUE, pinyin TEXT)");
        } finally {
            db.close();
        }
    }

    /**
     * Inserts the cities; a city already in the table is left as it is.
     */
    public void DBinsert(Context context) {
        SQLiteDatabase db = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        try {
            db.beginTransaction();
            for (String[] city : CITIES) {
                db.execSQL("INSERT OR IGNORE INTO " + TABLE + " (name, pinyin) VALUES (?, ?)", city);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
    }
}
