package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.BaseExperiment

/**
 * An experiment that AppExperiments registers as `antispamChatsExperiment` and nothing reads yet. The first commit
 * names no key for it, so it goes by the holder's name for it.
 */
class AntispamChatsExperiment : BaseExperiment("antispamChatsExperiment")
