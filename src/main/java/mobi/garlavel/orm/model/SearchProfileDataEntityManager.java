/*
 * Gives the app a table-level API for SEARCHPROFILEDATA: its schema, synchronous add, update,
 * delete and count, query builders, and asynchronous variants. Each synchronous call opens the
 * Freezer singleton, works on its database through SearchProfileDataCursorHelper or raw SQL, then
 * closes it. Async calls post the matching synchronous call to one background thread shared by all
 * managers of this class, then post the callback back to the caller's Looper, holding the callback
 * only weakly. Builders made by select() carry the logger set with logQueries.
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

public class SearchProfileDataEntityManager {

    public static String[] create() {
        // isBanned is an integer column; booleans are stored as 1 or 0 and read back that way by
        // fromCursor.
        return new String[] { "create table SEARCHPROFILEDATA (_id integer primary key autoincrement, uid text, nick text, avatarUrl text, coverUrl text, bgColor text, isBanned integer)"  };
    }

    public static String update() {
        return "";
    }

    public SearchProfileDataQueryBuilder select() {
        // The logger is copied into the builder now, so a later logQueries call does not reach
        // builders already made.
        return new SearchProfileDataQueryBuilder(false,logger);
    }

    /**
     * Static, so it has no logger to pass; the builder is made with named set to true, unlike
     * select().
     */
    public static SearchProfileDataQueryBuilder where() {
        return new SearchProfileDataQueryBuilder(true,null);
    }

	public long add(SearchProfileData object) {
		// Returns the new row id, or -1 if the insert failed.
		long returnedId = SearchProfileDataCursorHelper.insert(Freezer.getInstance().open().getDatabase(),object);
		Freezer.getInstance().close();
		return returnedId;
	}
	public void add(List<SearchProfileData> list) {
        // Each object opens and closes the database on its own and nothing wraps the loop in a
        // transaction, so a failure partway leaves the earlier rows stored.
        for (SearchProfileData object : list)
        	add(object);
	}

	public void addAsync(final SearchProfileData object, Callback<SearchProfileData> callback) {
        // Held weakly: if nothing else references the callback when the insert finishes, it may be
        // collected and the result is dropped. A null callback ends the same way, with nothing
        // called.
        final WeakReference<Callback<SearchProfileData>> weakReference = new WeakReference<>(callback);
        // The insert runs on a background thread and the callback later on the calling thread's
        // Looper, which that thread must have.
        final Handler current = new Handler(Looper.myLooper());
        // All async work of this class goes to one shared thread, so queued operations run one at
        // a time in the order they were posted.
        new Handler(getBackgroundLooper()).post(new Runnable() {
            @Override
            public void run() {
            	add(object);
                current.post(new Runnable() {
                    @Override
                    public void run() {
                        Callback<SearchProfileData> callback1 = weakReference.get();
                        if (callback1 != null) {
                            // The callback gets the same object that was passed in; the insert
                            // does not fill in its id.
                            callback1.onSuccess(object);
                        }
                    }
                });
            }
        });
	}
	public void addAsync(SearchProfileData object) {
		addAsync(object,null);
	}

	public void addAsync(final List<SearchProfileData> objects, Callback<List<SearchProfileData>> callback) {
        final WeakReference<Callback<List<SearchProfileData>>> weakReference = new WeakReference<>(callback);
        // Same path as the single-object version: the whole list is added on the background thread
        // before a single callback.
        final Handler current = new Handler(Looper.myLooper());
        new Handler(getBackgroundLooper()).post(new Runnable() {
            @Override
            public void run() {
            	add(objects);
                current.post(new Runnable() {
                    @Override
                    public void run() {
                        Callback<List<SearchProfileData>> callback = weakReference.get();
                        if (callback != null) {
                            callback.onSuccess(objects);
                        }
                    }
                });
            }
        });
	}
	public void addAsync(List<SearchProfileData> objects) {
		addAsync(objects,null);
	}

	public long update(SearchProfileData object) {
		// Returns the row id used, or -1 when the object is not a DataBaseModel.
		long returnedId = SearchProfileDataCursorHelper.update(Freezer.getInstance().open().getDatabase(),object);
		Freezer.getInstance().close();
		return returnedId;
	}
	public void update(List<SearchProfileData> list) {
        // Opens and closes the database once per object.
        for (SearchProfileData object : list)
        	update(object);
	}

	public void updateAsync(final SearchProfileData object, Callback<SearchProfileData> callback) {
        final WeakReference<Callback<SearchProfileData>> weakReference = new WeakReference<>(callback);
        final Handler current = new Handler(Looper.myLooper());
        // Same background path and weak callback as addAsync.
        new Handler(getBackgroundLooper()).post(new Runnable() {
            @Override
            public void run() {
            	update(object);
                current.post(new Runnable() {
                    @Override
                    public void run() {
                        Callback<SearchProfileData> callback = weakReference.get();
                        if (callback != null) {
                            callback.onSuccess(object);
                        }
                    }
                });
            }
        });
	}
	public void updateAsync(SearchProfileData object) {
		updateAsync(object,null);
	}
	
	public void updateAsync(final List<SearchProfileData> objects, Callback<List<SearchProfileData>> callback) {
        final WeakReference<Callback<List<SearchProfileData>>> weakReference = new WeakReference<>(callback);
        final Handler current = new Handler(Looper.myLooper());
        new Handler(getBackgroundLooper()).post(new Runnable() {
            @Override
            public void run() {
            	update(objects);
                current.post(new Runnable() {
                    @Override
                    public void run() {
                        Callback<List<SearchProfileData>> callback = weakReference.get();
                        if (callback != null) {
                            callback.onSuccess(objects);
                        }
                    }
                });
            }
        });
	}
	public void updateAsync(List<SearchProfileData> objects) {
	    updateAsync(objects,null);
	}

    private void delete(SQLiteDatabase db,SearchProfileData object) {
		db.delete("SEARCHPROFILEDATA", "_id = ?", new String[] {String.valueOf(object instanceof DataBaseModel ? ((DataBaseModel) object).getDatabaseModelId() : null)} );
    }

    public void delete(SearchProfileData object) {
    	delete(Freezer.getInstance().open().getDatabase(),object);
		Freezer.getInstance().close();
    }
    public void delete(List<SearchProfileData> list) {
    	// Unlike add(list), the database is opened once for the whole loop and closed after it.
    	SQLiteDatabase db = Freezer.getInstance().open().getDatabase();
        for (SearchProfileData object : list)
        	delete(db,object);
		Freezer.getInstance().close();
    }

	public void deleteAll() {
		// Removes every row, but since _id is AUTOINCREMENT, SQLite keeps its counter, so new rows
		// continue after the highest id ever used.
		Freezer.getInstance().open().getDatabase().execSQL("delete from SEARCHPROFILEDATA");
		Freezer.getInstance().close();
	}
	public void deleteAllAsync(final SearchProfileData object, Callback<SearchProfileData> callback) {
        final WeakReference<Callback<SearchProfileData>> weakReference = new WeakReference<>(callback);
        final Handler current = new Handler(Looper.myLooper());
        // Clears the whole table on the shared background thread; the callback receives null
        // rather than a profile.
        new Handler(getBackgroundLooper()).post(new Runnable() {
            @Override
            public void run() {
            	deleteAll();
                current.post(new Runnable() {
                    @Override
                    public void run() {
                        Callback<SearchProfileData> callback = weakReference.get();
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    }
                });
            }
        });
	}

	public void deleteAsync(final SearchProfileData object, Callback<SearchProfileData> callback) {
        final WeakReference<Callback<SearchProfileData>> weakReference = new WeakReference<>(callback);
        final Handler current = new Handler(Looper.myLooper());
        // Runs on a background thread. The callback is held weakly, as in addAsync.
        new Handler(getBackgroundLooper()).post(new Runnable() {
            @Override
            public void run() {
            	// Calls the public delete, which opens and closes the database itself.
            	delete(object);
                current.post(new Runnable() {
                    @Override
                    public void run() {
                        Callback<SearchProfileData> callback = weakReference.get();
                        if (callback != null) {
                            callback.onSuccess(object);
                        }
                    }
                });
            }
        });
	}
	public void deleteAsync(SearchProfileData object) {
		deleteAsync(object,null);
	}

	public void deleteAsync(final List<SearchProfileData> objects, Callback<List<SearchProfileData>> callback) {
        final WeakReference<Callback<List<SearchProfileData>>> weakReference = new WeakReference<>(callback);
        final Handler current = new Handler(Looper.myLooper());
        new Handler(getBackgroundLooper()).post(new Runnable() {
            @Override
            public void run() {
            	// Deletes the list under one database open, then calls back once with the same
            	// list.
            	delete(objects);
                current.post(new Runnable() {
                    @Override
                    public void run() {
                        Callback<List<SearchProfileData>> callback = weakReference.get();
                        if (callback != null) {
                            callback.onSuccess(objects);
                        }
                    }
                });
            }
        });
	}
	public void deleteAsync(List<SearchProfileData> objects) {
		deleteAsync(objects,null);
	}

	public int count() {
		// count(*) always yields one row, so moveToFirst succeeds even on an empty table, giving
		// 0.
		Cursor cursor = Freezer.getInstance().open().getDatabase().rawQuery("select count(*) from SEARCHPROFILEDATA",null);
		cursor.moveToFirst();
		int count = cursor.getInt(0) ;
		cursor.close();
		Freezer.getInstance().close();
		return count;
	}

    /**
     * Package-visible and read only when select() makes a builder; null means no logging.
     */
    QueryLogger logger;

    public void logQueries(QueryLogger logger) {
        this.logger = logger;
    }

    /**
     * Created on first use and shared by every instance; the thread is started once and not quit
     * here.
     */
    private static Looper backgroundLooper;

    /**
     * synchronized so that two first calls cannot start two threads. HandlerThread.getLooper
     * blocks until the thread's Looper exists, so the returned Looper is ready for a Handler.
     */
    private static synchronized Looper getBackgroundLooper() {
        if (backgroundLooper == null) {
            HandlerThread thread = new HandlerThread("SearchProfileDataEntityManager");
            thread.start();
            backgroundLooper = thread.getLooper();
        }
        return backgroundLooper;
    }

}
