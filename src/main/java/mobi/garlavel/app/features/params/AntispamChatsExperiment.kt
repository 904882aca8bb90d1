package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.BaseExperiment

/** The experiment of the antispam of chats: on in every group but A. */
class AntispamChatsExperiment : BaseExperiment("android_antispam_chats") {
    val isEnabled: Boolean
        get() = !isVariantA
}
