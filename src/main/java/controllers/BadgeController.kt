package controllers

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnCreate
import com.arkivanov.essenty.lifecycle.doOnDestroy
import displays.BadgeDisplay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.RestResponse

/**
 * Loads the badge of the user the sheet is for (the meme experience of the user's profile) while
 * the feature lives, and shows it on the display that is set, for that display's lifecycle.
 */
class BadgeController(
    featureLifecycle: Lifecycle,
    private val uid: String,
    private val loadUser: (String) -> Observable<RestResponse<User>>,
) : InstanceKeeper.Instance {

    sealed class State {
        object Loading : State()

        class Loaded(val user: User) : State()

        /** The profile could not be had: nothing to show. */
        object Failed : State()
    }

    private val state = BehaviorSubject.createDefault<State>(State.Loading)
    private val disposables = CompositeDisposable()

    init {
        featureLifecycle.doOnCreate(::load)
        featureLifecycle.doOnDestroy(disposables::dispose)
    }

    private fun load() {
        disposables.add(
            loadUser(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> state.onNext(response.data?.let { State.Loaded(it) } ?: State.Failed) },
                    { state.onNext(State.Failed) },
                )
        )
    }

    fun setDisplay(display: BadgeDisplay, lifecycle: Lifecycle) {
        var rendering: Disposable? = null
        lifecycle.subscribe(object : Lifecycle.Callbacks {
            override fun onCreate() {
                rendering = state.subscribe(display::render)
            }

            override fun onDestroy() {
                rendering?.dispose()
                lifecycle.unsubscribe(this)
            }
        })
    }

    override fun onDestroy() {}
}
