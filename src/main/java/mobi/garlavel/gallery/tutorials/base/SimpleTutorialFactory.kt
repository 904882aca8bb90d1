package mobi.garlavel.gallery.tutorials.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import javax.inject.Inject

/**
 * Makes a tutorial's overlay view from its layout, for the gallery's root view.
 */
class SimpleTutorialFactory @Inject constructor() {

    fun create(parent: ViewGroup, @LayoutRes layoutRes: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
