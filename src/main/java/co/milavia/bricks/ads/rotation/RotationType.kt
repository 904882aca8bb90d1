package co.`milavia`.bricks.ads.rotation

/**
 * How a rotation view holds its banners: one ad view shared by every controller, or one ad view
 * per controller.
 */
enum class RotationType {
    SINGLE_AD_VIEW,
    MULTIPLE_AD_VIEWS
}
