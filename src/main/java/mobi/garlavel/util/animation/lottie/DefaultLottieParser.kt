/*
 * A LottieAnimationParser that hands all loading to Lottie's factory. The task it returns reports
 * the parsed composition, or the error, to the listeners attached here.
 */
package mobi.garlavel.util.animation.lottie

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask

/**
 * Parses raw resources with Lottie's own factory, which caches compositions by resource.
 */
object DefaultLottieParser : LottieAnimationParser {

    /**
     * addListener and addFailureListener return the same task, so the caller gets it back and can
     * remove the listeners later.
     */
    override fun parseAnimation(
        context: Context,
        animationRes: Int,
        compositionListener: LottieListener<LottieComposition>,
        failureListener: LottieListener<Throwable>
    ): LottieTask<LottieComposition> =
        LottieCompositionFactory.fromRawRes(context, animationRes)
            .addListener(compositionListener)
            .addFailureListener(failureListener)
}
