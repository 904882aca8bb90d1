/*
 * Inflates the user colour layout and hands its view and arguments to the injected presenter. The
 * presenter is attached after the view is created and detached before the view is destroyed, so
 * its subscriptions and view references end with the view.
 */
package mobi.garlavel.inapp.nicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.NewToolbarFragment

/** The username colour: its products in the store (for good, a week, a month) and their purchase. */
class UserColorFragment : NewToolbarFragment() {

    @Inject
    lateinit var presenter: UserColorPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_user_color, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null arguments are passed on as an empty bundle.
        presenter.attach(view, arguments ?: Bundle.EMPTY)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    companion object {
        const val SCREEN = "UserColorFragment"
    }
}
