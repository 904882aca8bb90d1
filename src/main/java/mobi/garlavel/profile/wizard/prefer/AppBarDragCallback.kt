package mobi.garlavel.profile.wizard.prefer

import com.google.android.material.appbar.AppBarLayout

/** The page's app bar moves with the list only: a drag on the bar itself doesn't move it. */
internal class AppBarDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
}
