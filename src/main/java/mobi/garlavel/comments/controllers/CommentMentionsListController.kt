/*
 * Owns the mentions RecyclerView inside the input view. attachInput builds the adapter, show fills
 * it and stores a pick callback, and hide empties it and drops the callback. A tap in the adapter
 * goes through onPicked, so only the callback from the latest show runs. show does nothing before
 * the first attach, because the adapter is still null.
 */
package mobi.garlavel.comments.controllers

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.comments.adapters.MentionsAdapter
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.rest.content.User

/**
 * The list of users over the input that a mention being typed can name; a tap picks one.
 */
class CommentMentionsListController @Inject constructor(
    private val fragment: Fragment,
    private val criterion: RenameSubscribeToFollowCriterion
) : CommentInputPresenter() {

    private var adapter: MentionsAdapter? = null
    private var onPicked: ((User) -> Unit)? = null

    private val list: RecyclerView get() = viewHolder.view.findViewById(R.id.commentMentionsList)

    override fun attachInput() {
        val mentionsAdapter = MentionsAdapter(fragment, criterion.isRenameSubscribeToFollowEnabled())
        mentionsAdapter.setOnUserMentionClickListener(object : MentionsAdapter.OnUserMentionClickListener {
            override fun onUserMentionClick(user: User) {
                onPicked?.invoke(user)
            }
        })
        adapter = mentionsAdapter
        list.layoutManager = LinearLayoutManager(fragment.requireContext())
        list.adapter = mentionsAdapter
    }

    fun show(users: List<User>, onPicked: (User) -> Unit) {
        val mentionsAdapter = adapter ?: return
        this.onPicked = onPicked
        mentionsAdapter.clear()
        // The previous users are cleared either way, and an empty result hides the list instead of
        // showing an empty box.
        if (users.isEmpty()) {
            list.visibility = View.GONE
        } else {
            mentionsAdapter.setUsers(users)
            list.visibility = View.VISIBLE
        }
    }

    fun hide() {
        // Returns early when not attached, before list reaches viewHolder.view.
        if (!isAttached) {
            return
        }
        // With the callback dropped, a tap that arrives after hide picks no one.
        onPicked = null
        adapter?.clear()
        list.visibility = View.GONE
    }
}
