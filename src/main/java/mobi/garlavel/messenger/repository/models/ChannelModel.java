/*
 * A stored channel row: url, name, icon, description, timestamps and a preview text, plus a link
 * to a ChannelData that holds the members and the open or group details. The overridden
 * short-named methods read and write single fields. The public getters derive values and treat a
 * null ChannelData as a private chat with no members.
 */
package mobi.garlavel.messenger.repository.models;

import io.realm.RealmObject;
import io.realm.fc;
import io.realm.internal.RealmObjectProxy;

public class ChannelModel extends RealmObject implements fc {
	public String url;
	public String iconUrl;
	public String name;
	public String description;
	public boolean isArchived;
	public long createdAt;
	public long updatedAt;
	public long lastActivity;
	public ChannelData data;
	public String previewText;
	public ChannelModel() {
		// Realm proxies need their object context set up on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}
	/**
	 * The mUrl accessor pair reads and writes the url field.
	 */
	@Override
	public String realmGet$mUrl() {
		return url;
	}
	@Override
	public void realmSet$mUrl(String url) {
		this.url = url;
	}
	@Override
	public String ea() {
		return iconUrl;
	}
	@Override
	public void g(String iconUrl) {
		this.iconUrl = iconUrl;
	}
	@Override
	public String G() {
		return name;
	}
	@Override
	public void i(String name) {
		this.name = name;
	}
	@Override
	public String Nb() {
		return description;
	}
	@Override
	public void Y(String description) {
		this.description = description;
	}
	@Override
	public boolean Ac() {
		return isArchived;
	}
	@Override
	public void t(boolean isArchived) {
		this.isArchived = isArchived;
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
	public long tc() {
		return lastActivity;
	}
	@Override
	public void k(long lastActivity) {
		this.lastActivity = lastActivity;
	}
	@Override
	public ChannelData pa() {
		return data;
	}
	@Override
	public void a(ChannelData data) {
		this.data = data;
	}
	@Override
	public String ba() {
		return previewText;
	}
	@Override
	public void f(String previewText) {
		this.previewText = previewText;
	}

	public ChannelData getInfo() {
		return data;
	}

	public String getTitle() {
		return name;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public ChannelData getData() {
		return data;
	}

	/** The channel's members (none before its data is known). */
	public java.util.List<MemberModel> getMembers() {
		ChannelData d = pa();
		// Falls back to an immutable empty list when data or its members list is null, so callers
		// can iterate without null checks. Otherwise the stored list itself is returned, with no
		// copy made here.
		return d == null || d.members == null ? java.util.Collections.emptyList() : d.members;
	}

	public String getName() {
		return name;
	}

	/** "opengroup" for an open channel, "group" for a group, "chat" for a private chat. */
	public String getType() {
		ChannelData d = pa();
		// Open data is checked first, so a ChannelData holding both openData and groupData reports
		// "opengroup". With data null, the result is "chat".
		if (d != null && d.openData != null) {
			return "opengroup";
		}
		return d != null && d.groupData != null ? "group" : "chat";
	}

	public String getCoverUrl() {
		// Takes the open channel's cover when data, openData and coverUrl are all non-null. A
		// group or private chat, or an open channel without a cover, gets iconUrl instead.
		return data != null && data.openData != null && data.openData.coverUrl != null ? data.openData.coverUrl : iconUrl;
	}

	/** What the channel is (its members, settings and stored messages). */
	public ChannelData getChannelInfo() {
		return data;
	}
}
