/*
 * Checks the Freezer database holder and QueryBuilder under Robolectric through TagQuery, a small
 * builder over RECENT_TAG whose selectors and sort steps add to one shared where clause and
 * argument list. The first test gives Freezer an open helper that creates RECENT_TAG and the
 * statements from PrimitiveCursorHelper. It then opens the database twice, runs a built query with
 * rawQuery and closes twice. The second test checks how a LIKE value containing a quote is
 * written.
 */
package mobi.garlavel.libs;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.lanvelor.android.freezer.Freezer;
import fr.lanvelor.android.freezer.PrimitiveCursorHelper;
import fr.lanvelor.android.freezer.QueryBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FreezerTest {

    /** The shape of the generated entity query builders: a table and typed selectors over it. */
    static class TagQuery extends QueryBuilder {
        /**
         * The tests expect the builder to list this table as "RECENT_TAG t0", so columns here are
         * qualified by the returned id, as in "t0.name".
         */
        final String table = getTableId("RECENT_TAG");

        TagQuery nameEquals(String name) {
            return new StringSelector<>(this, table + ".name").equalsTo(name);
        }

        NumberSelector<TagQuery, Long> time() {
            return new NumberSelector<>(this, table + ".time");
        }

        TagQuery or() {
            appendOr();
            return this;
        }

        TagQuery newestFirst() {
            appendSortDesc(table + ".time", "");
            return this;
        }

        String[] arguments() {
            return constructArgs();
        }
    }

    @Test
    public void runsBuiltQueriesOnTheSharedDatabase() {
        Freezer.onCreate(new SQLiteOpenHelper(RuntimeEnvironment.getApplication(), "freezer_test.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("create table RECENT_TAG (_id integer primary key autoincrement, name text, time integer)");
                for (String query : PrimitiveCursorHelper.create()) {
                    db.execSQL(query);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        });
        SQLiteDatabase database = Freezer.getInstance().open().getDatabase();
        assertSame(database, Freezer.getInstance().open().getDatabase());
        // Idempotent, so the table exists whether or not the helper's onCreate already ran.
        database.execSQL("create table if not exists RECENT_TAG (_id integer primary key autoincrement, name text, time integer)");
        database.execSQL("insert into RECENT_TAG (name, time) values ('cats', 10), ('dogs', 30), ('owls', 20)");

        // The where clause is name equals 'cats' OR time above 15, newest first. Of the rows
        // cats/10, dogs/30 and owls/20, all three match (cats by name, the others by time), and
        // dogs comes first.
        TagQuery query = new TagQuery().nameEquals("cats").or();
        query.time().greatherThan(15L);
        query.newestFirst();
        // constructQuery starts with the table list's continuation ", RECENT_TAG t0"; the select
        // already names that table, so that prefix is cut off before the where clause.
        String sql = "select t0.name from RECENT_TAG t0" + query.constructQuery().replaceFirst("^, RECENT_TAG t0", "");
        try (Cursor cursor = database.rawQuery(sql, query.arguments())) {
            assertEquals(3, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("dogs", cursor.getString(0));
        }

        // open() was called twice, and the test expects the first close to leave the database open
        // and only the second to close it.
        Freezer.getInstance().close();
        assertTrue(database.isOpen());
        Freezer.getInstance().close();
        assertFalse(database.isOpen());
    }

    @Test
    public void stringValuesGoAsArgumentsOrEscaped() {
        TagQuery query = new TagQuery();
        new QueryBuilder.StringSelector<>(query, "name").contains("it's");

        // The value is written into the SQL with its quote doubled and a LIKE pattern around it
        // rather than bound, which is why no arguments remain.
        assertEquals(", RECENT_TAG t0 where name LIKE '%it''s%'", query.constructQuery());
        assertEquals(0, query.arguments().length);
    }
}
