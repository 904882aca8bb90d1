package mobi.garlavel.explore2.ui.element

import android.view.View
import android.widget.TextView
import mobi.garlavel.R

/**
 * The title row of an explore element; a click on it opens the whole compilation.
 */
class ExploreTwoElementHeaderHolder(view: View) {

    private val header: View = view.findViewById(R.id.exploreTwoElementHeader)
    private val title: TextView = view.findViewById(R.id.exploreTwoElementHeaderTitle)

    fun setHeaderText(text: String) {
        title.text = text
    }

    fun setHeaderClickListener(listener: View.OnClickListener?) {
        header.setOnClickListener(listener)
        header.isClickable = listener != null
    }
}
