package co.milavia.app_settings.entities

/** The settings of one moment, by name. */
data class RawAppSettingsSnapshot(val appSettings: Map<String, RawAppSetting>) {

    /** Keyed by the settings' names; of two with one name the later one stays. */
    constructor(settings: List<RawAppSetting>) : this(settings.associateBy { it.name })
}
