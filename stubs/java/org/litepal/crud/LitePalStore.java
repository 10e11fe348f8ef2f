/*
 * Stand-in for LitePal (org.litepal), which no registry serves: the engine behind LitePal,
 * FluentQuery and LitePalSupport, on Android's SQLite (SQLiteOpenHelper, database "litepal.db").
 *
 * Each model class (a LitePalSupport subclass) has a table of its simple name, made on first use
 * from the class's fields by reflection: an "id" primary key (copied into the model's own id
 * field, if it has one), and one column per field of a plain type (numbers, boolean, char,
 * String, Date, byte[]); static and transient fields are left out, and so are fields of other
 * types. A field holding a list of another model class is a one-to-many link: that class's table
 * gets an "<owner class>_id" column, which saving the owner fills for the listed rows that are
 * saved, and an eager find reads the list back from it. Columns a class gains later are added
 * to its table. Values always go to SQLite as parameters.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class LitePalStore {

    /**
     * The database name is fixed here, unlike LitePal, which takes the name, the version and the
     * list of mapped classes from assets/litepal.xml.
     */
    private static final String DATABASE_NAME = "litepal.db";

    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> ensured = new HashSet<>();

    private LitePalStore() {
    }

    public static synchronized void initialize(Context appContext) {
        Context given = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        if (given == context) {
            return;
        }
        if (helper != null) {
            helper.close();
        }
        context = given;
        // The version is always 1 and onCreate and onUpgrade are empty, so no table comes from a
        // mapped-class list or a version rise. LitePal, by contrast, creates the mapped tables
        // when the database is made and adjusts them when the version in litepal.xml goes up. Here
        // ensureTable only creates a table and adds missing columns the first time a class is
        // used. Because ensureColumn matches by name alone, a removed or retyped field keeps its
        // old column.
        helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Tables are made on first use of each model class.
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        ensured.clear();
    }

    public static synchronized Context getContext() {
        return context;
    }

    private static SQLiteDatabase db() {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        return helper.getWritableDatabase();
    }

    // ----- schema

    static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    private static String foreignKey(Class<?> ownerClass) {
        return ownerClass.getSimpleName().toLowerCase(Locale.ROOT) + "_id";
    }

    private static boolean isIdField(Field field) {
        return field.getName().equalsIgnoreCase("id") || field.getName().equalsIgnoreCase("_id");
    }

    /** The fields of the class that are stored in its table, the id field left out. */
    private static List<Field> columnFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelFields(modelClass)) {
            if (!isIdField(field) && columnType(field.getType()) != null) {
                fields.add(field);
            }
        }
        return fields;
    }

    /** Fields holding a list of another model class: one-to-many links. */
    private static List<Field> associationFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelFields(modelClass)) {
            if (associatedClass(field) != null) {
                fields.add(field);
            }
        }
        return fields;
    }

    private static Class<?> associatedClass(Field field) {
        if (!Collection.class.isAssignableFrom(field.getType())) {
            return null;
        }
        Type type = field.getGenericType();
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (args.length == 1 && args[0] instanceof Class
                    && LitePalSupport.class.isAssignableFrom((Class<?>) args[0])) {
                return (Class<?>) args[0];
            }
        }
        return null;
    }

    private static List<Field> modelFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class;
             c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String columnType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "integer";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "real";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "text";
        }
        if (type == byte[].class) {
            return "blob";
        }
        return null;
    }

    /** Makes the class's table, or adds the columns it lacks; links its list fields. */
    static synchronized void ensureTable(Class<?> modelClass) {
        if (ensured.contains(modelClass)) {
            return;
        }
        SQLiteDatabase db = db();
        String table = tableName(modelClass);
        db.execSQL("create table if not exists " + table + " (id integer primary key autoincrement)");
        for (Field field : columnFields(modelClass)) {
            ensureColumn(db, table, field.getName(), columnType(field.getType()));
        }
        ensured.add(modelClass);
        for (Field field : associationFields(modelClass)) {
            Class<?> child = associatedClass(field);
            ensureTable(child);
            ensureColumn(db, tableName(child), foreignKey(modelClass), "integer");
        }
    }

    private static void ensureColumn(SQLiteDatabase db, String table, String column, String type) {
        Cursor cursor = db.rawQuery("pragma table_info(" + table + ")", null);
        try {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                if (cursor.getString(nameIndex).equalsIgnoreCase(column)) {
                    return;
                }
            }
        } finally {
            cursor.close();
        }
        db.execSQL("alter table " + table + " add column " + column + " " + type);
    }

    // ----- writing

    static boolean save(LitePalSupport model) {
        Class<?> modelClass = model.getClass();
        try {
            ensureTable(modelClass);
            SQLiteDatabase db = db();
            ContentValues values = new ContentValues();
            for (Field field : columnFields(modelClass)) {
                put(values, field.getName(), field.get(model));
            }
            String table = tableName(modelClass);
            if (model.isSaved()) {
                db.update(table, values, "id = ?", new String[]{String.valueOf(model.getBaseObjId())});
            } else {
                long id = db.insertOrThrow(table, null, values);
                setId(model, id);
            }
            for (Field field : associationFields(modelClass)) {
                Collection<?> children = (Collection<?>) field.get(model);
                if (children == null) {
                    continue;
                }
                ContentValues link = new ContentValues();
                link.put(foreignKey(modelClass), model.getBaseObjId());
                for (Object child : children) {
                    if (child instanceof LitePalSupport && ((LitePalSupport) child).isSaved()) {
                        db.update(tableName(child.getClass()), link, "id = ?",
                                new String[]{String.valueOf(((LitePalSupport) child).getBaseObjId())});
                    }
                }
            }
            return true;
        } catch (SQLiteException | IllegalAccessException e) {
            return false;
        }
    }

    private static void setId(LitePalSupport model, long id) throws IllegalAccessException {
        model.setBaseObjId(id);
        for (Field field : modelFields(model.getClass())) {
            if (isIdField(field)) {
                Class<?> type = field.getType();
                if (type == long.class || type == Long.class) {
                    field.set(model, id);
                } else if (type == int.class || type == Integer.class) {
                    field.set(model, (int) id);
                }
            }
        }
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else if (value instanceof Character) {
            values.put(column, value.toString());
        } else if (value instanceof byte[]) {
            values.put(column, (byte[]) value);
        } else if (value instanceof Double || value instanceof Float) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        } else {
            values.put(column, value.toString());
        }
    }

    public static <T extends LitePalSupport> boolean saveAll(Collection<T> models) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (T model : models) {
                if (!save(model)) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    private static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] whereArgs(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null
                : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        ensureTable(modelClass);
        return db().delete(tableName(modelClass), where(conditions), whereArgs(conditions));
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        ensureTable(modelClass);
        return db().update(tableName(modelClass), values, where(conditions), whereArgs(conditions));
    }

    public static int count(Class<?> modelClass) {
        ensureTable(modelClass);
        return (int) DatabaseUtils.queryNumEntries(db(), tableName(modelClass));
    }

    // ----- reading

    /** The rows of the class's table that match conditions (a where clause, then its values). */
    public static <T> List<T> find(Class<T> modelClass, boolean isEager, String... conditions) {
        ensureTable(modelClass);
        List<T> models = new ArrayList<>();
        Cursor cursor = db().query(tableName(modelClass), null, where(conditions), whereArgs(conditions),
                null, null, "id");
        try {
            while (cursor.moveToNext()) {
                models.add(fromRow(modelClass, cursor));
            }
        } finally {
            cursor.close();
        }
        if (isEager) {
            for (T model : models) {
                loadAssociations((LitePalSupport) model);
            }
        }
        return models;
    }

    private static <T> T fromRow(Class<T> modelClass, Cursor cursor) {
        T model = instantiate(modelClass);
        try {
            for (Field field : columnFields(modelClass)) {
                int index = cursor.getColumnIndex(field.getName());
                if (index < 0 || cursor.isNull(index)) {
                    if (index >= 0 && !field.getType().isPrimitive()) {
                        field.set(model, null);
                    }
                    continue;
                }
                field.set(model, read(cursor, index, field.getType()));
            }
            setId((LitePalSupport) model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return model;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        } else if (type == Date.class) {
            return new Date(cursor.getLong(index));
        } else if (type == char.class || type == Character.class) {
            String text = cursor.getString(index);
            return text.isEmpty() ? '\0' : text.charAt(0);
        } else if (type == byte[].class) {
            return cursor.getBlob(index);
        }
        return cursor.getString(index);
    }

    private static void loadAssociations(LitePalSupport owner) {
        try {
            for (Field field : associationFields(owner.getClass())) {
                List<?> children = find(associatedClass(field), false,
                        foreignKey(owner.getClass()) + " = ?", String.valueOf(owner.getBaseObjId()));
                field.set(owner, new ArrayList<Object>(children));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A new model for a row. Models need no empty constructor: each constructor is tried, the
     * fewest parameters first, with zero, false, "" or null for each, until one works; the
     * row's values then replace what it set.
     */
    @SuppressWarnings("unchecked")
    private static <T> T instantiate(Class<T> modelClass) {
        Constructor<?>[] constructors = modelClass.getDeclaredConstructors();
        Arrays.sort(constructors, new Comparator<Constructor<?>>() {
            @Override
            public int compare(Constructor<?> a, Constructor<?> b) {
                return a.getParameterTypes().length - b.getParameterTypes().length;
            }
        });
        RuntimeException failure = null;
        for (Constructor<?> constructor : constructors) {
            Class<?>[] types = constructor.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = defaultValue(types[i]);
            }
            try {
                constructor.setAccessible(true);
                return (T) constructor.newInstance(args);
            } catch (Exception e) {
                failure = new IllegalStateException("Cannot create " + modelClass.getName(), e);
            }
        }
        throw failure != null ? failure : new IllegalStateException("No constructor in " + modelClass.getName());
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) {
            return false;
        } else if (type == char.class) {
            return '\0';
        } else if (type == byte.class) {
            return (byte) 0;
        } else if (type == short.class) {
            return (short) 0;
        } else if (type == int.class) {
            return 0;
        } else if (type == long.class) {
            return 0L;
        } else if (type == float.class) {
            return 0f;
        } else if (type == double.class) {
            return 0d;
        } else if (type == String.class) {
            return "";
        }
        return null;
    }
}
