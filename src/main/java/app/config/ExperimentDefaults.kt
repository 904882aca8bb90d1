package app.config

import mobi.garlavel.ads.AdsExperimentNames

/** Defaults of experiments that the holder builds twice ([app.experiments.holder.AppExperiments]). */
object ExperimentDefaults {

    /** The name of the other admob interstitial on start experiment (v2, beside v3). */
    @JvmStatic
    fun cloneParams(): String = AdsExperimentNames.ADMOB_INTERSTITIAL_ON_START_WITH_FACEBOOK
}
