/*
 * Realm object wrapping one string: the one-argument constructor stores it through a(String), and
 * a() returns it.
 */
package mobi.garlavel.data.orm.realm.primitive;

import io.realm.RealmObject;
import io.realm.dh;

@Deprecated
public class RealmString extends RealmObject implements dh {
	public RealmString() {
	}

	public RealmString(String value) {
		a(value);
	}

	private String value;

	@Override
	public String a() {
		return value;
	}

	@Override
	public void a(String value) {
		this.value = value;
	}
}
