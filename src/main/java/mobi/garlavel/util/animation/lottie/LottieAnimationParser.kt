package mobi.garlavel.util.animation.lottie

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask

/**
 * Loads the composition of an animation resource, reporting to the listeners.
 */
interface LottieAnimationParser {

    fun parseAnimation(
        context: Context,
        animationRes: Int,
        compositionListener: LottieListener<LottieComposition>,
        failureListener: LottieListener<Throwable>
    ): LottieTask<LottieComposition>
}
