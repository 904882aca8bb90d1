package mobi.garlavel.search.explore;

/** Hears a channel's tile of the explore list tapped, by the channel's tag. */
public interface ExploreTagListener {

    void onTagClick(String tag);
}
