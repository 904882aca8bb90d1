package mobi.garlavel.profile.wizard

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.profile.wizard.WizardAdapter.WizardItems

/** Reports the account-setup wizard's progress, page by page, to the in-house analytics. */
class WizardEventsTracker @Inject constructor(
    private val innerStat: InnerStat
) {
    fun trackWizardStarted() = innerStat.trackWizardStarted()

    fun trackWizardCompleted() = innerStat.trackWizardCompleted()

    fun trackCompleted(page: WizardItems) = when (page) {
        WizardItems.PHONE -> innerStat.trackWizardPhoneCompleted()
        WizardItems.AVATAR -> innerStat.trackWizardAvatarCompleted()
        WizardItems.COVER -> innerStat.trackWizardCoverCompleted()
        WizardItems.ABOUT -> innerStat.trackWizardAboutCompleted()
        WizardItems.SUBSCRIBE -> innerStat.trackWizardSubscribeCompleted()
    }

    fun trackSkipped(page: WizardItems) = when (page) {
        WizardItems.PHONE -> innerStat.trackWizardPhoneSkipped()
        WizardItems.AVATAR -> innerStat.trackWizardAvatarSkipped()
        WizardItems.COVER -> innerStat.trackWizardCoverSkipped()
        WizardItems.ABOUT -> innerStat.trackWizardAboutSkipped()
        WizardItems.SUBSCRIBE -> innerStat.trackWizardSubscribeSkipped()
    }
}
