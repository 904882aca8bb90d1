package debug.panel.module.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Locale;

import butterknife.ButterKnife;
import io.palaima.debugdrawer.base.DebugModuleAdapter;

/**
 * A drawer module whose view is its own layout, named after the module's class
 * ({@code FeedCustomizationModule} shows {@code debug_module_feed_customization}), with the
 * module's views and clicks bound to it.
 */
public abstract class DebugModule extends DebugModuleAdapter {

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        String name = "debug_module_" + getClass().getSimpleName().replaceAll("Module$", "")
                .replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase(Locale.US);
        int layout = parent.getResources().getIdentifier(name, "layout", parent.getContext().getPackageName());
        View view = inflater.inflate(layout, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
