/*
 * Each property reads the experiment anew on every access, with nothing cached, so a changed
 * experiment shows up on the next read.
 */
package mobi.garlavel.onboarding.ask_review

import android.content.Context
import app.experiments.holder.AppExperiments
import javax.inject.Inject
import mobi.garlavel.R

/** The ask-review card's experiment: whether it shows, its texts (the app's own when none is set), blocking. */
class OnboardingAskReviewExperimentManager @Inject constructor(
    private val appExperiments: AppExperiments,
    private val context: Context
) {

    val isNeedShowOnboardingAskReview: Boolean
        get() = appExperiments.onboardingAskReview.isEnabled

    /**
     * ifEmpty falls back only for an empty string; a text made only of spaces is kept as it is.
     */
    val text: String
        get() = appExperiments.onboardingAskReview.text.ifEmpty { context.getString(R.string.onboarding_ask_review_text) }

    val positiveButtonText: String
        get() = appExperiments.onboardingAskReview.positiveButtonText.ifEmpty { context.getString(R.string.onboarding_ask_review_yes) }

    val negativeButtonText: String
        get() = appExperiments.onboardingAskReview.negativeButtonText.ifEmpty { context.getString(R.string.onboarding_ask_review_no) }

    /**
     * Comes straight from the experiment with no local default.
     */
    val isBlocking: Boolean
        get() = appExperiments.onboardingAskReview.isBlocking
}
