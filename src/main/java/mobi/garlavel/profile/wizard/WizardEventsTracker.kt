package mobi.garlavel.profile.wizard

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerStat

/** Reports the account-setup wizard's progress to the in-house analytics. */
class WizardEventsTracker @Inject constructor(
    private val innerStat: InnerStat
) {
    fun trackWizardStarted() = innerStat.trackWizardStarted()

    fun trackWizardCompleted() = innerStat.trackWizardCompleted()
}
