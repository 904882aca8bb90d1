package mobi.garlavel.messenger.backend.search;

import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.rest.content.PagingList;
import mobi.garlavel.util.DontObfuscate;

/**
 * Paging list for {@link OpenChannelsFeed}.
 */
@DontObfuscate
public final class OpenChannelsList extends PagingList<CreatedOpenChannel> {

}
