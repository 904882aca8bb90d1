/*
 * A stored user-message payload: timestamp, user name, text and a list of StringEntry key/value
 * pairs. Each field has one overridden getter/setter pair.
 */
package mobi.garlavel.messenger.repository.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.oc;

public class UserMessageDataModel extends RealmObject implements oc {
	public long timestamp;
	public String userName;
	public String text;
	public RealmList<StringEntry> entries;
	public UserMessageDataModel() {
		// Realm proxies need their object context set up on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		// entries starts empty, so Ed() is non-null until i(null) is called.
		i(new RealmList<>());
	}
	@Override
	public long k() {
		return timestamp;
	}
	@Override
	public void a(long timestamp) {
		this.timestamp = timestamp;
	}
	@Override
	public String P() {
		return userName;
	}
	@Override
	public void h(String userName) {
		this.userName = userName;
	}
	@Override
	public String T() {
		return text;
	}
	@Override
	public void m(String text) {
		this.text = text;
	}
	@Override
	public RealmList Ed() {
		return entries;
	}
	/**
	 * Replaces the whole entry list, and duplicate keys are not checked here.
	 */
	@Override
	public void i(RealmList entries) {
		this.entries = entries;
	}
}
