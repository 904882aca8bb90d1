package mobi.garlavel.main.menu.regular;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.main.toolbar.ToolbarState;

/**
 * The main screen toolbar's icons: the menu arrow beside a menu item's title, and the back arrow.
 */
@ActivityScope
public class MenuToolbarResourcesHolder {

    Drawable mMenuIcon;
    Drawable mBackIcon;

    @Inject
    public MenuToolbarResourcesHolder(Activity activity,
                                      FeaturedCollectiveTabsInMenuCriterion featuredCollectiveTabsCriterion,
                                      NewSectionNamesCriterion newSectionNamesCriterion,
                                      RecommendedFeedCriterion recommendedFeedCriterion) {
        new MenuToolbarResourcesHolder_ViewBinding(this, activity);
    }

    /**
     * The icon beside the title in the given state; none while the toolbar shows neither.
     */
    @Nullable
    public Drawable getTitleIcon(ToolbarState state) {
        switch (state) {
            case MENU:
                return mMenuIcon;
            case BACK:
                return mBackIcon;
            default:
                return null;
        }
    }
}
