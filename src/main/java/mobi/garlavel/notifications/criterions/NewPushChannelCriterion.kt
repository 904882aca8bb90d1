/*
 * Exposes, as a singleton Criterion, whether the new push channel is enabled, read from the app
 * experiments helper on each access.
 */
package mobi.garlavel.notifications.criterions

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewPushChannelCriterion @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {
    val isEnabled get() = appExperimentsHelper.newPushChannel.isNewPushChannelEnabled
}
