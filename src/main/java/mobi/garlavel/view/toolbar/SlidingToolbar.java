/*
 * Toolbar subclass that passes its show, hide, toggle and reset calls to a ToolbarController,
 * which every constructor builds. The controller gets the platform's short animation time and a
 * starting state read from XML, and it is released when the view detaches from its window.
 */
package mobi.garlavel.view.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.appcompat.widget.Toolbar;
import android.util.AttributeSet;

import mobi.garlavel.AttributeStyleables;

public class SlidingToolbar extends Toolbar {

    /**
     * Every constructor sets this, so the delegating methods never see null.
     */
    private ToolbarController glider;

    public SlidingToolbar(Context context) {
        super(context);
        initGlider(context, null);
    }

    public SlidingToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGlider(context, attrs);
    }

    public SlidingToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGlider(context, attrs);
    }

    private void initGlider(Context context, AttributeSet attrs) {
        int initialState = 0;

        // Without attributes, as with the one-argument constructor, the starting state stays 0.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, AttributeStyleables.mobi_garlavel_view_toolbar_SlidingToolbar);
            // Reads the styleable's first entry and falls back to 0 when the attribute is absent.
            initialState = array.getInt(0, 0);
            array.recycle();
        }

        int animDuration = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
        glider = new ToolbarController(this, animDuration);
        glider.initialize(initialState);
    }

    public ToolbarController getGlider() {
        return glider;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the constructors create the controller, so a view that is attached again keeps this
        // released instance.
        glider.release();
    }

    public void show() {
        glider.show();
    }

    public void hide() {
        glider.hide();
    }

    public void toggle() {
        glider.toggle();
    }

    public void reset() {
        glider.reset();
    }

}
