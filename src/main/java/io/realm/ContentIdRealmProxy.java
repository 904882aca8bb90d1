/*
 * Keeps each ContentId's content id in a Realm table that holds one string column. validateTable
 * checks the stored schema and records that column's index in a static field shared by every
 * proxy, so it must run before any managed object reads or writes its id. initTable creates the
 * table when it is absent.
 */
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import mobi.garlavel.gallery.unreadprogress.repository.entity.ContentId;

/**
 * Realm's proxy of ContentId: a managed object reads and writes its content id in its row. While
 * the entity's constructor runs the object has no row yet, so the id stays in its field.
 */
public class ContentIdRealmProxy extends ContentId
    implements RealmObjectProxy {

    /**
     * Set only by validateTable; until that runs it holds 0.
     */
    private static long INDEX_CONTENTID;

    @Override
    public String realmGet$contentId() {
        if (row == null) {
            return super.realmGet$contentId();
        }
        // Checks that the Realm is still usable before touching the row.
        realm.checkIfValid();
        return row.getString(INDEX_CONTENTID);
    }

    @Override
    public void realmSet$contentId(String value) {
        if (row == null) {
            super.realmSet$contentId(value);
            return;
        }
        realm.checkIfValid();
        row.setString(INDEX_CONTENTID, value);
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // Only a new table gets the column added; an existing table is returned as it is, without
        // checking its columns.
        if (!transaction.hasTable("class_ContentId")) {
            Table table = transaction.getTable("class_ContentId");
            table.addColumn(ColumnType.STRING, "contentId");
            return table;
        }
        return transaction.getTable("class_ContentId");
    }

    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ContentId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The ContentId class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_ContentId");
        long index = table.getColumnIndex("contentId");
        // An index of -1 means the column is missing; a column of any other type also calls for a
        // migration.
        if (index == -1 || table.getColumnType(index) != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'contentId'");
        }
        INDEX_CONTENTID = index;
    }

    public static String getTableName() {
        return "class_ContentId";
    }
}
