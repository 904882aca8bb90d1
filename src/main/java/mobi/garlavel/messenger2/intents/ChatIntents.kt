/*
 * Builds the intent that opens the main menu activity on a chosen menu item.
 */
package mobi.garlavel.messenger2.intents

import android.content.Context
import android.content.Intent
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.menu.MainMenuItem

/**
 * Intents that open the chats in the main screen.
 */
object ChatIntents {

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes any activities stacked above an existing MenuActivity in
     * the task before the item is handed over.
     */
    @JvmStatic
    fun createIntent(context: Context, menuItem: MainMenuItem): Intent =
        Intent(context, MenuActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("intent.start_fragment", menuItem)
}
