/*
 * Builds the main menu's item list in order from the criteria. Featured, subscriptions and the own
 * profile are always there. Explore goes either first or after subscriptions, or is left out.
 * Chats need both chat criteria, and the map needs the geo features.
 */
package mobi.garlavel.main.menu.regular;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion;
import mobi.garlavel.search.explore.ExploreMainPageCriterion;

/**
 * The items of the main menu, in their order, as the criteria turn the sections on.
 */
public class MenuItemsProvider {

    private final ExploreMenuCriterion exploreCriterion;
    private final NewChatCriterion newChatCriterion;
    private final ChatEnabledCriterion chatEnabledCriterion;
    private final GeoCriterion geoCriterion;
    private final RecommendedFeedCriterion recommendedCriterion;
    private final ExploreMainPageCriterion exploreMainPageCriterion;
    private final HideCollectiveCriterion hideCollectiveCriterion;

    @Inject
    public MenuItemsProvider(ExploreMenuCriterion exploreCriterion,
                             NewChatCriterion newChatCriterion,
                             ChatEnabledCriterion chatEnabledCriterion,
                             NewSectionNamesCriterion sectionNamesCriterion,
                             GeoCriterion geoCriterion,
                             RecommendedFeedCriterion recommendedCriterion,
                             ExploreMainPageCriterion exploreMainPageCriterion,
                             HideCollectiveCriterion hideCollectiveCriterion) {
        this.exploreCriterion = exploreCriterion;
        this.newChatCriterion = newChatCriterion;
        this.chatEnabledCriterion = chatEnabledCriterion;
        this.geoCriterion = geoCriterion;
        this.recommendedCriterion = recommendedCriterion;
        this.exploreMainPageCriterion = exploreMainPageCriterion;
        this.hideCollectiveCriterion = hideCollectiveCriterion;
    }

    /**
     * Explore as the main page comes first; the recommended feed, when on, leads the feeds and takes
     * explore in (explore is then opened from it, with a back arrow). The collective, explore,
     * chats and map come only when their sections are on.
     */
    public List<MainMenuItem> getMenuItems() {
        // The explore criterion is read once here and used by both explore checks below.
        boolean exploreEnabled = exploreCriterion.isExploreEnabled();
        List<MainMenuItem> items = new ArrayList<>();
        if (exploreEnabled && exploreMainPageCriterion.isExploreMainPageEnabled()) {
            items.add(MainMenuItem.EXPLORE);
        }
        if (recommendedCriterion.isRecommendedFeedEnabled()) {
            items.add(MainMenuItem.RECOMMENDED);
        }
        items.add(MainMenuItem.FEATURED);
        if (!hideCollectiveCriterion.isCollectiveHidden()) {
            items.add(MainMenuItem.COLLECTIVE);
        }
        items.add(MainMenuItem.SUBSCRIPTIONS);
        // Explore gets the later slot only if it did not get the first one, which keeps it from
        // appearing twice. With the recommended feed on, explore gets no row at all. For example,
        // with explore on, the main page off, the recommended feed off, the collective shown,
        // chats on and geo off, the list is FEATURED, COLLECTIVE, SUBSCRIPTIONS, EXPLORE, CHAT,
        // MY_PROFILE.
        if (exploreEnabled && !items.contains(MainMenuItem.EXPLORE) && !recommendedCriterion.isRecommendedFeedEnabled()) {
            items.add(MainMenuItem.EXPLORE);
        }
        // Chats show only when chat is enabled and the new chats are on; either criterion alone
        // adds nothing.
        if (chatEnabledCriterion.isChatEnabled() && newChatCriterion.isNewChatsEnabled()) {
            items.add(MainMenuItem.CHAT);
        }
        if (geoCriterion.isGeoFeaturesEnabled()) {
            items.add(MainMenuItem.MAP);
        }
        // The own profile always closes the list.
        items.add(MainMenuItem.MY_PROFILE);
        return items;
    }
}
