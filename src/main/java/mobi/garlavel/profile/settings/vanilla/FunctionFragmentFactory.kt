/*
 * Adapts a no-argument function into a FragmentProvider for the given class, so callers can build
 * fragments from plain lambdas.
 */
package mobi.garlavel.profile.settings.vanilla

import fragmentprovider.FragmentProvider
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

class FunctionFragmentFactory(
    private val mFragmentFactory: () -> Any?,
    targetFragmentClass: KClass<*>
) : FragmentProvider<Fragment>(targetFragmentClass) {
    override fun createFragment(): Fragment {
        // The result is cast without a check, so a null or non-Fragment value from the function
        // makes this call throw.
        return mFragmentFactory() as Fragment
    }
}
