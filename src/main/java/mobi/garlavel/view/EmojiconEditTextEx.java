package mobi.garlavel.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field of messages and comments, where emoji are typed as they are.
 */
public class EmojiconEditTextEx extends AppCompatEditText {

    public EmojiconEditTextEx(Context context) {
        super(context);
    }

    public EmojiconEditTextEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiconEditTextEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
