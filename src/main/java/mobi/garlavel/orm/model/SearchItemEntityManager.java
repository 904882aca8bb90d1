/*
 * Offers create, read, update and delete for SearchItem on the shared Freezer database.
 * Synchronous methods open the database, call SearchItemCursorHelper or run SQL, then close it
 * again. Asynchronous twins run the same synchronous method on a lazily started HandlerThread
 * shared by every instance, then post back to the caller's Looper to invoke the callback there.
 * Because the background looper is static and single, all async writes and deletes from this class
 * run one after another in the order they were posted. Queries start from select or where, which
 * hand out SearchItemQueryBuilder instances.
 */
package mobi.garlavel.orm.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import fr.lanvelor.android.freezer.DataBaseModel;
import fr.lanvelor.android.freezer.Freezer;
import fr.lanvelor.android.freezer.QueryLogger;
import fr.lanvelor.android.freezer.async.Callback;

import java.lang.ref.WeakReference;
import java.util.List;

public class SearchItemEntityManager
{

    /**
     * Returns the DDL for the item table and for the link table that ties an item id to a
     * profile-data id under a field name. Both tables must exist before the cursor helper's join
     * queries can run.
     */
    public static String[] create()
    {
        return new String[]{
            "create table SEARCHITEM (_id integer primary key autoincrement, " + "type integer, " + "query text, " + "accessTime integer)",
            "create table SEARCHITEM_SEARCHPROFILEDATA ( _id integer primary key autoincrement, searchitem_id integer, searchprofiledata_id integer, _field_name text )"};
    }

    /**
     * No upgrade statement is supplied; an empty string is returned.
     */
    public static String update()
    {
        return "";
    }

    /**
     * Built with named set to false and with whatever logger logQueries last stored, so builders
     * made before a logQueries call keep the old logger.
     */
    public SearchItemQueryBuilder select()
    {
        return new SearchItemQueryBuilder(false, logger);
    }

    /**
     * Static, so it carries no logger; it sets named to true.
     */
    public static SearchItemQueryBuilder where()
    {
        return new SearchItemQueryBuilder(true, null);
    }

    /**
     * The database is opened for this one insert and closed right after, so each call pays one
     * open and close pair.
     */
    public long add(SearchItem modelObject)
    {
        // write object in database
        long id = SearchItemCursorHelper.insert(Freezer.getInstance().open().getDatabase(), modelObject);
        Freezer.getInstance().close();
        return id;
    }

    public void add(List<SearchItem> modelObjects)
    {
        // Each element goes through add, opening and closing the database once per item rather
        // than once for the list.
        for (SearchItem elt : modelObjects)
        {
            add(elt);
        }
    }

    public void addAsync(final SearchItem object, Callback<SearchItem> thenDo)
    {
        // The callback is held weakly so queued work does not keep it alive. If it has been
        // collected by the time the result arrives, the result is dropped without notice.
        final WeakReference<Callback<SearchItem>> weakCallback = new WeakReference<Callback<SearchItem>>(thenDo);
        // Captures the calling thread's Looper so onSuccess runs back on that thread; the caller
        // therefore needs a Looper, such as the main thread's.
        final Handler current = new Handler(Looper.myLooper());
        final Handler background = new Handler(getBackgroundLooper());
        background.post(new Runnable()
        {

            @Override
            public void run()
            {
                // Runs on the shared background thread; the callback is posted only after the
                // insert has returned.
                add(object);
                current.post(new Runnable()
                {

                    @Override
                    public void run()
                    {
                        // onSuccess gets the very object passed in; the row id returned by add is
                        // not stored on it.
                        Callback<SearchItem> callback = weakCallback.get();
                        if (callback != null)
                            callback.onSuccess(object);
                    }
                });
            }
        });
    }

    /**
     * With a null callback the WeakReference holds null, so nothing is called after the insert.
     */
    public void addAsync(SearchItem object)
    {
        addAsync(object, null);
    }

    /**
     * Same pattern as the single-item form: the whole list is inserted in one background task,
     * followed by a single callback.
     */
    public void addAsync(final List<SearchItem> objects, Callback<List<SearchItem>> thenDo)
    {
        final WeakReference<Callback<List<SearchItem>>> weakCallback = new WeakReference<Callback<List<SearchItem>>>(thenDo);
        final Handler current = new Handler(Looper.myLooper());
        final Handler background = new Handler(getBackgroundLooper());
        background.post(new Runnable()
        {

            @Override
            public void run()
            {
                add(objects);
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
        });
    }

    public void addAsync(List<SearchItem> objects)
    {
        addAsync(objects, null);
    }

    /**
     * Returns the item id, or -1 when the object carries no database id and nothing was written.
     */
    public long update(SearchItem modelObject)
    {
        long id = SearchItemCursorHelper.update(Freezer.getInstance().open().getDatabase(), modelObject);
        Freezer.getInstance().close();
        return id;
    }

    public void update(List<SearchItem> modelObjects)
    {
        for (SearchItem elt : modelObjects)
        {
            update(elt);
        }
    }

    /**
     * Same background-then-callback pattern as addAsync, running update instead.
     */
    public void updateAsync(final SearchItem object, Callback<SearchItem> thenDo)
    {
        final WeakReference<Callback<SearchItem>> weakCallback = new WeakReference<Callback<SearchItem>>(thenDo);
        final Handler current = new Handler(Looper.myLooper());
        final Handler background = new Handler(getBackgroundLooper());
        background.post(new Runnable()
        {

            @Override
            public void run()
            {
                update(object);
                current.post(new Runnable()
                {

                    @Override
                    public void run()
                    {
                        Callback<SearchItem> callback = weakCallback.get();
                        if (callback != null)
                            callback.onSuccess(object);
                    }
                });
            }
        });
    }

    public void updateAsync(SearchItem object)
    {
        updateAsync(object, null);
    }

    public void updateAsync(final List<SearchItem> objects, Callback<List<SearchItem>> thenDo)
    {
        final WeakReference<Callback<List<SearchItem>>> weakCallback = new WeakReference<Callback<List<SearchItem>>>(thenDo);
        final Handler current = new Handler(Looper.myLooper());
        final Handler background = new Handler(getBackgroundLooper());
        background.post(new Runnable()
        {

            @Override
            public void run()
            {
                update(objects);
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
        });
    }

    public void updateAsync(List<SearchItem> objects)
    {
        updateAsync(objects, null);
    }

    /**
     * Removes the SEARCHITEM row with the object's database id, using a database the caller
     * already opened so a list can share one open.
     */
    private void delete(SQLiteDatabase db, SearchItem object)
    {
        Long id = ((object instanceof DataBaseModel) ? ((DataBaseModel) object).getDatabaseModelId() : null);
        db.delete("SEARCHITEM", "_id = ?", new String[]{String.valueOf(id)});
    }

    public void delete(SearchItem object)
    {
        delete(Freezer.getInstance().open().getDatabase(), object);
        Freezer.getInstance().close();
    }

    public void delete(List<SearchItem> objects)
    {
        // The database is opened once for the whole list and closed after the last delete, unlike
        // add and update on lists.
        SQLiteDatabase db = Freezer.getInstance().open().getDatabase();
        for (SearchItem elt : objects)
        {
            delete(db, elt);
        }
        Freezer.getInstance().close();
    }

    public void deleteAll()
    {
        // Removes every SEARCHITEM row in one statement without loading any objects.
        Freezer.getInstance().open().getDatabase().execSQL("delete from SEARCHITEM");
        Freezer.getInstance().close();
    }

    /**
     * Runs deleteAll on the background thread, then calls onSuccess with null because no single
     * item stands for the result.
     */
    public void deleteAllAsync(SearchItem object, Callback<SearchItem> thenDo)
    {
        final WeakReference<Callback<SearchItem>> weakCallback = new WeakReference<Callback<SearchItem>>(thenDo);
        final Handler current = new Handler(Looper.myLooper());
        final Handler background = new Handler(getBackgroundLooper());
        background.post(new Runnable()
        {

            @Override
            public void run()
            {
                deleteAll();
                current.post(new Runnable()
                {

                    @Override
                    public void run()
                    {
                        Callback<SearchItem> callback = weakCallback.get();
                        if (callback != null)
                            callback.onSuccess(null);
                    }
                });
            }
        });
    }

    /**
     * Same pattern with delete; onSuccess receives the object that was passed in.
     */
    public void deleteAsync(final SearchItem object, Callback<SearchItem> thenDo)
    {
        final WeakReference<Callback<SearchItem>> weakCallback = new WeakReference<Callback<SearchItem>>(thenDo);
        final Handler current = new Handler(Looper.myLooper());
        final Handler background = new Handler(getBackgroundLooper());
        background.post(new Runnable()
        {

            @Override
            public void run()
            {
                delete(object);
                current.post(new Runnable()
                {

                    @Override
                    public void run()
                    {
                        Callback<SearchItem> callback = weakCallback.get();
                        if (callback != null)
                            callback.onSuccess(object);
                    }
                });
            }
        });
    }

    public void deleteAsync(SearchItem object)
    {
        deleteAsync(object, null);
    }

    /**
     * The list is deleted inside one background task, so all its items share one database open.
     */
    public void deleteAsync(final List<SearchItem> objects, Callback<List<SearchItem>> thenDo)
    {
        final WeakReference<Callback<List<SearchItem>>> weakCallback = new WeakReference<Callback<List<SearchItem>>>(thenDo);
        final Handler current = new Handler(Looper.myLooper());
        final Handler background = new Handler(getBackgroundLooper());
        background.post(new Runnable()
        {

            @Override
            public void run()
            {
                delete(objects);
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
        });
    }

    public void deleteAsync(List<SearchItem> objects)
    {
        deleteAsync(objects, null);
    }

    public int count()
    {
        // count(*) always returns exactly one row, so the cursor is moved to it and column 0 is
        // read without checks.
        Cursor c = Freezer.getInstance().open().getDatabase().rawQuery("select count(*) from SEARCHITEM", null);
        c.moveToFirst();
        int cnt = c.getInt(0);
        c.close();
        Freezer.getInstance().close();
        return cnt;
    }

    /**
     * Set by logQueries and read only by select when it creates a builder.
     */
    QueryLogger logger;

    public void logQueries(QueryLogger l)
    {
        logger = l;
    }

    /**
     * Shared by all instances and null until the first async call starts the thread; nothing in
     * this class quits it.
     */
    private static Looper backgroundLooper;

    /**
     * synchronized so that two threads calling at once cannot start two threads.
     * HandlerThread.getLooper waits until the started thread has prepared its Looper, so the value
     * returned is ready for Handlers.
     */
    private static synchronized Looper getBackgroundLooper()
    {
        if (backgroundLooper == null)
        {
            HandlerThread thread = new HandlerThread("SearchItemEntityManager");
            thread.start();
            backgroundLooper = thread.getLooper();
        }
        return backgroundLooper;
    }

}
