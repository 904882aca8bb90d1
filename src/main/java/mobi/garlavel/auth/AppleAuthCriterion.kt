package mobi.garlavel.auth

import javax.inject.Inject
import mobi.garlavel.config.ConfigProvider

/** Whether this project offers the Apple sign-in (its config says). */
class AppleAuthCriterion @Inject constructor() {
    val isAppleAuthEnabled: Boolean
        get() = ConfigProvider.getCurrentConfig().isAppleAuthEnabled
}
