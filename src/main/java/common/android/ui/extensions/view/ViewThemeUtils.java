package common.android.ui.extensions.view;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/** Shows or hides views; writes a field's text without telling its own watcher; a text's caps. */
public final class ViewThemeUtils {

    private ViewThemeUtils() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The watcher is taken off around the write, so a value that came from it is not echoed back. */
    public static void setTextSilently(EditText field, TextWatcher watcher, String text) {
        field.removeTextChangedListener(watcher);
        field.setText(text);
        if (text != null) {
            field.setSelection(text.length());
        }
        field.addTextChangedListener(watcher);
    }

    /** Whether the text shows in capitals, whatever its style says. */
    public static void setAllCaps(TextView view, boolean allCaps) {
        view.setAllCaps(allCaps);
    }
}
