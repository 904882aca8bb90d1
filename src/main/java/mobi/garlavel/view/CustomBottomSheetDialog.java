/*
 * A BottomSheetDialog whose sheet behavior is set up in the constructor, before any show, to start
 * expanded.
 */
package mobi.garlavel.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The app's bottom sheets: they open whole, not half-way. */
public class CustomBottomSheetDialog extends BottomSheetDialog {

    public CustomBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        // With skipCollapsed, a sheet dragged down from expanded hides instead of stopping at its
        // peek height.
        getBehavior().setSkipCollapsed(true);
    }
}
