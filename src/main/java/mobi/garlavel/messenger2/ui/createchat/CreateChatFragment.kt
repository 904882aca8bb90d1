/*
 * Hosts the chat creation screen. inject builds a fragment-scoped graph from the activity
 * component cast to CreateChatDependencies, and the view is inflated from fragment_create_chat.
 * The presenter is attached once the view exists and detached before the view is destroyed.
 */
package mobi.garlavel.messenger2.ui.createchat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.messenger2.ui.createchat.di.CreateChatDependencies
import mobi.garlavel.messenger2.ui.createchat.di.DaggerCreateChatComponent

/** The chat creation screen, run by [CreateChatPresenter]; its own component injects it. */
class CreateChatFragment : NewToolbarFragment() {

    @Inject
    lateinit var presenter: CreateChatPresenter

    @Inject
    lateinit var rootNavigationController: RootNavigationController

    override fun inject(activityComponent: Any) {
        DaggerCreateChatComponent.factory()
            .create(activityComponent as CreateChatDependencies, requireActivity() as AppCompatActivity)
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_create_chat, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments become Bundle.EMPTY, so the presenter always gets a non-null Bundle.
        presenter.attach(view, arguments ?: Bundle.EMPTY)
    }

    override fun onDestroyView() {
        // Detaching before super lets the presenter drop its subscriptions and connection hold
        // while the view still exists.
        presenter.detach()
        super.onDestroyView()
    }
}
