/*
 * Draws a row of five-pointed stars, filling as many as the rounded rating, and turns the lift of
 * a touch into a whole-star rating. setRating clamps every rating to 0..starsCount, and
 * onTouchEvent goes through it before it marks the bar rated and tells the listener. The touch
 * behavior and the rated flag together decide whether a touch is accepted.
 */
package co.milavia.bricks.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A row of stars to rate something by touch, with padding between the stars.
 */
public class PadRatingBar extends View {

    /** When touches may change the rating. */
    public enum TouchBehavior {
        ALWAYS,
        /** Only the first rating: afterwards the bar stays as rated. */
        ONCE,
        /**
         * Touches are not consumed, so they pass to the views beneath.
         */
        NEVER
    }

    public interface OnRatingChangedListener {
        void onRatingChanged(float newRating);
    }

    private static final int DEFAULT_STARS_COUNT = 5;

    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int starsCount = DEFAULT_STARS_COUNT;
    private float rating;
    /**
     * Set only by a touch, not by setRating, so with ONCE a rating set in code still leaves one
     * touch.
     */
    private boolean rated;
    private TouchBehavior touchBehavior = TouchBehavior.ALWAYS;
    @Nullable
    private OnRatingChangedListener listener;

    public PadRatingBar(Context context) {
        this(context, null);
    }

    public PadRatingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        filledPaint.setColor(Color.rgb(255, 193, 7));
        emptyPaint.setColor(Color.argb(96, 255, 255, 255));
    }

    public int getStarsCount() {
        return starsCount;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        // Example: with five stars, 7 becomes 5 and -1 becomes 0.
        this.rating = Math.max(0f, Math.min(starsCount, rating));
        invalidate();
    }

    public void setTouchBehavior(TouchBehavior touchBehavior) {
        this.touchBehavior = touchBehavior;
    }

    public void setOnRatingChangedListener(@Nullable OnRatingChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The zero-width check keeps the star computation below from dividing by a zero width.
        if (touchBehavior == TouchBehavior.NEVER || (touchBehavior == TouchBehavior.ONCE && rated) || getWidth() == 0) {
            return false;
        }
        // Only the lift sets the rating; the earlier events are still consumed so that the rest of
        // the gesture keeps coming here.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Example: width 500 and five stars give 100 px per star; a lift at x = 250 gives 2 +
            // 1 = 3. A lift at or past the right edge gives 6, which setRating clamps back to 5.
            int star = (int) (event.getX() * starsCount / getWidth()) + 1;
            setRating(star);
            rated = true;
            if (listener != null) {
                listener.onRatingChanged(rating);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / starsCount;
        // Each star gets one equal cell of the width; a radius of 40% of the smaller of cell and
        // height leaves a gap around each star.
        float radius = Math.min(cell, getHeight()) * 0.4f;
        for (int i = 0; i < starsCount; i++) {
            buildStar(cell * i + cell / 2f, getHeight() / 2f, radius);
            // Stars before the rounded rating are filled, so a rating of 2.5 fills 3 stars.
            canvas.drawPath(star, i < Math.round(rating) ? filledPaint : emptyPaint);
        }
    }

    private void buildStar(float centerX, float centerY, float radius) {
        star.reset();
        for (int point = 0; point < 10; point++) {
            // Ten points at 36-degree steps, starting straight up at -90 degrees; even points are
            // the outer tips and odd points the inner corners at 0.45 of the radius.
            double angle = Math.PI / 5 * point - Math.PI / 2;
            float r = point % 2 == 0 ? radius : radius * 0.45f;
            float x = centerX + (float) (Math.cos(angle) * r);
            float y = centerY + (float) (Math.sin(angle) * r);
            if (point == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
