package mobi.garlavel.messenger.repository.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ec;
import io.realm.internal.RealmObjectProxy;

public class ChannelData extends RealmObject implements ec {
	public String mUrl;
	public UserModel user;
	public boolean isActive;
	public boolean isRead;
	public int unreadCount;
	public RealmList<MemberModel> members;
	public GroupChannelData groupData;
	public OpenChannelData openData;
	public MessageModel lastMessage;
	/** How many of the channel's messages are stored, and the oldest of them (kept by MessagesRepository). */
	public int messageCount;
	public MessageModel oldestMessage;
	public ChannelData() {
		// Realm proxies need their object context set up on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		// This goes through the setter after the context is injected, so a new object starts with
		// an empty members list rather than null.
		d(new RealmList<>());
	}
	@Override
	public String realmGet$mUrl() {
		return mUrl;
	}

	@Override
	public void realmSet$mUrl(String mUrl) {
		this.mUrl = mUrl;
	}
	@Override
	public UserModel Rb() {
		return user;
	}
	@Override
	public void c(UserModel user) {
		this.user = user;
	}
	@Override
	public boolean Sb() {
		return isActive;
	}
	@Override
	public void A(boolean isActive) {
		this.isActive = isActive;
	}
	@Override
	public boolean vb() {
		return isRead;
	}
	@Override
	public void r(boolean isRead) {
		this.isRead = isRead;
	}
	@Override
	public int Tb() {
		return unreadCount;
	}
	/**
	 * k sets unreadCount here, but in other models k belongs to a different field.
	 */
	@Override
	public void k(int unreadCount) {
		this.unreadCount = unreadCount;
	}
	@Override
	public RealmList uc() {
		return members;
	}
	@Override
	public void d(RealmList members) {
		this.members = members;
	}
	@Override
	public GroupChannelData xa() {
		return groupData;
	}
	/**
	 * The three a overloads differ only in parameter type, so a bare null argument is ambiguous
	 * and needs a cast.
	 */
	@Override
	public void a(GroupChannelData groupData) {
		this.groupData = groupData;
	}
	@Override
	public OpenChannelData Ad() {
		return openData;
	}
	@Override
	public void a(OpenChannelData openData) {
		this.openData = openData;
	}
	@Override
	public MessageModel Ec() {
		return lastMessage;
	}
	@Override
	public void a(MessageModel lastMessage) {
		this.lastMessage = lastMessage;
	}

	/** An open channel's own values (null for a private chat). */
	public OpenChannelData getMetadata() {
		return openData;
	}

	/** An open channel's settings (a private chat or group has none). */
	public OpenChannelData getSettings() {
		return openData;
	}

	public int getMessageCount() {
		return messageCount;
	}
}
