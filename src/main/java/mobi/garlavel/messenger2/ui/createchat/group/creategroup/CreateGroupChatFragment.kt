/*
 * Hosts the group chat details screen. inject builds its graph from the activity component cast to
 * CreateGroupChatDependencies, with the activity bound. The view comes from
 * fragment_create_group_chat, and the presenter is attached once the view exists and detached
 * before it goes away.
 */
package mobi.garlavel.messenger2.ui.createchat.group.creategroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.messenger2.ui.createchat.group.creategroup.di.CreateGroupChatDependencies
import mobi.garlavel.messenger2.ui.createchat.group.creategroup.di.DaggerCreateGroupChatComponent

/** The last step of a group or open chat's creation (title, description, cover), run by [CreateGroupChatPresenter]. */
class CreateGroupChatFragment : NewToolbarFragment() {

    @Inject
    lateinit var presenter: CreateGroupChatPresenter

    override fun inject(activityComponent: Any) {
        // A ClassCastException here means the activity's component does not implement
        // CreateGroupChatDependencies.
        DaggerCreateGroupChatComponent.factory()
            .create(activityComponent as CreateGroupChatDependencies, requireActivity() as AppCompatActivity)
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_create_group_chat, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments default to Bundle.EMPTY, so attach never sees null.
        presenter.attach(view, arguments ?: Bundle.EMPTY)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }
}
