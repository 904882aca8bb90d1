/*
 * Adds the SQLite _id to RecentContent so rows can be updated and deleted by id.
 */
package mobi.garlavel.orm.model;

import fr.lanvelor.android.freezer.DataBaseModel;

public class RecentContentEntity extends RecentContent implements DataBaseModel {
	
	@SuppressWarnings("unused")
	long _id;
	
	@Override
	public long getDatabaseModelId() {
		return _id;	
	}

	@Override
	public void setDatabaseModelId(long modelId) {
		_id = modelId;
	}

}
