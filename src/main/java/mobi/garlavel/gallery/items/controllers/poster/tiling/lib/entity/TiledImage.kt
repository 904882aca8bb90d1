package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.entity

import java.io.File

/**
 * A decoded-on-demand image: its file and its full size in pixels.
 */
data class TiledImage(val file: File, val width: Int, val height: Int)
