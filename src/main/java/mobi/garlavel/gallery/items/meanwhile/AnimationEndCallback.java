package mobi.garlavel.gallery.items.meanwhile;

/**
 * Ends the header's rating fade: the prompt is gone and the thanks show in its place.
 */
class AnimationEndCallback implements Runnable {

    private final MeanwhileHeaderHolder holder;

    AnimationEndCallback(MeanwhileHeaderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.featuredRateTextRegular.setVisibility(android.view.View.GONE);
        holder.featuredRateTextVoted.setVisibility(android.view.View.VISIBLE);
        holder.featuredRateTextVoted.animate().alpha(1f).setDuration(400).start();
        holder.ratingStars.setTouchBehavior(co.milavia.bricks.views.PadRatingBar.TouchBehavior.NEVER);
        holder.ratingStars.setAlpha(0.7f);
    }
}
