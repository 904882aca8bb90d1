package mobi.garlavel.gallery.items.controllers.poster.tiling

import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.TiledBitmapDecoder
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.entity.TiledImage

/**
 * Hands the gallery's tiled posters their decoders, one per image file, for the time the gallery
 * is attached.
 */
interface TilingGalleryController {
    fun attach()

    fun detach()

    fun obtainDecoder(tiledImage: TiledImage): TiledBitmapDecoder

    fun releaseDecoder(tiledImage: TiledImage, decoder: TiledBitmapDecoder)
}
