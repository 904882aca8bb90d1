package mobi.garlavel.gallery_new.bottom.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.gallery_new.bottom.interactors.BaseSmileCounterInteractions
import mobi.garlavel.gallery_new.bottom.interactors.DeleteSmileInteractions
import mobi.garlavel.gallery_new.bottom.interactors.DeleteUnsmileInteractions
import mobi.garlavel.gallery_new.bottom.interactors.PutSmileInteractions
import mobi.garlavel.gallery_new.bottom.interactors.PutUnsmileInteractions
import mobi.garlavel.profile.ProfileUpdateHelper
import mobi.garlavel.rest.content.GarlaVel

/**
 * The new gallery's smiles and unsmiles (kept across the fragment's recreation, so a request in
 * flight still lands): a content shows its new state at once and its bottom panels hear here when
 * it changed (a smile answered or refused, its comments sent or arrived), so the panel showing it
 * is drawn again.
 */
class BottomPanelViewModel(
    private val putSmileInteractions: PutSmileInteractions,
    private val deleteSmileInteractions: DeleteSmileInteractions,
    private val putUnsmileInteractions: PutUnsmileInteractions,
    private val deleteUnsmileInteractions: DeleteUnsmileInteractions,
    private val profileUpdateHelper: ProfileUpdateHelper
) : ViewModel() {

    private val contentSubject = PublishSubject.create<GarlaVel>()
    private val disposables = CompositeDisposable()

    val contentObservable: Observable<GarlaVel>
        get() = contentSubject

    fun updatePanelFor(content: GarlaVel) {
        contentSubject.onNext(content)
    }

    /** Smiles the content, or takes its smile back when it is smiled. */
    fun changeSmile(content: GarlaVel) {
        val smiled = content.isSmiled
        content.setSmiled(!smiled)
        send(content, if (smiled) deleteSmileInteractions else putSmileInteractions)
    }

    /** Unsmiles the content, or takes its unsmile back when it is unsmiled. */
    fun changeUnsmile(content: GarlaVel) {
        val unsmiled = content.isUnsmiled
        content.setUnsmiled(!unsmiled)
        send(content, if (unsmiled) deleteUnsmileInteractions else putUnsmileInteractions)
    }

    private fun send(content: GarlaVel, interactions: BaseSmileCounterInteractions) {
        disposables.add(interactions.execute(content)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ profileUpdateHelper.isNeedsUpdate = true }, { updatePanelFor(content) }, { updatePanelFor(content) }))
    }

    override fun onCleared() {
        disposables.clear()
    }
}
