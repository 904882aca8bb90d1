package mobi.garlavel.app.settings.entities

import co.milavia.app_settings.type_safe.TypedAppSetting

/** The settings of one kind (features or experiments) by name, read through their typed accessors. */
class TypeSnapshot(val settings: Map<String, TypedAppSetting>)
