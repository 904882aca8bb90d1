/*
 * Criterion whose isSecreteMemeEnabled returns the secreteMemeInterstitial experiment flag from
 * GarlaVelAppExperimentsHelper, with one injected instance shared as a singleton.
 */
package mobi.garlavel.interstitial.secret_meme

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

@Singleton
class SecreteMemeCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {

    fun isSecreteMemeEnabled(): Boolean {
        return experimentsHelper.secreteMemeInterstitial.isSecreteMemeEnabled()
    }
}
