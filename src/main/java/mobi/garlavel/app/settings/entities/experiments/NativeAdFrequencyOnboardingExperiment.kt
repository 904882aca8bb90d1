/*
 * Maps a five-variant onboarding experiment to native ad settings: variants B and C use a
 * seven-day frequency, D and E use a three-day one, and A gets none. The remote mopub id is paired
 * with the chosen frequency in the helper's ad parameters.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.onboarding_ads_exp.NativeIdsOnboardingExpHelper
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * a - disabled
 * b, c - 7 days frequency
 * d, e - 3 days frequency
 */
open class NativeAdFrequencyOnboardingExperiment : GarlaVelExperiment(
    name = "2020_10_28_native_ads_5_10_10_onboarding_android",
    allPossibleVariants = GarlaVelExperiment.A_B_C_D_E
) {
    /**
     * Native mopub id
     */
    val nativeMopubId: String by parameter("native_mopub_id", "")

    /**
     * Returns null for variant A or any variant that matches no branch; for example, variant D
     * yields AdParams(3, nativeMopubId).
     */
    val getAdsFrequencyOnboardingParams: NativeIdsOnboardingExpHelper.AdParams?
        get() {
            var frequency = 0
            var mopubId = ""

            when {
                isVariantB() || isVariantC() -> {
                    // 7 days
                    frequency = SEVEN_DAYS
                    mopubId = nativeMopubId
                }
                isVariantD() || isVariantE() -> {
                    // 3 days
                    frequency = THREE_DAYS
                    mopubId = nativeMopubId
                }
            }
            // Frequency stays 0 only when no branch matched, so 0 marks the disabled case.
            return if (frequency == 0) {
                null
            } else {
                NativeIdsOnboardingExpHelper.AdParams(frequency, mopubId)
            }
        }

    /**
     * True for every variant except A.
     */
    val isAdsFrequencyEnabled: Boolean
        get() = !isVariantA()

    private companion object DefaultsHolder {
        /**
         * 7 days frequency
         */
        @Deprecated("Here only for backward compatibility")
        const val SEVEN_DAYS = 7

        /**
         * 3 days frequency
         */
        @Deprecated("Here only for backward compatibility")
        const val THREE_DAYS = 3
    }
}
