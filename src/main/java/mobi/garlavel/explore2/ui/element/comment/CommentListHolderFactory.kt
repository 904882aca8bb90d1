/*
 * Builds a CommentListHolder for each given view, passing along the shared deeplink navigator so
 * that comment taps can open deeplinks.
 */
package mobi.garlavel.explore2.ui.element.comment

import android.view.View
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.explore2.ui.element.comment.list.CommentListHolder

internal class CommentListHolderFactory(
    private val deeplinkNavigator: ExploreDeeplinkNavigator
) : (@JvmSuppressWildcards View) -> CommentListHolder {
    override fun invoke(view: View): CommentListHolder =
        CommentListHolder(view, deeplinkNavigator)
}
