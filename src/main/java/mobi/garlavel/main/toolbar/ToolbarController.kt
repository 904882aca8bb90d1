/*
 * Controls one AppCompat toolbar for a fragment scope. attach stores the toolbar and can install
 * it as the support action bar. setToolbarDecoration then applies visibility, a custom view,
 * extensions, colours, titles and navigation mode, and detach releases it all. Extensions from the
 * latest decoration are bound to the toolbar and unbound before the next decoration or on detach.
 * setActionViewTextColor and useActionView dereference toolbar with !!, so they need attach first.
 * setTitle and setToolbarAlpha do nothing when no action bar was installed.
 */
package mobi.garlavel.main.toolbar

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class ToolbarController @Inject constructor(private val activity: AppCompatActivity) {

    /**
     * Holds the extensions of the last decoration applied while a toolbar was present. It is reset
     * to null after unbinding, so the same extensions are never unbound twice.
     */
    private var toolbarExtensions: List<ToolbarExtensionController>? = null

    var decoration: ToolbarDecoration? = null
        private set

    var toolbar: Toolbar? = null
        private set

    var actionBar: ActionBar? = null
        private set

    /**
     * Makes detach a no-op when attach was never called or detach already ran.
     */
    private var attached = false
    /**
     * Resolved once at construction and used whenever no decoration is set.
     */
    private val defaultTitleColor: Int = activity.getColor(R.color.white_alpha60)

    /**
     * Uses toolbar!!, so it is called only after a toolbar has been assigned.
     */
    private fun bindExtensions() {
        toolbarExtensions?.forEach { it.bind(toolbar!!) }
    }

    private fun unbindExtensions() {
        toolbarExtensions?.forEach { it.unbind() }
        toolbarExtensions = null
    }

    /**
     * A decoration set before attach is stored but not applied here. Only extensions still held
     * are rebound, which happens when attach is repeated without detach.
     */
    fun attach(toolbar: Toolbar, setAsActionBar: Boolean = true) {
        this.toolbar = toolbar

        if (setAsActionBar) {
            activity.setSupportActionBar(toolbar)
            actionBar = activity.supportActionBar
            // Shows the custom view and hides the default home and title; a later decoration can
            // change these.
            actionBar?.apply {
                setDisplayShowCustomEnabled(true)
                setDisplayShowHomeEnabled(false)
                setDisplayShowTitleEnabled(false)
            }
        }
        bindExtensions()
        attached = true
    }

    fun detach() {
        if (!attached) {
            return
        }
        unbindExtensions()
        attached = false
        // Clears the support action bar only if the activity still has the bar this controller
        // installed, so a bar set by someone else stays.
        if (activity.supportActionBar == actionBar) {
            activity.setSupportActionBar(null)
            actionBar = null
        }
        toolbar = null
    }

    @ColorInt
    fun getToolbarTitleColor(): Int {
        return decoration?.titleColor ?: defaultTitleColor
    }

    fun setActionViewTextColor(viewId: Int, @ColorRes color: Int) {
        val v: View? = toolbar!!.findViewById(viewId)
        if (v is TextView) {
            val textView: TextView = v
            textView.setTextColor(activity.getColor(color))
        }
    }

    fun setTitle(title: String?) {
        actionBar?.setTitle(title)
    }

    fun setToolbarAlpha(alpha: Float, iconResId: Int) {
        var drawable: Drawable? = AppCompatResources.getDrawable(activity, iconResId)
        // Maps the 0..1 alpha to 0..255 and truncates; for example, 0.5 gives 127.
        drawable?.alpha = (255 * alpha).toInt()
        actionBar?.setHomeAsUpIndicator(drawable)
    }

    fun setToolbarDecoration(decoration: ToolbarDecoration) {
        this.decoration = decoration

        if (toolbar == null) {
            return
        }

        // Old extensions are released before the new decoration's extensions are bound below.
        unbindExtensions()

        if (!decoration.enabled) {
            toolbar!!.visibility = View.GONE
        } else {
            toolbar!!.visibility = View.VISIBLE
        }

        decoration.customLayoutRes?.let { customLayoutRes ->
            val customView: View = LayoutInflater.from(activity).inflate(customLayoutRes, toolbar, false)
            // With an action bar, the view becomes its custom view; otherwise it is inserted as
            // the toolbar's first child.
            if (actionBar != null) {
                actionBar?.setCustomView(customView)
            } else {
                toolbar!!.addView(customView, 0)
            }
            // Applied after adding, so the view spans the full width and wraps its height.
            customView.layoutParams = Toolbar.LayoutParams(
                Toolbar.LayoutParams.MATCH_PARENT,
                Toolbar.LayoutParams.WRAP_CONTENT
            )
        }

        this.toolbarExtensions = decoration.toolbarExtensions
        bindExtensions()

        if (decoration.hasCustomColor) {
            toolbar!!.setBackgroundColor(decoration.color)
        }
        toolbar!!.setTitleTextColor(getToolbarTitleColor())

        actionBar?.setDisplayShowTitleEnabled(decoration.needShowTitle)

        if (decoration.title != null) {
            setTitle(decoration.title)
        }
        if (decoration.subTitle != null) {
            if (actionBar != null) {
                actionBar?.subtitle = decoration.subTitle
            } else {
                toolbar!!.subtitle = decoration.subTitle
            }
        }

        // MENU turns the title off again, overriding needShowTitle set above. BACK and the other
        // states hide the main menu button if the toolbar has one.
        if (decoration.state == ToolbarState.MENU) {
            actionBar?.let {
                it.setDisplayShowCustomEnabled(true)
                it.setDisplayShowHomeEnabled(false)
                it.setDisplayShowTitleEnabled(false)
                it.setDisplayHomeAsUpEnabled(false)
            }
        } else if (decoration.state == ToolbarState.BACK) {
            actionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setDisplayShowHomeEnabled(true)
                it.setDisplayShowTitleEnabled(decoration.needShowTitle)
            }
            val v = toolbar!!.findViewById<View>(R.id.toolbarMainMenuButton)
            v?.visibility = View.GONE
        } else {
            actionBar?.let {
                it.setDisplayHomeAsUpEnabled(false)
                it.setDisplayShowHomeEnabled(false)
                it.setDisplayShowTitleEnabled(decoration.needShowTitle)
            }
            val v = toolbar!!.findViewById<View>(R.id.toolbarMainMenuButton)
            v?.visibility = View.GONE
        }

        // Zero or below means no navigation icon. The icon gets a fixed alpha of 153 out of 255.
        if (decoration.navIconRes > 0) {
            val drawable: Drawable = AppCompatResources.getDrawable(activity, decoration.navIconRes)!!
            drawable.alpha = ToolbarController.NAV_ICON_ALPHA
            toolbar!!.navigationIcon = drawable
        }
    }

    /**
     * Sets the text only when the view with that id exists and is a TextView; any other view is
     * ignored.
     */
    fun useActionView(viewId: Int, text: String?) {
        val v: View? = toolbar!!.findViewById(viewId)
        if (v is TextView) {
            val textView: TextView = v
            textView.text = text
        }
    }

    companion object {
        private const val NAV_ICON_ALPHA = 153
    }
}
