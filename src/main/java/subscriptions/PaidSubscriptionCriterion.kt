package subscriptions

import app.experiments.holder.AppExperiments
import javax.inject.Inject

/**
 * Whether paid subscriptions are offered (then the account is updated at start to read the
 * subscription): where the backend puts the user in the paid subscription experiment
 * (2024_03_19_paid_subscription_android, any group but A).
 */
class PaidSubscriptionCriterion @Inject constructor(
    private val appExperiments: AppExperiments,
) {

    val isAvailable: Boolean
        get() = appExperiments.paidSubscriptionExperiment.isEnabled
}
