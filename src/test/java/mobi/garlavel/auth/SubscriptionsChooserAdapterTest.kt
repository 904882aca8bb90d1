/*
 * Checks that SubscriptionsChooserAdapter updates a row when the same user comes again with
 * changed data or a changed place. JUnit builds a new instance for each test, so each test gets
 * its own activity, adapter and list. show passes items to setItems, idles the main looper so
 * updates the adapter posts are applied, and lays the list out at a fixed 400 by 1600 so
 * findViewHolderForAdapterPosition finds the bound rows.
 */
package mobi.garlavel.auth

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.force.subscriptions.SubscriptionItem
import mobi.garlavel.social.auth.force.subscriptions.SubscriptionsChooserAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The list of the forced subscription step (SubscriptionsChooserAdapter, on a list without item
 * animator as SubscriptionsChooserViewController sets it up): a row bound again to the same user
 * shows that user's new data and the header of its new place.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsChooserAdapterTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The subscribe callbacks do nothing; no test clicks them.
     */
    private val adapter = SubscriptionsChooserAdapter(activity, object : SubscriptionsChooserAdapter.ItemActionListener {
        override fun onSubscribe(item: User) = Unit
        override fun onUnsubscribe(item: User) = Unit
    })

    private val list = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        // With no animator, changes are applied at once, so the holder found at a position is the
        // one bound to the newest data.
        itemAnimator = null
        adapter = this@SubscriptionsChooserAdapterTest.adapter
    }

    /**
     * Every item gets group id c1 and name Popular, so all items fall in one group. subscribers
     * sets num.subscribers, and subscribed sets is_in_subscriptions.
     */
    private fun item(id: String, nick: String, subscribers: Int, subscribed: Boolean) =
        SubscriptionItem("c1", "Popular", User().apply {
            this.id = id
            this.nick = nick
            num.subscribers = subscribers
            is_in_subscriptions = subscribed
        })

    private fun show(vararg items: SubscriptionItem) {
        adapter.setItems(items.toList())
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 1600)
    }

    /**
     * The !! throws if no holder is laid out at that position.
     */
    private fun row(position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun aRowOfTheSameUserShowsItsNewNickAndSubscriberCount() {
        show(item("u1", "alice", 10, false))
        // Same id u1 with a new nick, count and subscribed flag; the row must show alice2 and "20
        // subscribers".
        show(item("u1", "alice2", 20, true))

        assertEquals("alice2", row(0).findViewById<TextView>(R.id.nickname).text.toString())
        assertEquals("20 subscribers", row(0).findViewById<TextView>(R.id.subscribers_count).text.toString())
    }

    @Test
    fun aRowOfTheSameUserMovedBelowTheGroupsFirstHidesTheHeader() {
        show(item("u1", "alice", 10, false))
        // u1 moves from position 0 to position 1 below u2 in the same group, so only the first row
        // shows group_name and u1's row must hide it.
        show(item("u2", "bob", 5, false), item("u1", "alice", 10, true))

        assertEquals(View.VISIBLE, row(0).findViewById<TextView>(R.id.group_name).visibility)
        assertEquals(View.GONE, row(1).findViewById<TextView>(R.id.group_name).visibility)
    }
}
