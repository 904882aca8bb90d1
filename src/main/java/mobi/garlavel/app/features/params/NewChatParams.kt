/*
 * Exposes the new-chat feature, built non-sticky, as three Boolean switches that default to true
 * and a maxMembers Long that defaults to 500.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class NewChatParams : GarlaVelTypedAppSetting(featureName = "android_new_chats", sticky = false) {

    open val inAppInvites: Boolean by parameter("in_app_invites", true)
    open val pushNotifications: Boolean by parameter("push_notifications", true)
    open val fileMessages: Boolean by parameter("file_messages", true)
    open val maxMembers: Long by parameter("max_members", 500L)
}
