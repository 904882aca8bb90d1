package co.milavia.bricks.extras.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicLong

/**
 * A fragment that knows whether the user sees it: resumed, not hidden and, in a pager, the
 * current page. [onVisibilityChanged] reports each change; [onBackPressed] lets it take the back
 * key first.
 */
abstract class BaseFragment : Fragment() {

    var isViewVisible: Boolean = false
        private set

    /** The fragment's id, the same across its recreation (kept in its saved state). */
    var persistentId: Long = 0L
        private set

    private var viewStateRestored = false

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    open fun onVisibilityChanged(visible: Boolean) {
    }

    /** The handler of the main thread, for work posted from the screen. */
    fun getHandler(): Handler = mainHandler

    /** The activity while attached, null before attach and after detach. */
    fun getLifecycleActivity(): FragmentActivity? = activity

    /** True while the fragment has no view (before it is made and after it is destroyed). */
    fun isViewDestroyed(): Boolean = view == null

    /** True once the view's saved state is restored, until the view is destroyed. */
    fun isViewStateRestored(): Boolean = viewStateRestored

    /** Whether the user sees the fragment now. */
    fun isAppeared(): Boolean = isViewVisible

    /** The result of an activity started from this fragment. */
    open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        persistentId = savedInstanceState?.getLong(KEY_PERSISTENT_ID) ?: NEXT_PERSISTENT_ID.incrementAndGet()
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(KEY_PERSISTENT_ID, persistentId)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewStateRestored = true
    }

    override fun onDestroyView() {
        viewStateRestored = false
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handleActivityResult(requestCode, resultCode, data)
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

    private companion object {
        const val KEY_PERSISTENT_ID = "co.milavia.bricks.extras.fragment.BaseFragment.PERSISTENT_ID"
        val NEXT_PERSISTENT_ID = AtomicLong(System.currentTimeMillis())
    }
}
