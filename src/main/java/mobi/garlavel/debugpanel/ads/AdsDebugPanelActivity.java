package mobi.garlavel.debugpanel.ads;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.palaima.debugdrawer.base.DebugModule;
import io.palaima.debugdrawer.view.DebugView;

import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.app.Navigator;
import mobi.garlavel.debugpanel.DebugModulesProvider;
import mobi.garlavel.debugpanel.view.GarlaVelDebugModule;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;

/**
 * The ads debug panel (its notification opens it): the ads modules of DebugModulesProvider. What
 * they changed is kept only by the toolbar's save action, which saves every module and starts the
 * app again from the splash, so that the ads are set up anew with it.
 */
public class AdsDebugPanelActivity extends GarlaVelActivity {

    @BindView(R.id.debug_view)
    DebugView debugView;
    @BindView(co.milavia.bricks.ads.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.debug_panel_action)
    TextView actionView;

    @Inject
    DebugModulesProvider debugModulesProvider;
    @Inject
    JobRunnerProxy jobRunnerProxy;

    private List<GarlaVelDebugModule> modules;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads_debug_panel);
        ButterKnife.bind(this);
        toolbar.setTitle(R.string.dp_ads_debug_panel_title);
        modules = debugModulesProvider.getAdsModules();
        debugView.modules(modules.toArray(new DebugModule[0]));
    }

    @OnClick(R.id.debug_panel_action)
    void onSave() {
        for (GarlaVelDebugModule module : modules) {
            module.save();
        }
        startActivity(Navigator.resetToSplash(this));
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        debugView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        debugView.onResume();
    }

    @Override
    protected void onPause() {
        debugView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        debugView.onStop();
        super.onStop();
    }
}
