/*
 * Builds a one-button alert as an Observable from the dialog factory; a null message falls back to
 * the general error string, and the button uses the platform's OK label.
 */
package mobi.garlavel.messenger2.ui.createchat

import android.app.Activity
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.dialog.AlertDialogRxFactory

/** The chats' dialogs: an error to confirm. */
class ChatDialogsCreator @Inject constructor(
    private val alertDialogRxFactory: AlertDialogRxFactory,
    private val activity: Activity
) {

    fun showError(message: String?): Observable<Unit> =
        alertDialogRxFactory.createOneButtonSimpleDialog(message ?: activity.getString(R.string.error_webapps_general), android.R.string.ok)
}
