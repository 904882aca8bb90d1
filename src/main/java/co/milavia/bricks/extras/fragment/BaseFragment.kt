package co.milavia.bricks.extras.fragment

import androidx.fragment.app.Fragment

/**
 * A fragment that knows whether the user sees it: resumed, not hidden and, in a pager, the
 * current page. [onVisibilityChanged] reports each change; [onBackPressed] lets it take the back
 * key first.
 */
abstract class BaseFragment : Fragment() {

    var isViewVisible: Boolean = false
        private set

    open fun onVisibilityChanged(visible: Boolean) {
    }

    /** True when the fragment handled the back press itself. */
    open fun onBackPressed(): Boolean = false

    /** Leaves the screen as the back key does. */
    fun navigateBack() {
        activity?.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        updateVisibility()
    }

    override fun onPause() {
        super.onPause()
        updateVisibility()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateVisibility()
    }

    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        updateVisibility()
    }

    @Suppress("DEPRECATION")
    private fun updateVisibility() {
        val visible = isResumed && !isHidden && userVisibleHint
        if (visible != isViewVisible) {
            isViewVisible = visible
            onVisibilityChanged(visible)
        }
    }
}
