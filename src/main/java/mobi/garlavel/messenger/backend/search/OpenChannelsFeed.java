/*
 * A feed of open channels whose paging runs in the inherited FeedPagingList over the
 * OpenChannelsList it holds. getPagingList hands that list out, and copy builds a fresh feed and
 * fills it through the inherited update(this).
 */
package mobi.garlavel.messenger.backend.search;

import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.rest.content.FeedPagingList;
import mobi.garlavel.rest.content.PagingList;
import mobi.garlavel.util.DontObfuscate;

@DontObfuscate
public final class OpenChannelsFeed extends FeedPagingList<CreatedOpenChannel> {

	private OpenChannelsList channels = new OpenChannelsList();

	public final OpenChannelsList getChannels() {
		return this.channels;
	}

	/**
	 * Replacing the list also changes what getPagingList returns, and passing null makes it return
	 * null.
	 */
	public final void setChannels(OpenChannelsList channels) {
		this.channels = channels;
	}

	@Override
	public PagingList<CreatedOpenChannel> getPagingList() {
		return this.channels;
	}

	@Override
	public OpenChannelsFeed copy() {
		OpenChannelsFeed feed = new OpenChannelsFeed();
		feed.update(this);
		return feed;
	}
}
