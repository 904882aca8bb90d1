/*
 * A stored channel member: its id, linked UserModel, admin and mute flags, and a role string. The
 * short-named overrides read and write single fields, and the public helpers derive block status
 * and the user id from the linked user.
 */
package mobi.garlavel.messenger.repository.models;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.jc;

public class MemberModel extends RealmObject implements jc {
	public String memberId;
	public UserModel user;
	public boolean isAdmin;
	public boolean isMuted;
	public String role;
	public MemberModel() {
		// Realm proxies need their object context set up on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}
	@Override
	public String A() {
		return memberId;
	}
	@Override
	public void q(String memberId) {
		this.memberId = memberId;
	}
	@Override
	public UserModel Pa() {
		return user;
	}
	@Override
	public void a(UserModel user) {
		this.user = user;
	}
	@Override
	public boolean ma() {
		return isMuted;
	}
	@Override
	public void m(boolean isMuted) {
		this.isMuted = isMuted;
	}
	/**
	 * qa reads role, and na writes it.
	 */
	@Override
	public String qa() {
		return role;
	}
	@Override
	public boolean oc() {
		return isAdmin;
	}
	@Override
	public void H(boolean isAdmin) {
		this.isAdmin = isAdmin;
	}

	@Override
	public void na(String role) {
		this.role = role;
	}

	public String getId() {
		return memberId;
	}

	public UserModel getUser() {
		return user;
	}

	public boolean isMuted() {
		return isMuted;
	}

	/** The signed-in user blocked this member (the member's user status says so). */
	public boolean isBlocked() {
		// A null user gives false. The match is exact and case-sensitive, so "Blocked" does not
		// count.
		return user != null && "blocked".equals(user.status);
	}

	public String getUserId() {
		// Prefers the linked user's id, so memberId "m1" with no user returns "m1". A linked user
		// whose id is null yields null, not memberId.
		return user != null ? user.getId() : memberId;
	}
}
