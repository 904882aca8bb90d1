/*
 * Dagger module that supplies the ask-review onboarding pieces for one fragment component. It
 * binds the controller interface to its implementation. It also decides, once per fragment scope,
 * which review manager the fragment gets. That choice depends on the experiment flag, the host
 * fragment's type and the vertical-feed criterion.
 */
package mobi.garlavel.onboarding.ask_review.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dagger.Binds
import dagger.Module
import dagger.Provides
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewManager
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewManagerFake
import mobi.garlavel.onboarding.ask_review.horizontal.OnboardingAskReviewHorizontalFeedManager
import mobi.garlavel.onboarding.ask_review.horizontal.ui.controller.OnboardingAskReviewController
import mobi.garlavel.onboarding.ask_review.horizontal.ui.controller.OnboardingAskReviewControllerImpl
import mobi.garlavel.onboarding.ask_review.vertical.OnboardingAskReviewVerticalFeedManager

@Module
internal abstract class OnboardingAskReviewModule {

    /**
     * Fragment-scoped, so every injection inside one fragment component shares a single controller
     * and therefore a single store.
     */
    @Binds
    @FragmentScope
    abstract fun bindOnboardingAskReviewController(impl: OnboardingAskReviewControllerImpl): OnboardingAskReviewController

    @Module
    companion object {

        /**
         * Scoped provision runs once per fragment component, so later changes to the flag or
         * criterion don't swap the manager within that scope.
         */
        @JvmStatic
        @FragmentScope
        @Provides
        fun provideOnboardingAskReviewManager(
            onboardingAskReviewExperimentManager: OnboardingAskReviewExperimentManager,
            verticalFeedCriterion: VerticalFeedCriterion,
            activity: FragmentActivity,
            fragment: Fragment
        ): OnboardingAskReviewManager {
            // A real manager is built only when the experiment asks to show the onboarding and the
            // host is a NewFeaturedFragment. Any other fragment, or a false flag, falls through to
            // the fake.
            return if (onboardingAskReviewExperimentManager.isNeedShowOnboardingAskReview && fragment is NewFeaturedFragment) {
                // The feed layout picks the variant. Only the horizontal manager also needs the
                // activity.
                if (verticalFeedCriterion.isVerticalFeedEnabled) {
                    OnboardingAskReviewVerticalFeedManager(onboardingAskReviewExperimentManager)
                } else {
                    OnboardingAskReviewHorizontalFeedManager(
                        onboardingAskReviewExperimentManager,
                        activity
                    )
                }
            } else {
                // This fallback is returned whenever either condition on the outer branch fails.
                OnboardingAskReviewManagerFake()
            }
        }
    }
}
