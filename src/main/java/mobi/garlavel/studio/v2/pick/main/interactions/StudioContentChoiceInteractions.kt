/*
 * Handles picking a studio media item. It can copy the item into the activity cache so it can be
 * edited, and it can open the editing screen after tracking the choice in analytics.
 */
package mobi.garlavel.studio.v2.pick.main.interactions

import android.app.Activity
import co.`milavia`.bricks.extras.utils.UriUtils.copyFile
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.studio.StudioAnalyticsManager
import mobi.garlavel.studio.v2.editing.StudioEditingFragment
import mobi.garlavel.studio.v2.main.model.StudioMediaContent

class StudioContentChoiceInteractions @Inject constructor(
    private val activity: Activity,
    private val analyticsManager: StudioAnalyticsManager,
    private val navigationController: RootNavigationController
) : Interactions {
    private companion object

    fun copyContentForEditing(studioContent: StudioMediaContent): Observable<StudioMediaContent> {
        // The same file name in cacheDir is passed on every call. The emitted Uri replaces only
        // the uri field in a data-class copy of the item.
        return studioContent.uri.copyFile(activity, activity.cacheDir, "editing_tempfile")
            .map { uri -> studioContent.copy(uri = uri) }
    }

    fun goToEditing(studioContent: StudioMediaContent, backStack: Boolean = true) {
        // The mime type is mapped to an analytics type before it is tracked with the item's id and
        // source.
        val type = StudioAnalyticsManager.mapTypeForAnalytics(studioContent.mimeType)
        analyticsManager.trackStudioContentChoosed(type, studioContent.id, studioContent.source)
        // By default navigateTo pushes the editor. When backStack is false, newRoot is used
        // instead. Both calls get the same arguments, with null as the second value.
        if (backStack) {
            navigationController.navigateTo(
                "StudioEditingFragment",
                StudioEditingFragment.createArguments(studioContent, null)
            )
        } else {
            navigationController.newRoot(
                "StudioEditingFragment",
                StudioEditingFragment.createArguments(studioContent, null)
            )
        }
    }
}
