package mobi.garlavel.gallery.state

import android.annotation.SuppressLint
import co.`milavia`.bricks.extras.activity.BaseActivity
import javax.inject.Inject
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.MenuGalleryFragment

/**
 * The id a gallery saves its state under: a menu section's gallery is one per section of its
 * activity, any other gallery is its own fragment.
 */
class GalleryStateSaveIdProvider @Inject constructor(private val galleryFragment: GalleryFragment) {

    @get:SuppressLint("DefaultLocale")
    val saveId: String
        get() = if (isMenuGallery) String.format(
            "%d%s",
            (galleryFragment.requireActivity() as BaseActivity).persistentId,
            galleryFragment.javaClass.simpleName
        ) else galleryFragment.persistentId.toString()

    private val isMenuGallery: Boolean
        get() = galleryFragment is MenuGalleryFragment
}
