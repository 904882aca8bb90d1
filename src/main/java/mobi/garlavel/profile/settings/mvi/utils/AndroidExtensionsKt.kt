/*
 * Adds a reified FragmentTransaction.add that takes the fragment class from its type argument and
 * returns the same transaction for chaining.
 */
package mobi.garlavel.profile.settings.mvi.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

inline fun <reified T : Fragment> FragmentTransaction.add(args: Bundle?, tag: String?): FragmentTransaction {
    add(T::class.java, args, tag)
    return this
}
