package mobi.garlavel.orm.model;

import fr.lanvelor.android.freezer.DataBaseModel;

public class RecentTagEntity extends RecentTag implements DataBaseModel {

    /** Row id in RECENTTAG, set when the object is read from a cursor. */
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
