package mobi.garlavel.ads.onboarding_ads_exp

/**
 * Native ads shown to new users while they are onboarded, as the onboarding ads experiment sets
 * them.
 */
class NativeIdsOnboardingExpHelper {

    /** Show a native ad every [frequency] days from the ad unit [mopubId]. */
    data class AdParams(val frequency: Int, val mopubId: String)
}
