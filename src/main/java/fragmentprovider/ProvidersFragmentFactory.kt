package fragmentprovider

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Builds a host's child fragments through their providers, so that fragments taking constructor
 * arguments are rebuilt after recreation too; other classes are made the default way.
 */
class ProvidersFragmentFactory(private val providers: List<FragmentProvider<*>>) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val clazz = loadFragmentClass(classLoader, className)
        return providers.firstOrNull { it.fragmentClass.java == clazz }?.createFragment()
            ?: super.instantiate(classLoader, className)
    }
}

/** A screen of a navigation flow: the provider's fragment with [arguments]. */
class ProviderScreen(
    private val provider: FragmentProvider<*>,
    val arguments: Bundle = Bundle(),
) : SupportAppScreen() {

    init {
        screenKey = provider.fragmentClass.java.name
    }

    override fun getFragment(): Fragment = provider.createFragment().also { it.arguments = arguments }
}
