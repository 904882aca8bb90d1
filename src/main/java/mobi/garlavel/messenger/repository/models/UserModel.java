/*
 * A stored user: id, name, avatar URL, nickname, email, last-seen time and a status string. The
 * short-named overrides read and write every field except id, which only getId reads. getNick and
 * getNickname both return nickname.
 */
package mobi.garlavel.messenger.repository.models;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pc;

public class UserModel extends RealmObject implements pc {
	public String id;
	public String name;
	public String avatarUrl;
	public String nickname;
	public String email;
	public long lastSeen;
	public String status;
	public UserModel() {
		// Realm proxies need their object context set up on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}
	/**
	 * A returns name, and q writes it.
	 */
	@Override
	public String A() {
		return name;
	}
	@Override
	public String Ra() {
		return avatarUrl;
	}
	@Override
	public void r(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}
	@Override
	public void q(String name) {
		this.name = name;
	}
	@Override
	public String Sd() {
		return nickname;
	}
	@Override
	public void H(String nickname) {
		this.nickname = nickname;
	}
	@Override
	public String vd() {
		return status;
	}
	/**
	 * MemberModel.isBlocked treats the exact value "blocked" here as a block.
	 */
	@Override
	public void la(String status) {
		this.status = status;
	}
	@Override
	public String Ja() {
		return email;
	}
	@Override
	public void ea(String email) {
		this.email = email;
	}
	@Override
	public long Da() {
		return lastSeen;
	}
	@Override
	public void i(long lastSeen) {
		this.lastSeen = lastSeen;
	}

	/**
	 * MemberModel.getUserId returns this when the member has a user, and a null id passes through
	 * as null.
	 */
	public String getId() {
		return id;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public String getNick() {
		return nickname;
	}

	public String getNickname() {
		return nickname;
	}

	public String getName() {
		return name;
	}
}
