/*
 * Pairs a fragment class with a build function, which is what DefaultFragmentFactory matches on.
 */
package mobi.garlavel.profile.settings.mvi.ui.platform.factory

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

abstract class FragmentBuilder<T : Fragment>(val fragmentClass: KClass<in T>) {
    abstract fun build(): T

    companion object {
        /**
         * Lets a builder be written as a lambda, FragmentBuilder { ... }. The reified T supplies
         * the fragment class.
         */
        inline operator fun <reified T : Fragment> invoke(
            noinline block: () -> T
        ): FragmentBuilder<T> = object : FragmentBuilder<T>(T::class) {
            override fun build(): T = block()
        }
    }
}
