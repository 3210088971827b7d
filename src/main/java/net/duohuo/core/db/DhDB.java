/*
 * Maps plain beans to SQLite rows by reflection. Before each operation, open runs a CREATE TABLE
 * IF NOT EXISTS built from the bean's public instance fields, so tables appear on first use and
 * onCreate has nothing to do. save writes each field as text, and queryFirst reads the first
 * matching row back, converting each value by the field's type. A WeakHashMap records the row each
 * loaded or saved bean belongs to, and save uses it to choose between insert and update.
 */
package net.duohuo.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The app's SQLite store of beans: each bean class has its own table, named after the class,
 * with a column for each public field. A bean read from the store is saved back to its own row.
 */
public class DhDB extends SQLiteOpenHelper {
    /**
     * Weak keys: an entry disappears once its bean object is collected, so the tie between a bean
     * and its row lasts only as long as that object.
     */
    final Map<Object, Long> rowIds = new WeakHashMap<>();

    public DhDB(Context context) {
        // Database file dhdb at version 1; onCreate and onUpgrade are empty because open creates
        // the tables when they are first needed.
        super(context, "dhdb", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    static String table(Class<?> type) {
        // The table is named by the class's simple name, without its package.
        return type.getSimpleName();
    }

    static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        // getFields lists public fields, inherited ones included; static fields are skipped so
        // that only instance state is stored.
        for (Field field : type.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
            }
        }
        return fields;
    }

    SQLiteDatabase open(Class<?> type) {
        // Columns are declared without types, and _id is the row key that update and the ordering
        // in queryFirst rely on; an existing table is left unchanged.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(type) + " (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(type)) {
            sql.append(", ").append(field.getName());
        }
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL(sql.append(")").toString());
        return db;
    }

    /**
     * Inserts the bean, or updates its row when it was read from the store.
     */
    public synchronized void save(Object bean) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(bean.getClass())) {
                Object value = field.get(bean);
                // Each value is stored as its String.valueOf text, for example an int 5 as "5" and
                // a boolean true as "true", which queryFirst parses back; null stays SQL NULL.
                values.put(field.getName(), value == null ? null : String.valueOf(value));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        SQLiteDatabase db = open(bean.getClass());
        // An id is known only for beans this instance inserted or read; any other bean is inserted
        // as a new row.
        Long id = rowIds.get(bean);
        if (id == null) {
            rowIds.put(bean, db.insert(table(bean.getClass()), null, values));
        } else {
            // Updates by the remembered id, so a bean saved twice keeps a single row.
            db.update(table(bean.getClass()), values, "_id=?", new String[]{String.valueOf(id)});
        }
    }

    /**
     * The first bean whose row matches the where clause ("catid=?"), its ? filled by the args in
     * order; null when none matches.
     */
    public synchronized <T> T queryFirst(Class<T> type, String where, Object... args) {
        // Each argument is bound as text through String.valueOf, so queryFirst(type, "catid=?", 3)
        // binds "3", which matches the text that save wrote.
        String[] params = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            params[i] = String.valueOf(args[i]);
        }
        // Sorted by _id with a limit of 1, so the earliest inserted match wins; try-with-resources
        // closes the cursor on every return and throw.
        try (Cursor cursor = open(type).query(table(type), null, where, params, null, null, "_id", "1")) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The bean class needs a public constructor with no arguments.
            T bean = type.getConstructor().newInstance();
            for (Field field : columns(type)) {
                int column = cursor.getColumnIndex(field.getName());
                // A NULL column leaves the field at the value it got from construction.
                if (cursor.isNull(column)) {
                    continue;
                }
                Class<?> kind = field.getType();
                if (kind == int.class || kind == Integer.class) {
                    field.set(bean, cursor.getInt(column));
                } else if (kind == long.class || kind == Long.class) {
                    field.set(bean, cursor.getLong(column));
                } else if (kind == boolean.class || kind == Boolean.class) {
                    field.set(bean, Boolean.parseBoolean(cursor.getString(column)));
                } else if (kind == float.class || kind == double.class) {
                    // float and double fields are read as numbers; any type not listed above falls
                    // to the last branch and receives the stored text.
                    field.set(bean, kind == float.class ? (Object) cursor.getFloat(column) : (Object) cursor.getDouble(column));
                } else {
                    field.set(bean, cursor.getString(column));
                }
            }
            // Records the row, so a later save of this same object updates it instead of
            // inserting.
            rowIds.put(bean, cursor.getLong(cursor.getColumnIndex("_id")));
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void deleteAll(Class<?> type) {
        // Creates the table first if it is missing, then deletes every row in it.
        open(type).delete(table(type), null, null);
    }
}
