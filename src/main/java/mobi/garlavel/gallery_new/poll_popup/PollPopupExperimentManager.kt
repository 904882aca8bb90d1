package mobi.garlavel.gallery_new.poll_popup

import app.experiments.holder.AppExperiments
import javax.inject.Inject

/**
 * The poll popup's experiment (2022_06_06_poll_popup): whether the poll is shown, after how many
 * viewed contents of the feed, and the poll page's address.
 */
class PollPopupExperimentManager @Inject constructor(private val appExperiments: AppExperiments) {

    val isEnabled: Boolean
        get() = appExperiments.pollPopup.isEnabled && getUrl().isNotEmpty()

    /** The number of contents of the feed viewed before the poll shows. */
    val showAtPosition: Int
        get() = appExperiments.pollPopup.showAtPostition.toInt()

    fun getUrl(): String = appExperiments.pollPopup.url
}
