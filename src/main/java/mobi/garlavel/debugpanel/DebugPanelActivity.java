/*
 * Fills a DebugView once in onCreate with the modules from DebugModulesProvider, then passes each
 * lifecycle step on to the view. The view gets start and resume after the activity's super call,
 * and pause and stop before it, so the view's active time stays inside the activity's.
 */
package mobi.garlavel.debugpanel;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import io.palaima.debugdrawer.base.DebugModule;
import io.palaima.debugdrawer.view.DebugView;

import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelActivity;

/**
 * The debug panel (its notification opens it): the drawer modules of DebugModulesProvider in one
 * scrolling list, following the screen's start, resume, pause and stop.
 */
public class DebugPanelActivity extends GarlaVelActivity {

    @Inject
    DebugModulesProvider mDebugModulesProvider;

    private DebugView mDebugView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_panel);
        mDebugView = findViewById(R.id.debug_view);
        // mDebugModulesProvider must be injected by now, or this line throws NullPointerException.
        List<DebugModule> modules = mDebugModulesProvider.getModules();
        // modules takes varargs, so the list becomes an array; toArray with a zero-length array
        // allocates one of the list's size.
        mDebugView.modules(modules.toArray(new DebugModule[0]));
    }

    @Override
    protected void onStart() {
        super.onStart();
        mDebugView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDebugView.onResume();
    }

    @Override
    protected void onPause() {
        mDebugView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mDebugView.onStop();
        super.onStop();
    }
}
