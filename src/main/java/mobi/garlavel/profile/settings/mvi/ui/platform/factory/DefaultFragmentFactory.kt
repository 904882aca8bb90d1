/*
 * Builds fragments from a class name by matching the loaded class against the injected builders.
 */
package mobi.garlavel.profile.settings.mvi.ui.platform.factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Inject

class DefaultFragmentFactory @Inject constructor(
    private val builders: Set<@JvmSuppressWildcards FragmentBuilder<*>>
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val clazz = loadFragmentClass(classLoader, className)
        // The match needs the exact class, so a builder for a superclass does not match its
        // subclasses. If two builders share a class, the Set's iteration order decides which one
        // is used.
        val builder = builders.firstOrNull { builder -> builder.fragmentClass.java == clazz }
        // With no matching builder, the default FragmentFactory path creates the fragment through
        // its no-arg constructor.
        return builder?.build() ?: super.instantiate(classLoader, className)
    }
}
