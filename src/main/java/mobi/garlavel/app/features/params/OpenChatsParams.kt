package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class OpenChatsParams : GarlaVelTypedAppSetting("chat_open_chats") {
    /** Whether a file can be sent in open chats (their send button picks one while the text is empty). */
    open val isShowUploadFileButton: Boolean by parameter("media_upload", false)
}
