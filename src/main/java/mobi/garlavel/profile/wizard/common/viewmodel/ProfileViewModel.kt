package mobi.garlavel.profile.wizard.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mobi.garlavel.profile.wizard.WizardProfileStorage
import mobi.garlavel.rest.content.User

/**
 * The account as the avatar and cover pages show it, and whether one of their pictures is being
 * uploaded (the pages' progress).
 */
class ProfileViewModel(private val profileStorage: WizardProfileStorage) : ViewModel() {

    private val uploading = MutableLiveData(false)

    val userData: LiveData<User> get() = profileStorage.userData

    val uploadingData: LiveData<Boolean> get() = uploading

    fun setUploading(value: Boolean) {
        uploading.value = value
    }
}
