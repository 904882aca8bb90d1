package fr.lanvelor.android.freezer;

/** Hears each query a query builder runs, with its arguments. */
public interface QueryLogger {
    void onQuery(String query, String[] args);
}
