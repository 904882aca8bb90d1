/*
 * Typed app setting "chat_private_chats" that declares no parameters of its own.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class PrivateChatsParams : GarlaVelTypedAppSetting("chat_private_chats")
