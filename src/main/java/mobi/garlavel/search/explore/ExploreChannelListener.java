package mobi.garlavel.search.explore;

/** Hears a channel's tile tapped. */
public interface ExploreChannelListener {

    void onChannelClick(String channelId, String analyticsName);
}
