/*
 * requestStart subscribes to each facade's canSwap and waits for its first status other than
 * IN_PROGRESS, then sets that facade's flag. notifyChanged does nothing until both flags are set.
 * It then stops the BACKEND gap if it is running and disposes both subscriptions.
 */
package mobi.garlavel.app.controllers

import co.`milavia`.bricks.utils.RxStatus
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.analytics.time.TimeGapType
import mobi.garlavel.analytics.time.TimeToStartController
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade

/**
 * Measures the BACKEND gap of the start: it stops the gap once both the features and the
 * experiments request have answered (with data or an error).
 */
class FeaturesAndExperimentsTimerController(
    private val featuresManager: AppSettingsManagerFacade,
    private val experimentsManager: AppSettingsManagerFacade
) {
    private val disposables = CompositeDisposable()

    private var featuresAnswered: Boolean by FlagObservableProperty1(false, this)
    private var experimentsAnswered: Boolean by FlagObservableProperty2(false, this)

    fun requestStart() {
        disposables.add(answered(featuresManager).subscribe { featuresAnswered = true })
        disposables.add(answered(experimentsManager).subscribe { experimentsAnswered = true })
    }

    internal fun notifyChanged() {
        if (featuresAnswered && experimentsAnswered) {
            // Checked because the gap may never have been started, or may already have been
            // stopped.
            if (TimeToStartController.isStarted(TimeGapType.BACKEND)) {
                TimeToStartController.stop(TimeGapType.BACKEND)
            }
            // A disposed CompositeDisposable disposes anything added later, so calling
            // requestStart again after this subscribes nothing.
            disposables.dispose()
        }
    }

    /**
     * take(1) keeps only the first settled status, whether data or error; a facade that stays
     * IN_PROGRESS never sets its flag.
     */
    private fun answered(facade: AppSettingsManagerFacade): Observable<*> =
        facade.canSwap.filter { it.status != RxStatus.IN_PROGRESS }.take(1)
}
