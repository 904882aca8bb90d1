package mobi.garlavel.util.kotlin

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment's property kept in its arguments under [key]: it outlives the fragment's re-creation.
 * Setting null removes the argument.
 */
fun <T> fragmentArgument(key: String, defaultValue: T): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T> {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            thisRef.arguments?.takeIf { it.containsKey(key) }?.get(key) as T ?: defaultValue

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            if (value == null) arguments.remove(key) else arguments.putAll(bundleOf(key to value))
        }
    }
