/*
 * Publishes the appeals through one LiveData of Resource. AppealsLoader fetches the list and
 * cancels single appeals, and each result, success or error, replaces the value on the main
 * thread. Every request goes into one CompositeDisposable, which onCleared clears before dropping
 * the loader.
 */
package mobi.garlavel.bans.user

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.di.module.NetworkModule
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.util.ErrorMessage

/**
 * The appeals screen's model: the user's appeals as the server lists them, and the cancel of one
 * (the list without it, marked with the id of the ban it was made against).
 */
class BanAppealsViewModel @Inject constructor(
    @Named(NetworkModule.NAME_FUN_REST_INTERFACE) api: Retrofit.FunRestInterface,
    context: Context,
    gson: Gson
) : ViewModel() {

    private val mutableAppeals = MutableLiveData<Resource<AppealList>>()
    private val disposables = CompositeDisposable()

    val appeals: LiveData<Resource<AppealList>> = mutableAppeals

    /**
     * An inner class, so it writes to this model's LiveData and disposables. Nullable, because
     * onCleared sets it to null.
     */
    var appealsLoader: AppealsLoader? = AppealsLoader(api, context, gson)

    inner class AppealsLoader(
        private val api: Retrofit.FunRestInterface,
        private val context: Context,
        private val gson: Gson
    ) {
        fun loadAppeals() {
            // A response without data is published like an empty list.
            disposables.add(api.getAppeals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ publish(it.data ?: AppealList()) }, { publishError(it) }))
        }

        fun cancelAppeal(appeal: AppealInfo) {
            disposables.add(api.cancelAppeal(appeal.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val list = AppealList().apply {
                        // Builds the new list from the last published one without the canceled
                        // appeal's id. If nothing was published yet, the result is empty.
                        appeals = mutableAppeals.value?.data?.appeals.orEmpty().filterNot { it.id == appeal.id }.toMutableList()
                    }
                    publish(list, appeal.banId)
                }, { publishError(it) }))
        }

        private fun publish(list: AppealList, canceledAppealBanId: String? = null) {
            // An empty list is published as a success with null data. For example, canceling the
            // only appeal publishes success(null).
            val resource = Resource.success(list.takeIf { it.appeals.isNotEmpty() })
            canceledAppealBanId?.let { resource.withExtra("CANCELED_APPEAL_BAN_ID", it) }
            mutableAppeals.value = resource
        }

        private fun publishError(error: Throwable) {
            // Keeps the last data, so an error does not blank the list already shown, and adds a
            // readable message under MESSAGE.
            mutableAppeals.value = Resource.error(error, mutableAppeals.value?.data)
                .withExtra("MESSAGE", ErrorMessage.of(error, context, gson))
        }
    }

    override fun onCleared() {
        disposables.clear()
        appealsLoader = null
    }
}
