/*
 * Builds an MVIKotlin store whose state is always Unit. All behaviour lives in the executor, which
 * tracks each intent on the main dispatcher and ends the card for the three answer intents.
 */
package mobi.garlavel.onboarding.ask_review.horizontal.store

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.onboarding.ask_review.horizontal.store.OnboardingAskReviewStore.Label
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider

/** Makes the [OnboardingAskReviewStore]: each answer is tracked, yes opens the app's store page. */
class OnboardingAskReviewStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val context: Context,
    private val innerEventsTracker: InnerEventsTracker
) {

    /**
     * Each call builds a new store, exposed as OnboardingAskReviewStore by delegation. The reducer
     * returns the state unchanged, and the store's name is the interface's simple class name.
     */
    fun create(): OnboardingAskReviewStore = object : OnboardingAskReviewStore,
        Store<OnboardingAskReviewStore.Intent, Unit, Label> by storeFactory.create(
            name = OnboardingAskReviewStore::class.java.simpleName,
            initialState = Unit,
            executorFactory = { Executor() },
            reducer = Reducer<Unit, Nothing> { this }
        ) {}

    /**
     * The action and message types are Nothing. The executor therefore never dispatches messages,
     * and the reducer never runs.
     */
    private inner class Executor :
        CoroutineExecutor<OnboardingAskReviewStore.Intent, Nothing, Unit, Nothing, Label>(dispatchersProvider.mainDispatcher) {

        override fun executeIntent(intent: OnboardingAskReviewStore.Intent, getState: () -> Unit) {
            when (intent) {
                // Only records the view. No label is published, so the card stays up.
                OnboardingAskReviewStore.Intent.Init -> innerEventsTracker.trackAskReviewViewed()
                OnboardingAskReviewStore.Intent.Positive -> {
                    innerEventsTracker.trackAskReviewYesTapped()
                    try {
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    } catch (e: ActivityNotFoundException) {
                        // No app can open the store page; the card still closes.
                    }
                    // Exit is published whether or not the store page opened.
                    publish(Label.Exit)
                }
                OnboardingAskReviewStore.Intent.Negative -> {
                    innerEventsTracker.trackAskReviewNoTapped()
                    publish(Label.Exit)
                }
                // Closing the card is tracked apart from "no", but it ends the card the same way.
                OnboardingAskReviewStore.Intent.Dismiss -> {
                    innerEventsTracker.trackAskReviewDismissTapped()
                    publish(Label.Exit)
                }
            }
        }
    }
}
