package mobi.garlavel.gallery.tutorials.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.ux.GalleryUXStateController

/**
 * Lays a tutorial over the gallery's view: the gallery is frozen while it shows, and a tap on it
 * closes it. Leaving the view removes it.
 */
@GalleryScope
class GalleryTutorialOverlayController @Inject constructor(
    private val context: Context,
    private val uxStateController: GalleryUXStateController,
    private val simpleTutorialFactory: SimpleTutorialFactory
) {

    private var root: ViewGroup? = null
    private var overlay: View? = null

    fun attach(root: ViewGroup) {
        this.root = root
    }

    fun showTutorial(@LayoutRes layoutRes: Int) {
        val parent = root ?: return
        hideTutorial()
        overlay = simpleTutorialFactory.create(parent, layoutRes).also { view ->
            view.setOnClickListener { hideTutorial() }
            parent.addView(view)
        }
        uxStateController.freeze()
    }

    fun hideTutorial() {
        val view = overlay ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        overlay = null
        uxStateController.unfreeze()
    }

    fun detach() {
        hideTutorial()
        root = null
    }
}
