/*
 * Shows a counter text view only when there is a counter to display. A null or empty string hides
 * the view entirely.
 */
package mobi.garlavel.main.menu.regular.binder.counter

import android.view.View
import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class DefaultCounterBinder @Inject constructor() {

    fun bind(counterView: TextView, counter: String?) {
        // When the view is hidden, its previous text is left in place.
        if (counter.isNullOrEmpty()) {
            counterView.visibility = View.GONE
        } else {
            counterView.visibility = View.VISIBLE
            counterView.text = counter
        }
    }
}
