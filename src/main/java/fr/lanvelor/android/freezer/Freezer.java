package fr.lanvelor.android.freezer;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database, opened by its users and closed again: it stays open while any user holds it.
 * {@link #onCreate} gives it its open helper (the app's {@link DatabaseHelper}) once at start.
 */
public final class Freezer {

    private static final Freezer INSTANCE = new Freezer();

    private SQLiteOpenHelper helper;
    private SQLiteDatabase database;
    private int openCount;

    private Freezer() {
    }

    public static Freezer getInstance() {
        return INSTANCE;
    }

    public static void onCreate(SQLiteOpenHelper helper) {
        synchronized (INSTANCE) {
            if (INSTANCE.helper == null) {
                INSTANCE.helper = helper;
            }
        }
    }

    public synchronized Freezer open() {
        if (helper == null) {
            throw new IllegalStateException("Freezer.onCreate(helper) was not called");
        }
        if (openCount++ == 0) {
            database = helper.getWritableDatabase();
        }
        return this;
    }

    public synchronized void close() {
        if (openCount > 0 && --openCount == 0) {
            database.close();
            database = null;
        }
    }

    public synchronized SQLiteDatabase getDatabase() {
        return database;
    }
}
