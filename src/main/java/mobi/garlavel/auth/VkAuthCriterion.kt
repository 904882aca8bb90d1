package mobi.garlavel.auth

import javax.inject.Inject
import mobi.garlavel.config.ConfigProvider

/** Whether this project offers the Vk sign-in (its config says). */
class VkAuthCriterion @Inject constructor() {
    val isVkAuthEnabled: Boolean
        get() = ConfigProvider.getCurrentConfig().isVkEnabled
}
