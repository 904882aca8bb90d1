package subscriptions

import javax.inject.Inject

/**
 * Whether paid subscriptions are sold in this build (then the account is updated at start to read
 * the subscription). No subscription product is sold here, so it answers no.
 */
class PaidSubscriptionCriterion @Inject constructor() {

    val isAvailable: Boolean = false
}
