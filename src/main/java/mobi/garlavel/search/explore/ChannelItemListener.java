package mobi.garlavel.search.explore;

/**
 * Told of a tap on a channel tile (ChannelItemHolder), by its adapter position.
 */
public interface ChannelItemListener {

    void onItemClick(int position);
}
