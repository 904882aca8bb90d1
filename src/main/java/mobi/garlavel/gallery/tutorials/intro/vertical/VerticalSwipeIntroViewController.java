package mobi.garlavel.gallery.tutorials.intro.vertical;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.gallery.GalleryViewProvider;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;
import mobi.garlavel.gallery.tutorials.intro.horizontal.SwipeIntroViewController;
import mobi.garlavel.view.OnSwipeTouchListener;

/**
 * The intro of the vertical feed: the same overlay as the swipe intro, taken away by a swipe up
 * (the slogan follows the finger upwards and fades) or a tap.
 */
public class VerticalSwipeIntroViewController extends SwipeIntroViewController {

    @Inject
    public VerticalSwipeIntroViewController(GalleryViewProvider galleryViewProvider, IntroManager introManager, InnerAnalytic innerAnalytic) {
        super(galleryViewProvider, introManager, innerAnalytic);
    }

    @Override
    protected int getSloganRes() {
        return R.string.intro_slogan_vertical;
    }

    @Override
    protected View.OnTouchListener createTouchListener(Context context) {
        return new VerticalIntroTouchListener(context);
    }

    private class VerticalIntroTouchListener extends OnSwipeTouchListener {

        /** The touch's raw y at touch down. */
        float downY;

        boolean swiped;

        VerticalIntroTouchListener(Context context) {
            super(context);
        }

        @Override
        public boolean onSwipeUp() {
            // Set before finishing, so the ACTION_UP of this gesture doesn't put the slogan back.
            swiped = true;
            finishIntro();
            return false;
        }

        @Override
        public void onTap() {
            finishIntro();
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            boolean handled = super.onTouch(view, event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    swiped = false;
                    downY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Only dragging up moves the slogan; a drag of its own height fades it out.
                    float dy = Math.min(event.getRawY() - downY, 0f);
                    float alpha = 1f + dy / Math.max(introSloganLayout.getHeight(), 1);
                    introSloganLayout.setTranslationY(dy);
                    introSloganLayout.setAlpha(Math.max(alpha, 0f));
                    introAnimation.setAlpha(Math.max(alpha, 0f));
                    break;
                case MotionEvent.ACTION_UP:
                    if (!swiped) {
                        introSloganLayout.setTranslationY(0f);
                        introSloganLayout.setAlpha(1f);
                        introAnimation.setAlpha(1f);
                    }
                    break;
                default:
                    break;
            }
            return handled;
        }
    }
}
