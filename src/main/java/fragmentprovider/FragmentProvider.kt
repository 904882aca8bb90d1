package fragmentprovider

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * Makes one kind of fragment for its host: [fragmentClass] names the kind (hosts match a restored
 * fragment to its provider by it), and each call builds a new instance, so a fragment that takes
 * constructor arguments is rebuilt through its provider. A subclass overrides [createFragment] or
 * [create]; each of them calls the other.
 */
abstract class FragmentProvider<T : Fragment>(val fragmentClass: KClass<*>) {

    open fun createFragment(): Fragment = create()

    open fun create(): Fragment = createFragment()

    companion object {
        /** A provider of [T] whose fragments [creator] builds. */
        inline fun <reified T : Fragment> create(noinline creator: () -> T): FragmentProvider<T> =
            object : FragmentProvider<T>(T::class) {
                override fun createFragment(): Fragment = creator()
            }
    }
}
