/*
 * An AppCompatButton whose three constructors pass straight to the superclass, matching the
 * platform view constructors so it can be inflated from layout XML or built in code.
 */
package mobi.garlavel.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button (the user gallery's subscribe bar).
 */
public class ButtonEx extends AppCompatButton {

    public ButtonEx(Context context) {
        super(context);
    }

    public ButtonEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
