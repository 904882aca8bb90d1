package mobi.garlavel.gallery

import javax.inject.Inject

/**
 * Whether the feeds and counters requests leave out the user's new-user answer (the is_new
 * flag); they send it.
 */
class SendFlagIsNewCriterion @Inject constructor() {

    fun isSendFlagDisabled(): Boolean = false
}
