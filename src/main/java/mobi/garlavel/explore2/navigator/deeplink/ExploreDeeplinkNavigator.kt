/*
 * Turns a deeplink string into one of two outcomes. A "local" scheme becomes a LocalNavigation
 * event for subscribers, and any other scheme becomes an ACTION_VIEW intent limited to this app's
 * package. When no parser matches or no activity takes the intent, FailureMessageFunction is
 * invoked instead.
 */
package mobi.garlavel.explore2.navigator.deeplink

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.explore2.navigator.deeplink.local.LocalDeepLinkParser
import mobi.garlavel.explore2.navigator.deeplink.local.LocalNavigation
import mobi.garlavel.explore2.ui.fragment.search.deeplink.LocalSearchTabChangeDeeplinkParser

/**
 * Follows the deeplinks of the explore lists: a local one ("local://garlavel/...") becomes a move
 * inside the explore screen ([localNavigationActions]), any other ("garlavel://...") goes to the
 * app's deeplink handling as a link from outside does.
 */
@ActivityScope
class ExploreDeeplinkNavigator @Inject constructor(
    private val context: Context,
    private val activity: Activity
) {

    /**
     * Parsers are asked in list order, and the first non-null result wins.
     */
    private val localParsers: List<LocalDeepLinkParser> = listOf(LocalSearchTabChangeDeeplinkParser())

    /**
     * A PublishSubject, so a navigation emitted before anyone subscribes reaches no one.
     */
    private val localNavigations = PublishSubject.create<LocalNavigation>()

    /**
     * hide() stops subscribers from casting back to the subject and emitting into it.
     */
    val localNavigationActions: Observable<LocalNavigation>
        get() = localNavigations.hide()

    fun doWithDeeplink(deeplink: String) {
        val uri = Uri.parse(deeplink)
        if (uri.scheme == LOCAL_SCHEME) {
            // asSequence keeps the search lazy, so parsers after the first match are never asked.
            val navigation = localParsers.asSequence().mapNotNull { it.mapToLocalNavigation(uri) }.firstOrNull()
            if (navigation == null) {
                FailureMessageFunction(this).invoke()
            } else {
                localNavigations.onNext(navigation)
            }
            return
        }
        try {
            // setPackage keeps the view intent inside this app. If nothing matches, startActivity
            // throws ActivityNotFoundException, which the catch handles.
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName))
        } catch (e: ActivityNotFoundException) {
            FailureMessageFunction(this).invoke()
        }
    }

    fun showFailureMessage() {
        Toast.makeText(context, R.string.general_error, Toast.LENGTH_SHORT).show()
    }

    private companion object {
        const val LOCAL_SCHEME = "local"
    }
}
