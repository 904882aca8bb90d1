/*
 * A setting under "chat_opened_chats_remove_content" that declares no parameters of its own.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class OpenedChatsRemoveContentParams : GarlaVelTypedAppSetting("chat_opened_chats_remove_content")
