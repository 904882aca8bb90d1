/*
 * Wraps the user-picker layout and looks up each view by id on every call instead of caching it.
 * Construction makes the selected-users list horizontal and starts with the action button
 * disabled, which the presenter later enables or disables. The presenter drives it through adapter
 * setters, the counter, strip visibility and button state. unbind detaches both adapters from
 * their RecyclerViews.
 */
package mobi.garlavel.messenger2.ui.createchat.group.usermanagement

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.`milavia`.bricks.extras.utils.ViewUtils

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.messenger2.ui.createchat.group.ChatItemsSelectionAdapter
import mobi.garlavel.messenger2.ui.createchat.group.ChatSelectedItemsAdapter
import mobi.garlavel.messenger2.utils.ChatUtils

class ChatUsersManagementViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    init {
        view.findViewById<RecyclerView>(R.id.rvSelectedUsers)
                .layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)

        // The button stays disabled until the presenter reports a selection.
        setActionButtonEnabled(false)
    }

    fun bindActionButton(hasCurrentChat: Boolean) {
        // The label is "done" when hasCurrentChat is true and "create" otherwise.
        view.findViewById<TextView>(R.id.toolbarActionButton).text =
                if (hasCurrentChat) view.resources.getString(R.string.general_done)
                else view.resources.getString(R.string.messenger_action_button_create)
    }

    override fun unbind() {
        // Clears both RecyclerView adapters; the presenter calls this from detach.
        setSelectableUsersAdapter(null)
        setSelectedUserAdapter(null)
    }

    fun actionButtonClicks(): Observable<Unit> =
            view.findViewById<TextView>(R.id.toolbarActionButton).clicks()

    fun bindToolbarTitle(titleRes: Int) {
        view.findViewById<TextView>(R.id.tvTitle).setText(titleRes)
    }

    fun setActionButtonEnabled(enabled: Boolean) {
        view.findViewById<TextView>(R.id.toolbarActionButton).isEnabled = enabled
    }

    fun setSelectableUsersAdapter(selectionAdapter: ChatItemsSelectionAdapter?) {
        view.findViewById<RecyclerView>(R.id.rvChatUsers).adapter = selectionAdapter
    }

    fun setSelectedUserAdapter(selectedUsersAdapter: ChatSelectedItemsAdapter?) {
        view.findViewById<RecyclerView>(R.id.rvSelectedUsers).adapter = selectedUsersAdapter
    }

    fun showSelectedUsers(show: Boolean) {
        // Toggles the selected-users strip through ViewUtils.setViewVisibility.
        ViewUtils.setViewVisibility(view.findViewById<RecyclerView>(R.id.rvSelectedUsers), show)
    }

    fun updateSelectedUsersCount(count: Int, maxCount: Long) {
        val tvCounter = view.findViewById<TextView>(R.id.tvMembersCount)
        // ChatUtils picks the format string from maxCount, and the current count fills its
        // placeholder.
        val formattedString = String.format(ChatUtils.provideMembersFormatString(maxCount),
                count)
        tvCounter.text = formattedString
    }
}
