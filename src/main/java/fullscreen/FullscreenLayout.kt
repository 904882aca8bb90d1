package fullscreen

/** The layout of a fullscreen native ad, as the island's renderer factories choose it. */
enum class FullscreenLayout {
    DEFAULT,
}
