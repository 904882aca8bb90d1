package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class OpenChatsParams : GarlaVelTypedAppSetting("chat_open_chats")
