package mobi.garlavel.auth

import javax.inject.Inject
import mobi.garlavel.config.ConfigProvider

/** Whether this project offers the Odnoklassniki sign-in (its config says). */
class OdnoklassnikiAuthCriterion @Inject constructor() {
    val isOdnoklassnikiAuthEnabled: Boolean
        get() = ConfigProvider.getCurrentConfig().isOdnoklassnikiEnabled
}
