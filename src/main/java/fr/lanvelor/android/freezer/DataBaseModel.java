package fr.lanvelor.android.freezer;

/** An entity that knows its row id, set when it is inserted or read. */
public interface DataBaseModel {

    long getDatabaseModelId();

    void setDatabaseModelId(long id);
}
