/*
 * Composes and runs select queries on the RECENTTAG table and returns RecentTag objects. Chained
 * selector, logic, limit and sort calls add conditions to the inherited QueryBuilder state.
 * execute() turns that state, together with an optional column list, into SQL, and
 * RecentTagCursorHelper maps the rows. Fields left out of the column list keep their default
 * values in the results. Aggregates and count reuse the same WHERE text but read a single value,
 * and each query opens and closes the Freezer database itself.
 */
package mobi.garlavel.orm.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import fr.lanvelor.android.freezer.Freezer;
import fr.lanvelor.android.freezer.QueryBuilder;
import fr.lanvelor.android.freezer.QueryLogger;
import fr.lanvelor.android.freezer.async.Callback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class RecentTagQueryBuilder extends QueryBuilder {
    /**
     * Null selects all columns. Otherwise execute selects _id plus each primitive column listed
     * here, in list order.
     */
    List<RecentTagColumns> fields;


    public RecentTagQueryBuilder() {
    }

    /**
     * A non-null logger is told about each select that execute runs, before it reaches SQLite.
     */
    public RecentTagQueryBuilder(boolean named, QueryLogger logger) {
        super();
        this.named = named;
        this.logger = logger;
    }

    /**
     * The selector gets this builder and the tag column name, so conditions are recorded on this
     * instance.
     */
    public StringSelector<RecentTagQueryBuilder> tag() {
        return new StringSelector<>(this, RecentTagColumns.tag.getName());
    }

    public DateSelector<RecentTagQueryBuilder> timestamp() {
        return new DateSelector<>(this, RecentTagColumns.timestamp.getName());
    }

    public RecentTagQueryBuilder or() {
        super.appendOr();
        return this;
    }

    public RecentTagQueryBuilder and() {
        super.appendAnd();
        return this;
    }

    public RecentTagQueryBuilder beginGroup() {
        super.appendBeginGroup();
        return this;
    }

    public RecentTagQueryBuilder endGroup() {
        super.appendEndGroup();
        return this;
    }

    public RecentTagQueryBuilder limit(int nbRecords, int startNumber) {
        super.limitStartNumber(nbRecords, startNumber);
        return this;
    }

    public List<RecentTag> asList() {
        return execute();
    }

    /**
     * The query runs when a subscriber arrives, not when this method is called, and it runs again
     * for each new subscriber.
     */
    public Observable<List<RecentTag>> asObservable() {
        return Observable.create(new Observable.OnSubscribe<List<RecentTag>>() {
            @Override
            public void call(Subscriber<? super List<RecentTag>> subscriber) {
                subscriber.onNext(asList());
                subscriber.onCompleted();
            }
        });
    }

    /**
     * The query runs on a new thread and the callback later on the calling thread's looper, which
     * must exist.
     * If the weakly held callback is collected, the result is discarded.
     */
    public void async(Callback<List<RecentTag>> callback) {
        final WeakReference<Callback<List<RecentTag>>> weakReference = new WeakReference<>(callback);
        final Handler mainHandler = new Handler(Looper.myLooper());

        new Thread(new Runnable() {
            @Override
            public void run() {
                // A separate thread is started for every call, so two async queries on this
                // builder can overlap.
                final List objects = asList();
                // The handler captured on the calling thread puts the callback back on that
                // thread's looper.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Callback<List<RecentTag>> callback1 = weakReference.get();
                        if (callback1 != null) {
                            callback1.onSuccess(objects);
                        }
                    }
                });
            }
        }).start();
    }



    /**
     * Fetches every matching row and returns the head of the list, or null if the list is empty.
     */
    public RecentTag first() {
        List<RecentTag> objects = asList();
        return objects.isEmpty() ? null : objects.get(0);
    }


    /* --------------------------------- */
    /* Sort */
    public RecentTagQueryBuilder sortAsc(RecentTagColumns property) {
        // The table prefix and the column name reach appendSortAsc as separate arguments.
        super.appendSortAsc(" RECENTTAG .", property.getName());
        return this;
    }

    public RecentTagQueryBuilder sortDesc(RecentTagColumns property) {
        super.appendSortDesc(" RECENTTAG .", property.getName());
        return this;
    }


    /* --------------------------------- */
    /* Agregates */
    public float sum(RecentTagColumns property) {
        // sum over the filtered rows, read as a float from the one row an aggregate query returns.
        float result = 0;
        SQLiteDatabase database = Freezer.getInstance().open().getDatabase();
        Cursor cursor = database.rawQuery("select sum(RECENTTAG." + property.getName() + ") from RECENTTAG " + constructQuery(),
                constructArgs());
        // The one result row sits before the first position until moveToNext is called.
        cursor.moveToNext();
        result = cursor.getFloat(0);
        cursor.close();
        Freezer.getInstance().close();
        return result;
    }

    public float min(RecentTagColumns property) {
        float result = 0;
        SQLiteDatabase database = Freezer.getInstance().open().getDatabase();
        Cursor cursor = database.rawQuery("select min(RECENTTAG." + property.getName() + ") from RECENTTAG " + constructQuery(),
                constructArgs());
        cursor.moveToNext();
        result = cursor.getFloat(0);
        cursor.close();
        Freezer.getInstance().close();
        return result;
    }

    public float max(RecentTagColumns property) {
        float result = 0;
        SQLiteDatabase database = Freezer.getInstance().open().getDatabase();
        Cursor cursor = database.rawQuery("select max(RECENTTAG." + property.getName() + ") from RECENTTAG " + constructQuery(),
                constructArgs());
        cursor.moveToNext();
        result = cursor.getFloat(0);
        cursor.close();
        Freezer.getInstance().close();
        return result;
    }

    /**
     * Averages the column with SQL avg over the filtered rows and narrows the result to float.
     */
    public float average(RecentTagColumns property) {
        float result = 0;
        SQLiteDatabase database = Freezer.getInstance().open().getDatabase();
        Cursor cursor = database.rawQuery("select avg(RECENTTAG." + property.getName() + ") from RECENTTAG " + constructQuery(),
                constructArgs());
        cursor.moveToNext();
        result = cursor.getFloat(0);
        cursor.close();
        Freezer.getInstance().close();
        return result;
    }


    /**
     * Each distinct _id counts once, so duplicate result rows do not inflate the count.
     */
    public int count() {
        int result = 0;
        SQLiteDatabase database = Freezer.getInstance().open().getDatabase();
        Cursor cursor = database.rawQuery("select count(distinct(RECENTTAG._id)) from RECENTTAG " + constructQuery(),
                constructArgs());
        cursor.moveToNext();
        result = cursor.getInt(0);
        cursor.close();
        Freezer.getInstance().close();
        return result;
    }

    /* --------------------------------- */
    /* Lazy Loading */
    public RecentTagQueryBuilder fields(RecentTagColumns... recenttagColumns) {
        // A new list replaces any earlier choice rather than adding to it.
        this.fields = new ArrayList<>();
        this.fields.addAll(Arrays.asList(recenttagColumns));
        return this;
    }

    public RecentTagQueryBuilder fieldsWithout(RecentTagColumns... recenttagColumns) {
        // Copies every RecentTagColumns value and removes the given ones, so fieldsWithout(tag)
        // leaves only timestamp selected.
        this.fields = new ArrayList<>(Arrays.asList(RecentTagColumns.values()));
        this.fields.removeAll(Arrays.asList(recenttagColumns));
        return this;
    }

    public RecentTagQueryBuilder field(RecentTagColumns recenttagColumns) {
        return this;
    }






    /**
     * Assembles select distinct text from fields, logs it, runs it and maps the cursor. For
     * example, fields(timestamp) yields "select distinct RECENTTAG._id, RECENTTAG.timestamp from
     * RECENTTAG " followed by constructQuery().
     */
    private List<RecentTag> execute() {
        SQLiteDatabase database = Freezer.getInstance().open().getDatabase();
        StringBuilder request = new StringBuilder();
        request.append("select distinct ");
        if(this.fields == null) {
            request.append("RECENTTAG.* ");
        } else {
            // _id is always included because RecentTagCursorHelper.fromCursor reads it without
            // checking that the column exists.
            request.append("RECENTTAG._id");
            for (int i = 0, l = fields.size(); i < l; i++) {
                if (fields.get(i).isPrimitive()) {
                    request.append(", ");
                    // The constant is appended through its string form, the enum name, which for
                    // both RecentTagColumns constants equals the column name.
                    request.append("RECENTTAG." + fields.get(i));
                }
            }
        }
        request.append(" from RECENTTAG ").append(constructQuery());
        String queryString = request.toString();
        Cursor cursor;
        String[] contrainstValues = constructArgs();
        // Logging comes before the query runs, so the text is recorded even if rawQuery then
        // throws.
        if(logger != null) {
            logger.onQuery(queryString, contrainstValues);
        }
        cursor  = database.rawQuery(queryString, contrainstValues);
        // Mapping finishes before the cursor and the database are closed, so the returned list
        // needs neither.
        List<RecentTag> result = RecentTagCursorHelper.get(cursor, database);
        cursor.close();
        Freezer.getInstance().close();
        return result;
    }




}
