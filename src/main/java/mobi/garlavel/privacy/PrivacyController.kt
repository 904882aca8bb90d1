/*
 * Keeps the user's GDPR, CCPA, LGPD and general privacy consent as a PrivacyState in a
 * BehaviorSubject and exposes it as observables. The subject is seeded from PrivacyPrefsCache in
 * getPrivacyState, filled by requestPrivacyStatus once a privacy-zone value arrives from
 * onRegionLoaded or onRegionZoneUnavailable, and changed by onAccept and onRefuse. The server
 * status is narrowed by config switches, enriched with GVL data and checked against the stored
 * consent string. The init block watches each distinct state and sends accepted but unsynced types
 * to the server; success marks them synced and saves the result to the cache.
 */
package mobi.garlavel.privacy

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.rx.exponentialBackoff
import co.`milavia`.bricks.utils.RxResult
import co.`milavia`.bricks.utils.isRunning
import com.mopub.common.VisibleForTesting
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.privacy.gdpr.GvlRepository
import mobi.garlavel.privacy.gdpr.IabConsentStringRepository
import mobi.garlavel.privacy.gdpr.data.GvlModel
import mobi.garlavel.rest.content.Region
import mobi.garlavel.rest.gdpr.PrivacyStatus
import mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest

open class PrivacyController @VisibleForTesting constructor(
    private val privacyApplicableController: PrivacyApplicableController,
    private val gvlRepository: GvlRepository,
    private val consentStringRepository: IabConsentStringRepository,
    private val privacyPrefsCache: PrivacyPrefsCache
) {
    /**
     * Non-null while a status request is in flight; doFinally clears it, so a later
     * requestPrivacyStatus call can start a new request.
     */
    private var requestDisposable: Disposable? = null

    /**
     * Both applicability flags are dereferenced with !!, so this must only see states where both
     * are set.
     */
    private val isCcpaOrGdprApplicable: (PrivacyState) -> Boolean = { state ->
        state.isCcpaApplicable!! || state.isGdprApplicable!!
    }

    /**
     * Only queries the server when the region is a privacy zone and at least one regime's request
     * is enabled in the current config. Each shouldShow flag is then ANDed with its own switch, so
     * a server true for CCPA becomes false when CCPA requests are disabled. Otherwise a fixed
     * PrivacyStatus is emitted without any network call.
     */
    private val loadPrivacyStatus:
            (isPrivacyZone: Boolean, isCacheAllowed: Boolean) -> Observable<PrivacyStatus> =
        { isPrivacyZone, isCacheAllowed ->
            val isGDPRRequestEnabled = ConfigProvider.getCurrentConfig().isGDPRRequestEnabled()
            val isCCPARequestEnabled = ConfigProvider.getCurrentConfig().isCCPARequestEnabled()
            val isLGPDRequestEnabled = ConfigProvider.getCurrentConfig().isLgpdRequestEnabled

            if (isPrivacyZone && (isGDPRRequestEnabled || isCCPARequestEnabled || isLGPDRequestEnabled)) {
                privacyApplicableController.getPrivacyStatus(isCacheAllowed)
                    .map {
                        it.copy(
                            shouldShowGdprAcceptance = it.shouldShowGdprAcceptance && isGDPRRequestEnabled,
                            shouldShowCcpaAcceptance = it.shouldShowCcpaAcceptance && isCCPARequestEnabled,
                            shouldShowLgpdAcceptance = it.shouldShowLgpdAcceptance && isLGPDRequestEnabled
                        )
                    }
            } else {
                Observable.just(PrivacyStatus(false, false, false, false, true))
            }
        }

    private val isRequestRunning: () -> Boolean = { requestDisposable.isRunning() }

    /**
     * GVL is fetched only when GDPR applicability is exactly true; a null or false value passes
     * the state through unchanged.
     */
    private val applyGvl: (PrivacyState) -> Observable<PrivacyState> = { status: PrivacyState ->
        if (status.isGdprApplicable == true) {
            loadGvl().map { withGvlData(status, it) }
        } else {
            Observable.just(status)
        }
    }
    /**
     * A result without data leaves the state as it was instead of failing the pipeline.
     */
    private val withGvlData: (PrivacyState, RxResult<GvlModel>) -> PrivacyState =
        { status, result ->
            if (result.hasData()) {
                status.copy(gvl = result.data)
            } else {
                status
            }
        }

    /**
     * Used as a filter before isAcceptedWithPrivacy, whose !! would throw on any missing flag.
     */
    private val hasAllFlagsWithPrivacy: (PrivacyState) -> Boolean = {
        it.ccpa != null && it.gdpr != null && it.privacy != null && it.lgpd != null
    }

    private val hasCcpaGdprLgpdFlags: (PrivacyState) -> Boolean = {
        it.ccpa != null && it.gdpr != null && it.lgpd != null
    }

    /**
     * The general privacy flag counts only where GDPR applies: with gdpr.applicable false, a
     * privacy flag that has not passed still gives true.
     */
    private val isAcceptedWithPrivacy: (PrivacyState) -> Boolean = {
        it.gdpr!!.isPassed &&
                it.ccpa!!.isPassed &&
                (it.privacy!!.isPassed || !it.gdpr!!.applicable) &&
                it.lgpd!!.isPassed
    }

    private val isCcpaGdprLgpdPassed: (PrivacyState) -> Boolean = {
        it.ccpa!!.isPassed &&
                it.gdpr!!.isPassed &&
                it.lgpd!!.isPassed
    }

    /**
     * Starts with an all-null state, so currentState() always has a value to read.
     */
    private var privacyStateSubject: BehaviorSubject<PrivacyState> =
        BehaviorSubject.createDefault(PrivacyState(null, null, null, null))
    /**
     * Has no initial value, so requestPrivacyStatus emits nothing until a region or
     * zone-unavailable event arrives.
     */
    private var privacyZoneSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * The first take(1) keeps only the first status for a zone, and the second keeps only the
     * first state after GVL handling, so each call completes once. If the consent string is
     * invalid or the TCF policy version changed, GDPR is forced to not accepted before the state
     * is saved and published.
     */
    private fun requestPrivacyStatus(isCacheAllowed: Boolean = true) {
        // A call made while a request runs is dropped, including its isCacheAllowed value.
        if (isRequestRunning()) return

        requestDisposable = privacyZoneSubject
            .distinctUntilChanged()
            .switchMap { isPrivacyZone -> loadPrivacyStatus(isPrivacyZone, isCacheAllowed) }
            .take(1)
            .map { status ->
                PrivacyState(status)
            }
            .switchMap(applyGvl)
            .take(1)
            .map { state ->
                val isConsentStringValid = consentStringRepository.isConsentStringValid(state)
                if (!isConsentStringValid ||
                    consentStringRepository.isTcfPolicyVersionVersionChanged(state)
                ) {
                    state.copy(gdpr = state.gdpr?.copy(accepted = false))
                } else {
                    state
                }
            }
            .doFinally { requestDisposable = null }
            .exSubscribe(
                { status: PrivacyState -> onPrivacyStateLoaded(status) },
                { throwable: Throwable -> onPrivacyStateError(throwable) }
            )
    }

    /**
     * Saved before publishing, so observers that read the cache see the new state.
     */
    private fun onPrivacyStateLoaded(state: PrivacyState) {
        privacyPrefsCache.saveState(state)
        publishState(state)
    }

    private fun onPrivacyStateError(throwable: Throwable) {
        Assert.fail("Failed to receive privacy applicable", throwable)
        // The fallback state is published but not saved, so the cache keeps its last good state.
        val state = PrivacyState(
            gdpr = PrivacyFlag(false, false),
            ccpa = PrivacyFlag(false, false),
            lgpd = PrivacyFlag(false, false),
            privacy = PrivacyFlag(false, false)
        )
        publishState(state)
    }

    private fun acceptPrivacyTypes(types: List<PrivacyType>) {
        // Types are sent as one comma-joined string of their values and retried with exponential
        // backoff. On success the status cache is reset, and the result is handled on the main
        // thread.
        GarlaVelPrivacyRequest.Privacy
            .acceptPrivacy(types.joinToString(separator = ",") { it.value })
            .exponentialBackoff()
            //reset cache on success
            .concatMap { privacyApplicableController.resetPrivacyStatusCache().toSingleDefault(Unit).toObservable() }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .exSubscribe {
                onPrivacyAccepted(types)
            }
    }

    /**
     * Each type in the list becomes accepted and synced; other types keep their previous values.
     * For example, with types [GDPR] and a previous CCPA flag that is not accepted, CCPA stays not
     * accepted and unsynced. Flags that were null stay null because of ?.copy.
     */
    private fun onPrivacyAccepted(types: List<PrivacyType>) {
        val prevState = currentState()

        // The !! runs only when the type is not in the list, so the previous accepted value must
        // be set for every type not being confirmed.
        val isPrivacyAccepted = PrivacyType.PRIVACY in types || prevState.isPrivacyAccepted!!
        val isGdprAccepted = PrivacyType.GDPR in types || prevState.isGdprAccepted!!
        val isCcpaAccepted = PrivacyType.CCPA in types || prevState.isCcpaAccepted!!
        val isLgpdAccepted = PrivacyType.LGPD in types || prevState.isLgpdAccepted!!

        val isPrivacySynced = PrivacyType.PRIVACY in types || prevState.privacy?.synced == true
        val isGdprSynced = PrivacyType.GDPR in types || prevState.gdpr?.synced == true
        val isCcpaSynced = PrivacyType.CCPA in types || prevState.ccpa?.synced == true
        val isLgpdSynced = PrivacyType.LGPD in types || prevState.lgpd?.synced == true


        val newPrivacy = prevState.privacy?.copy(
            accepted = isPrivacyAccepted,
            synced = isPrivacySynced
        )
        val newGdpr = prevState.gdpr?.copy(
            accepted = isGdprAccepted,
            synced = isGdprSynced
        )
        val newCcpa = prevState.ccpa?.copy(
            accepted = isCcpaAccepted,
            synced = isCcpaSynced
        )
        val newLgpd = prevState.lgpd?.copy(
            accepted = isLgpdAccepted,
            synced = isLgpdSynced
        )
        val newState = prevState.copy(
            gdpr = newGdpr,
            ccpa = newCcpa,
            lgpd = newLgpd,
            privacy = newPrivacy
        )

        privacyPrefsCache.saveState(newState)
        // Pushed directly rather than through publishState, so it is emitted even when equal to
        // the current value.
        privacyStateSubject.onNext(newState)
    }

    /**
     * Skips states equal to the current value, so observers are not woken for repeated identical
     * results.
     */
    private fun publishState(newState: PrivacyState) {
        if (privacyStateSubject.value != newState) {
            privacyStateSubject.onNext(newState)
        }
    }

    /**
     * Collects types that are accepted but not yet synced. For example, GDPR accepted and synced
     * plus CCPA accepted and unsynced yields [CCPA]. Refused types are never sent.
     */
    private fun syncAcceptedTypes(state: PrivacyState) {
        if (state.isPrivacyAccepted == true ||
            state.isGdprAccepted == true ||
            state.isCcpaAccepted == true ||
            state.isLgpdAccepted == true
        ) {
            val notSyncedTypes = mutableListOf<PrivacyType>().apply {
                if (state.isPrivacyAccepted == true && state.privacy?.synced != true) {
                    add(PrivacyType.PRIVACY)
                }
                if (state.isGdprAccepted == true && state.gdpr?.synced != true) {
                    add(PrivacyType.GDPR)
                }
                if (state.isCcpaAccepted == true && state.ccpa?.synced != true) {
                    add(PrivacyType.CCPA)
                }
                if (state.isLgpdAccepted == true && state.lgpd?.synced != true) {
                    add(PrivacyType.LGPD)
                }
            }

            if (notSyncedTypes.isNotEmpty()) {
                acceptPrivacyTypes(notSyncedTypes)
            }
        }
    }

    //*************************Public methods
    fun getPrivacyApplicable(): Observable<Boolean> {
        // Waits until at least one applicability flag is known, then emits only changes.
        return getPrivacyState()
            .filter { it.isCcpaApplicable != null || it.isGdprApplicable != null }
            .map(isCcpaOrGdprApplicable)
            .distinctUntilChanged()
    }

    /**
     * Reads the cache, not the subject. A regime restricts only when it applies and its acceptance
     * is explicitly false; null values do not restrict.
     */
    fun isRestrictedByPrivacy(): Boolean {
        val state = privacyPrefsCache.restoreState()
        val restrictedByGdpr = state.isGdprApplicable == true && state.isGdprAccepted == false
        val restrictedByCcpa = state.isCcpaApplicable == true && state.isCcpaAccepted == false
        val restrictedByLgpd = state.isLgpdApplicable == true && state.isLgpdAccepted == false
        return restrictedByGdpr || restrictedByCcpa || restrictedByLgpd
    }

    fun loadGvl(): Observable<RxResult<GvlModel>> {
        return gvlRepository.getGvl(true)
    }

    @JvmOverloads
    fun getPrivacyState(updateStrategy: UpdateStrategy = UpdateStrategy.GET_LOCAL): Observable<PrivacyState> {
        // The cached state is pushed only when every flag is present and GDPR is accepted or not
        // applicable. Otherwise the subject keeps its current value until a request publishes one.
        val state = restoreCachedState()

        val isAllStateLoadedFromCache = state.isGdprAccepted != null &&
                state.isGdprApplicable != null &&
                state.isCcpaAccepted != null &&
                state.isCcpaApplicable != null &&
                state.isPrivacyAccepted != null &&
                state.isLgpdAccepted != null &&
                state.isLgpdApplicable != null

        if (isAllStateLoadedFromCache && (state.isGdprAccepted!! || !state.isGdprApplicable!!)) {
            privacyStateSubject.onNext(state)
        }

        // UPDATE also starts a server request; GET_LOCAL relies on the subject and cache only.
        if (updateStrategy == UpdateStrategy.UPDATE) {
            requestPrivacyStatus()
        }

        // distinctUntilChanged drops consecutive equal states from the subject.
        return privacyStateSubject.distinctUntilChanged()
    }

    fun getAcceptedWithPrivacy(updateStrategy: UpdateStrategy): Observable<Boolean> =
        getPrivacyState(updateStrategy)
            .filter(hasAllFlagsWithPrivacy)
            .map(isAcceptedWithPrivacy)
            .distinctUntilChanged()

    fun getAccepted(updateStrategy: UpdateStrategy): Observable<Boolean> =
        getPrivacyState(updateStrategy)
            .filter(hasCcpaGdprLgpdFlags)
            .map(isCcpaGdprLgpdPassed)
            .distinctUntilChanged()

    private fun restoreCachedState(): PrivacyState {
        return privacyPrefsCache.restoreState()
    }

    open fun getCachedGdprApplicable(): Boolean {
        // Returns false when the cache holds no value.
        return restoreCachedState().isGdprApplicable ?: false
    }

    open fun getCachedCcpaApplicable(): Boolean {
        return restoreCachedState().isCcpaApplicable ?: false
    }

    open fun getCachedLgpdApplicable(): Boolean {
        return restoreCachedState().isLgpdApplicable ?: false
    }

    private fun currentState(): PrivacyState = privacyStateSubject.value!!

    /**
     * CCPA and LGPD consent also accept the general privacy flag. Every changed flag is marked
     * unsynced, so the init observer sends it to the server. A null flag in the previous state
     * stays null.
     */
    fun onAccept(dialogType: PrivacyType) {
        val prevState = currentState()

        val newState = when (dialogType) {
            PrivacyType.GDPR -> {
                val newGdpr = prevState.gdpr?.copy(accepted = true, synced = false)
                prevState.copy(gdpr = newGdpr)
            }
            PrivacyType.CCPA -> {
                val newCcpa = prevState.ccpa?.copy(accepted = true, synced = false)
                val newPrivacy = prevState.privacy?.copy(accepted = true, synced = false)
                prevState.copy(ccpa = newCcpa, privacy = newPrivacy)
            }
            PrivacyType.LGPD -> {
                val newLgpd = prevState.lgpd?.copy(accepted = true, synced = false)
                val newPrivacy = prevState.privacy?.copy(accepted = true, synced = false)
                prevState.copy(lgpd = newLgpd, privacy = newPrivacy)
            }
            PrivacyType.PRIVACY -> {
                val newPrivacy = prevState.privacy?.copy(accepted = true, synced = false)
                prevState.copy(privacy = newPrivacy)
            }
        }

        privacyStateSubject.onNext(newState)
        privacyPrefsCache.saveState(newState)
    }

    /**
     * Mirrors onAccept with accepted set to false. The unsynced marker is not sent, because
     * syncAcceptedTypes only sends accepted types.
     */
    fun onRefuse(dialogType: PrivacyType) {
        val prevState = currentState()

        val newState = when (dialogType) {
            PrivacyType.GDPR -> {
                val newGdpr = prevState.gdpr?.copy(accepted = false, synced = false)
                prevState.copy(gdpr = newGdpr)
            }
            PrivacyType.CCPA -> {
                val newCcpa = prevState.ccpa?.copy(accepted = false, synced = false)
                val newPrivacy = prevState.privacy?.copy(accepted = false, synced = false)
                prevState.copy(ccpa = newCcpa, privacy = newPrivacy)
            }
            PrivacyType.LGPD -> {
                val newLgpd = prevState.lgpd?.copy(accepted = false, synced = false)
                val newPrivacy = prevState.privacy?.copy(accepted = false, synced = false)
                prevState.copy(lgpd = newLgpd, privacy = newPrivacy)
            }
            PrivacyType.PRIVACY -> {
                val newPrivacy = prevState.privacy?.copy(accepted = false, synced = false)
                prevState.copy(privacy = newPrivacy)
            }
        }
        privacyStateSubject.onNext(newState)
        privacyPrefsCache.saveState(newState)
    }

    fun onRegionLoaded(region: Region?) {
        // A missing region, a region set by the user or a privacy-zone region all count as a
        // privacy zone.
        val isPrivacyZone =
            region == null || region.isSetByUser() || region.isPrivacyZone()
        privacyZoneSubject.onNext(isPrivacyZone)
    }

    fun onRegionZoneUnavailable() {
        // Treats an unavailable zone as a privacy zone, so the status request still goes to the
        // server.
        privacyZoneSubject.onNext(true)
    }

    fun onRestIsReady() {
        privacyApplicableController.onRestIsReady()
    }

    /**
     * Loads the privacy status for a region that is already known (restored at start).
     */
    fun checkPrivacy() {
        requestPrivacyStatus()
    }
    //*************************Public methods

    enum class UpdateStrategy {
        GET_LOCAL, UPDATE
    }

    companion object {}

    init {
        // Runs for the controller's whole lifetime and triggers syncing for each distinct state
        // published by any path.
        privacyStateSubject
            .distinctUntilChanged()
            .doOnNext { syncAcceptedTypes(it) }
            .subscribe()
    }
}
