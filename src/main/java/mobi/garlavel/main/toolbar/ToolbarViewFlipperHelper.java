/*
 * Animates a toolbar between a main and a secondary view: the outgoing one slides out and fades
 * while the incoming one slides to rest and fades in. A small state machine tracks which view is
 * shown or whether a flip is running. A request that cannot start is kept as one pending state and
 * replayed when the running flip's end listener fires. Instances come only from create, whose
 * Builder writes straight into the helper that build returns.
 */
package mobi.garlavel.main.toolbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import mobi.garlavel.util.AnimationUtils;

public class ToolbarViewFlipperHelper {

    private enum FlipState {
        MAIN,
        SECONDARY,
        IN_BETWEEN
    }

    /**
     * Stays 0, so flips run with zero length, unless setAnimationDuration is called.
     */
    private int animationDuration = 0;
    private float toolbarAlpha = 1f;
    private View mainView, secondaryView;
    private View toolbar;
    private FlipState currentState = FlipState.MAIN;
    /**
     * Holds at most one request; a newer request overwrites an older one.
     */
    private FlipState pendingState;

    private ToolbarViewFlipperHelper() {
    }

    /**
     * Called from an end listener after currentState has settled. The final reset clears the field
     * whatever it held. For example, after a flip ends in MAIN with MAIN pending, twistToMainView
     * only records MAIN again, and the reset then drops it, so nothing moves.
     */
    private void applyPendingState() {
        if (pendingState != null) {
            switch (pendingState) {
                case MAIN:
                    twistToMainView();
                    break;
                case SECONDARY:
                    twistToSecondaryView();
                    break;
                default:
                    break;
            }
        }
        pendingState = null;
    }

    public void destroy() {
        if (secondaryView != null) {
            AnimationUtils.cancel(secondaryView.animate());
        }
        if (mainView != null) {
            AnimationUtils.cancel(mainView.animate());
        }
        toolbar = null;
        mainView = null;
        secondaryView = null;
    }

    /**
     * The hidden view also takes the new alpha, but the next flip starts it at 0 and animates it
     * to this value.
     */
    public void setToolbarAlpha(float alpha) {
        this.toolbarAlpha = alpha;
        if (mainView != null) {
            mainView.setAlpha(alpha);
        }
        if (secondaryView != null) {
            secondaryView.setAlpha(alpha);
        }
    }

    public void twistToMainView() {
        // From MAIN or IN_BETWEEN the request is only stored. For example, a call during a running
        // flip to SECONDARY is replayed from that flip's end listener.
        if (currentState != FlipState.SECONDARY) {
            pendingState = FlipState.MAIN;
            return;
        }
        currentState = FlipState.IN_BETWEEN;

        if (mainView != null) {
            mainView.setTranslationY(getMainViewTranslationOut());
            mainView.setAlpha(0f);
            mainView.setVisibility(View.VISIBLE);

            mainView.animate().translationY(0)
                .alpha(toolbarAlpha)
                .setDuration(animationDuration)
                .setListener(null);
        }
        if (secondaryView != null) {
            secondaryView.setTranslationY(0);
            secondaryView.setAlpha(toolbarAlpha);

            // Only this animation's end moves the state on. Resetting translation there keeps getY
            // at the resting position for the next flip's offsets.
            secondaryView.animate()
                .translationY(getSecondaryViewTranslationOut())
                .alpha(0f)
                .setDuration(animationDuration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        secondaryView.setTranslationY(0);
                        secondaryView.setVisibility(View.INVISIBLE);
                        currentState = FlipState.MAIN;
                        applyPendingState();
                    }
                });
        } else {
            // With no secondary view there is nothing to wait for, so the flip completes at once.
            currentState = FlipState.MAIN;
        }
    }

    public void twistToSecondaryView() {
        if (currentState != FlipState.MAIN) {
            pendingState = FlipState.SECONDARY;
            return;
        }
        currentState = FlipState.IN_BETWEEN;

        if (secondaryView != null) {
            secondaryView.setTranslationY(getSecondaryViewTranslationOut());
            secondaryView.setAlpha(0f);
            secondaryView.setVisibility(View.VISIBLE);

            secondaryView.animate().translationY(0)
                .alpha(toolbarAlpha)
                .setDuration(animationDuration)
                .setListener(null);
        }
        if (mainView != null) {
            mainView.setTranslationY(0);
            mainView.setAlpha(toolbarAlpha);

            mainView.animate()
                .translationY(getMainViewTranslationOut())
                .alpha(0f)
                .setDuration(animationDuration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mainView.setTranslationY(0);
                        mainView.setVisibility(View.INVISIBLE);
                        currentState = FlipState.SECONDARY;
                        applyPendingState();
                    }
                });
        } else {
            currentState = FlipState.SECONDARY;
        }
    }

    public static Builder create() {
        return new ToolbarViewFlipperHelper().new Builder();
    }

    /**
     * Uses getY, which includes translation, so it expects the view at rest. Example: y 8 and
     * height 40 give -48, putting the view's bottom edge at its parent's top.
     */
    private float getMainViewTranslationOut() {
        return -mainView.getY() - mainView.getHeight();
    }

    /**
     * Needs toolbar set whenever a secondary view is used. Example: toolbar height 56 and y 8 give
     * 48, moving the view's top to the toolbar's bottom edge.
     */
    private float getSecondaryViewTranslationOut() {
        return toolbar.getHeight() - secondaryView.getY();
    }

    public class Builder {
        private Builder() {
        }

        public ToolbarViewFlipperHelper build() {
            return ToolbarViewFlipperHelper.this;
        }

        public Builder setAnimationDuration(int animationDuration) {
            ToolbarViewFlipperHelper.this.animationDuration = animationDuration;
            return this;
        }

        public Builder setMainView(View mainView) {
            ToolbarViewFlipperHelper.this.mainView = mainView;
            return this;
        }

        public Builder setSecondaryView(View secondaryView) {
            ToolbarViewFlipperHelper.this.secondaryView = secondaryView;
            return this;
        }

        public Builder setToolbar(View toolbar) {
            ToolbarViewFlipperHelper.this.toolbar = toolbar;
            return this;
        }
    }
}
