/*
 * Builds and handles the options menu of the profile stub screen. onCreateOptionsMenu picks one of
 * three menu resources from the injected flags. onOptionsItemSelected opens the support or
 * settings screen. setMenuItemsAlpha fades the icons of two items, which some of those menus may
 * not contain.
 */
package mobi.garlavel.profile.stub

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.R
import mobi.garlavel.search.explore.ExploreMainPageCriterion
import mobi.garlavel.settings.SettingsActivity
import mobi.garlavel.support.SupportActivity

class ProfileStubMenuController
@Inject
constructor(
    private val activity: Activity,
    @Named("newSectionNamesAuthCriterion")
    private val isSectionOptionMenuEnabled: Boolean,
    private val exploreMainPageCriterion: ExploreMainPageCriterion,
    private val hideSettingsButtonCriterion: HideSettingsButtonCriterion
) {

    private fun openScreen(clazz: Class<*>) {
        activity.startActivity(Intent(activity, clazz))
    }

    fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        // The explore flag and the hide-settings flag take precedence over the section flag. With
        // both false and the section flag true, the new single-button menu is used; with all three
        // false, the full new menu is used.
        menuInflater.inflate(
            if (exploreMainPageCriterion.isExploreMainPageEnabled || hideSettingsButtonCriterion.isHideSettingsButtonEnabled) {
                R.menu.profile_stub_more_single_button
            } else if (isSectionOptionMenuEnabled) {
                R.menu.profile_stub_new_single_button
            } else {
                R.menu.profile_stub_new
            },
            menu
        )
    }

    // Returns true only for the two ids it handles, so other items fall through to the caller.
    fun onOptionsItemSelected(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            R.id.profileSupport -> {
                openScreen(SupportActivity::class.java)
                true
            }
            R.id.profileSettings -> {
                openScreen(SettingsActivity::class.java)
                true
            }
            else -> false
        }

    fun setMenuItemsAlpha(menu: Menu, alpha: Int) {
        menu.findItem(R.id.profileMainSettings)?.let { it.icon.alpha = alpha }
        menu.findItem(R.id.profileMore)?.let { it.icon.alpha = alpha }
    }
}
