package mobi.garlavel.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

/**
 * A checked text view for names that may carry emoji (the platform draws them).
 */
public class EmojiCheckedTextView extends AppCompatCheckedTextView {

    public EmojiCheckedTextView(Context context) {
        super(context);
    }

    public EmojiCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
