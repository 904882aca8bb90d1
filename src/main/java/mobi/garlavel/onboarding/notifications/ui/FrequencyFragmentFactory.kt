/*
 * Provides NotificationsFrequencyFragment to the fragment provider framework. The class token goes
 * to the base provider, and each create call runs the supplied creator anew.
 */
package mobi.garlavel.onboarding.notifications.ui

import androidx.fragment.app.Fragment
import fragmentprovider.FragmentProvider
import kotlin.reflect.KClass

class FrequencyFragmentFactory(
    private val creator: () -> Fragment,
    fragmentClass: KClass<NotificationsFrequencyFragment>,
) : FragmentProvider<NotificationsFrequencyFragment>(fragmentClass) {

    override fun create(): Fragment {
        return creator.invoke()
    }
}
