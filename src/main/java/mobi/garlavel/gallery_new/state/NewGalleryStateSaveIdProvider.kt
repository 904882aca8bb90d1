/*
 * Gives the key under which gallery state is saved. For a menu gallery it is the activity's
 * persistentId followed by the runtime class name, so 42 and NewMenuGalleryFragment give
 * "42NewMenuGalleryFragment". Otherwise it is the fragment's persistentId as text.
 */
package mobi.garlavel.gallery_new.state

import android.annotation.SuppressLint
import javax.inject.Inject
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewMenuGalleryFragment

class NewGalleryStateSaveIdProvider @Inject constructor(private val galleryFragment: NewGalleryFragment) {

    @get:SuppressLint("DefaultLocale")
    val saveId: String
        get() = if (isMenuGallery) String.format(
            "%d%s",
            galleryFragment.baseActivity.persistentId,
            galleryFragment.javaClass.simpleName
        ) else galleryFragment.persistentId.toString()

    private val isMenuGallery: Boolean
        get() = galleryFragment is NewMenuGalleryFragment
}
