/*
 * Builds and runs SELECT queries over SEARCHPROFILEDATA. Column methods return selectors bound to
 * this builder, so a condition can be added and the chain continued; and, or, group, limit and
 * sort calls append to state kept by the QueryBuilder parent. Terminal calls turn that state into
 * SQL with constructQuery and constructArgs, open the Freezer singleton, read the cursor and close
 * it again: asList and first go through execute, alongside aggregates, count, an Observable and a
 * threaded callback.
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

public class SearchProfileDataQueryBuilder extends QueryBuilder {
	
	public SearchProfileDataQueryBuilder() {
		super();
	}

	/**
	 * named and logger are fields of the parent; the no-argument constructor leaves both at their
	 * defaults.
	 */
	public SearchProfileDataQueryBuilder(boolean named, QueryLogger logger) {
		super();
		this.named = named;
		this.logger = logger;
	}
	public StringSelector<SearchProfileDataQueryBuilder> uid() {
    	// The selector holds this builder and the column name, so its condition call can hand the
    	// builder back for chaining.
    	return new StringSelector<SearchProfileDataQueryBuilder>(this,SearchProfileDataColumns.uid.getName());
    }

	public StringSelector<SearchProfileDataQueryBuilder> nick() {
    	return new StringSelector<SearchProfileDataQueryBuilder>(this,SearchProfileDataColumns.nick.getName());
    }

	public StringSelector<SearchProfileDataQueryBuilder> avatarUrl() {
    	return new StringSelector<SearchProfileDataQueryBuilder>(this,SearchProfileDataColumns.avatarUrl.getName());
    }

	public StringSelector<SearchProfileDataQueryBuilder> coverUrl() {
    	return new StringSelector<SearchProfileDataQueryBuilder>(this,SearchProfileDataColumns.coverUrl.getName());
    }

	public StringSelector<SearchProfileDataQueryBuilder> bgColor() {
    	return new StringSelector<SearchProfileDataQueryBuilder>(this,SearchProfileDataColumns.bgColor.getName());
    }

	/**
	 * Uses a boolean selector for isBanned, which is stored as an integer column.
	 */
	public BooleanSelector<SearchProfileDataQueryBuilder> isBanned() {
    	return new BooleanSelector<SearchProfileDataQueryBuilder>(this,SearchProfileDataColumns.isBanned.getName());
    }

	public SearchProfileDataQueryBuilder or() {
		super.appendOr();
		return this;
	}

	public SearchProfileDataQueryBuilder and() {
		super.appendAnd();
		return this;
	}

	public SearchProfileDataQueryBuilder beginGroup() {
		super.appendBeginGroup();
		return this;
	}

	public SearchProfileDataQueryBuilder endGroup() {
		super.appendEndGroup();
		return this;
	}

	public SearchProfileDataQueryBuilder limit(int offset,int rowCount) {
		super.limitStartNumber(offset, rowCount);
		return this;
	}

	public SearchProfileDataQueryBuilder sortAsc(SearchProfileDataColumns property) {
		super.appendSortAsc(" SEARCHPROFILEDATA .", property.getName());
		return this;
	}

	public SearchProfileDataQueryBuilder sortDesc(SearchProfileDataColumns property) {
		super.appendSortDesc(" SEARCHPROFILEDATA .", property.getName());
		return this;
	}

	public float sum(SearchProfileDataColumns property) {
		// The WHERE part and its arguments come from the same builder state as asList, so the
		// aggregate covers the same rows. An aggregate query always returns one row, so moveToNext
		// lands on it.
		Cursor cursor = Freezer.getInstance().open().getDatabase().rawQuery("select sum(SEARCHPROFILEDATA." + property.getName() +") from SEARCHPROFILEDATA " +constructQuery(),constructArgs());
		cursor.moveToNext();
		float count = cursor.getFloat(0);
		cursor.close();
		Freezer.getInstance().close();
		return count;
	}
	public float min(SearchProfileDataColumns property) {
		Cursor cursor = Freezer.getInstance().open().getDatabase().rawQuery("select min(SEARCHPROFILEDATA." + property.getName() +") from SEARCHPROFILEDATA " +constructQuery(),constructArgs());
		cursor.moveToNext();
		float count = cursor.getFloat(0);
		cursor.close();
		Freezer.getInstance().close();
		return count;
	}
	public float max(SearchProfileDataColumns property) {
		Cursor cursor = Freezer.getInstance().open().getDatabase().rawQuery("select max(SEARCHPROFILEDATA." + property.getName() +") from SEARCHPROFILEDATA " +constructQuery(),constructArgs());
		cursor.moveToNext();
		float count = cursor.getFloat(0);
		cursor.close();
		Freezer.getInstance().close();
		return count;
	}
	public float average(SearchProfileDataColumns property) {
		Cursor cursor = Freezer.getInstance().open().getDatabase().rawQuery("select avg(SEARCHPROFILEDATA." + property.getName() +") from SEARCHPROFILEDATA " +constructQuery(),constructArgs());
		cursor.moveToNext();
		float count = cursor.getFloat(0);
		cursor.close();
		Freezer.getInstance().close();
		return count;
	}
	public int count() {
		// Counts each _id once, however many times it appears in the result.
		Cursor cursor = Freezer.getInstance().open().getDatabase().rawQuery("select count(distinct(SEARCHPROFILEDATA._id)) from SEARCHPROFILEDATA " +constructQuery(),constructArgs());
		cursor.moveToNext();
		int count = cursor.getInt(0);
		cursor.close();
		Freezer.getInstance().close();
		return count;
	}
	public SearchProfileDataQueryBuilder fields(SearchProfileDataColumns... fields) {
		// Replaces any earlier selection rather than adding to it.
		this.fields = new ArrayList<SearchProfileDataColumns>();
		this.fields.addAll(Arrays.asList(fields));
		return this;
	}
	public SearchProfileDataQueryBuilder fieldsWithout(SearchProfileDataColumns... fields) {
		// Starts from every column and removes the given ones; calling it again starts over from
		// the full set.
		this.fields = new ArrayList<SearchProfileDataColumns>(Arrays.asList(SearchProfileDataColumns.values()));
		this.fields.removeAll(Arrays.asList(fields));
		return this;
	}
	public SearchProfileDataQueryBuilder field(SearchProfileDataColumns field) {
		return this;
	}
	public List<SearchProfileData> asList() {
		return execute();
	}

    /**
    * @return an observable emitting the query result list
    */
    public Observable<List<SearchProfileData>> asObservable() {
    	// The query runs when a subscriber subscribes, on the subscribing thread, and runs again
    	// for each subscription; one list is emitted, then completion.
    	return Observable.create(new Observable.OnSubscribe<List<SearchProfileData>>() {

            @Override
            public void call(Subscriber<? super List<SearchProfileData>> subscriber) {
                subscriber.onNext(SearchProfileDataQueryBuilder.this.asList());
                subscriber.onCompleted();
            }

        });
    }

    /**
    * Runs the query on a new thread and delivers the result to the callback, if it is still referenced.
    * @param callback receives the query result list
     */
    public void async(Callback<List<SearchProfileData>> callback) {
        final WeakReference<Callback<List<SearchProfileData>>> weakReference = new WeakReference<>(callback);
        // The callback runs later on the calling thread's Looper. The callback is held weakly; if it
        // has been collected, the result is dropped.
        final Handler current = new Handler(Looper.myLooper());
        // A fresh thread is started for each call, not the manager's shared background thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<SearchProfileData> objects = SearchProfileDataQueryBuilder.this.asList();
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
        }).start();
    }

	public SearchProfileData first() {
		// Loads every matching row and returns the first, or null when none match; add a limit to
		// read fewer rows.
		List<SearchProfileData> list =  asList();
		return (list.isEmpty() ?  null : list.get(0));
	}
 	/**
 	 * Null means all columns; set by fields or fieldsWithout.
 	 */
 	List<SearchProfileDataColumns> fields;
 	private List<SearchProfileData> execute() {
		SQLiteDatabase db = Freezer.getInstance().open().getDatabase();
		StringBuilder select = new StringBuilder();
		select.append("select distinct ");
		if (fields == null) {
			select.append("SEARCHPROFILEDATA.* ");
		} else {
			// _id is always selected because fromCursor reads it without a check; columns left out
			// stay at their defaults in the built objects.
			select.append("SEARCHPROFILEDATA._id");
			for (int i = 0, size = fields.size(); i < size; i++) {
				// Only columns whose isPrimitive is true are added, each appended through its
				// string form.
				if (fields.get(i).isPrimitive()) {
					select.append(", ");
					select.append("SEARCHPROFILEDATA."+fields.get(i));
				}
			}
		}
		select.append(" from SEARCHPROFILEDATA ");
		select.append(constructQuery());

		String query = select.toString();
		String[] args = constructArgs();
		// The logger sees the final SQL and arguments before the query runs.
		if (logger != null)
			logger.onQuery(query, args);
		Cursor cursor = db.rawQuery(query, args);
		List<SearchProfileData> list = SearchProfileDataCursorHelper.get(cursor, db);
		// The cursor is closed only after get has read all rows, and then the database is closed.
		cursor.close();
		Freezer.getInstance().close();
		return list;
	}

}
