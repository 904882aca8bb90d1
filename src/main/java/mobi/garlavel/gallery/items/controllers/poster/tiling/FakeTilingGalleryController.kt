package mobi.garlavel.gallery.items.controllers.poster.tiling

import javax.inject.Inject
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.TiledBitmapDecoder
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.entity.TiledImage

/**
 * Used while tiling is off: nothing is cached, each decoder is made for its image and destroyed on
 * release.
 */
class FakeTilingGalleryController @Inject constructor() : TilingGalleryController {

    override fun attach() = Unit

    override fun detach() = Unit

    override fun obtainDecoder(tiledImage: TiledImage): TiledBitmapDecoder =
        TiledBitmapDecoder(TiledImagesSettings.tileLoadingConcurrency, tiledImage.file, false)

    override fun releaseDecoder(tiledImage: TiledImage, decoder: TiledBitmapDecoder) {
        decoder.destroy()
    }
}
