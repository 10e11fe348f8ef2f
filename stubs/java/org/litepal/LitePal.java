/*
 * Stand-in for LitePal (org.litepal), which no registry serves: the entry point, on Android's
 * SQLite through LitePalStore. Conditions are a where clause with ? marks, then its values,
 * which go to SQLite as parameters.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;

import org.litepal.crud.LitePalStore;
import org.litepal.crud.LitePalSupport;

import java.util.Collection;
import java.util.List;

public class LitePal {

    /** Opens the app's database; called once, from Application.onCreate. */
    public static void initialize(Context context) {
        LitePalStore.initialize(context);
    }

    /** Every row of the class's table; isEager also fills its lists of linked models. */
    public static <T> List<T> findAll(Class<T> modelClass, boolean isEager) {
        return LitePalStore.find(modelClass, isEager);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int count(Class<?> modelClass) {
        return LitePalStore.count(modelClass);
    }

    /** Deletes the rows that match conditions (every row without any); how many went. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePalStore.deleteAll(modelClass, conditions);
    }

    /** Sets these column values in the rows that match conditions; how many changed. */
    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return LitePalStore.updateAll(modelClass, values, conditions);
    }

    /** Saves every model, all or none. */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> models) {
        return LitePalStore.saveAll(models);
    }
}
