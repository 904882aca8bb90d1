/*
 * Builds and runs filtered selects on the RECENTCONTENT table and maps the rows to RecentContent
 * objects. Selectors and the and, or, group, limit and sort methods all return this builder, so
 * conditions chain. The QueryBuilder superclass holds the clause text and bound arguments, which
 * are read back through constructQuery() and constructArgs(). asList, asObservable, async and
 * first all end in execute(), while the aggregates and count each send their own single-value
 * query. Every query opens the Freezer database and closes it again before returning.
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

public class RecentContentQueryBuilder extends QueryBuilder {
    /**
     * Columns to load, where null means every column. Set by fields or fieldsWithout and read only
     * by execute; once set it stays in force for every later run of this builder.
     */
    List<RecentContentColumns> fields;


    public RecentContentQueryBuilder() {
    }

    /**
     * named and logger are inherited fields. A non-null logger receives the select text and
     * arguments that execute builds, but not the text of the aggregate or count queries.
     */
    public RecentContentQueryBuilder(boolean named, QueryLogger logger) {
        super();
        this.named = named;
        this.logger = logger;
    }

    /**
     * Each selector is typed on this builder class and given this instance plus the column's SQL
     * name from RecentContentColumns.
     */
    public StringSelector<RecentContentQueryBuilder> id() {
        return new StringSelector<>(this, RecentContentColumns.id.getName());
    }

    public StringSelector<RecentContentQueryBuilder> url() {
        return new StringSelector<>(this, RecentContentColumns.url.getName());
    }

    public DateSelector<RecentContentQueryBuilder> timestamp() {
        return new DateSelector<>(this, RecentContentColumns.timestamp.getName());
    }

    public RecentContentQueryBuilder or() {
        super.appendOr();
        return this;
    }

    public RecentContentQueryBuilder and() {
        super.appendAnd();
        return this;
    }

    public RecentContentQueryBuilder beginGroup() {
        super.appendBeginGroup();
        return this;
    }

    public RecentContentQueryBuilder endGroup() {
        super.appendEndGroup();
        return this;
    }

    /**
     * The row count and start number are handed to limitStartNumber in that same order.
     */
    public RecentContentQueryBuilder limit(int nbRecords, int startNumber) {
        super.limitStartNumber(nbRecords, startNumber);
        return this;
    }

    public List<RecentContent> asList() {
        return execute();
    }

    /**
     * Nothing runs until something subscribes. Each subscription reruns the whole query on the
     * subscribing thread, because no scheduler is applied here, and emits one list and then
     * completion.
     */
    public Observable<List<RecentContent>> asObservable() {
        return Observable.create(new Observable.OnSubscribe<List<RecentContent>>() {
            @Override
            public void call(Subscriber<? super List<RecentContent>> subscriber) {
                subscriber.onNext(asList());
                subscriber.onCompleted();
            }
        });
    }

    /**
     * The query runs on a new thread and the callback later on the calling thread's looper, which
     * must exist. The callback is held weakly, so if it is collected first the result is dropped
     * silently.
     */
    public void async(Callback<List<RecentContent>> callback) {
        final WeakReference<Callback<List<RecentContent>>> weakReference = new WeakReference<>(callback);
        final Handler mainHandler = new Handler(Looper.myLooper());

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The query runs on the new thread, so the database work stays off the caller's
                // thread.
                final List objects = asList();
                // The handler was made on the caller's thread before this thread started, so
                // posting through it delivers the result on the caller's looper.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Callback<List<RecentContent>> callback1 = weakReference.get();
                        if (callback1 != null) {
                            callback1.onSuccess(objects);
                        }
                    }
                });
            }
        }).start();
    }



    /**
     * Runs the full query and returns the first mapped row, or null when nothing matches. No limit
     * is added here, so every matching row is still read and mapped.
     */
    public RecentContent first() {
        List<RecentContent> objects = asList();
        return objects.isEmpty() ? null : objects.get(0);
    }


    /* --------------------------------- */
    /* Sort */
    public RecentContentQueryBuilder sortAsc(RecentContentColumns property) {
        // The table prefix and the column's SQL name go to the superclass as separate arguments.
        super.appendSortAsc(" RECENTCONTENT .", property.getName());
        return this;
    }

    public RecentContentQueryBuilder sortDesc(RecentContentColumns property) {
        super.appendSortDesc(" RECENTCONTENT .", property.getName());
        return this;
    }


    /* --------------------------------- */
    /* Agregates */
    public float sum(RecentContentColumns property) {
        // Runs select sum(column) with the same WHERE text and bound arguments that asList uses,
        // and reads the single result as a float. In SQL, sum over zero matching rows gives NULL,
        // not 0.
        float result = 0;
        SQLiteDatabase database = Freezer.getInstance().open().getDatabase();
        Cursor cursor = database.rawQuery("select sum(RECENTCONTENT." + property.getName() + ") from RECENTCONTENT " + constructQuery(),
                constructArgs());
        // An aggregate with no GROUP BY yields exactly one row, so one moveToNext positions the
        // cursor on it before column 0 is read.
        cursor.moveToNext();
        result = cursor.getFloat(0);
        cursor.close();
        // The cursor is closed before Freezer.close, so it never outlives the connection it reads
        // from.
        Freezer.getInstance().close();
        return result;
    }

    /**
     * Same shape as sum, but with SQL min over the matching rows.
     */
    public float min(RecentContentColumns property) {
        float result = 0;
        SQLiteDatabase database = Freezer.getInstance().open().getDatabase();
        Cursor cursor = database.rawQuery("select min(RECENTCONTENT." + property.getName() + ") from RECENTCONTENT " + constructQuery(),
                constructArgs());
        cursor.moveToNext();
        result = cursor.getFloat(0);
        cursor.close();
        Freezer.getInstance().close();
        return result;
    }

    public float max(RecentContentColumns property) {
        float result = 0;
        SQLiteDatabase database = Freezer.getInstance().open().getDatabase();
        Cursor cursor = database.rawQuery("select max(RECENTCONTENT." + property.getName() + ") from RECENTCONTENT " + constructQuery(),
                constructArgs());
        cursor.moveToNext();
        result = cursor.getFloat(0);
        cursor.close();
        Freezer.getInstance().close();
        return result;
    }

    /**
     * SQLite computes avg as a floating value, and getFloat narrows it to float here.
     */
    public float average(RecentContentColumns property) {
        float result = 0;
        SQLiteDatabase database = Freezer.getInstance().open().getDatabase();
        Cursor cursor = database.rawQuery("select avg(RECENTCONTENT." + property.getName() + ") from RECENTCONTENT " + constructQuery(),
                constructArgs());
        cursor.moveToNext();
        result = cursor.getFloat(0);
        cursor.close();
        Freezer.getInstance().close();
        return result;
    }


    /**
     * Counts distinct _id values rather than rows, so if two result rows share _id 5 they add 1 to
     * the count, not 2.
     */
    public int count() {
        int result = 0;
        SQLiteDatabase database = Freezer.getInstance().open().getDatabase();
        Cursor cursor = database.rawQuery("select count(distinct(RECENTCONTENT._id)) from RECENTCONTENT " + constructQuery(),
                constructArgs());
        cursor.moveToNext();
        result = cursor.getInt(0);
        cursor.close();
        Freezer.getInstance().close();
        return result;
    }

    /* --------------------------------- */
    /* Lazy Loading */
    public RecentContentQueryBuilder fields(RecentContentColumns... recentcontentColumns) {
        // Replaces any earlier selection with exactly the given columns. With no arguments the
        // list is empty, and execute then selects _id alone.
        this.fields = new ArrayList<>();
        this.fields.addAll(Arrays.asList(recentcontentColumns));
        return this;
    }

    public RecentContentQueryBuilder fieldsWithout(RecentContentColumns... recentcontentColumns) {
        // Starts from every RecentContentColumns value and removes the given ones. removeAll drops
        // each match, so repeated arguments do no harm.
        this.fields = new ArrayList<>(Arrays.asList(RecentContentColumns.values()));
        this.fields.removeAll(Arrays.asList(recentcontentColumns));
        return this;
    }

    public RecentContentQueryBuilder field(RecentContentColumns recentcontentColumns) {
        return this;
    }






    /**
     * Builds select distinct text with either every column or _id plus the chosen primitive
     * columns. It logs that text, runs it with the bound arguments and passes the cursor to
     * RecentContentCursorHelper for mapping.
     */
    private List<RecentContent> execute() {
        SQLiteDatabase database = Freezer.getInstance().open().getDatabase();
        StringBuilder request = new StringBuilder();
        request.append("select distinct ");
        if(this.fields == null) {
            request.append("RECENTCONTENT.* ");
        } else {
            // _id always comes first, so each later column needs only a leading comma.
            request.append("RECENTCONTENT._id");
            for (int i = 0, l = fields.size(); i < l; i++) {
                // Non-primitive columns are skipped even when named in fields, so only plain
                // columns reach the select list.
                if (fields.get(i).isPrimitive()) {
                    request.append(", ");
                    request.append("RECENTCONTENT." + fields.get(i));
                }
            }
        }
        request.append(" from RECENTCONTENT ").append(constructQuery());
        String queryString = request.toString();
        Cursor cursor;
        String[] contrainstValues = constructArgs();
        // The logger sees exactly the text and arguments that rawQuery receives next.
        if(logger != null) {
            logger.onQuery(queryString, contrainstValues);
        }
        cursor  = database.rawQuery(queryString, contrainstValues);
        // The cursor is mapped into a complete list before the cursor and the database are closed.
        List<RecentContent> result = RecentContentCursorHelper.get(cursor, database);
        cursor.close();
        Freezer.getInstance().close();
        return result;
    }




}
