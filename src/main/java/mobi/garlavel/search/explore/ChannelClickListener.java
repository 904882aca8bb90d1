package mobi.garlavel.search.explore;

/**
 * Told of a tap on a channel tile of the older explore list, by its adapter position.
 */
public interface ChannelClickListener {

    void onChannelClick(int position);
}
