package theming

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment

/**
 * The layout inflater of a screen drawn in its own theme: the activity's inflater (with its view
 * factories) over the fragment's context wrapped in [theme].
 */
class FragmentThemeInflater(private val fragment: Fragment, @StyleRes private val theme: Int) {

    fun getLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        fragment.requireActivity().layoutInflater
            .cloneInContext(ContextThemeWrapper(fragment.requireContext(), theme))
}
