/*
 * Builds an AppSettingsManager from level-keyed snapshot providers, fills registered settings from
 * a stored or default snapshot on the main thread after creation, then fetches merged snapshots on
 * request and writes them into settings. Two subjects signal consumers: the instant
 * BehaviorSubject ticks after every applied snapshot, while the static AsyncSubject emits only
 * once static settings are committed and completed. Each fetched snapshot is kept through
 * storage.putUpdated, but static values change only when no restored snapshot exists; otherwise
 * they wait for swap, which loads stored data and commits. reset replaces both subjects and makes
 * the next fetch outcome call swap instead of applying.
 */
package mobi.garlavel.app.settings.facade

import android.os.SystemClock
import androidx.annotation.MainThread
import co.`milavia`.app_settings.AppSettingsManager
import co.`milavia`.app_settings.analytics.AppSettingsAnalytics
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import co.`milavia`.app_settings.merge.DefaultAppSettingsSnapshotMerger
import co.`milavia`.app_settings.snapshot.SettingsSnapshotProvider
import co.`milavia`.app_settings.snapshot.backend.BackendSettingsSnapshotProvider
import co.`milavia`.app_settings.snapshot.preset.PresetSettingsSnapshotProvider
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.utils.RxResult
import co.`milavia`.bricks.utils.RxStatus
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.AsyncSubject
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsStorage
import mobi.garlavel.app.settings.facade.logger.AppSettingsLogger
import mobi.garlavel.app.settings.utils.BaseAppSettingsHelper
import mobi.garlavel.debugpanel.app.settings.DebugPanelMutableSnapshotHolder

/**
 * This class encapsulates interaction with [AppSettingsManager] and collects the latest app state from it.
 *
 * This class is a FACADE helper class.
 */
@Singleton
class AppSettingsManagerFacade(
        snapshotProviders: Map<Int, SettingsSnapshotProvider>,
        appSettingsAnalytics: AppSettingsAnalytics,
        processAppSettingsStorage: GarlaVelAppSettingsStorage,
        appSettingsHelper: BaseAppSettingsHelper,
        private val logger: AppSettingsLogger
) {

    companion object {
        /**
         * Minimum gap between non-forced requests, e.g. a request made at 10 minutes of elapsed
         * realtime allows the next non-forced one only after 15 minutes.
         */
        private val CACHE_EXPIRATION_MILLIS = TimeUnit.MINUTES.toMillis(5)

        /**
         * Keys of the provider map handed to AppSettingsManager; DEFAULTS_LEVEL is also queried
         * directly for defaults on init and reset.
         */
        const val DEFAULTS_LEVEL = 1
        const val BACKEND_LEVEL = 2
        const val DEBUG_PANEL_LEVEL = 3

        fun createSnapshotProviders(
                defaults: PresetSettingsSnapshotProvider,
                backend: BackendSettingsSnapshotProvider,
                debug: Lazy<DebugPanelMutableSnapshotHolder>?
        ): Map<Int, SettingsSnapshotProvider> = buildMap {
            put(DEFAULTS_LEVEL, defaults)
            put(BACKEND_LEVEL, backend)

            // debug is nullable, so this check also filters null: the debug-panel level is
            // registered only when a holder is given, and get() resolves it while the map is
            // built.
            if (debug is Lazy<*>) {
                val pair: Pair<Int, DebugPanelMutableSnapshotHolder> = DEBUG_PANEL_LEVEL to debug.get()
                put(pair.first, pair.second)
            }
        }

        /**
         * Replays the latest tick to each new subscriber, so late observers still learn that
         * settings were applied.
         */
        private fun createInstantSubject(): Subject<Unit> {
            return BehaviorSubject.create<Unit>()
        }

        /**
         * Delivers nothing until onComplete; then every current and later observer gets the last
         * value and completion, which isParamsUpdated relies on.
         */
        private fun createStaticSubject(): Subject<Unit> {
            return AsyncSubject.create<Unit>()
        }
    }

    private val settingsManager: AppSettingsManager
    private val statusSubject = BehaviorSubject.create<RxStatus>()
    private val storage: GarlaVelAppSettingsStorage = processAppSettingsStorage
    private val settingsHelper: BaseAppSettingsHelper = appSettingsHelper

    /**
     * Both subjects are replaced by reset; observers still holding the old instances receive no
     * later events.
     */
    private var instantSettingsSubject: Subject<Unit> = createInstantSubject()
    private var staticSettingsSubject: Subject<Unit> = createStaticSubject()
    /**
     * Zero means never requested, which canBeRequested treats as expired.
     */
    private var lastRequestMillis = 0L
    /**
     * Non-null only while a fetch is subscribed; doFinally clears it, so isAlreadyRunning reflects
     * an in-flight fetch.
     */
    private var updateDisposable: Disposable? = null
    /**
     * Set by an in-memory reset; the next fetch result or error then runs swap instead of applying
     * its snapshot.
     */
    private var wasReset = false
    /**
     * Null until the first fetch outcome, then fixed to whether that outcome was an error; later
     * outcomes never change it.
     */
    private var hasFailed: Boolean? = null

    @Volatile
    var hasRestoredParams = processAppSettingsStorage.contains()
        private set

    init {
        settingsManager = AppSettingsManager(
            snapshotProviders,
            DefaultAppSettingsSnapshotMerger(MergerFallback),
            appSettingsAnalytics
        )

        // AndroidSchedulers.mainThread() posts the action, so initSettings runs later on the main
        // looper, not inside the constructor.
        Completable
            .fromAction { initSettings() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun initSettings() {
        val hasRestoredSettings = storage.contains()
        val settings = if (hasRestoredSettings) {
            storage.restore()
                .also {
                    logger.log("Init with restored settings")
                    logger.debug("Restored settings:\n$it")
                }
        } else {
            // Blocks the main thread until the defaults level emits; on error getRestoredParams is
            // used, which yields an empty snapshot when nothing is stored.
            settingsManager.getAppSettingsByLevel(DEFAULTS_LEVEL, true)
                .onErrorReturn { getRestoredParams() }
                .blockingFirst()
                .also {
                    logger.log("Init with default settings")
                    logger.debug("Default settings:\n$it")
                }
        }

        // Static values are written but the static subject is not completed, so isParamsUpdated
        // stays false until a fetch or swap commits.
        applySnapshot(settings, true, false)
    }

    /**
     * After we got all static settings - trigger subject.onComplete() for [staticSettingsSubject]
     */
    private fun commitStaticSettings() {
        // A value is pushed before onComplete so the AsyncSubject has something to deliver; calls
        // after completion have no effect on the subject.
        notifyAsyncSubject(staticSettingsSubject)
        staticSettingsSubject.onComplete()
        logger.log("Try commit")
    }

    /**
     * Emits a value into an [AsyncSubject],
     * so current and later observers receive it when the subject completes.
     */
    private fun notifyAsyncSubject(settingsSubject: Subject<Unit>) {
        // BehaviorSubjects are skipped. An AsyncSubject always gets a value, even without observers.
        if (settingsSubject is AsyncSubject<*>) {
            settingsSubject.onNext(Unit)
        }
    }

    private fun applyOrSwap(
            snapshot: RawAppSettingsSnapshot,
            shouldUpdateValues: Boolean,
            shouldNotifyObservers: Boolean
    ) {
        // The flag is cleared first so only one outcome after a reset is diverted into swap.
        if (wasReset) {
            wasReset = false
            swap()
        } else {
            applySnapshot(snapshot, shouldUpdateValues, shouldNotifyObservers)
        }
    }

    private fun onSnapshotReceived(refreshCache: Boolean, snapshot: RawAppSettingsSnapshot) {
        statusSubject.onNext(RxStatus.DATA)
        logger.log("Received snapshot [wasReset=$wasReset isParamsUpdated=$isParamsUpdated hasRestoredParams=$hasRestoredParams]")
        logger.debug("Received snapshot $snapshot")

        if (hasFailed == null) {
            hasFailed = false
        }

        // E.g. non-forced fetch, nothing restored, first outcome was an error: hasFailed is true,
        // so static values are not written and only instant ones change.
        val shouldUpdateValues = if (refreshCache) {
            !hasRestoredParams
        } else {
            !hasRestoredParams && hasFailed == false
        }

        // Commit happens when static settings were never completed or new values were written;
        // with restored params and a completed subject, only the instant tick fires.
        val shouldNotifyObservers = !isParamsUpdated || shouldUpdateValues
        applyOrSwap(snapshot, shouldUpdateValues, shouldNotifyObservers)
    }

    private fun onSnapshotError(e: Throwable) {
        logger.error(e, "Failed to get snapshot")
        statusSubject.onNext(RxStatus.ERROR)

        if (hasFailed == null) {
            hasFailed = true
        }

        // The error path still applies the restored snapshot (empty when none), so instant
        // observers tick and static observers can be released.
        val snapshot = getRestoredParams()
        val shouldUpdateValues = !hasRestoredParams
        val shouldNotifyObservers = !isParamsUpdated || !hasRestoredParams

        applyOrSwap(snapshot, shouldUpdateValues, shouldNotifyObservers)
    }

    private fun applySnapshot(settings: RawAppSettingsSnapshot,
                              shouldUpdateStaticAppSettings: Boolean,
                              shouldCommitStaticSettings: Boolean) {
        // Keys without a registered setting are skipped; instant settings are always written,
        // static ones only when allowed.
        for ((key, value) in settings.appSettings) {
            val appSetting = settingsHelper.getSettings()[key]

            if (appSetting != null) {
                if (appSetting.isInstant || shouldUpdateStaticAppSettings) {
                    appSetting.setRawAppSetting(value)
                    logger.logSettingsUpdate(appSetting.getRawAppSetting())
                }
            }
        }

        if (shouldUpdateStaticAppSettings) {
            // On an AsyncSubject this only records a value; observers see it after completion.
            staticSettingsSubject.onNext(Unit)
        }

        if (shouldCommitStaticSettings) {
            commitStaticSettings()
        }

        // Ticks even when the snapshot changed nothing.
        instantSettingsSubject.onNext(Unit)
    }

    val canSwap: Observable<RxResult<Boolean>>
        get() = Observable.combineLatest(storage.getCanSwapChanges(),
                statusSubject,
                BiFunction { canSwap, status -> this.toCanSwapResult(canSwap, status) })

    val allAppSettings: Observable<Unit>
        get() = Observable.merge(staticAppSettings, instantAppSettings)

    val instantAppSettings: Observable<Unit>
        get() = instantSettingsSubject

    val staticAppSettings: Observable<Unit>
        get() = staticSettingsSubject

    val isAlreadyRunning: Boolean
        get() = updateDisposable != null

    fun getRestoredParams(): RawAppSettingsSnapshot {
        // Applying the empty snapshot changes no values but still ticks instant observers.
        return if (hasRestoredParams) storage.restore() else RawAppSettingsSnapshot(emptyMap())
    }

    fun canBeRequested(refreshCache: Boolean): Boolean {
        // Forced requests always pass; otherwise the cache must be expired or never set, and no
        // fetch may be running.
        return refreshCache || (
                (lastRequestMillis == 0L || SystemClock.elapsedRealtime() - lastRequestMillis > CACHE_EXPIRATION_MILLIS)
                        && !isAlreadyRunning)
    }

    val isParamsUpdated: Boolean
        get() = staticSettingsSubject.hasComplete()

    fun cancelUpdate() {
        if (updateDisposable != null) {
            logger.log("Update canceled")
            // doFinally also runs on dispose, which clears updateDisposable.
            updateDisposable?.dispose()
        }
    }

    @MainThread
    fun requestParams(force: Boolean): Boolean {
        Assert.assertRunOnMainThread()

        val canBeRequested = canBeRequested(force)

        // Until static settings are committed every call proceeds, even during a running fetch,
        // which cancelUpdate then disposes.
        if (!canBeRequested && isParamsUpdated) {
            logger.debug("Request ignored [refreshCache=$force canBeRequested=$canBeRequested isParamsUpdated=$isParamsUpdated]")
            return false
        } else {
            logger.debug("Request started [refreshCache=$force]")
        }

        // The timestamp marks the request start, not its completion.
        lastRequestMillis = SystemClock.elapsedRealtime()
        cancelUpdate()

        // After observeOn, putUpdated stores each snapshot on the main thread before the
        // subscriber handles it; doOnSubscribe emits IN_PROGRESS as the subscription is made.
        updateDisposable = settingsManager.getAppSettings(force)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(storage::putUpdated)
            .doFinally(::clearUpdateDisposable)
            .doOnSubscribe(::onRequestStarted)
            .subscribe({ onSnapshotReceived(force, it) }) { onSnapshotError(it) }

        return true
    }

    fun reset(resetInMemory: Boolean, useDefault: Boolean) {
        logger.debug("Reset settings [resetInMemory=$resetInMemory, use default = $useDefault]")
        // The exception is only logged to record the call stack of the caller.
        logger.error(Exception("Stack trace"), "AppSettingsManagerFacade call method reset from: ")
        cancelUpdate()
        storage.clearUpdated()

        if (resetInMemory) {
            staticSettingsSubject = createStaticSubject()
            instantSettingsSubject = createInstantSubject()
            wasReset = true
        }

        if (useDefault) {
            storage.clearState()
            hasRestoredParams = false
            // Blocks the calling thread; since hasRestoredParams was just cleared, the error
            // fallback returns an empty snapshot.
            val snapshot = settingsManager.getAppSettingsByLevel(DEFAULTS_LEVEL, true)
                .onErrorReturn { getRestoredParams() }
                .blockingFirst()

            // Values change without a commit; after an in-memory reset the new static subject
            // stays incomplete until the next fetch outcome runs swap.
            applySnapshot(snapshot, true, false)
        }
    }

    fun swap() {
        val hasSwapped = storage.swap()
        cancelUpdate()
        // Read after storage.swap so the flag reflects the swapped state.
        hasRestoredParams = storage.contains()
        logger.log("Swap [hasSwapped=$hasSwapped isParamsUpdated=$isParamsUpdated]")

        if (hasSwapped) {
            applySnapshot(storage.restore(), true, true)
        } else {
            // Commits even without swapped data so observers waiting on static settings are
            // released.
            commitStaticSettings()
        }
    }

    private fun toCanSwapResult(canSwap: Boolean, status: RxStatus): RxResult<Boolean> {
        return RxResult<Boolean>(status).also {
            it.data = canSwap
        }
    }

    private fun clearUpdateDisposable() {
        updateDisposable = null
    }

    private fun onRequestStarted(disposable: Disposable) {
        statusSubject.onNext(RxStatus.IN_PROGRESS)
    }

    fun connectWithRepository() {
        settingsManager.connectSnapshotsWithRepository()
    }
}
