package mobi.garlavel.studio.v2.main.exceptions

import android.app.Activity
import android.widget.Toast
import io.reactivex.functions.Consumer
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.studio.StudioAnalyticsManager

/**
 * Tells the user of a fault of the studio: the studio's own wording, else a general one; a fault
 * of a step is counted too.
 */
class StudioErrorConsumer @Inject constructor(
    private val activity: Activity,
    private val studioAnalyticsManager: StudioAnalyticsManager
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        if (error is StudioAnalyzableException) {
            studioAnalyticsManager.trackStudioErrorViewed("studio", null, error.contentType, error.action, null, null)
        }
        val cause = (error as? StudioAnalyzableException)?.cause ?: error
        val message = (cause as? StudioException)?.message ?: activity.getString(R.string.studio_error)
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}
