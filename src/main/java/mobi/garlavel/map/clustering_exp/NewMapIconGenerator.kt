/*
 * Draws each map marker as a filled circle the full width of a square bitmap taken from a pool.
 * The colour comes from the point: the user's own points get one colour, other user points another
 * and everything else a third.
 */
package mobi.garlavel.map.clustering_exp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.milavia.bricks.art.bitmap.recycle.BitmapPool
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.map.clustering_exp.models.MapSimpleObjectClusterItem

/** Draws the map's marker icons: a dot in the colour of the point's kind, the user's own ones apart. */
class NewMapIconGenerator @Inject constructor(
    private val fragment: Fragment,
    private val bitmapPool: BitmapPool
) {

    /**
     * One anti-aliased paint is reused for every icon, and its colour is reset on each call.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    internal fun makeIcon(item: MapSimpleObjectClusterItem, size: Int): Bitmap {
        val icon = bitmapPool.get(size, size)
        // A pooled bitmap may still hold an earlier icon, so it is cleared to transparent before
        // drawing.
        icon.eraseColor(Color.TRANSPARENT)
        paint.color = ContextCompat.getColor(fragment.requireContext(), colorOf(item))
        // Centre and radius are both half the size, so the circle touches all four edges; a size
        // of 48 gives centre 24,24 and radius 24.
        Canvas(icon).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        return icon
    }

    private fun colorOf(item: MapSimpleObjectClusterItem) = when {
        // createdByMe is tested first, so the user's own user points also take the own-point
        // colour.
        item.createdByMe -> R.color.map_marker_mine
        item.type == MapSimpleObjectTypes.ANON_USER || item.type == MapSimpleObjectTypes.USER -> R.color.map_marker_user
        else -> R.color.map_marker_content
    }
}
