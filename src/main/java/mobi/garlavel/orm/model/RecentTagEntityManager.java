/*
 * Writes, deletes and counts RecentTag rows in the RECENTTAG table, and hands out
 * RecentTagQueryBuilder instances for reads. The synchronous methods open the Freezer database,
 * pass row conversion to RecentTagCursorHelper and close the database again. Each Async variant
 * queues the matching synchronous call on one background HandlerThread that all instances share,
 * so queued work runs one task at a time in posting order. The callback is then posted back to the
 * looper of the thread that called the Async method. A logger set through logQueries reaches only
 * builders made by select().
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

public class RecentTagEntityManager {
    /**
     * Read when select() creates a builder, so it applies only to builders made after logQueries.
     */
    QueryLogger logger;

    public static String[] create() {
        String[] sql = new String[1];
        // Column names here must match RecentTagColumns and the keys RecentTagCursorHelper reads
        // and writes.
        sql[0] = "create table RECENTTAG (_id integer primary key autoincrement, tag text, timestamp text)";
        return sql;
    }

    public static String update() {
        String sql = "";

        return sql;
    }


    public RecentTagQueryBuilder select() {
        // Passes named as false with this manager's logger, while the static where() passes named
        // as true and no logger.
        return new RecentTagQueryBuilder(false, logger);
    }

    public static RecentTagQueryBuilder where() {
        return new RecentTagQueryBuilder(true, null);
    }

    /* --------------- */
    /* Add */

    public long add(RecentTag object) {
        // Opens the database, inserts this one object and closes it again, returning the helper's
        // row id or -1 on failure.
        long id = RecentTagCursorHelper.insert(Freezer.getInstance().open().getDatabase(), object);
        Freezer.getInstance().close();
        return id;
    }

    public void add(List<RecentTag> objects) {
        // Each element goes through add(RecentTag), so the database is opened and closed once per
        // object, unlike delete(List).
        for(RecentTag o : objects) {
            add(o);
        }
    }

    /* Async */
    public void addAsync(final RecentTag object, Callback<RecentTag> callback) {
        // The insert runs on a background thread and the callback later on the calling thread's
        // looper, which must exist. The callback is held weakly, so a collected callback is never
        // called.
        final WeakReference<Callback<RecentTag>> weakReference = new WeakReference<>(callback);
        final Handler mainHandler = new Handler(Looper.myLooper());

        // getBackgroundLooper returns the same looper to every caller, so this insert waits behind
        // any work queued earlier.
        final Handler handler = new Handler(getBackgroundLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The row id that add returns is dropped; the callback receives the object exactly
                // as it was passed.
                add(object);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Callback<RecentTag> callback1 = weakReference.get();
                        if (callback1 != null) {
                            callback1.onSuccess(object);
                        }
                    }
                });
            }
        });
    }

    public void addAsync(RecentTag object) {
        // With a null callback the weak reference is empty, so the insert still runs but nothing
        // is called back.
        addAsync(object, null);
    }

    public void addAsync(final List<RecentTag> objects, Callback<List<RecentTag>> callback) {
        final WeakReference<Callback<List<RecentTag>>> weakReference = new WeakReference<>(callback);
        final Handler mainHandler = new Handler(Looper.myLooper());

        final Handler handler = new Handler(getBackgroundLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The whole list is inserted in one queued task, so the callback fires once, after
                // the last element.
                add(objects);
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
        });
    }




    public void addAsync(List<RecentTag> objects) {
        addAsync(objects, null);
    }





    /* --------------- */
    /* Update */

    public long update(RecentTag object) {
        long id = RecentTagCursorHelper.update(Freezer.getInstance().open().getDatabase(), object);
        Freezer.getInstance().close();
        return id;
    }

    public void update(List<RecentTag> objects) {
        for(RecentTag o : objects) {
            update(o);
        }
    }

    /* Async */
    public void updateAsync(final RecentTag object, Callback<RecentTag> callback) {
        final WeakReference<Callback<RecentTag>> weakReference = new WeakReference<>(callback);
        final Handler mainHandler = new Handler(Looper.myLooper());

        final Handler handler = new Handler(getBackgroundLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // update skips an object with no database id and returns -1 for it; the callback
                // is not told of that value.
                update(object);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Callback<RecentTag> callback1 = weakReference.get();
                        if (callback1 != null) {
                            callback1.onSuccess(object);
                        }
                    }
                });
            }
        });
    }

    public void updateAsync(RecentTag object) {
        updateAsync(object, null);
    }

    public void updateAsync(final List<RecentTag> objects, Callback<List<RecentTag>> callback) {
        final WeakReference<Callback<List<RecentTag>>> weakReference = new WeakReference<>(callback);
        final Handler mainHandler = new Handler(Looper.myLooper());

        final Handler handler = new Handler(getBackgroundLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                update(objects);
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
        });
    }




    public void updateAsync(List<RecentTag> objects) {
        updateAsync(objects, null);
    }







    /* --------------- */
    /* Delete */

    private void delete(SQLiteDatabase database, RecentTag object) {
        // The id comes from the DataBaseModel and is bound as the _id argument. The caller opens
        // and closes the database around this call.
        Long id = null;
        if (object instanceof DataBaseModel) {
            id = ((DataBaseModel) object).getDatabaseModelId();
        }
        database.delete("RECENTTAG", "_id = ?", new String[]{String.valueOf(id)});
    }

    public void delete(RecentTag object) {
        SQLiteDatabase database = Freezer.getInstance().open().getDatabase();
        delete(database, object);
        Freezer.getInstance().close();
    }

    public void delete(List<RecentTag> objects) {
        // One open and close span the whole loop, so every element is deleted through the same
        // database handle.
        SQLiteDatabase database = Freezer.getInstance().open().getDatabase();
        for(RecentTag o : objects) {
            delete(database, o);
        }
        Freezer.getInstance().close();
    }

    public void deleteAll() {
        SQLiteDatabase database = Freezer.getInstance().open().getDatabase();
        // Removes every row but keeps the table itself.
        database.execSQL("delete from RECENTTAG");
        Freezer.getInstance().close();
    }


    /* Async */

    public void deleteAllAsync(RecentTag object, Callback<RecentTag> callback) {
        final WeakReference<Callback<RecentTag>> weakReference = new WeakReference<>(callback);
        final Handler mainHandler = new Handler(Looper.myLooper());

        final Handler handler = new Handler(getBackgroundLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                deleteAll();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Callback<RecentTag> callback1 = weakReference.get();
                        if (callback1 != null) {
                            // No single object was deleted, so the callback is given null.
                            callback1.onSuccess(null);
                        }
                    }
                });
            }
        });
    }

    public void deleteAsync(final RecentTag object, Callback<RecentTag> callback) {
        final WeakReference<Callback<RecentTag>> weakReference = new WeakReference<>(callback);
        final Handler mainHandler = new Handler(Looper.myLooper());

        final Handler handler = new Handler(getBackgroundLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // delete(object) opens and closes the database itself, here on the background
                // thread.
                delete(object);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Callback<RecentTag> callback1 = weakReference.get();
                        if (callback1 != null) {
                            callback1.onSuccess(object);
                        }
                    }
                });
            }
        });
    }

    public void deleteAsync(RecentTag object) {
        deleteAsync(object, null);
    }

    public void deleteAsync(final List<RecentTag> objects, Callback<List<RecentTag>> callback) {
        final WeakReference<Callback<List<RecentTag>>> weakReference = new WeakReference<>(callback);
        final Handler mainHandler = new Handler(Looper.myLooper());

        final Handler handler = new Handler(getBackgroundLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                delete(objects);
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
        });
    }




    public void deleteAsync(List<RecentTag> objects) {
        deleteAsync(objects, null);
    }





    /* --------------- */
    /* Count */

    public int count() {
        SQLiteDatabase database = Freezer.getInstance().open().getDatabase();
        int count = 0;
        // Counts every row with no conditions, unlike a builder's count, which applies the
        // builder's WHERE text.
        Cursor cursor = database.rawQuery("select count(*) from RECENTTAG", null);
        cursor.moveToFirst();
        count = cursor.getInt(0);
        cursor.close();
        Freezer.getInstance().close();
        return count;
    }



    public void logQueries(QueryLogger logger) {
        // Affects only builders that select() returns after this call.
        this.logger = logger;
    }

    /**
     * Static, so it is shared by every instance; it is created on first async use.
     */
    private static Looper backgroundLooper;

    /**
     * synchronized, so two threads making their first async call at the same moment cannot start
     * two HandlerThreads.
     */
    private static synchronized Looper getBackgroundLooper() {
        if (backgroundLooper == null) {
            HandlerThread thread = new HandlerThread("RecentTagEntityManager");
            thread.start();
            // getLooper blocks until the started thread has prepared its looper, so the returned
            // value is ready for a Handler.
            backgroundLooper = thread.getLooper();
        }
        return backgroundLooper;
    }
}
