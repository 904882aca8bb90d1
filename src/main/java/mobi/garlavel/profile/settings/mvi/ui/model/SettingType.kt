/*
 * Splits the clickable settings into Account, Preferences and Notifications groups, plus Social,
 * which carries a SocialType.
 */
package mobi.garlavel.profile.settings.mvi.ui.model

import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType

/**
 * Because the class is sealed, an exhaustive when must cover every subtype.
 */
sealed class SettingType {
    sealed class Account : SettingType() {
        object ChangeEmail : Account()
        object ResetPassword : Account()
        object ChangePhone : Account()
    }

    sealed class Preferences : SettingType() {
        object ActivityFilter : Preferences()
        object Privacy : Preferences()
        object PrivacyNotice : Preferences()
        object Country : Preferences()
    }

    sealed class Notifications : SettingType() {
        object NotificationsFilter : Notifications()
    }

    /**
     * The data class makes two Social values equal when their socialType matches.
     */
    data class Social(val socialType: SocialType) : SettingType()
}
