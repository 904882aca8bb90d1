package mobi.garlavel.studio.export

import android.view.View

/**
 * The page the import shows for what it read: [ImportViewController] inflates [layoutId] into its
 * container (none for 0), attaches the page to it and detaches it before the container is emptied.
 */
interface ImportPage {

    val layoutId: Int

    fun attachView(view: View)

    fun detachView()
}
