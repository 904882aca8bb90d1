package presenters

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import premium.R
import theming.FragmentThemeInflater

/** The running premium page's inflater, in the premium theme; [parentId] is the page's root view. */
class ActivePremiumProfilePresenter(fragment: Fragment, @IdRes val parentId: Int) {

    private val inflater = FragmentThemeInflater(fragment, R.style.Theme_PremiumProfile)

    operator fun invoke(savedInstanceState: Bundle?): LayoutInflater = inflater.getLayoutInflater(savedInstanceState)
}
