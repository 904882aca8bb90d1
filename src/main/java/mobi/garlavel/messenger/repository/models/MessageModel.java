/*
 * A stored message: local and server ids, channel URL, text, timestamps, sender id and author, a
 * status and read/deleted flags, and links to admin, file or user payloads. The short-named
 * overrides read and write single fields. The public getters expose selected values, and
 * getServerId and getMessageId both return serverId.
 */
package mobi.garlavel.messenger.repository.models;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.kc;

public class MessageModel extends RealmObject implements kc {
	public long serverId;
	public String channelUrl;
	public long localId;
	public String text;
	public long createdAt;
	public long updatedAt;
	public String senderId;
	public String type;
	public int status;
	public boolean isRead;
	public boolean isDeleted;
	public UserModel author;
	public AdminMessageDataModel adminData;
	public FileMessageDataModel fileData;
	public UserMessageDataModel userData;
	public MessageModel() {
		// Realm proxies need their object context set up on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}
	/**
	 * k and a hold localId, which is separate from the serverId held by _c and r.
	 */
	@Override
	public long k() {
		return localId;
	}
	@Override
	public void a(long localId) {
		this.localId = localId;
	}
	@Override
	public String ea() {
		return type;
	}
	@Override
	public void g(String type) {
		this.type = type;
	}
	@Override
	public String ba() {
		return senderId;
	}
	/**
	 * f is overloaded: f(String) sets senderId and f(long) sets createdAt. So f(5) with an int
	 * argument widens to the long version and sets createdAt.
	 */
	@Override
	public void f(String senderId) {
		this.senderId = senderId;
	}
	@Override
	public UserModel tb() {
		return author;
	}
	@Override
	public void b(UserModel author) {
		this.author = author;
	}
	@Override
	public long _c() {
		return serverId;
	}
	@Override
	public void r(long serverId) {
		this.serverId = serverId;
	}
	@Override
	public String wd() {
		return text;
	}
	@Override
	public void I(String text) {
		this.text = text;
	}
	@Override
	public long L() {
		return createdAt;
	}
	@Override
	public void f(long createdAt) {
		this.createdAt = createdAt;
	}
	@Override
	public long M() {
		return updatedAt;
	}
	@Override
	public void e(long updatedAt) {
		this.updatedAt = updatedAt;
	}
	@Override
	public boolean mc() {
		return isDeleted;
	}
	@Override
	public void S(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}
	@Override
	public boolean Tc() {
		return isRead;
	}
	@Override
	public void n(boolean isRead) {
		this.isRead = isRead;
	}
	@Override
	public int Yb() {
		return status;
	}
	@Override
	public void s(int status) {
		this.status = status;
	}
	@Override
	public AdminMessageDataModel cd() {
		return adminData;
	}
	/**
	 * a is overloaded for three payload types plus long. A bare a(null) does not compile, because
	 * it matches every reference overload, so a cast is needed.
	 */
	@Override
	public void a(AdminMessageDataModel adminData) {
		this.adminData = adminData;
	}
	@Override
	public FileMessageDataModel lc() {
		return fileData;
	}
	@Override
	public void a(FileMessageDataModel fileData) {
		this.fileData = fileData;
	}
	@Override
	public UserMessageDataModel mb() {
		return userData;
	}
	@Override
	public void a(UserMessageDataModel userData) {
		this.userData = userData;
	}

	public long getCreatedAt() {
		return createdAt;
	}

	/**
	 * Returns author. senderId is kept separately and is not checked against it.
	 */
	public UserModel getUser() {
		return author;
	}

	public long getServerId() {
		return serverId;
	}

	public String getChannelUrl() {
		return channelUrl;
	}

	public FileMessageDataModel getFile() {
		return fileData;
	}

	/** The message's id at the server, by which the chat's pages are asked for. */
	public long getMessageId() {
		return serverId;
	}
}
