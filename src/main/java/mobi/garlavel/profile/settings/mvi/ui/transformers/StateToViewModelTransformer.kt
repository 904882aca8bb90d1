/*
 * Builds the flat list of adapter items for the profile settings screen from the store state.
 * invoke calls buildItems, which joins four section builders in a fixed order: social networks,
 * account, preferences, notifications. Each builder returns a new list of headers, setting rows,
 * dividers and text, so the list order is the order rows appear on screen. Rows depend on
 * state.socialNetworks, state.profile, state.privacyState and countryProvider.country, and the
 * phone number is partly masked before display.
 */
package mobi.garlavel.profile.settings.mvi.ui.transformers

import adapterdelegates.ListItem
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.privacy.PrivacyState
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.DividerAdapterItem
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.HeaderAdapterItem
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.SettingAdapterItem
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.TextAdapterItem
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView
import mobi.garlavel.profile.settings.mvi.utils.CountryProvider
import mobi.garlavel.profile.settings.mvi.utils.resources.ResourcesProvider
import mobi.garlavel.util.kotlin.fastLazy

internal class StateToViewModelTransformer @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
    private val countryProvider: CountryProvider
) : (SettingsStore.State) -> ProfileSettingsView.Model {

    /**
     * The string and colour properties here wrap their ResourcesProvider lookups in fastLazy
     * delegates. The notification and preferences builders call getString directly instead.
     */
    private val facebookTitle by fastLazy { resourcesProvider.getString(R.string.social_nets_facebook) }

    private val twitterTitle by fastLazy { resourcesProvider.getString(R.string.social_nets_twitter) }

    private val googleTitle by fastLazy { resourcesProvider.getString(R.string.social_nets_google) }

    private val odnoklassnikiTitle by fastLazy { resourcesProvider.getString(R.string.social_nets_odnoklassniki) }

    private val vkontakteTitle by fastLazy { resourcesProvider.getString(R.string.social_nets_vkontakte) }

    private val appleIdTitle by fastLazy { resourcesProvider.getString(R.string.social_nets_apple_id) }

    private val connectionFinishToast by fastLazy { resourcesProvider.getString(R.string.messenger_connection_toast_finish) }

    private val notConnectedText by fastLazy { resourcesProvider.getString(R.string.profile_edit_network_not_connected) }

    private val white75Color by fastLazy { resourcesProvider.getColor(R.color.white_75) }

    private val white30Color by fastLazy { resourcesProvider.getColor(R.color.white_30) }

    private val socnetHeader by fastLazy { resourcesProvider.getString(R.string.profile_settings_socnet_header) }

    private val socnetDescription by fastLazy { resourcesProvider.getString(R.string.profile_settings_socnet_description) }

    private val accountHeader by fastLazy { resourcesProvider.getString(R.string.profile_settings_account_header) }

    private val emailPlaceholder by fastLazy { resourcesProvider.getString(R.string.feedback_email_placeholder) }

    private val resetPasswordText by fastLazy { resourcesProvider.getString(R.string.profile_settings_reset_password) }

    private val phoneNumberText by fastLazy { resourcesProvider.getString(R.string.messenger_registration_phone_number) }

    /**
     * Each regulation flag is compared with true, so a null flag counts as not applicable; one
     * true flag out of the three is enough.
     */
    private fun isLegalRegulationApplicable(privacyState: PrivacyState): Boolean {
        return privacyState.isGdprApplicable == true ||
                privacyState.isCcpaApplicable == true ||
                privacyState.isLgpdApplicable == true
    }

    /**
     * The email and reset-password rows are always present, each followed by a divider. The email
     * text is null when state.profile is null.
     */
    private fun buildAccountItems(state: SettingsStore.State): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            // Account header
            add(HeaderAdapterItem(text = accountHeader))
            // Email
            add(
                SettingAdapterItem(
                    title = emailPlaceholder,
                    text = state.profile?.email,
                    firstTextColor = white75Color,
                    secondTextColor = white75Color,
                    settingType = SettingType.Account.ChangeEmail
                )
            )
            add(DividerAdapterItem)
            // Reset password
            add(
                SettingAdapterItem(
                    title = resetPasswordText,
                    text = null,
                    firstTextColor = white75Color,
                    secondTextColor = white75Color,
                    settingType = SettingType.Account.ResetPassword
                )
            )
            add(DividerAdapterItem)
            // Phone number
            val profile = state.profile
            // The phone row and its divider appear only for a non-null profile with
            // messenger_active set. A null phone gives a row with null text, and a present phone
            // is shown through maskPhoneNumber.
            if (profile != null && profile.messenger_active) {
                add(
                    SettingAdapterItem(
                        title = phoneNumberText,
                        text = state.profile?.phone?.let { maskPhoneNumber(it) },
                        firstTextColor = white75Color,
                        secondTextColor = white75Color,
                        settingType = SettingType.Account.ChangePhone
                    )
                )
                add(DividerAdapterItem)
            }

        }
    }

    /**
     * The order of these addAll calls sets the on-screen section order; reordering them moves
     * whole sections.
     */
    private fun buildItems(state: SettingsStore.State): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            addAll(buildSocialItems(state))
            addAll(buildAccountItems(state))
            addAll(buildPreferencesItems(state))
            addAll(buildNotificationItems(state))
        }
    }

    private fun buildNotificationItems(state: SettingsStore.State): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            // Notification header
            add(HeaderAdapterItem(text = resourcesProvider.getString(R.string.preferences_notifications)))
            // Filter
            add(
                SettingAdapterItem(
                    title = resourcesProvider.getString(R.string.profile_settings_notifications_title),
                    text = null,
                    firstTextColor = white75Color,
                    secondTextColor = white75Color,
                    settingType = SettingType.Notifications.NotificationsFilter
                )
            )
        }
    }

    /**
     * Activity filter and privacy rows are always added. The privacy notice and country rows are
     * optional, and each brings its own trailing divider, so a missing row leaves no stray
     * divider.
     */
    private fun buildPreferencesItems(state: SettingsStore.State): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            // Preferences header
            add(HeaderAdapterItem(text = resourcesProvider.getString(R.string.permission_denied_preferences)))

            // Activity filter
            add(
                SettingAdapterItem(
                    title = resourcesProvider.getString(R.string.profile_settings_activity_filter_title),
                    text = null,
                    firstTextColor = white75Color,
                    secondTextColor = white75Color,
                    settingType = SettingType.Preferences.ActivityFilter
                )
            )
            add(DividerAdapterItem)

            // Privacy
            add(
                SettingAdapterItem(
                    title = resourcesProvider.getString(R.string.profile_settings_privacy_title),
                    text = null,
                    firstTextColor = white75Color,
                    secondTextColor = white75Color,
                    settingType = SettingType.Preferences.Privacy
                )
            )
            add(DividerAdapterItem)

            // Privacy Notice
            if (state.privacyState?.let(::isLegalRegulationApplicable) == true) {
                add(
                    SettingAdapterItem(
                        title = resourcesProvider.getString(R.string.privacy_policy_setting_title),
                        text = null,
                        firstTextColor = white75Color,
                        secondTextColor = white75Color,
                        settingType = SettingType.Preferences.PrivacyNotice
                    )
                )
                add(DividerAdapterItem)
            }

            // Country
            countryProvider.country?.let { country ->
                add(
                    SettingAdapterItem(
                        title = resourcesProvider.getString(R.string.messenger_title_country),
                        text = country,
                        firstTextColor = white75Color,
                        secondTextColor = white75Color,
                        settingType = SettingType.Preferences.Country
                    )
                )
                add(DividerAdapterItem)
            }
        }
    }

    /**
     * Connected networks get the connection-finished text in the brighter white_75 colour;
     * disconnected ones get the not-connected text in white_30.
     */
    private fun buildSocialItems(state: SettingsStore.State): List<ListItem> {
        val socialNetworksAdapterItems = state.socialNetworks.map { socialInfo ->
            SettingAdapterItem(
                title = getSocialTitle(socialInfo.type),
                text = getConnectionStatusText(socialInfo.isConnected),
                firstTextColor = getConnectionColor(socialInfo.isConnected),
                secondTextColor = getConnectionColor(socialInfo.isConnected),
                settingType = SettingType.Social(socialInfo.type)
            )
        }
        val socialItems = mutableListOf<ListItem>()
        // Header and description are attached to the first and last item, so an empty
        // socialNetworks list gives an empty section with no header. With two networks A and B the
        // result is header, divider, A, divider, B, divider, description; with one network both
        // ifs fire on index 0.
        socialNetworksAdapterItems.forEachIndexed { index, adapterItem ->
            if (index == 0) {
                socialItems.add(HeaderAdapterItem(text = socnetHeader))
                socialItems.add(DividerAdapterItem)
            }
            socialItems.add(adapterItem)
            socialItems.add(DividerAdapterItem)
            if (index == socialNetworksAdapterItems.size - 1) {
                socialItems.add(TextAdapterItem(text = socnetDescription))
            }
        }
        return socialItems
    }

    private fun getConnectionColor(isConnected: Boolean): Int {
        return if (isConnected) {
            white75Color
        } else {
            white30Color
        }
    }

    private fun getConnectionStatusText(isConnected: Boolean): String {
        return if (isConnected) {
            connectionFinishToast
        } else {
            notConnectedText
        }
    }

    /**
     * Keeps only digits and '+', then masks everything except three leading digits (plus a leading
     * '+') and the last three characters. For example, "+7 (912) 345-67-89" is stripped to
     * "+79123456789" (length 12). The start is 1 + 3 = 4 and the end is 12 - 3 = 9, so indices 4
     * to 8 become '*', giving "+791*****789".
     */
    private fun maskPhoneNumber(phone: String): String {
        val numberString = phone.replace("[^0-9+]".toRegex(), "")
        val unmaskSegmentSize = 3
        val plusSign = 1

        val numberStart = let {
            // After the filter, a first character that is not a digit can only be '+'. For an
            // empty string firstOrNull is null and the comparison is false, so the start stays 3.
            val isStartsWithPlus = numberString.firstOrNull()?.isDigit() == false
            val startPlusSign = if (isStartsWithPlus) plusSign else 0
            startPlusSign + unmaskSegmentSize
        }
        val numberEnd = numberString.length - unmaskSegmentSize
        // Strings too short to hide anything are returned unmasked. For "123456" the start and end
        // are both 3; for "" the end is -3.
        if (numberEnd <= numberStart) return numberString
        return numberString
            .toCharArray()
            .apply {
                // fill treats toIndex as exclusive, so the last three characters from numberEnd
                // onward stay visible.
                fill(
                    element = '*',
                    fromIndex = numberStart,
                    toIndex = numberEnd
                )
            }
            .joinToString(separator = "")
    }

    /**
     * This when has no else branch, so adding a SocialType value breaks compilation until a title
     * is mapped here.
     */
    private fun getSocialTitle(socialType: SocialType): String = when (socialType) {
        SocialType.APPLE -> appleIdTitle
        SocialType.FACEBOOK -> facebookTitle
        SocialType.GOOGLE -> googleTitle
        SocialType.ODNOKLASSNIKI -> odnoklassnikiTitle
        SocialType.TWITTER -> twitterTitle
        SocialType.VKONTAKTE -> vkontakteTitle
    }

    override fun invoke(state: SettingsStore.State): ProfileSettingsView.Model {
        return ProfileSettingsView.Model(
            items = buildItems(state)
        )
    }
}
