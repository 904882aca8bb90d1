package fr.lanvelor.android.freezer.migration;

import android.database.sqlite.SQLiteDatabase;

/** Holds the database that schema migration steps run on, during an upgrade. */
public class Migrator {

    private final SQLiteDatabase database;

    public Migrator(SQLiteDatabase database) {
        this.database = database;
    }

}
