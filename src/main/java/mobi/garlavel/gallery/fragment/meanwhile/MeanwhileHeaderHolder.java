/*
 * Binds the header row of a meanwhile gallery list, made of a title, a countdown timer and a star
 * rating that can be voted on once. The constructor uses the given score to decide whether voting
 * is open, and uses the timer to decide whether the rating block is shown. A touch on the stars
 * reports the chosen count to the ScoreListener, closes voting and posts a VoteAnimation after a
 * delay. setTitle and setTimerMillis store their values so bind can reapply them, and release
 * cancels a pending animation.
 */
package mobi.garlavel.gallery.fragment.meanwhile;

import android.animation.Animator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.milavia.bricks.extras.os.UiHandler;
import co.milavia.bricks.views.PadRatingBar;
import co.milavia.bricks.views.recycler.HolderAdapter;

import mobi.garlavel.R;
import mobi.garlavel.app.features.FeaturesProvider;
import mobi.garlavel.gallery.common.GalleryItem;
import mobi.garlavel.gallery.common.GalleryItemHolder;
import mobi.garlavel.main.menu.TimerLinearLayout;
import mobi.garlavel.util.AnimatorUtils;

public class MeanwhileHeaderHolder extends GalleryItemHolder<GalleryItem>
{
    @BindView(R.id.timer)
    protected TimerLinearLayout meanwhileTimer = null;
    @BindView(R.id.meanwhileTitle)
    protected TextView meanwhileTitle = null;
    @BindView(R.id.meanwhile)
    protected LinearLayout meanwhileLayout = null;

    @BindView(R.id.featured_rate_stars)
    protected PadRatingBar ratingStars = null;
    @BindView(R.id.featured_rate_text_regular)
    protected TextView featuredRateTextRegular = null;
    @BindView(R.id.featured_rate_text_voted)
    protected TextView featuredRateTextVoted = null;
    @BindView(R.id.featured_rate_layout)
    LinearLayout featuredScoredLayout = null;

    private MeanwhileMicFragment.ScoreListener ratingListener = null;
    private UiHandler handler = null;
    private VoteAnimation voteAnimation = null;
    /**
     * True only while no score is known; set false after the first counted touch, so each holder
     * accepts a single vote.
     */
    private boolean canVote = false;

    private String title;

    private long timerMillis = 0L;

    public MeanwhileHeaderHolder(View itemView, HolderAdapter adapter, int score, long timer, MeanwhileMicFragment.ScoreListener scoreListener)
    {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
        ratingListener = scoreListener;
        // A score of 0 means nothing is rated yet; any other score is shown dimmed, with the voted
        // label.
        if (score == 0)
        {
            canVote = true;
            featuredRateTextRegular.setVisibility(View.VISIBLE);
        }
        else
        {
            canVote = false;
            ratingStars.setRating(score);
            ratingStars.setAlpha(0.7f);
            featuredRateTextVoted.setVisibility(View.VISIBLE);
        }
        handler = new UiHandler();
        // The rating block is shown only when the feature flag is on and a non-zero timer was
        // given.
        if (FeaturesProvider.isFeaturedScoreEnabled() && timer != 0L)
        {
            featuredScoredLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            featuredScoredLayout.setVisibility(View.GONE);
        }
        ratingStars.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                if (canVote)
                {
                    double touch = event.getX();
                    int stars = ratingStars.getStarsCount();
                    // Each star covers an equal, rounded-up slice of the bar width. With width 500
                    // and 5 stars the step is 100, so a touch at x 250 picks star 3. A touch past
                    // the last slice picks none and leaves voting open.
                    double step = (double) ratingStars.getWidth() / stars;
                    step = Math.ceil(step);
                    for (int i = 1; i <= stars; i++)
                    {
                        if (touch <= i * step)
                        {
                            ratingListener.onScored(i);
                            canVote = false;
                            voteAnimation = new VoteAnimation(i);
                            // The animation is posted with a delay of 500 rather than run at once,
                            // and it is kept so release can cancel it.
                            handler.postDelayed(voteAnimation, 500L);
                            break;
                        }
                    }
                }
                // the touch is always consumed
                return true;
            }
        });
    }

    public void setTimerMillis(long timerMillis)
    {
        this.timerMillis = timerMillis;
        meanwhileTimer.setCountDownTimer(timerMillis);
    }

    public void setTitle(String title)
    {
        this.title = title;
        meanwhileTitle.setText(title);
    }

    @Override
    public void bind(GalleryItem item, int itemPosition)
    {
        // The item and position are ignored; the holder redraws the title and timer last given to
        // it.
        meanwhileTitle.setText(title);
        meanwhileTimer.setCountDownTimer(timerMillis);
    }

    public void release()
    {
        // After the first call handler is null, so calling release again does nothing.
        if (handler != null)
        {
            handler.removeCallbacks(voteAnimation);
            voteAnimation = null;
            handler = null;
        }
    }

    private class VoteAnimation implements Runnable
    {
        private int stars = 0;

        public VoteAnimation(int stars)
        {
            this.stars = stars;
        }

        @Override
        public void run()
        {
            ratingStars.setRating(stars);

            // The voted label is made transparent first so it can fade in later.
            featuredRateTextVoted.setAlpha(0F);

            AnimatorUtils.SimpleAnimatorListener voted = new AnimatorUtils.SimpleAnimatorListener()
            {
                @Override
                public void onAnimationStart(Animator animation)
                {
                    super.onAnimationStart(animation);
                    featuredRateTextVoted.setVisibility(View.VISIBLE);
                }
            };

            AnimatorUtils.SimpleAnimatorListener regular = new AnimatorUtils.SimpleAnimatorListener()
            {
                @Override
                public void onAnimationEnd(Animator animation)
                {
                    // Listeners are removed before the next fade starts, so this end handler
                    // cannot run again. The regular label then becomes invisible while keeping its
                    // space, and the voted label fades from 0 to 1.
                    animation.removeAllListeners();
                    featuredRateTextRegular.setVisibility(View.INVISIBLE);
                    AnimatorUtils.fadeAlpha(featuredRateTextVoted, 0F, 1F, 500, voted);
                }
            };
            AnimatorUtils.animateAlphaTo(ratingStars, 0.7f, 800);
            AnimatorUtils.fadeAlpha(featuredRateTextRegular, 1F, 0F, 400, regular);
        }
    }
}
