package app.experiments2

import co.milavia.app_settings.entities.RawAppSetting
import mobi.garlavel.app.settings.utils.getVariant

/** How an experiment is named in the analytics: by the group the user is in. */
object ExperimentDescriptions {

    fun description(experiment: RawAppSetting): String? = experiment.getVariant()
}
