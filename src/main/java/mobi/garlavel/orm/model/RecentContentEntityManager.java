/*
 * Runs inserts, updates, deletes and counts on the RECENTCONTENT table through the Freezer
 * database and hands out query builders. Each synchronous method opens the Freezer database, does
 * its work through RecentContentCursorHelper or raw SQL, and closes it again. Each async method
 * posts the synchronous one to a single shared background thread, then posts the callback back to
 * the calling thread's looper. Because that thread runs one looper, async operations run one at a
 * time in the order they were posted.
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

public class RecentContentEntityManager {

	/**
	 * Schema for the table; _id is the row id that the cursor helper reads and that update and
	 * delete match on, and timestamp holds formatted text.
	 */
	public static String[] create() {
		return new String[] {

		"create table RECENTCONTENT (_id integer primary key autoincrement, id text, url text, timestamp text)",

		};
	}

	public static String update() {
		return "";
	}

	/**
	 * Passes the logger set through logQueries to the builder.
	 */
	public RecentContentQueryBuilder select() {
		return new RecentContentQueryBuilder(false, logger);
	}

	/**
	 * Static, so it has no instance logger and passes null.
	 */
	public static RecentContentQueryBuilder where() {
		return new RecentContentQueryBuilder(true, null);
	}

	/**
	 * Opens and closes the database around a single insert and returns the row id from the helper.
	 */
	public long add(RecentContent object) {
		SQLiteDatabase database = Freezer.getInstance().open().getDatabase();
		long entityId = RecentContentCursorHelper.insert(database, object);
		Freezer.getInstance().close();
		return entityId;
	}

	/**
	 * Each object is inserted on its own, with its own open and close.
	 */
	public void add(List<RecentContent> list) {
		for (RecentContent object : list) {
			add(object);
		}
	}

	public void addAsync(final RecentContent object, Callback<RecentContent> callback) {

		/*
		 * handle result in callback.onSuccess if no callback provided do
		 * nothing
		 */
		@SuppressWarnings("static-access")
		final WeakReference<Callback<RecentContent>> weakReference = new WeakReference<Callback<RecentContent>>(callback);

		// The insert runs on a background thread and the callback later on the calling thread's
		// looper. The calling thread needs a looper, or creating the Handler throws.
		final Handler current = new Handler(Looper.myLooper());
		// Runs on the shared background looper, so this insert waits behind any earlier async
		// work.
		new Handler(getBackgroundLooper()).post(new Runnable() {
			@Override
			public void run() {
				add(object);
				// Sent back to the calling thread so onSuccess runs there and not on the
				// background thread.
				current.post(new Runnable() {
					@Override
					public void run() {
						// The callback is held weakly: if nothing else keeps it alive it may be
						// collected and onSuccess is skipped.
						Callback<RecentContent> callb = weakReference.get();
						if (callb != null) {
							callb.onSuccess(object);
						}
					}
				});
			}
		});
	}

	public void addAsync(RecentContent object) {
		addAsync(object, null);
	}

	public void addAsync(final List<RecentContent> objects, Callback<List<RecentContent>> callback) {
		/*
		 * handle result in callback.onSuccess if no callback provided do
		 * nothing
		 */
		@SuppressWarnings("static-access")
		final WeakReference<Callback<List<RecentContent>>> weakReference = new WeakReference<Callback<List<RecentContent>>>(callback);
		// Requires the calling thread to have a looper, like the single-object overload.
		final Handler current = new Handler(Looper.myLooper());
		new Handler(getBackgroundLooper()).post(new Runnable() {
			@Override
			public void run() {
				add(objects);
				current.post(new Runnable() {
					@Override
					public void run() {
						Callback<List<RecentContent>> callb = weakReference.get();
						if (callb != null) {
							callb.onSuccess(objects);
						}
					}
				});
			}
		});
	}

	public void addAsync(List<RecentContent> objects) {
		addAsync(objects, null);
	}

	/**
	 * Returns the entity id from the helper, or -1 when the object has no database id.
	 */
	public long update(RecentContent object) {
		SQLiteDatabase database = Freezer.getInstance().open().getDatabase();
		long entityId = RecentContentCursorHelper.update(database, object);
		Freezer.getInstance().close();
		return entityId;

	}

	/**
	 * Each object is updated with its own open and close.
	 */
	public void update(List<RecentContent> list) {
		for (RecentContent object : list) {
			update(object);
		}
	}

	public void updateAsync(final RecentContent object, Callback<RecentContent> callback) {
		/*
		 * handle result in callback.onSuccess if no callback provided do
		 * nothing
		 */
		@SuppressWarnings("static-access")
		final WeakReference<Callback<RecentContent>> weakReference = new WeakReference<Callback<RecentContent>>(callback);
		// Same threading as addAsync: the update runs on a background thread.
		final Handler current = new Handler(Looper.myLooper());
		new Handler(getBackgroundLooper()).post(new Runnable() {
			@Override
			public void run() {
				update(object);
				current.post(new Runnable() {
					@Override
					public void run() {
						Callback<RecentContent> callb = weakReference.get();
						if (callb != null) {
							callb.onSuccess(object);
						}
					}
				});
			}
		});
	}

	public void updateAsync(RecentContent object) {
		updateAsync(object, null);
	}

	public void updateAsync(final List<RecentContent> objects, Callback<List<RecentContent>> callback) {
		/*
		 * handle result in callback.onSuccess if no callback provided do
		 * nothing
		 */
		@SuppressWarnings("static-access")
		final WeakReference<Callback<List<RecentContent>>> weakReference = new WeakReference<Callback<List<RecentContent>>>(callback);
		// The background update and the callback follow the same thread order as the other async
		// methods.
		final Handler current = new Handler(Looper.myLooper());
		new Handler(getBackgroundLooper()).post(new Runnable() {
			@Override
			public void run() {
				update(objects);
				current.post(new Runnable() {
					@Override
					public void run() {
						Callback<List<RecentContent>> callb = weakReference.get();
						if (callb != null) {
							callb.onSuccess(objects);
						}
					}
				});
			}
		});

	}

	public void updateAsync(List<RecentContent> objects) {
		updateAsync(objects, null);
	}

	/**
	 * Matches by _id; the caller opens and closes the database around it.
	 */
	private void delete(SQLiteDatabase mDatabase, RecentContent object) {
		Long entityId = null;
		if (object instanceof DataBaseModel)
			entityId = ((DataBaseModel) object).getDatabaseModelId();
		mDatabase.delete("RECENTCONTENT", "_id = ?", new String[] { String.valueOf(entityId) });
	}

	public void delete(RecentContent object) {
		SQLiteDatabase mDatabase = Freezer.getInstance().open().getDatabase();
		delete(mDatabase, object);
		Freezer.getInstance().close();
	}

	/**
	 * Opens the database once for all deletes instead of once per object.
	 */
	public void delete(List<RecentContent> objects) {
		SQLiteDatabase mDatabase = Freezer.getInstance().open().getDatabase();
		for (RecentContent object : objects) {
			delete(mDatabase, object);
		}
		Freezer.getInstance().close();
	}

	public void deleteAll() {
		SQLiteDatabase mDatabase = Freezer.getInstance().open().getDatabase();
		// Removes every row in one statement without reading them first.
		mDatabase.execSQL("delete from RECENTCONTENT");
		Freezer.getInstance().close();
	}

	public void deleteAllAsync(RecentContent object, Callback<RecentContent> callback) {
		/*
		 * handle result in callback.onSuccess if no callback provided do
		 * nothing
		 */
		@SuppressWarnings("static-access")
		final WeakReference<Callback<RecentContent>> weakReference = new WeakReference<Callback<RecentContent>>(callback);

		// Same threading as addAsync: the delete runs on a background thread.
		final Handler current = new Handler(Looper.myLooper());
		// Clears the whole table on the background thread, whatever object was passed.
		new Handler(getBackgroundLooper()).post(new Runnable() {
			@Override	
			public void run() {
				deleteAll();
				current.post(new Runnable() {
					@Override
					public void run() {
						Callback<RecentContent> callb = weakReference.get();
						if (callb != null) {
							// onSuccess receives null here, since no single object was deleted.
							callb.onSuccess(null);
						}
					}
				});
			}
		});

	}

	public void deleteAsync(RecentContent object, Callback<RecentContent> callback) {
		/*
		 * handle result in callback.onSuccess if no callback provided do
		 * nothing
		 */
		@SuppressWarnings("static-access")
		final WeakReference<Callback<RecentContent>> weakReference = new WeakReference<Callback<RecentContent>>(callback);

		final Handler current = new Handler(Looper.myLooper());
		// The background delete goes through delete(object), so it opens and closes the database
		// itself.
		new Handler(getBackgroundLooper()).post(new Runnable() {
			@Override
			public void run() {
				delete(object);
				current.post(new Runnable() {
					@Override
					public void run() {
						Callback<RecentContent> callb = weakReference.get();
						if (callb != null) {
							callb.onSuccess(object);
						}
					}
				});
			}
		});
	}

	public void deleteAsync(RecentContent object) {
		deleteAsync(object, null);
	}

	public void deleteAsync(final List<RecentContent> objects, Callback<List<RecentContent>> callback) {
		/*
		 * handle result in callback.onSuccess if no callback provided do
		 * nothing
		 */
		@SuppressWarnings("static-access")
		final WeakReference<Callback<List<RecentContent>>> weakReference = new WeakReference<Callback<List<RecentContent>>>(callback);
		// Requires a looper on the calling thread, like the other async overloads.
		final Handler current = new Handler(Looper.myLooper());
		new Handler(getBackgroundLooper()).post(new Runnable() {
			@Override
			public void run() {
				delete(objects);
				current.post(new Runnable() {
					@Override
					public void run() {
						Callback<List<RecentContent>> callb = weakReference.get();
						if (callb != null) {
							callb.onSuccess(objects);
						}
					}
				});
			}
		});
	}

	public void deleteAsync(List<RecentContent> objects) {
		deleteAsync(objects, null);
	}

	public int count() {
		SQLiteDatabase mDatabase = Freezer.getInstance().open().getDatabase();
		// count(*) always yields exactly one row, so reading column 0 of the first row is enough.
		Cursor cursor = mDatabase.rawQuery("select count(*) from RECENTCONTENT", null);
		cursor.moveToFirst();
		int result = cursor.getInt(0);
		cursor.close();
		Freezer.getInstance().close();
		return result;
	}

	/**
	 * Package-private and null until logQueries is called; select passes it to each builder.
	 */
	QueryLogger logger;

	public void logQueries(QueryLogger logger) {
		this.logger = logger;
	}

	/**
	 * Created on first use and shared by every manager instance; the thread behind it is never
	 * stopped.
	 */
	private static Looper backgroundLooper;

	/**
	 * Synchronized so that concurrent first calls start only one HandlerThread; getLooper waits
	 * until the thread has a looper.
	 */
	private static synchronized Looper getBackgroundLooper() {
		if (backgroundLooper == null) {
			HandlerThread thread = new HandlerThread("RecentContentEntityManager");
			thread.start();
			backgroundLooper = thread.getLooper();
		}
		return backgroundLooper;
	}
}
