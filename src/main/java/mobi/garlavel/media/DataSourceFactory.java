package mobi.garlavel.media;

import co.milavia.bricks.player.VideoPlayer;

/**
 * Makes the provider that wraps the data sources a video page's player opens.
 */
public interface DataSourceFactory {

    VideoPlayer.DataSourceProvider create();
}
