/*
 * Shows a gallery header with a title, a countdown timer and a star-rating block. The rating
 * block's behaviour is fixed once, in the constructor, from the rating passed in. The constructor
 * binds the views, then does one of two things. If there is no rating yet, it arms a one-time
 * rating tap that reports the chosen value through the PageChangeListener and fades out the prompt
 * text. Otherwise it shows the earlier rating read-only. The setters keep the title and timer
 * value in fields so that bind can put them back each time the holder is rebound.
 */
package mobi.garlavel.gallery.items.meanwhile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.milavia.bricks.views.PadRatingBar;
import co.milavia.bricks.views.holder.HolderDelegate;

import mobi.garlavel.R;
import mobi.garlavel.app.features.FeaturesProvider;
import mobi.garlavel.gallery.common.GalleryItem;
import mobi.garlavel.gallery.common.GalleryItemHolder;
import mobi.garlavel.gallery.items.controllers.MeanwhileMicViewController;
import mobi.garlavel.main.menu.TimerLinearLayout;
import mobi.garlavel.util.AnimationHelper;

public class MeanwhileHeaderHolder extends GalleryItemHolder<GalleryItem> {
    @BindView(R.id.meanwhile)
    protected LinearLayout meanwhileLayout;

    @BindView(R.id.meanwhileTitle)
    protected TextView meanwhileTitle;

    @BindView(R.id.timer)
    protected TimerLinearLayout meanwhileTimer;

    @BindView(R.id.featured_rate_stars)
    protected PadRatingBar ratingStars;

    @BindView(R.id.featured_rate_text_regular)
    protected TextView featuredRateTextRegular;

    @BindView(R.id.featured_rate_text_voted)
    protected TextView featuredRateTextVoted;

    @BindView(R.id.featured_rate_layout)
    LinearLayout featuredScoredLayout;

    /**
     * Receives the new star count as an int when the user rates; within this class only the rating
     * listener built below calls it.
     */
    private final MeanwhileMicViewController.PageChangeListener ratingListener;

    /**
     * Last value given to setTimerMillis; zero until it is called.
     */
    private long timerMillis;

    /**
     * Stays null until setTitle is called.
     */
    private String title;

    public MeanwhileHeaderHolder(View itemView, HolderDelegate delegate, int rating,
            long featuredScore, MeanwhileMicViewController.PageChangeListener ratingListener) {
        super(itemView, delegate);

        // Fills the @BindView fields; it must run before any of them is touched below.
        ButterKnife.bind(this, itemView);

        this.ratingListener = ratingListener;

        // A rating of zero is taken as not yet rated: the bar accepts one touch and the prompt
        // text is shown.
        if (rating == 0) {
            ratingStars.setTouchBehavior(PadRatingBar.TouchBehavior.ONCE);
            featuredRateTextRegular.setVisibility(View.VISIBLE);

            PadRatingBar.OnRatingChangedListener listener = newRating -> {
                // The float rating is cut to an int, for example 3.0 becomes 3.
                this.ratingListener.onPageChanged((int) newRating);
                featuredRateTextVoted.setAlpha(0f);
                FadeOutAnimatorListener animatorListener = new FadeOutAnimatorListener(this, new AnimationEndCallback(this));

                // Fades the prompt text from fully opaque to fully transparent with a duration
                // argument of 400, handing the end of the animation to the listener built above.
                AnimationHelper.animateAlpha(
                        featuredRateTextRegular,
                        1f, 0f,
                        400,
                        animatorListener
                );
            };
            ratingStars.setOnRatingChangedListener(listener);
        } else {
            // Any nonzero rating is shown read-only at 70% opacity, with the voted text in place
            // of the prompt.
            ratingStars.setTouchBehavior(PadRatingBar.TouchBehavior.NEVER);
            ratingStars.setRating(rating);
            ratingStars.setAlpha(0.7f);
            featuredRateTextVoted.setVisibility(View.VISIBLE);
        }

        // The score layout shows only when the feature flag is on and featuredScore is nonzero;
        // otherwise it is GONE and takes no space.
        if (FeaturesProvider.isFeaturedScoreEnabled() && featuredScore != 0) {
            featuredScoredLayout.setVisibility(View.VISIBLE);
        } else {
            featuredScoredLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the value for later rebinds and starts the countdown view on it at once.
     */
    public void setTimerMillis(long timerMillis) {
        this.timerMillis = timerMillis;
        meanwhileTimer.setCountDownTimer(timerMillis);
    }

    public void setTitle(String title) {
        this.title = title;
        meanwhileTitle.setText(title);
    }

    /**
     * Ignores data and position and re-applies the stored title and timer, so a recycled holder
     * shows the values last set.
     */
    @Override
    public void bind(GalleryItem data, int position) {
        meanwhileTitle.setText(title);
        meanwhileTimer.setCountDownTimer(timerMillis);
    }
}
