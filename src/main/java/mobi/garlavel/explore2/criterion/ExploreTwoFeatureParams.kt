package mobi.garlavel.explore2.criterion

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

/**
 * The sections of the second explore screen that the backend turns on; all are on by default.
 */
open class ExploreTwoFeatureParams : GarlaVelTypedAppSetting("explore_two_android") {
    open val bestEnabled: Boolean by parameter("best_enabled", true)
    open val categoriesEnabled: Boolean by parameter("categories_enabled", true)
    open val channelsEnabled: Boolean by parameter("channels_enabled", true)
    open val chatsEnabled: Boolean by parameter("chats_enabled", true)
    open val commentsEnabled: Boolean by parameter("comments_enabled", true)
    open val memesEnabled: Boolean by parameter("memes_enabled", true)
    open val searchEnabled: Boolean by parameter("search_enabled", true)
    open val usersEnabled: Boolean by parameter("users_enabled", true)
}
