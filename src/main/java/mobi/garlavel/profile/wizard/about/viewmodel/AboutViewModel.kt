/*
 * Holds the about page's editable fields as LiveData. The init block seeds them once from the
 * wizard's current account, and the page's setters then overwrite them as the user edits; nothing
 * here writes them back to the account. The read-only properties expose the same holders, so
 * observers see each value set.
 */
package mobi.garlavel.profile.wizard.about.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mobi.garlavel.profile.wizard.WizardProfileStorage
import mobi.garlavel.profile.wizard.about.Gender

/**
 * The about page's fields (about text, gender, birth date) as the user edits them; they start from
 * the account the wizard holds.
 */
class AboutViewModel(profileStorage: WizardProfileStorage) : ViewModel() {

    private val about = MutableLiveData<String>()
    private val gender = MutableLiveData<Gender?>()
    private val birth = MutableLiveData<String>()

    val aboutData: LiveData<String> get() = about
    val genderData: LiveData<Gender?> get() = gender
    val birthData: LiveData<String> get() = birth

    init {
        // Seeding happens only if the storage already holds an account when this view model is
        // built; otherwise all three fields start with no value, and later account updates do not
        // reach them.
        profileStorage.userData.value?.let { user ->
            about.value = user.about
            // The backend's sex string goes through Gender.fromBackendValue, and the holder is
            // typed Gender? so it can carry an absent gender.
            gender.value = Gender.fromBackendValue(user.sex)
            birth.value = user.birth_date
        }
    }

    fun setAbout(text: String) {
        about.value = text
    }

    fun setGender(value: Gender) {
        gender.value = value
    }

    fun setBirth(date: String) {
        birth.value = date
    }
}
