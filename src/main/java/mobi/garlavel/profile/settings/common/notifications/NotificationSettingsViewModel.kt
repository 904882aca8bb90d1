/*
 * Holds the switch states for the notification screen and the status of its load or save. Load
 * fills the map from the repository, switches change it, and save turns it back into the list of
 * disabled keys. Work runs on the io scheduler and results are posted on the main thread.
 */
package mobi.garlavel.profile.settings.common.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.profile.settings.common.notifications.repository.NotificationsSettingsRepository
import mobi.garlavel.profile.settings.notifications.model.NotificationSetting
import mobi.garlavel.profile.settings.notifications.model.NotificationSettings

/**
 * The switches' states: loaded from the repository for the settings the screen shows (a switch is
 * on unless its key is among the disabled ones), changed one by one, saved as the list of those off.
 */
class NotificationSettingsViewModel(private val repository: NotificationsSettingsRepository) : ViewModel() {

    enum class Status { LOADING, LOADED, LOAD_ERROR, SAVING, SAVED, SAVE_ERROR }

    private val disposables = CompositeDisposable()
    private val enabled = LinkedHashMap<NotificationSetting, Boolean>()
    /**
     * Null until the first load, which the presenter reads as nothing started yet.
     */
    private val status = MutableLiveData<Status>()

    val statusLiveData: LiveData<Status> get() = status

    fun loadSettings(supportedSettings: List<NotificationSetting>) {
        status.value = Status.LOADING
        disposables.add(repository.getSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ settings ->
                supportedSettings.forEach { enabled[it] = !settings.isDisabled(it.key) }
                // The map is filled before LOADED is posted, so rows bound on LOADED read the
                // loaded states. Example: disabled keys [b] and settings with keys a and b give a
                // on, b off.
                status.value = Status.LOADED
            }, { status.value = Status.LOAD_ERROR }))
    }

    fun setSettingEnabled(setting: NotificationSetting, isEnabled: Boolean) {
        enabled[setting] = isEnabled
    }

    /**
     * A setting not in the map, such as one read before the load ends, reads as on.
     */
    fun isSettingEnabled(setting: NotificationSetting): Boolean = enabled[setting] ?: true

    fun saveSettings() {
        // Example: a on, b off, c off gives disabled keys [b, c], in the map's insertion order.
        val settings = NotificationSettings().apply { setDisabled(enabled.filterValues { !it }.keys.map { it.key }) }
        status.value = Status.SAVING
        disposables.add(repository.saveSettings(settings)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ status.value = Status.SAVED }, { status.value = Status.SAVE_ERROR }))
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
