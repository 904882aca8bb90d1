package mobi.garlavel.gallery.items.elements.explorechannels;

import android.app.Activity;

import mobi.garlavel.main.MainRouter;
import mobi.garlavel.search.explore.ExploreChannelListener;
import mobi.garlavel.app.GalleryIntents;
import mobi.garlavel.gallery.explore.channel.ChannelParams;

/**
 * The top channels element's tiles: a tile's tap opens the channel's gallery on the main screen.
 */
public class ExploreChannelsFactory implements ExploreChannelListener {

	private final MainRouter router;

	public ExploreChannelsFactory(Activity activity) {
		this.router = new MainRouter(activity);
	}

	@Override
	public void onChannelClick(String channelId, String analyticsName) {
		router.open(GalleryIntents.getChannelIntent(ChannelParams.builder().id(channelId).name(analyticsName).source(6).build()));
	}
}
