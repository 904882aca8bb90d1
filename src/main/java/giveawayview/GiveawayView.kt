/*
 * Renders the giveaway store's state into the page's views and turns taps into store actions;
 * taking part goes out through onTakePart, which its owner sets. The last rendered state is kept
 * so the count buttons and leaderboard switch act on current values, and showError re-renders it
 * with a failure flag that the retry button clears.
 */
package giveawayview

import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.arkivanov.mvikotlin.core.view.BaseMviView
import leaderboard.LeaderboardType
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore.Action
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore.State
import mobi.garlavel.wallet.ui.common.showLoadState
import walletresources.R

/**
 * The giveaway: its title and ticket price, the balance, how many tickets to buy (within what the
 * balance pays), the button to take part and the leaderboard switch (daily or total).
 */
class GiveawayView(
    private val rootView: View,
    private val fragmentManager: FragmentManager,
    private val previousLeaderboardType: LeaderboardType?,
    private val saveParcelable: (Pair<Int, CharSequence>, Parcelable?) -> Unit,
    private val loadParcelable: (Pair<Int, CharSequence>) -> Parcelable?,
) : BaseMviView<State, Action>() {

    var onTakePart: (() -> Unit)? = null

    private var state: State? = null
    private var failed = false

    init {
        // Before the first render the state is null and taps send nothing; after it, with 3
        // selected, the two buttons send 2 or 4.
        rootView.findViewById<View>(R.id.wallet_less).setOnClickListener { state?.let { dispatch(Action.SelectedCountChanged(it.selectedCount - 1)) } }
        rootView.findViewById<View>(R.id.wallet_add).setOnClickListener { state?.let { dispatch(Action.SelectedCountChanged(it.selectedCount + 1)) } }
        rootView.findViewById<View>(R.id.wallet_action).setOnClickListener { onTakePart?.invoke() }
        rootView.findViewById<View>(R.id.wallet_retry).setOnClickListener {
            failed = false
            dispatch(Action.Retry)
        }
        rootView.findViewById<View>(R.id.wallet_leaderboard).setOnClickListener {
            // With no state or no selected type yet, the type restored from before decides; DAILY
            // switches to TOTAL and anything else, null included, to DAILY.
            val current = state?.selectedLeaderboardType ?: previousLeaderboardType
            dispatch(Action.ChangeSelectedLeaderboard(if (current == LeaderboardType.DAILY) LeaderboardType.TOTAL else LeaderboardType.DAILY))
        }
    }

    override fun render(model: State) {
        state = model
        val context = rootView.context
        rootView.findViewById<TextView>(R.id.wallet_title).text =
            model.giveaway?.let { "${it.title}  ${it.price.toPlainString()}" }.orEmpty()
        rootView.findViewById<TextView>(R.id.wallet_balance).text =
            model.balance?.let { context.getString(R.string.wallet_balance, it.amount.toPlainString()) }.orEmpty()
        // When no ticket is within reach (countMax 0) the count shows 0, whatever is selected.
        rootView.findViewById<TextView>(R.id.wallet_count).text =
            context.getString(R.string.wallet_tickets, if (model.countMax > 0) model.selectedCount else 0, model.countMax)
        rootView.findViewById<TextView>(R.id.wallet_leaderboard).text =
            "${context.getString(R.string.wallet_leaderboard)}: ${(model.selectedLeaderboardType ?: LeaderboardType.TOTAL).name.lowercase()}"
        rootView.findViewById<View>(R.id.wallet_action).isEnabled = !model.inProgress && model.countMax > 0
        // The error shows only after showError and while no giveaway has loaded; once one has, a
        // failure leaves the page as it is.
        rootView.showLoadState(model.inProgress, if (failed && model.giveaway == null) Exception() else null)
    }

    /** The giveaway couldn't be loaded. */
    fun showError() {
        failed = true
        // Re-rendering the last state shows the error at once; with no state yet, it waits for the
        // first render.
        state?.let(::render)
    }
}
