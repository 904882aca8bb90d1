package mobi.garlavel.studio.v2.editing.viewmodel

import android.util.Size
import co.milavia.bricks.art.drawable.SlicedDrawable
import mobi.garlavel.video.GifDrawable

/** The picture being edited, decoded (cropped as last applied). */
class ImageSource(val drawable: SlicedDrawable)

/** The GIF being edited, playing (cropped as last applied). */
class GifSource(val drawable: GifDrawable)

/** The video being edited: its frame size. */
class VideoSource(val size: Size)
