/*
 * Shows the wallet onboarding as a fixed sequence of screens and reacts to the events those
 * screens report through OnboardingTracker. A boolean argument, read before the pager is built,
 * chooses between three screens and a short run of two that skips the first. Next-click events
 * advance the pager or, on the last step, leave onboarding and store a shown flag. Screen-start
 * events are logged to analytics, and both streams are collected in coroutines whose jobs are
 * cancelled when the view is destroyed.
 */
package mobi.garlavel.onboarding.wallet

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions
import mobi.garlavel.util.coroutines.CoroutineScopeProvider
import mobi.garlavel.wallet.ui.container.WalletContainerTagProvider

class WalletOnStartOnboardingFragment : BaseWalletOnboardingFragment() {

    /**
     * These lateinit dependencies are not assigned here and must be set before any event arrives,
     * since reading one that is unset throws UninitializedPropertyAccessException.
     */
    lateinit var onboardingScreenInteractions: OnboardingScreenInteractions

    lateinit var prefs: Prefs

    lateinit var innerEventsTracker: InnerEventsTracker

    lateinit var rootNavigationController: RootNavigationController

    lateinit var walletContainerTagProvider: WalletContainerTagProvider

    lateinit var coroutineScopeProvider: CoroutineScopeProvider

    private var onViewCreatedJob: Job? = null
    private var onStartJob: Job? = null
    /**
     * Read from the arguments on each onViewCreated; it is false when the arguments or the key are
     * missing.
     */
    private var isShortOnboarding: Boolean = false

    companion object {
        const val KEY_IS_SHORT_ONBOARDING = "is_short_onboarding"
    }

    override fun createScreens(): List<WalletOnboardingScreen> {
        return mutableListOf<WalletOnboardingScreen>().apply {

            // In short mode the list holds two screens, so SECOND_SCREEN sits at index 0 and
            // THIRD_SCREEN at index 1; in full mode they are at 1 and 2.
            if (!isShortOnboarding) {
                add(
                    WalletOnboardingScreen.createScreen(
                        imageResId = R.drawable.wallet_onboarding_step1_image,
                        backgroundResId = R.drawable.wallet_onboarding_step1_background,
                        titleText = getString(R.string.wallet_onboarding_title_1),
                        subtitleText = getString(R.string.wallet_onboarding_subtitle_1),
                        descriptionText = getString(R.string.wallet_onboarding_desc_1),
                        buttonText = getString(R.string.saver_next),
                        actionLabel = "FIRST_SCREEN"
                    )
                )
            }
            add(
                WalletOnboardingScreen.createScreen(
                    imageResId = R.drawable.wallet_onboarding_step2_image,
                    titleText = getString(R.string.wallet_onboarding_title_2),
                    subtitleText = getString(R.string.wallet_onboarding_subtitle_2),
                    descriptionText = getString(R.string.wallet_onboarding_desc_2),
                    buttonText = getString(R.string.saver_next),
                    actionLabel = "SECOND_SCREEN"
                )
            )
            add(
                WalletOnboardingScreen.createScreen(
                    imageResId = R.drawable.wallet_onboarding_step3_image,
                    titleText = getString(R.string.wallet_onboarding_title_3),
                    subtitleText = getString(R.string.wallet_onboarding_subtitle_3),
                    descriptionText = getString(R.string.wallet_onboarding_desc_3),
                    buttonText = getString(R.string.wallet_onboarding_finish_caption),
                    actionLabel = "THIRD_SCREEN"
                )
            )
        }
    }

    override fun onDestroyView() {
        // Calling super first only posts the pager release, so the pager is still set while these
        // jobs are cancelled; a collector left running could later reach pager!! after the pager
        // is cleared.
        super.onDestroyView()
        onStartJob?.cancel()
        onViewCreatedJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated because the base class builds the pager there and calls
        // createScreens, which reads this flag.
        isShortOnboarding = arguments?.getBoolean(KEY_IS_SHORT_ONBOARDING, false) ?: false
        super.onViewCreated(view, savedInstanceState)
        onViewCreatedJob = OnboardingTracker.nextClickEvents().asFlow().onEach {
            when (it) {
                // The indices match the full three-screen list: clicking next on the first page
                // (index 0) moves to index 1.
                OnboardingStep.FIRST_SCREEN -> pager!!.currentItem = 1
                OnboardingStep.SECOND_SCREEN -> pager!!.currentItem = 2
                OnboardingStep.THIRD_SCREEN -> {
                    // Short mode backs out through the activity, asks the root navigation to go
                    // back to the given tag string, then opens the tag from
                    // walletContainerTagProvider; full mode reports completion to
                    // onboardingScreenInteractions.
                    if (isShortOnboarding) {
                        requireActivity().onBackPressed()
                        rootNavigationController.goBack("mobi.garlavel.onboarding.wallet.WalletOnboardingFragment")
                        rootNavigationController.navigateTo(walletContainerTagProvider.provideTag())
                    } else {
                        onboardingScreenInteractions.onFinish()
                    }
                    // Stored on either path, after navigation has been triggered.
                    prefs.putBoolean("PREF_WALLET_ONBOARDING_SCREENS_SHOWED", true)
                }
                else -> {}
            }
        }.launchIn(CoroutineScope(coroutineScopeProvider.getContext()))

        // Maps each step that starts on screen to its analytics label, for example SECOND_SCREEN
        // to money_2; other steps are ignored.
        onStartJob = OnboardingTracker.screenStartEvents().asFlow().onEach {
            when (it) {
                OnboardingStep.FIRST_SCREEN -> innerEventsTracker.trackOnboardingViewed("money_1")
                OnboardingStep.SECOND_SCREEN -> innerEventsTracker.trackOnboardingViewed("money_2")
                OnboardingStep.THIRD_SCREEN -> innerEventsTracker.trackOnboardingViewed("money_3")
                else -> {}
            }
        }.launchIn(CoroutineScope(coroutineScopeProvider.getContext()))
    }

}
