/*
 * Maps a screen key to a new studio fragment and hands it the given arguments.
 */
package mobi.garlavel.studio.v2.main

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import mobi.garlavel.main.menu.navigation.fragments.FragmentCreator
import mobi.garlavel.studio.v2.categories.StudioCategoriesFragment
import mobi.garlavel.studio.v2.editing.StudioEditingFragment
import mobi.garlavel.studio.v2.pick.storage.main.StudioStorageFragment
import mobi.garlavel.studio.v2.preview.StudioPreviewFragment
import mobi.garlavel.studio.v2.publish.StudioPublishFragment
import mobi.garlavel.studio.v2.tags.StudioTagsFragment

/** Makes the studio's screens, which its interactions open by name. */
class StudioFragmentCreator : FragmentCreator {

    /**
     * Each call makes a fresh instance; no fragment is reused.
     */
    override fun createFragment(screenKey: String, args: Any?, intent: Intent?): Fragment? {
        // An unknown key returns null before any fragment is made.
        val fragment: Fragment = when (screenKey) {
            STORAGE -> StudioStorageFragment()
            EDITING -> StudioEditingFragment()
            PUBLISH -> StudioPublishFragment()
            PREVIEW -> StudioPreviewFragment()
            TAGS -> StudioTagsFragment()
            CATEGORIES -> StudioCategoriesFragment()
            else -> return null
        }
        // Arguments that are null or not a Bundle leave the fragment with no arguments; the intent
        // is not used.
        return fragment.apply { arguments = args as? Bundle }
    }

    companion object {
        /**
         * Each key is the simple name of the fragment class it makes.
         */
        const val STORAGE = "StudioStorageFragment"
        const val EDITING = "StudioEditingFragment"
        const val PUBLISH = "StudioPublishFragment"
        const val PREVIEW = "StudioPreviewFragment"
        const val TAGS = "StudioTagsFragment"
        const val CATEGORIES = "StudioCategoriesFragment"
    }
}
