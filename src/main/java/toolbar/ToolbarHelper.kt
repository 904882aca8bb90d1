package toolbar

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import mobi.garlavel.R

/**
 * Sets up a screen's toolbar: its back arrow leaves the screen, and the action view shows the given title.
 */
object ToolbarHelper {

    @JvmStatic
    fun setupActionView(context: Context?, fragment: Fragment, toolbar: Toolbar?, actionView: TextView?, title: String) {
        actionView?.text = title
        actionView?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun setUpToolbar(context: Context?, fragment: Fragment, toolbar: Toolbar?) {
        toolbar ?: return
        toolbar.setNavigationIcon(R.drawable.arrow_back)
        toolbar.setNavigationOnClickListener { fragment.activity?.onBackPressed() }
    }
}
