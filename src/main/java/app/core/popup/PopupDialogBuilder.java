package app.core.popup;

import android.content.Context;

import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;

/** Builds a popup menu dialog in a given style (a message's options beside the message). */
public class PopupDialogBuilder extends AlertDialog.Builder {

    public PopupDialogBuilder(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }
}
