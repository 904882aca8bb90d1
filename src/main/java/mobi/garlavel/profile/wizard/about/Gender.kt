package mobi.garlavel.profile.wizard.about

import androidx.annotation.StringRes
import mobi.garlavel.R

/** The genders the about page offers: the title it shows and the account's "sex" value on the server. */
enum class Gender(@StringRes val titleRes: Int, val backendValue: String) {
    MALE(R.string.profile_edit_gender_male, "male"),
    FEMALE(R.string.profile_edit_gender_female, "female");

    companion object {
        fun fromBackendValue(value: String?): Gender? = values().firstOrNull { it.backendValue == value }
    }
}
