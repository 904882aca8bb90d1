/*
 * Realm object holding a list of gallery item entities and a lastUpdate number, both as public
 * fields that the overloaded a methods and b also read and write.
 */
package mobi.garlavel.gallery.adapter.data.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.dj;

public class GalleryAdapterItemsCache extends RealmObject implements dj {
	public long lastUpdate;
	public RealmList<GalleryAdapterItemEntity> items;

	@Override
	public long a() {
		return lastUpdate;
	}

	@Override
	public void a(long lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	@Override
	public void a(RealmList items) {
		this.items = items;
	}

	@Override
	public RealmList b() {
		return items;
	}
}
