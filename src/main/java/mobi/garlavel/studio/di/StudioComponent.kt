/*
 * Injection entry points for the studio's screens: each overload fills the injected members of one
 * fragment type, and StudioComponentProvider hands a fragment the component to call it on.
 */
package mobi.garlavel.studio.di

import mobi.garlavel.studio.v2.categories.StudioCategoriesFragment
import mobi.garlavel.studio.v2.editing.StudioEditingFragment
import mobi.garlavel.studio.v2.pick.storage.main.StudioStorageFragment
import mobi.garlavel.studio.v2.publish.StudioPublishFragment
import mobi.garlavel.studio.v2.publish.StudioScheduledPostEditFragment
import mobi.garlavel.studio.v2.tags.StudioTagsFragment

/** The graph of a screen of the studio (the fragment graph's studioGraph), which injects it. */
interface StudioComponent {
    /**
     * The overload is chosen by the argument's static type, so a fragment passes itself as its own
     * class.
     */
    fun inject(fragment: StudioStorageFragment)
    fun inject(fragment: StudioEditingFragment)
    fun inject(fragment: StudioPublishFragment)
    fun inject(fragment: StudioTagsFragment)
    fun inject(fragment: StudioCategoriesFragment)
    fun inject(fragment: StudioScheduledPostEditFragment)
    fun inject(fragment: mobi.garlavel.studio.v2.preview.StudioPreviewFragment)
}
