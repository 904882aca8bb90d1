package mobi.garlavel.auth

import javax.inject.Inject
import mobi.garlavel.config.ConfigProvider

/** Whether this project offers the Twitter sign-in (its config says). */
class TwitterAuthCriterion @Inject constructor() {
    val isTwitterAuthEnabled: Boolean
        get() = ConfigProvider.getCurrentConfig().isTwitterAuthEnabled
}
