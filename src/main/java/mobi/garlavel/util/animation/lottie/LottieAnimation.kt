package mobi.garlavel.util.animation.lottie

/**
 * One Lottie animation to play over the content: its raw resource and its priority. A higher
 * priority interrupts the one playing. Each instance is one request, compared by identity.
 */
class LottieAnimation @JvmOverloads constructor(
    val animationRes: Int,
    val priority: Int = 0
) {
    override fun toString() = "LottieAnimation(animationRes=$animationRes, priority=$priority)"
}
