package mobi.garlavel.social.auth.email

import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.social.auth.utils.AuthFormFragment

/**
 * A page of the email sign-in screen (log-in, sign-up): the screen's action submits it while it is
 * enabled, and the screen's action shows its enabled state while its tab is current.
 */
abstract class EmailAuthPageFragment : AuthFormFragment(), EmailAuthTab {

    private var tab: EmailAuthAdapter.AuthTab? = null
    private var adapter: EmailAuthAdapter? = null
    private var submitEnabled = false
    private val screenSubscriptions = CompositeDisposable()

    /** The screen's action, while the page may be submitted. */
    protected abstract fun submit()

    override fun bindAuthScreen(tab: EmailAuthAdapter.AuthTab, adapter: EmailAuthAdapter) {
        this.tab = tab
        this.adapter = adapter
        subscribeToScreen()
    }

    /** Listens to the screen once both the view and the screen are there. */
    protected fun subscribeToScreen() {
        val tab = tab ?: return
        val adapter = adapter ?: return
        if (view == null || screenSubscriptions.size() > 0) {
            return
        }
        screenSubscriptions.add(adapter.actionsOf(tab).subscribe {
            if (submitEnabled) {
                submit()
            }
        })
        screenSubscriptions.add(adapter.observeCurrentTab().filter { it == tab }.subscribe { adapter.setAuthState(tab, submitEnabled) })
    }

    fun setSubmitEnabled(enabled: Boolean) {
        submitEnabled = enabled
        tab?.let { adapter?.setAuthState(it, enabled) }
    }

    override fun onDestroyView() {
        screenSubscriptions.clear()
        super.onDestroyView()
    }
}
