/*
 * A stored admin message with an id, title and text. Each overridden pair of short-named methods
 * is a plain getter and setter for one field: k/a for messageId, P/h for title and Cd/L for text.
 */
package mobi.garlavel.messenger.repository.models;

import io.realm.RealmObject;
import io.realm.dc;
import io.realm.internal.RealmObjectProxy;

public class AdminMessageDataModel extends RealmObject implements dc {
	public long messageId;
	public String title;
	public String text;
	public AdminMessageDataModel() {
		// Realm proxies need their object context set up on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}
	@Override
	public long k() {
		return messageId;
	}
	@Override
	public void a(long messageId) {
		this.messageId = messageId;
	}
	@Override
	public String P() {
		return title;
	}
	@Override
	public void h(String title) {
		this.title = title;
	}
	@Override
	public String Cd() {
		return text;
	}
	@Override
	public void L(String text) {
		this.text = text;
	}
}
