/*
 * Shows its image through a base matrix, which fits and centres it, followed by a zoom matrix,
 * which holds the user's zoom. Pinches and zoomImage steps both go through zoomBy, which keeps the
 * total scale between 1 and 4 and rebuilds the drawn matrix. A new bitmap clears the zoom, while a
 * size change only fits the image again. Single taps send the panel toggle message to the
 * presenter.
 */
package mobi.garlavel.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.zendevia.asyncmvp.core.Presenter;

import mobi.garlavel.presenter.Protocol;

/**
 * Image view that zooms with two fingers or by {@link #zoomImage(boolean)} steps, between the
 * fitted size and four times that, around the view's centre or the fingers' focus. A single tap
 * asks the screen to show or hide its control panel.
 */
public class PinchImageView extends ImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;
    private static final float ZOOM_STEP = 1.5f;

    private final Matrix baseMatrix = new Matrix();
    /**
     * Built up in view coordinates after the fit, so the focus points of pinches and steps need no
     * conversion.
     */
    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;
    /**
     * The total zoom over the fitted size; 1 means no zoom.
     */
    private float scale = MIN_SCALE;

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Presenter.getInst().sendOutboxMessage(Protocol.P_TOGGLE_BOTTOM_PANEL);
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // A new image starts unzoomed, since a zoom made on the old one would not fit it.
        scale = MIN_SCALE;
        zoomMatrix.reset();
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the fit changes here; the zoom matrix is kept and is applied again on top.
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        // Zoomed in, the view keeps the gesture; at the fitted size the pager may page on.
        getParent().requestDisallowInterceptTouchEvent(scale > MIN_SCALE);
        // Taking every event keeps the detectors fed for the whole gesture, including the moves of
        // a pinch.
        return true;
    }

    public void zoomImage(boolean zoomIn) {
        // Steps go by a factor of 1.5 around the centre: from 1 the scale runs 1.5, 2.25, 3.375
        // and then is held at 4.
        zoomBy(zoomIn ? ZOOM_STEP : 1 / ZOOM_STEP, getWidth() / 2f, getHeight() / 2f);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
        // The factor is recomputed from the clamped scale, so the matrix grows only as far as the
        // limit: at scale 3 a factor of 1.5 becomes 4 / 3.
        factor = newScale / scale;
        scale = newScale;
        zoomMatrix.postScale(factor, factor, focusX, focusY);
        if (scale == MIN_SCALE) {
            // Back at the fitted size, the zoom matrix is cleared to drop the shift left by
            // zooming around off-centre points, so the image is centred again.
            zoomMatrix.reset();
        }
        apply();
    }

    /** Fits the image inside the view, centred. */
    private void fit() {
        baseMatrix.reset();
        // Until the view has a size and a drawable, the base matrix stays empty.
        if (getDrawable() != null && getWidth() > 0 && getHeight() > 0) {
            float dw = getDrawable().getIntrinsicWidth();
            float dh = getDrawable().getIntrinsicHeight();
            // The smaller ratio fits both sides: a 2000 x 1000 image in a 1080 x 1920 view gets s
            // = 0.54, is drawn 1080 x 540, and is moved down by (1920 - 540) / 2 = 690.
            float s = Math.min(getWidth() / dw, getHeight() / dh);
            baseMatrix.postScale(s, s);
            baseMatrix.postTranslate((getWidth() - dw * s) / 2f, (getHeight() - dh * s) / 2f);
        }
        apply();
    }

    private void apply() {
        Matrix m = new Matrix(baseMatrix);
        // The zoom is applied after the fit, in view coordinates.
        m.postConcat(zoomMatrix);
        setImageMatrix(m);
    }
}
