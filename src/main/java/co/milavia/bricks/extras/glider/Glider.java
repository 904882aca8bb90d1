package co.milavia.bricks.extras.glider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import co.milavia.bricks.extras.glider.effects.SlideEffect;

/**
 * A bar (toolbar, search field) that glides out of sight while content scrolls and comes back;
 * how it moves is its {@link GlideEffect}, a {@link SlideEffect} unless set.
 */
public class Glider extends FrameLayout {

    /** Moves the glider between shown and hidden. */
    public interface GlideEffect {
        void show(boolean animated);

        void hide(boolean animated);
    }

    public interface GliderVisibilityChangeListener {
        void onGliderShown();

        void onGliderHidden();

        /** The glider is between shown and hidden. */
        default void onGliderMoving() {
        }
    }

    public interface Listener extends GliderVisibilityChangeListener {
        /** The glider was put back to its start (shown, nothing scrolled). */
        void onGliderReset();
    }

    private GlideEffect glideEffect;
    @Nullable
    private GliderVisibilityChangeListener visibilityListener;
    private boolean shown = true;

    public Glider(Context context) {
        this(context, null);
    }

    public Glider(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        glideEffect = new SlideEffect(this);
    }

    public void setGlideEffect(GlideEffect glideEffect) {
        this.glideEffect = glideEffect;
    }

    public void setVisibilityListener(@Nullable GliderVisibilityChangeListener listener) {
        this.visibilityListener = listener;
    }

    public boolean isGliderShown() {
        return shown;
    }

    /** Hidden (or hiding), as the explore screen's header is while its search is active. */
    public boolean isHiding() {
        return !shown;
    }

    public void show(boolean animated) {
        glideEffect.show(animated);
        if (!shown) {
            shown = true;
            if (visibilityListener != null) {
                visibilityListener.onGliderShown();
            }
        }
    }

    public void hide(boolean animated) {
        glideEffect.hide(animated);
        if (shown) {
            shown = false;
            if (visibilityListener != null) {
                visibilityListener.onGliderHidden();
            }
        }
    }
}
