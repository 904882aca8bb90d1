/*
 * Exposes SettingClicked.settingType as a property reference object, with metadata naming its
 * getter and return type, so it can be passed wherever a property reference is expected.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlin.jvm.internal.PropertyReference1Impl
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

internal object SettingClickedSettingTypeAccessor : PropertyReference1Impl(
    ProfileSettingsView.UiEvent.SettingClicked::class.java,
    "settingType",
    "getSettingType()Lmobi/garlavel/profile/settings/mvi/ui/model/SettingType;",
    0
) {
    /**
     * Any receiver that is not a SettingClicked throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as ProfileSettingsView.UiEvent.SettingClicked).settingType
}
