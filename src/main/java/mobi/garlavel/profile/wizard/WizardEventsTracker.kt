/*
 * Maps wizard events onto InnerStat calls. There is one call for the start and one for the end of
 * the whole wizard, and a completed call or a skipped call for each step, chosen by its
 * WizardAdapter.WizardItems value.
 */
package mobi.garlavel.profile.wizard

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerStat

/** Reports the account-setup wizard's progress to the in-house analytics. */
class WizardEventsTracker @Inject constructor(
    private val innerStat: InnerStat
) {
    fun trackWizardStarted() = innerStat.trackWizardStarted()

    fun trackWizardCompleted() = innerStat.trackWizardCompleted()

    /**
     * As an expression body, this when must cover every WizardItems value, so a new item fails to
     * compile here until it gets its own call.
     */
    fun trackCompleted(item: WizardAdapter.WizardItems) = when (item) {
        WizardAdapter.WizardItems.PHONE -> innerStat.trackWizardPhoneCompleted()
        WizardAdapter.WizardItems.AVATAR -> innerStat.trackWizardAvatarCompleted()
        WizardAdapter.WizardItems.COVER -> innerStat.trackWizardCoverCompleted()
        WizardAdapter.WizardItems.ABOUT -> innerStat.trackWizardAboutCompleted()
        WizardAdapter.WizardItems.SUBSCRIBE -> innerStat.trackWizardSubscribeCompleted()
    }

    /**
     * Matches trackCompleted branch for branch, reporting each item's skip event instead.
     */
    fun trackSkipped(item: WizardAdapter.WizardItems) = when (item) {
        WizardAdapter.WizardItems.PHONE -> innerStat.trackWizardPhoneSkipped()
        WizardAdapter.WizardItems.AVATAR -> innerStat.trackWizardAvatarSkipped()
        WizardAdapter.WizardItems.COVER -> innerStat.trackWizardCoverSkipped()
        WizardAdapter.WizardItems.ABOUT -> innerStat.trackWizardAboutSkipped()
        WizardAdapter.WizardItems.SUBSCRIBE -> innerStat.trackWizardSubscribeSkipped()
    }
}
