package mobi.garlavel.orm.model;

import fr.lanvelor.android.freezer.DataBaseModel;

public class SearchItemEntity extends SearchItem implements DataBaseModel {

    /** Row id in SEARCHITEM, set when the object is read from a cursor. */
    long _id;

    @Override
    public long getDatabaseModelId() {
        return _id;
    }

    @Override
    public void setDatabaseModelId(long _id) {
        this._id = _id;
    }
}
