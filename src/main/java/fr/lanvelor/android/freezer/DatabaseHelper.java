/*
 * Opens the app's SQLite database file at version 1. On first creation it runs, in a fixed order,
 * the table statements from four entity managers and from PrimitiveCursorHelper. On upgrade it
 * hands the database to a Migrator.
 */
package fr.lanvelor.android.freezer;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import fr.lanvelor.android.freezer.migration.Migrator;

import mobi.garlavel.orm.model.RecentContentEntityManager;
import mobi.garlavel.orm.model.RecentTagEntityManager;
import mobi.garlavel.orm.model.SearchItemEntityManager;
import mobi.garlavel.orm.model.SearchProfileDataEntityManager;

/**
 * {@link android.database.sqlite.SQLiteOpenHelper} that creates the tables of the entity managers
 * and of {@link PrimitiveCursorHelper}.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {

        // No cursor factory is used. SQLiteOpenHelper calls onUpgrade only when an existing file
        // has a version below 1.
        super(context, "DB_v2.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each create() returns an array of SQL statements, and they run one at a time in array
        // order, group after group.
        String[] queries = RecentTagEntityManager.create();
        for (String query : queries) {
            db.execSQL(query);
        }

        queries = SearchProfileDataEntityManager.create();
        for (String query : queries) {
            db.execSQL(query);
        }

        queries = RecentContentEntityManager.create();
        for (String query : queries) {
            db.execSQL(query);
        }

        queries = SearchItemEntityManager.create();
        for (String query : queries) {
            db.execSQL(query);
        }

        queries = PrimitiveCursorHelper.create();
        for (String query : queries) {
            db.execSQL(query);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The migrator receives only the database; oldVersion and newVersion are not passed to it.
        new Migrator(db);
    }
}
