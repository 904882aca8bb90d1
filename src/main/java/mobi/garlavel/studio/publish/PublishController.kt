package mobi.garlavel.studio.publish

import javax.inject.Inject

/**
 * The settings of the publication being made: whether only the author's subscribers see it (the
 * older publish screens' [SubscribersOnlyController]).
 */
class PublishController @Inject constructor(private val subscribersOnlyController: SubscribersOnlyController) {

    var isOnlyForSubscribers: Boolean
        get() = subscribersOnlyController.isEnabled
        set(value) {
            subscribersOnlyController.isEnabled = value
        }
}
