package mobi.garlavel.rest.content;

/**
 * The explore screen: its channels.
 */
public class Explore {
    public ExploreChannels channels;

    public static class ExploreChannels extends PagingList<ExploreItem> {
    }
}
