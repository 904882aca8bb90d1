/*
 * The stored member id list of a group channel, referenced from ChannelData.groupData.
 */
package mobi.garlavel.messenger.repository.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ic;
import io.realm.internal.RealmObjectProxy;

public class GroupChannelData extends RealmObject implements ic {
	public RealmList<String> memberIds;
	public GroupChannelData() {
		// Realm proxies need their object context set up on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		// Starts with an empty list, so y() is non-null until a(null) replaces it.
		a(new RealmList<>());
	}
	@Override
	public RealmList y() {
		return memberIds;
	}
	/**
	 * Swaps in the given list; it does not merge with the old one.
	 */
	@Override
	public void a(RealmList memberIds) {
		this.memberIds = memberIds;
	}
}
