package mobi.garlavel.studio.publish

/**
 * A publication of the studio.
 */
object StudioPublish {

    /** What the user makes of a picture: a captioned picture or GIF, a meme, or the picture or GIF as it is. */
    enum class ContentType : PublishAnalytics.SourceAction {
        PHOTO_CAPTION,
        MEME,
        IMAGE,
        GIF_CAPTION,
        GIF
    }
}
