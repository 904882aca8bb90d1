package toolbar

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * Sets up a screen's toolbar action: the action view shows the given title.
 */
object ToolbarHelper {

    @JvmStatic
    fun setupActionView(context: Context?, fragment: Fragment, toolbar: Toolbar?, actionView: TextView?, title: String) {
        actionView?.text = title
        actionView?.visibility = View.VISIBLE
    }
}
