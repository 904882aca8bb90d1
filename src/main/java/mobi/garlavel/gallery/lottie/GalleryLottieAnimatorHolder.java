package mobi.garlavel.gallery.lottie;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import javax.inject.Inject;

import co.milavia.bricks.Assert;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.util.animation.lottie.LottieOverlayAnimator;

/**
 * The animator of the gallery's overlay animations (smile, republish, pin, sent ...), which plays
 * them in the gallery's overlay animation view while it is attached.
 */
@GalleryScope
public class GalleryLottieAnimatorHolder {

    @Nullable
    private LottieOverlayAnimator animator;

    @Inject
    public GalleryLottieAnimatorHolder() {
    }

    public void attach(LottieAnimationView animationView) {
        detach();
        animator = new LottieOverlayAnimator(animationView);
    }

    public void detach() {
        if (animator != null) {
            animator.destroy();
            animator = null;
        }
    }

    public boolean hasAnimator() {
        return animator != null;
    }

    /**
     * Only while attached (see hasAnimator).
     */
    public LottieOverlayAnimator getAnimator() {
        Assert.assertNotNull("animator is requested while detached", animator);
        return animator;
    }
}
