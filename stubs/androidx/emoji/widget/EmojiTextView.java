// Stand-in for androidx.emoji:emoji's EmojiTextView (the emoji library is not served; see README
// "Stand-ins"). It is a plain TextView: the emoji are shown as the system font draws them, with no
// EmojiCompat replacement.
package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EmojiTextView extends AppCompatTextView {

    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
