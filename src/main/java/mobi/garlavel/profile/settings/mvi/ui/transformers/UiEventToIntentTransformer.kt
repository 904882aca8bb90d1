/*
 * Translates view events into store intents, returning null for events the store does not act on.
 * Country choice and the positive and negative dialog buttons map directly to intents. Setting
 * clicks are split by setting type, so only the reset-password account row and social network rows
 * produce intents.
 */
package mobi.garlavel.profile.settings.mvi.ui.transformers

import javax.inject.Inject
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

internal class UiEventToIntentTransformer @Inject constructor() : (ProfileSettingsView.UiEvent) -> SettingsStore.Intent? {

    /**
     * Other account rows, such as ChangeEmail and ChangePhone, return null here, so their clicks
     * send no intent to the store.
     */
    private fun accountIntent(settingType: SettingType.Account): SettingsStore.Intent? = when (settingType) {
        is SettingType.Account.ResetPassword -> SettingsStore.Intent.ResetPassword
        else -> null
    }

    /**
     * Preferences and notification rows fall into the else branch and produce null.
     */
    private fun settingClickedIntent(uiEvent: ProfileSettingsView.UiEvent.SettingClicked): SettingsStore.Intent? {
        return when (val settingType = uiEvent.settingType) {
            is SettingType.Account -> accountIntent(settingType)
            is SettingType.Social -> SettingsStore.Intent.LinkOrUnlinkSocialNetwork(
                type = settingType.socialType
            )
            else -> null
        }
    }

    /**
     * This when has no else branch, so every UiEvent subtype must be handled here for the code to
     * compile.
     */
    override fun invoke(uiEvent: ProfileSettingsView.UiEvent): SettingsStore.Intent? = when (uiEvent) {
        is ProfileSettingsView.UiEvent.SettingClicked ->
            settingClickedIntent(uiEvent)

        is ProfileSettingsView.UiEvent.CountryChosen ->
            SettingsStore.Intent.HandleCountryChosen(uiEvent.country)

        is ProfileSettingsView.UiEvent.PositiveClicked ->
            SettingsStore.Intent.HandlePendingRequest

        is ProfileSettingsView.UiEvent.NegativeClicked ->
            SettingsStore.Intent.CancelPendingRequest
    }
}
