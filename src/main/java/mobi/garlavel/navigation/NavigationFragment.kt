package mobi.garlavel.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import mobi.garlavel.R
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

/**
 * A screen that hosts a flow of child screens: its [router]'s commands change the fragments of its
 * own container while it is resumed, and [fragmentFactory] builds (and rebuilds after recreation)
 * the child fragments, which take their dependencies in the constructor. A subclass sets the three
 * before `super.onCreate`.
 */
abstract class NavigationFragment : Fragment() {

    open val isToolbarVisible: Boolean
        get() = true

    abstract var router: Router

    abstract var navigatorHolder: NavigatorHolder

    abstract var fragmentFactory: FragmentFactory

    private val navigator = Navigator { commands -> commands.forEach(::applyCommand) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, which restores the child fragments through it.
        childFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.navigation_container }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    /** The flow's first screen was closed: the flow itself goes back. */
    protected open fun onExit() {
        requireActivity().onBackPressed()
    }

    private fun applyCommand(command: Command) {
        val fragments = childFragmentManager
        when (command) {
            is Forward -> show(command.screen, addToBackStack = fragments.findFragmentById(R.id.navigation_container) != null)
            is Replace -> {
                val inStack = fragments.backStackEntryCount > 0
                if (inStack) fragments.popBackStackImmediate()
                show(command.screen, addToBackStack = inStack)
            }
            is BackTo -> if (command.screen == null) {
                fragments.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } else {
                fragments.popBackStackImmediate(command.screen.screenKey, 0)
            }
            is Back -> if (fragments.backStackEntryCount > 0) fragments.popBackStackImmediate() else onExit()
        }
    }

    private fun show(screen: Screen, addToBackStack: Boolean) {
        val fragment = (screen as SupportAppScreen).fragment ?: return
        childFragmentManager.beginTransaction()
            .replace(R.id.navigation_container, fragment)
            .apply { if (addToBackStack) addToBackStack(screen.screenKey) }
            .commit()
        childFragmentManager.executePendingTransactions()
    }
}
