/*
 * Builds and runs filtered reads of SearchItem rows on top of QueryBuilder's shared clause text
 * and argument list. Column selectors, profileData, and the and, or, group, sort and limit calls
 * append to that shared state and return the builder for chaining, so the order of calls is the
 * order of the clause text. Terminal calls such as asList, the aggregates and count put a select
 * over SEARCHITEM in front of constructQuery, bind constructArgs, run it on the Freezer database
 * and close it again. Rows become objects through SearchItemCursorHelper.get, which also loads
 * each item's linked profile.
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

public class SearchItemQueryBuilder extends QueryBuilder
{

    public SearchItemQueryBuilder()
    {
        super();
    }

    /**
     * named and logger are inherited fields; in this class logger is used only by execute, to
     * report the final SQL and its arguments.
     */
    public SearchItemQueryBuilder(boolean named, QueryLogger qlogger)
    {
        this();
        this.named = named;
        logger = qlogger;
    }

    /**
     * Each selector is bound to the column name taken from SearchItemColumns, so renaming a column
     * there changes the generated SQL.
     */
    public QueryBuilder.NumberSelector<SearchItemQueryBuilder, Integer> type()
    {
        return new QueryBuilder.NumberSelector<SearchItemQueryBuilder, Integer>(this,
            SearchItemColumns.type.getName());
    }

    public QueryBuilder.StringSelector<SearchItemQueryBuilder> query()
    {
        return new QueryBuilder.StringSelector<SearchItemQueryBuilder>(this,
            SearchItemColumns.query.getName());
    }

    public QueryBuilder.NumberSelector<SearchItemQueryBuilder, Long> accessTime()
    {
        return new QueryBuilder.NumberSelector<SearchItemQueryBuilder, Long>(this,
            SearchItemColumns.accessTime.getName());
    }

    /**
     * The profile-data builder writes its own subquery against the link table, using this
     * builder's table ids and shared args list, so its placeholders fall in the right order among
     * this builder's arguments. The parentheses keep it a single term when combined with and or
     * or.
     */
    public SearchItemQueryBuilder profileData(SearchProfileDataQueryBuilder qProfileData)
    {
        queryBuilder
            .append('(')
            .append(
                qProfileData.query("SEARCHITEM", this.getTableId("SEARCHITEM_SEARCHPROFILEDATA"),
                    "searchitem_id", "searchprofiledata_id", this.getTableId("SEARCHPROFILEDATA"), "profileData", args))
            .append(')');
        return this;
    }

    public SearchItemQueryBuilder or()
    {
        super.appendOr();
        return this;
    }

    public SearchItemQueryBuilder and()
    {
        super.appendAnd();
        return this;
    }

    public SearchItemQueryBuilder beginGroup()
    {
        super.appendBeginGroup();
        return this;
    }

    public SearchItemQueryBuilder endGroup()
    {
        super.appendEndGroup();
        return this;
    }

    public SearchItemQueryBuilder limit(int from, int max)
    {
        super.limitStartNumber(from, max);
        return this;
    }

    public List<SearchItem> asList()
    {
        return execute();
    }

    /**
     * The query runs only when subscribed, once per subscription, on the subscribing thread unless
     * a scheduler moves it; it emits one list and then completes.
     */
    public Observable<List<SearchItem>> asObservable()
    {
        return Observable.create(new Observable.OnSubscribe<List<SearchItem>>()
        {
            @Override
            public void call(Subscriber<? super List<SearchItem>> subscriber)
            {
                subscriber.onNext(asList());
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Unlike the entity manager's shared looper, each call starts a new Thread, so several async
     * queries can run at once. The result is posted back to the calling thread's Looper and
     * dropped if the weakly held callback is gone.
     */
    public void async(Callback<List<SearchItem>> thenDo)
    {
        final WeakReference<Callback<List<SearchItem>>> weakCallback = new WeakReference<Callback<List<SearchItem>>>(
            thenDo);
        final Handler current = new Handler(Looper.myLooper());
        new Thread(new Runnable()
        {

            @Override
            public void run()
            {
                final List<SearchItem> objects = asList();
                current.post(new Runnable()
                {

                    @Override
                    public void run()
                    {
                        Callback<List<SearchItem>> callback = weakCallback.get();
                        if (callback != null)
                            callback.onSuccess(objects);
                    }
                });
            }
        }).start();
    }

    /**
     * Loads the whole matching list and returns its first element, or null when nothing matches.
     */
    public SearchItem first()
    {
        List<SearchItem> list = asList();
        return list.isEmpty() ? null : list.get(0);
    }

    public SearchItemQueryBuilder sortAsc(SearchItemColumns col)
    {
        // The " SEARCHITEM ." prefix qualifies the column with the table name in QueryBuilder's
        // sort text.
        super.appendSortAsc(" SEARCHITEM .", col.getName());
        return this;
    }

    public SearchItemQueryBuilder sortDesc(SearchItemColumns col)
    {
        super.appendSortDesc(" SEARCHITEM .", col.getName());
        return this;
    }

    /**
     * The aggregate runs over the same clause as asList, and the value is read as a float even for
     * integer columns; in SQL, sum over no rows is NULL.
     */
    public float sum(SearchItemColumns col)
    {
        Cursor c = Freezer
            .getInstance()
            .open()
            .getDatabase()
            .rawQuery("select sum(SEARCHITEM." + col.getName() + ") " + "from SEARCHITEM " + this.constructQuery(),
                this.constructArgs());
        c.moveToNext();
        float v = c.getFloat(0);
        c.close();
        Freezer.getInstance().close();
        return v;
    }

    public float min(SearchItemColumns col)
    {
        Cursor c = Freezer
            .getInstance()
            .open()
            .getDatabase()
            .rawQuery("select min(SEARCHITEM." + col.getName() + ") " + "from SEARCHITEM " + this.constructQuery(),
                this.constructArgs());
        c.moveToNext();
        float v = c.getFloat(0);
        c.close();
        Freezer.getInstance().close();
        return v;
    }

    public float max(SearchItemColumns col)
    {
        Cursor c = Freezer
            .getInstance()
            .open()
            .getDatabase()
            .rawQuery("select max(SEARCHITEM." + col.getName() + ") " + "from SEARCHITEM " + this.constructQuery(),
                this.constructArgs());
        c.moveToNext();
        float v = c.getFloat(0);
        c.close();
        Freezer.getInstance().close();
        return v;
    }

    public float average(SearchItemColumns col)
    {
        Cursor c = Freezer
            .getInstance()
            .open()
            .getDatabase()
            .rawQuery("select avg(SEARCHITEM." + col.getName() + ") " + "from SEARCHITEM " + this.constructQuery(),
                this.constructArgs());
        c.moveToNext();
        float v = c.getFloat(0);
        c.close();
        Freezer.getInstance().close();
        return v;
    }

    public int count()
    {
        // Counting distinct _id values counts each item once even when the clause yields it on
        // several rows, matching the select distinct in execute.
        Cursor c = Freezer
            .getInstance()
            .open()
            .getDatabase()
            .rawQuery(
                "select count(distinct(SEARCHITEM._id)) " + "from SEARCHITEM " + this.constructQuery(),
                this.constructArgs());
        c.moveToNext();
        int v = c.getInt(0);
        c.close();
        Freezer.getInstance().close();
        return v;
    }

    /**
     * Null means all columns; set by fields or fieldsWithout and read by execute.
     */
    List<SearchItemColumns> fields;

    public SearchItemQueryBuilder fields(SearchItemColumns... fields)
    {
        this.fields = new ArrayList<SearchItemColumns>();
        this.fields.addAll(Arrays.asList(fields));
        return this;
    }

    /**
     * Starts from every SearchItemColumns value and drops the ones given, so any column in the
     * enum is selected unless named here.
     */
    public SearchItemQueryBuilder fieldsWithout(SearchItemColumns... fields)
    {
        this.fields = new ArrayList<SearchItemColumns>(
            Arrays.asList(SearchItemColumns.values()));
        this.fields.removeAll(Arrays.asList(fields));
        return this;
    }

    public SearchItemQueryBuilder field(SearchItemColumns field)
    {
        return this;
    }

    private List<SearchItem> execute()
    {
        SQLiteDatabase db = Freezer.getInstance().open().getDatabase();
        StringBuilder query = new StringBuilder();
        query.append("select distinct ");
        if (this.fields == null)
        {
            query.append("SEARCHITEM.* ");
        } else
        {
            // _id is always selected first because fromCursor reads it unconditionally and needs
            // it for the profile lookup.
            query.append("SEARCHITEM._id");
            for (int i = 0, size = this.fields.size(); i < size; ++i)
            {
                // Columns flagged non-primitive are skipped; fromCursor loads the profile through
                // its own join rather than from this select.
                if (this.fields.get(i).isPrimitive())
                {
                    query.append(", ");
                    query.append("SEARCHITEM." + this.fields.get(i));
                }
            }
        }
        query.append(" from SEARCHITEM ").append(this.constructQuery());
        String[] qArgs = this.constructArgs();
        // The logger sees the exact text and arguments that are passed to rawQuery, before the
        // query runs.
        if (logger != null)
            logger.onQuery(query.toString(), qArgs);
        Cursor c = db.rawQuery(query.toString(), qArgs);
        // The database stays open while the helper builds objects, because fromCursor runs its own
        // profile query on the same db; it is closed only afterwards.
        List<SearchItem> objects = SearchItemCursorHelper.get(c, db);
        c.close();
        Freezer.getInstance().close();
        return objects;
    }

}
