package mobi.garlavel.studio.publish;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.lang.ref.WeakReference;

/**
 * The end of the fade-in of an older publish screen's picture: the screen lets its animator go.
 */
final class ImageFadeInListener extends AnimatorListenerAdapter {

    private final WeakReference<PublishStaticActivity> target;

    ImageFadeInListener(PublishStaticActivity target) {
        this.target = new WeakReference<>(target);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        PublishStaticActivity activity = target.get();
        if (activity != null) {
            activity.imageAnimator = null;
        }
    }
}
