/*
 * Builds a new NotificationsFrequencyFragment on each call, handing it the dependencies captured
 * when this creator was constructed.
 */
package mobi.garlavel.onboarding.notifications.ui

import dependency.FragmentDependencies

internal class FrequencyFragmentCreator(
    private val dependencies: FragmentDependencies,
) : () -> NotificationsFrequencyFragment {

    override fun invoke(): NotificationsFrequencyFragment {
        return NotificationsFrequencyFragment(dependencies)
    }
}
