package mobi.garlavel.splash;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.Lazy;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.privacy.common.PrivacyDialogController;
import mobi.garlavel.view.UnbinderUtils;
import mobi.garlavel.view.progress.DelayedProgressBar;

/**
 * The launcher: shows the splash until the app's startups are done and the splash has been up
 * for its minimum time, then hands the launch intent on to the main screen (StartIntentHandler).
 * Its progress bar appears when that takes long. While it shows and no region is identified, a
 * region lookup (GetRegionController) applies its region or shows the region chooser on it.
 */
public class SplashActivity extends GarlaVelActivity {

    @Inject
    Lazy<StartIntentHandler> startIntentHandler;
    @Inject
    Lazy<SplashInitializingBarrier> splashInitializingBarrier;
    @Inject
    Lazy<SplashTimersController> timersController;
    @Inject
    Lazy<SplashProgressPresenter> splashProgressPresenter;
    @Inject
    Lazy<SplashTimeoutProvider> splashTimeoutProvider;
    @Inject
    Lazy<GetRegionController> getRegionController;
    @Inject
    Lazy<PrivacyDialogController> privacyDialogController;

    @BindView(R.id.splashProgress)
    DelayedProgressBar splashProgress;

    private Unbinder unbinder;
    private Disposable splashDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        unbinder = ButterKnife.bind(this);
        splashProgressPresenter.get().attach(findViewById(R.id.splashRoot), Bundle.EMPTY);
        timersController.get().addListeners(new SimpleSplashTimerListener(splashTimeoutProvider.get().splashProgressShowDelay()) {
            @Override
            public void doOnComplete() {
                splashProgressPresenter.get().setProgressVisibility(true);
            }
        });
        splashDisposable = Completable.mergeArray(
                Completable.timer(splashTimeoutProvider.get().minSplashShowTimeMillis(), TimeUnit.MILLISECONDS,
                        AndroidSchedulers.mainThread()),
                splashInitializingBarrier.get().status()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onSplashReady);
    }

    @Override
    protected void onStart() {
        super.onStart();
        timersController.get().start();
        getRegionController.get().onStart(this);
        privacyDialogController.get().bind();
    }

    @Override
    protected void onStop() {
        privacyDialogController.get().unbind();
        getRegionController.get().onStop();
        timersController.get().stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        timersController.get().clearListeners();
        splashDisposable.dispose();
        splashProgressPresenter.get().detach();
        UnbinderUtils.unbind(unbinder);
        super.onDestroy();
    }

    private void onSplashReady() {
        timersController.get().clearListeners();
        startIntentHandler.get().processIntent(getIntent());
    }
}
