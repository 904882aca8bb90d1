package mobi.garlavel.gallery.ux

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope

/**
 * Whether the gallery reacts to the user: it is frozen while anything lies over it (a panel, a
 * popup, the intro, an ad on start) and its pager swipes can be switched off (the comments
 * keyboard). Freezes are counted, so each freeze() needs its own unfreeze(). Listeners hear every
 * change of the resulting state.
 */
@GalleryScope
class GalleryUXStateController @Inject constructor() {

    fun interface OnGalleryStateChangedListener {
        fun onGalleryStateChanged()
    }

    data class State(val frozen: Boolean, val swipeEnabled: Boolean)

    private val listeners = CopyOnWriteArrayList<OnGalleryStateChangedListener>()
    private val stateChanges = PublishSubject.create<Any>()
    private var freezeCount = 0
    private var appliedState = State(frozen = false, swipeEnabled = true)

    var isTopPanelFrozen: Boolean by GalleryUXStateControllerSpecialObservable1(false, this)

    var isBottomPanelFrozen: Boolean by GalleryUXStateControllerSpecialObservable2(false, this)

    private var swipeDisabled: Boolean by GalleryUXStateControllerSpecialObservable3(false, this)

    val isFrozen: Boolean
        get() = appliedState.frozen

    val isSwipeEnabled: Boolean
        get() = appliedState.swipeEnabled

    /**
     * Emits on every change of the state, like the listeners.
     */
    val onGalleryStateChangedObservable: Observable<Any>
        get() = stateChanges

    fun currentState(): State =
        State(freezeCount > 0 || isTopPanelFrozen || isBottomPanelFrozen, freezeCount == 0 && !swipeDisabled)

    fun applyState(state: State) {
        if (state == appliedState) {
            return
        }
        appliedState = state
        listeners.forEach { it.onGalleryStateChanged() }
        stateChanges.onNext(state)
    }

    fun freeze() {
        freezeCount++
        applyState(currentState())
    }

    fun unfreeze() {
        if (freezeCount > 0) {
            freezeCount--
        }
        applyState(currentState())
    }

    /**
     * The gallery is hidden under a popup (a ban): frozen until the popup unfreezes it.
     */
    fun hide() = freeze()

    /**
     * The gallery waits for a request of the popup over it: frozen until it unfreezes it.
     */
    fun pause() = freeze()

    fun enableSwipe() {
        swipeDisabled = false
    }

    fun disableSwipe() {
        swipeDisabled = true
    }

    fun addOnGalleryStateChangedListener(listener: OnGalleryStateChangedListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeOnGalleryStateChangedListener(listener: OnGalleryStateChangedListener) {
        listeners.remove(listener)
    }
}
